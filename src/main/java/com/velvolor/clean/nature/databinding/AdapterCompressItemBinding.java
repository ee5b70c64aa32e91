/*
 * Binding for a layout that exposes no views or variables: the constructor only hands the root to
 * ViewDataBinding, and setVariable refuses every id by returning false.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No screen shows adapter_compress_item, so its layout binds nothing.
 */
public class AdapterCompressItemBinding extends ViewDataBinding {
    public AdapterCompressItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
