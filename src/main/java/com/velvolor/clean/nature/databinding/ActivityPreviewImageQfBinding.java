/*
 * Wires a PreviewImage activity as variable 1. The pager's adapter and page listener come from the
 * activity, observers push currentIndex to the pager and pageCounter to its text view, and close
 * sends 1 and choose sends 0 to onClick.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qingfengtools.gongju.R;
import com.velvolor.clean.nature.ui.activities.PreviewImage;

/**
 * Binds activity_preview_image_qf to its "activity" variable (id 1): the pages and their listener,
 * the current page, the counter, click 1 close and click 0 choose.
 */
public class ActivityPreviewImageQfBinding extends ViewDataBinding {
    public final ViewPager pager;
    public final TextView pageCounter;
    public final View close;
    public final View choose;

    public ActivityPreviewImageQfBinding(DataBindingComponent component, View root) {
        super(component, root);
        pager = root.findViewById(R.id.pager);
        pageCounter = root.findViewById(R.id.page_counter);
        close = root.findViewById(R.id.close);
        choose = root.findViewById(R.id.choose);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (1 != variableId) {
            return false;
        }
        PreviewImage activity = (PreviewImage) value;
        pager.setAdapter(activity.pagerAdapter);
        // The activity itself is the page listener, so swipes reach it directly, without passing
        // through this binding.
        pager.addOnPageChangeListener(activity);
        observe(activity.currentIndex, () -> pager.setCurrentItem(activity.currentIndex.get()));
        // Shows whatever pageCounter holds; the counter text is built by the activity, not here.
        observe(activity.pageCounter, () -> pageCounter.setText(activity.pageCounter.get()));
        close.setOnClickListener(v -> activity.onClick(1));
        choose.setOnClickListener(v -> activity.onClick(0));
        return true;
    }
}
