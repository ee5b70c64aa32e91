/*
 * Shows one archive row of CleanItemAdapter from a CleanItems.CleanItem bound as variable 2. The
 * binding runs one way: it copies the name and checked flag into the views, and nothing here
 * writes a tap on the CheckBox back to the item.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qingfengtools.gongju.R;
import com.zaldelix.clean.utils.CleanItems;

/**
 * Binds one adapter_unzip_qf row to its "data" variable (id 2): the file name and its checked
 * state.
 */
public class AdapterUnzipQfBinding extends ViewDataBinding {
    public final TextView name;
    public final CheckBox checked;

    public AdapterUnzipQfBinding(DataBindingComponent component, View root) {
        super(component, root);
        name = root.findViewById(R.id.name);
        checked = root.findViewById(R.id.checked);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (2 != variableId) {
            return false;
        }
        CleanItems.CleanItem item = (CleanItems.CleanItem) value;
        name.setText(item.getName());
        // This is set on every bind, so a recycled row never keeps the tick of the item it showed
        // before.
        checked.setChecked(item.checked);
        return true;
    }
}
