/*
 * Only supplies the row layout. Each row is bound by AdapterTabQfBinding, and a tab's look comes
 * from its Tab's checked flag, not from any state kept here.
 */
package com.velvolor.clean.nature.ui.adapter;

import android.content.Context;

import com.lhl.databinding.ui.BaseAdapter;
import com.qingfengtools.gongju.R;

/**
 * The tab strip of the archives screen. Its items are TabModel.Tab.
 */
public class TabAdapter extends BaseAdapter {

    public TabAdapter(Context context) {
        super(context);
    }

    @Override
    public int layout() {
        return R.layout.adapter_tab_qf;
    }
}
