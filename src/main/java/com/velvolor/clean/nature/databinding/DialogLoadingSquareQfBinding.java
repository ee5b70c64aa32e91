/*
 * An empty binding: only the root view is kept and no variable id is accepted. setVariable answers
 * false whatever the caller passes, including ids that other dialog bindings take.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No screen shows dialog_loading_square_qf, so its layout binds nothing.
 */
public class DialogLoadingSquareQfBinding extends ViewDataBinding {
    public DialogLoadingSquareQfBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
