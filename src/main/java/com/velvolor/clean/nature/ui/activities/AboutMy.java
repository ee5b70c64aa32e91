/*
 * Shows the about screen, whose layout is bound to the activity itself as variable 1 so it can
 * read the public version field directly. onClick ignores its id and finishes the activity, so any
 * click the layout routes here closes the screen.
 */
package com.velvolor.clean.nature.ui.activities;

import com.lhl.databinding.BindData;
import com.lhl.databinding.ui.BaseActivity;
import com.lhl.screen.inter.FullScreen;
import com.lhl.screen.inter.StatusBarTextColorBlack;
import com.lhl.utils.PackageUtil;
import com.qingfengtools.gongju.R;

public class AboutMy extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {

    /**
     * The installed version name, read once before the layout is bound.
     */
    public String version;

    @Override
    protected void initOthers() {
        super.initOthers();
        version = PackageUtil.versionName(this);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public int layout() {
        return R.layout.activity_about_my_qf;
    }

    @Override
    public void onClick(int id) {
        // The only click is the back button.
        finish();
    }

}
