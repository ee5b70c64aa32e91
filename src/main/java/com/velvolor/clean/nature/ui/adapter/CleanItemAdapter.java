/*
 * Lists the archives of one page with rows of adapter_unzip_qf, each bound by
 * AdapterUnzipQfBinding. getItemId casts every item, so a non-CleanItem in the list throws, and
 * two items with the same path get the same id.
 */
package com.velvolor.clean.nature.ui.adapter;

import android.content.Context;

import com.lhl.databinding.ui.BaseAdapter;
import com.qingfengtools.gongju.R;
import com.zaldelix.clean.utils.CleanItems;

/**
 * The archive list of one page. Its items are CleanItems.CleanItem.
 */
public class CleanItemAdapter extends BaseAdapter {

    public CleanItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int layout() {
        return R.layout.adapter_unzip_qf;
    }

    // The page turns stable ids on, so each row is identified by its file's path.
    @Override
    public long getItemId(int position) {
        return ((CleanItems.CleanItem) getItem(position)).getPath().hashCode();
    }
}
