/*
 * Inflates dialog_agreement_qf in its constructor and binds itself as variable 3, so both buttons
 * call onClick. With setCancelable(false), neither back nor an outside tap closes it. The dialog
 * ends only through one of the two buttons, whose number goes to Splash unchanged.
 */
package com.velvolor.clean.nature.ui.dialogs;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhl.databinding.BindData;
import com.qingfengtools.gongju.R;
import com.velvolor.clean.nature.ui.activities.Splash;

/**
 * Asks for the privacy policy on the first launch. Agree reports Splash.onClick(0) and decline onClick(1).
 */
public class PrivacyDialog extends Dialog implements BindData.OnClickListener {
    private final Splash splash;

    public PrivacyDialog(Splash splash) {
        super(splash);
        this.splash = splash;
        setCancelable(false);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(splash), R.layout.dialog_agreement_qf, null, false);
        binding.setVariable(3, this);
        setContentView(binding.getRoot());
    }

    @Override
    public void onClick(int id) {
        dismiss();
        splash.onClick(id);
    }
}
