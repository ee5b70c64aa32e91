/*
 * Turns the privacy dialog's two buttons into numbered clicks for a BindData.OnClickListener bound
 * as variable 3: agree sends 0 and decline sends 1. PrivacyDialog binds itself here and forwards
 * the number to Splash unchanged, so these values must match what Splash.onClick expects.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lhl.databinding.BindData;
import com.qingfengtools.gongju.R;

public class DialogAgreementQfBinding extends ViewDataBinding {
    public final View agree;
    public final View decline;

    public DialogAgreementQfBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        agree = root.findViewById(R.id.agree);
        decline = root.findViewById(R.id.decline);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 3) {
            return false;
        }
        BindData.OnClickListener dialog = (BindData.OnClickListener) value;
        agree.setOnClickListener(v -> dialog.onClick(0));
        decline.setOnClickListener(v -> dialog.onClick(1));
        return true;
    }
}
