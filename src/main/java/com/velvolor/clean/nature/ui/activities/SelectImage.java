/*
 * Lets the user build a set of chosen images from the device's gallery. initOthers reads max,
 * which is 1 when absent, and creates the adapter. bindModel binds the activity as variable 1 so
 * the grid gets the adapter, then asks PreviewViewModel for all images; each posted list replaces
 * the adapter's items. A tap opens PreviewImage for a result, and the path it returns is added to
 * the adapter's selected list, which the cells read through isSelected.
 */
package com.velvolor.clean.nature.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.lhl.databinding.ui.BaseActivity;
import com.lhl.databinding.ui.BaseAdapter;
import com.velvolor.clean.nature.model.SelectImageItemModel;
import com.velvolor.clean.nature.viewmodel.PreviewViewModel;
import com.qingfengtools.gongju.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the device's images; a tap previews one, and the image chosen there is marked selected,
 * at most "max" of them.
 */
public class SelectImage extends BaseActivity implements BaseAdapter.OnItemClickListener {

    private static final int REQUEST_PREVIEW = 1;

    public ImageAdapter adapter;

    private PreviewViewModel viewModel;
    private int max;

    public static void start(Activity activity, int max) {
        Intent intent = new Intent(activity, SelectImage.class);
        intent.putExtra("max", max);
        activity.startActivity(intent);
    }

    @Override
    public int layout() {
        return R.layout.activity_select_image_qf;
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider internalProvider) {
        super.initActivityViewModel(internalProvider);
        viewModel = internalProvider.get(PreviewViewModel.class);
        viewModel.getImages().observe(this, images -> {
            adapter.clean();
            adapter.addItem(images);
            // The whole item list is replaced. Selection is kept by path, not by position, so
            // marks survive a reload.
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        max = getIntent().getIntExtra("max", 1);
        adapter = new ImageAdapter(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
        viewModel.init(-1, this);
    }

    /**
     * The preview loads the same list (all images, id -1), so the position is its start index.
     */
    @Override
    public void onItemClick(View view, int position, long id) {
        startActivityForResult(PreviewImage.createIntent(this, -1, position), REQUEST_PREVIEW);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closing the preview gives no result and changes nothing.
        if (requestCode != REQUEST_PREVIEW || resultCode != RESULT_OK || data == null) {
            return;
        }
        String path = data.getStringExtra("path");
        // A duplicate returns before the max check, so choosing an already marked image at the
        // limit shows no message.
        if (TextUtils.isEmpty(path) || adapter.selected.contains(path)) {
            return;
        }
        // Example: with max 3 and three paths already selected, a fourth path shows the toast with
        // 3 and is not added.
        if (adapter.selected.size() >= max) {
            Toast.makeText(this, getString(R.string.select_image_max, max), Toast.LENGTH_SHORT).show();
            return;
        }
        adapter.selected.add(path);
        // Every cell is rebound, so each one checks isSelected again.
        adapter.notifyDataSetChanged();
    }

    public static class ImageAdapter extends BaseAdapter {

        /**
         * Holds the paths of the chosen images in the order they were chosen. SelectImage reads
         * and adds to this list directly.
         */
        private final List<String> selected = new ArrayList<>();

        public ImageAdapter(Context context) {
            super(context);
        }

        @Override
        public int layout() {
            return R.layout.adapter_select_image_qf;
        }

        public boolean isSelected(SelectImageItemModel image) {
            return selected.contains(image.path);
        }
    }
}
