/*
 * Keeps nothing beyond the root view. setVariable returns false for any id, so a caller that tries
 * to bind data here learns that the layout takes no variable.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No screen shows adapter_image_item_qf, so its layout binds nothing.
 */
public class AdapterImageItemQfBinding extends ViewDataBinding {
    public AdapterImageItemQfBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
