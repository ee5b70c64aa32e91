/*
 * The constructor inflates dialog_permission_qf, binds the dialog itself as variable 3 so the
 * layout shows the message and wires its buttons, and sets the inflated root as content. The
 * caller then only has to show it. A button click comes back through onClick as 0 or 1.
 */
package com.velvolor.clean.nature.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhl.databinding.BindData;
import com.qingfengtools.gongju.R;

/**
 * Explains why a permission is needed before it is requested. Either button closes the dialog
 * and then tells the callback.
 */
public class PermissionDialog extends Dialog implements BindData.OnClickListener {

    public interface PermissionDialogCallback {
        void onConfirm();

        void onCancel();
    }

    public final String message;
    private final PermissionDialogCallback callback;

    public PermissionDialog(Context context, String message, PermissionDialogCallback callback) {
        super(context);
        this.message = message;
        this.callback = callback;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_permission_qf, null, false);
        // message and callback are assigned first, because binding reads message at this point and
        // the button lambdas later call onClick, which uses callback.
        binding.setVariable(3, this);
        setContentView(binding.getRoot());
    }

    @Override
    public void onClick(int id) {
        dismiss();
        // Only 0 confirms; 1, or any other id, counts as cancel.
        if (0 == id) {
            callback.onConfirm();
        } else {
            callback.onCancel();
        }
    }
}
