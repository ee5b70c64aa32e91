/*
 * Hosts two pages, HomeFragment and MyFragment, with currentPage deciding which one is shown.
 * Layout clicks pass a page index as the id, and back moves one page left before leaving.
 * currentPage starts at -1 and becomes 0 only after both pages are added in initOthers.
 */
package com.velvolor.clean.nature.ui.activities;

import androidx.databinding.ObservableInt;

import com.zaldelix.thinkinganalytics.TabFragment;
import com.lhl.databinding.BindData;
import com.lhl.databinding.ui.BaseFragmentActivity;
import com.lhl.databinding.ui.ViewPagerAdapter;
import com.lhl.screen.inter.FullScreen;
import com.velvolor.clean.nature.ui.fragments.HomeFragment;
import com.velvolor.clean.nature.ui.fragments.MyFragment;
import com.qingfengtools.gongju.R;

public class Main extends BaseFragmentActivity implements FullScreen, BindData.OnClickListener {

    public ViewPagerAdapter pagerAdapter;
    public ObservableInt currentPage = new ObservableInt(-1);


    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        TabFragment.newInstance().setTitle("首页");
        pagerAdapter = new ViewPagerAdapter(this);
        pagerAdapter.addItem(new HomeFragment());
        pagerAdapter.addItem(new MyFragment());
        currentPage.set(0);
    }

    @Override
    public int layout() {
        return R.layout.activity_main_qf;
    }

    @Override
    public void onClick(int id) {
        // Clicking the page already shown returns early and leaves currentPage unchanged.
        if (currentPage.get() == id) {
            return;
        }
        currentPage.set(id);
    }

    @Override
    public void onBackPressed() {
        // On page 1, back goes to page 0; on page 0, the default back handling runs and leaves the
        // screen.
        if (currentPage.get() > 0) {
            currentPage.set(currentPage.get() - 1);
        } else {
            super.onBackPressed();
        }
    }

}
