/*
 * Binding that keeps no views; setVariable returns false for every id, so setting any variable
 * changes nothing.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No screen shows activity_compression, so its layout binds nothing.
 */
public class ActivityCompressionBinding extends ViewDataBinding {
    public ActivityCompressionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
