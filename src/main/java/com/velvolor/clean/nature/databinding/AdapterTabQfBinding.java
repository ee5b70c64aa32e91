/*
 * Draws one tab of the archives strip from a TabModel.Tab bound as variable 2. Everything shown
 * comes from the Tab, so a tab changes look only when its checked flag changes and the row is
 * bound again.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qingfengtools.gongju.R;
import com.velvolor.clean.nature.model.TabModel;

/**
 * Binds one adapter_tab_qf row to its "data" variable (id 2): the title, coloured and underlined
 * while the tab is checked.
 */
public class AdapterTabQfBinding extends ViewDataBinding {
    public final TextView title;
    public final View indicator;

    public AdapterTabQfBinding(DataBindingComponent component, View root) {
        super(component, root);
        title = root.findViewById(R.id.title);
        indicator = root.findViewById(R.id.indicator);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (2 != variableId) {
            return false;
        }
        TabModel.Tab tab = (TabModel.Tab) value;
        title.setText(tab.title);
        // The selected state lets any state-based drawable on the title follow checked, while the
        // colour below is set explicitly.
        title.setSelected(tab.checked);
        title.setTextColor(getRoot().getResources().getColor(tab.checked ? R.color.archives_tab_checked : R.color.archives_tab_normal, null));
        // INVISIBLE rather than GONE keeps the indicator's space, so the row has the same height
        // whether checked or not.
        indicator.setVisibility(tab.checked ? View.VISIBLE : View.INVISIBLE);
        return true;
    }
}
