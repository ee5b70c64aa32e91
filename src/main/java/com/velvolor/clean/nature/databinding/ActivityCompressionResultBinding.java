/*
 * Binding that holds only its root; setVariable rejects every variable id by returning false, so
 * nothing is ever bound.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No screen shows activity_compression_result, so its layout binds nothing.
 */
public class ActivityCompressionResultBinding extends ViewDataBinding {
    public ActivityCompressionResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
