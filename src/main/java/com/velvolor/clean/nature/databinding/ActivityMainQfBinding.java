/*
 * Keeps the pager and the tab selection in step with activity.currentPage, in both directions.
 * Swipes write the new page into currentPage, and the currentPage observer moves the pager and
 * marks one tab selected. Tab clicks go to onClick with 0 for home and 1 for my.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qingfengtools.gongju.R;
import com.velvolor.clean.nature.ui.activities.Main;

/**
 * Binds activity_main_qf to its "activity" variable (id 1): the pager shows pagerAdapter at
 * currentPage and a swipe writes the page back; tab clicks 0 and 1, the current tab is selected.
 */
public class ActivityMainQfBinding extends ViewDataBinding {
    public final ViewPager pager;
    public final View tabHome;
    public final View tabMy;

    public ActivityMainQfBinding(DataBindingComponent component, View root) {
        super(component, root);
        pager = root.findViewById(R.id.pager);
        tabHome = root.findViewById(R.id.tab_home);
        tabMy = root.findViewById(R.id.tab_my);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (1 != variableId) {
            return false;
        }
        Main activity = (Main) value;
        tabHome.setOnClickListener(v -> activity.onClick(0));
        tabMy.setOnClickListener(v -> activity.onClick(1));
        pager.setAdapter(activity.pagerAdapter);
        // A new anonymous listener is added on every setVariable call; earlier ones stay
        // registered.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                activity.currentPage.set(position);
            }
        });
        observe(activity.currentPage, () -> {
            int page = activity.currentPage.get();
            pager.setCurrentItem(page);
            // Page 0 selects the home tab and page 1 the my tab; any other page selects neither.
            tabHome.setSelected(0 == page);
            tabMy.setSelected(1 == page);
        });
        return true;
    }
}
