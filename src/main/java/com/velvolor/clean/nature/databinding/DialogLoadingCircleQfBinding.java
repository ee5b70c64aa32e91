/*
 * Keeps the round loading dialog's text equal to LoadingDialog.message. Only id 3 is accepted, and
 * its value must be a LoadingDialog or the cast throws.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qingfengtools.gongju.R;

import dialog.LoadingDialog;

/**
 * Binds dialog_loading_circle_qf to its "dialog" variable (id 3): the text follows the dialog's
 * message.
 */
public class DialogLoadingCircleQfBinding extends ViewDataBinding {
    public final TextView message;

    public DialogLoadingCircleQfBinding(DataBindingComponent component, View root) {
        super(component, root);
        message = root.findViewById(R.id.message);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (3 != variableId) {
            return false;
        }
        LoadingDialog dialog = (LoadingDialog) value;
        // The callback reads message each time it runs, so a later change to the field replaces
        // the text shown.
        observe(dialog.message, () -> message.setText(dialog.message.get()));
        return true;
    }
}
