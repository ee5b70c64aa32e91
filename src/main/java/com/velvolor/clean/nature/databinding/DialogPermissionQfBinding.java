/*
 * Fills the permission dialog from PermissionDialog, which binds itself as variable 3 in its own
 * constructor. The message is copied once rather than observed, which fits because
 * PermissionDialog.message is final. The two buttons report numbered clicks back to the same
 * dialog.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qingfengtools.gongju.R;
import com.velvolor.clean.nature.ui.dialogs.PermissionDialog;

/**
 * Binds dialog_permission_qf to its "dialog" variable (id 3): the message, click 0 confirm and
 * click 1 cancel.
 */
public class DialogPermissionQfBinding extends ViewDataBinding {
    public final TextView message;
    public final View confirm;
    public final View cancel;

    public DialogPermissionQfBinding(DataBindingComponent component, View root) {
        super(component, root);
        message = root.findViewById(R.id.message);
        confirm = root.findViewById(R.id.confirm);
        cancel = root.findViewById(R.id.cancel);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (3 != variableId) {
            return false;
        }
        PermissionDialog dialog = (PermissionDialog) value;
        message.setText(dialog.message);
        // These numbers must match PermissionDialog.onClick, where 0 means confirm and any other
        // id means cancel.
        confirm.setOnClickListener(v -> dialog.onClick(0));
        cancel.setOnClickListener(v -> dialog.onClick(1));
        return true;
    }
}
