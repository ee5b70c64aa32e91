/*
 * Binds a Qrcode activity as variable 1: pick sends 0 to onClick, and an observer copies
 * activity.result into the result text view.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qingfengtools.gongju.R;
import com.velvolor.clean.nature.ui.activities.Qrcode;

/**
 * Binds activity_qr_code_qf to its "activity" variable (id 1): click 0 picks an image, and the
 * result text.
 */
public class ActivityQrCodeQfBinding extends ViewDataBinding {
    public final View pick;
    public final TextView result;

    public ActivityQrCodeQfBinding(DataBindingComponent component, View root) {
        super(component, root);
        pick = root.findViewById(R.id.pick);
        result = root.findViewById(R.id.result);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (1 != variableId) {
            return false;
        }
        // Any other id has already returned false; a value that is not a Qrcode throws
        // ClassCastException here.
        Qrcode activity = (Qrcode) value;
        pick.setOnClickListener(v -> activity.onClick(0));
        observe(activity.result, () -> result.setText(activity.result.get()));
        return true;
    }
}
