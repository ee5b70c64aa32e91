/*
 * Binding that holds only its root; setVariable answers false for every id, so every variable
 * reads as unknown.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No screen shows activity_qr_code_result_qf, so its layout binds nothing.
 */
public class ActivityQrCodeResultQfBinding extends ViewDataBinding {
    public ActivityQrCodeResultQfBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
