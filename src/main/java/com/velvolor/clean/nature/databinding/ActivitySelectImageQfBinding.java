/*
 * Wires the select-image screen's grid to its activity. The root view itself is the RecyclerView,
 * and binding variable 1 gives it SelectImage's ImageAdapter once. Later list changes reach the
 * grid through that adapter, not through this binding. Any other id is refused with false.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvolor.clean.nature.ui.activities.SelectImage;

/**
 * Binds activity_select_image_qf to its "activity" variable (id 1): the image grid shows its adapter.
 */
public class ActivitySelectImageQfBinding extends ViewDataBinding {
    public final RecyclerView images;

    public ActivitySelectImageQfBinding(DataBindingComponent component, View root) {
        super(component, root);
        images = (RecyclerView) root;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (1 != variableId) {
            return false;
        }
        images.setAdapter(((SelectImage) value).adapter);
        return true;
    }
}
