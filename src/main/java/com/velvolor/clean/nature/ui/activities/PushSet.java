/*
 * Shows one switch that mirrors the push flag stored by AppConfig2. Click id 0 closes the screen;
 * any other id flips the stored flag and the observable so the layout updates.
 */
package com.velvolor.clean.nature.ui.activities;

import androidx.databinding.ObservableBoolean;

import com.lhl.databinding.BindData;
import com.lhl.databinding.ui.BaseActivity;
import com.lhl.screen.inter.FullScreen;
import com.lhl.screen.inter.StatusBarTextColorBlack;
import com.qingfengtools.gongju.R;

import app.settings.AppConfig2;

public class PushSet extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {

    /**
     * Read once when the activity is created, so later changes to the stored flag elsewhere are
     * not picked up.
     */
    public ObservableBoolean pushEnabled = new ObservableBoolean(AppConfig2.getInstance().isPushChecked());

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public int layout() {
        return R.layout.activity_push_set_qf;
    }

    @Override
    public void onClick(int id) {
        if (0 == id) {
            finish();
            return;
        }
        // The stored flag and the field are flipped separately, so they agree only while the field
        // started equal to the stored value.
        AppConfig2.getInstance().togglePushChecked();
        pushEnabled.set(!pushEnabled.get());
    }

}
