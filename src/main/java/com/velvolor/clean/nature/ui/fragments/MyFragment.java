/*
 * A settings-style screen whose clicks open two web pages, the about screen or the push settings
 * screen, chosen by position.
 */
package com.velvolor.clean.nature.ui.fragments;

import android.content.Intent;
import android.net.Uri;

import com.lhl.databinding.BindData;
import com.lhl.databinding.ui.BaseFragment;
import com.velvolor.clean.nature.ui.activities.AboutMy;
import com.velvolor.clean.nature.ui.activities.PushSet;
import com.qingfengtools.gongju.R;

public class MyFragment extends BaseFragment implements BindData.OnClickListener {

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(4, this);
    }
    @Override
    public int layout() {
        return R.layout.fragment_my_qf;
    }

    @Override
    public void onClick(int position) {
        if (position == 0) {
            openWebPage("https://docs.example/隐私政策.html","隐私政策");
        } else if (position == 1) {
            openWebPage("https://docs.example/用户协议.html","用户协议");
        } else if (position == 2) {
            Intent intent = new Intent(getActivity(), AboutMy.class);
            startActivity(intent);
        }else {
            Intent intent = new Intent(getActivity(), PushSet.class);

            startActivity(intent);
        }
    }
    private void openWebPage(String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format("activity://%s/web?url=%s&title=%s&showTitle=true",
                getContext().getPackageName(), url, title)));
        startActivity(intent);
    }
}
