/*
 * Finds six views in the constructor. setVariable with id 1 takes a Decompressing activity and
 * sends the four button clicks to its onClick with codes 0 to 3. It also installs the activity's
 * tab and pager adapters, makes the activity the pager's page listener and registers observers on
 * allSelected, hasSelection and currentIndex. Any other id returns false before the cast.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qingfengtools.gongju.R;
import com.velvolor.clean.nature.ui.activities.Decompressing;

/**
 * Binds activity_decompressing to its "activity" variable (id 1): clicks 0 back, 1 select-all,
 * 2 delete, 3 extract; the tab list and the pager follow currentIndex.
 */
public class ActivityDecompressingBinding extends ViewDataBinding {
    public final TextView back;
    public final TextView selectAll;
    public final RecyclerView tabs;
    public final ViewPager pager;
    public final View delete;
    public final View extract;

    public ActivityDecompressingBinding(DataBindingComponent component, View root) {
        super(component, root);
        back = root.findViewById(R.id.back);
        selectAll = root.findViewById(R.id.select_all);
        tabs = root.findViewById(R.id.tabs);
        pager = root.findViewById(R.id.pager);
        delete = root.findViewById(R.id.delete);
        extract = root.findViewById(R.id.extract);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (1 != variableId) {
            return false;
        }
        Decompressing activity = (Decompressing) value;
        back.setOnClickListener(v -> activity.onClick(0));
        selectAll.setOnClickListener(v -> activity.onClick(1));
        delete.setOnClickListener(v -> activity.onClick(2));
        extract.setOnClickListener(v -> activity.onClick(3));
        tabs.setAdapter(activity.tabAdapter);
        pager.setAdapter(activity.pagerAdapter);
        // addOnPageChangeListener adds rather than replaces, so each setVariable call registers
        // the activity once more.
        pager.addOnPageChangeListener(activity);
        observe(activity.allSelected, () -> {
            selectAll.setSelected(activity.allSelected.get());
            // The select-all view's selected state and its text both follow allSelected, switching
            // between the unselect-all and select-all strings.
            selectAll.setText(activity.allSelected.get() ? R.string.archives_unselect_all : R.string.archives_select_all);
        });
        observe(activity.hasSelection, () -> {
            // Delete and extract are enabled together, only while hasSelection is true.
            delete.setEnabled(activity.hasSelection.get());
            extract.setEnabled(activity.hasSelection.get());
        });
        // currentIndex drives the pager, while swipes reach the activity through the page listener
        // registered above.
        observe(activity.currentIndex, () -> pager.setCurrentItem(activity.currentIndex.get()));
        return true;
    }
}
