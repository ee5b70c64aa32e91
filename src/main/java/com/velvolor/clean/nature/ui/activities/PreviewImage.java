/*
 * Runs a swipeable image preview, opened through createIntent with an image id and a start index,
 * that returns the path of the image on screen to its caller. initOthers reads the extras,
 * bindModel passes the id to PreviewViewModel, and handleImages builds one ShowPageFragment per
 * image before jumping to the start index. onPageSelected keeps currentIndex and the counter in
 * step with swipes. onClick either finishes with no result or sets RESULT_OK with a "path" extra.
 */
package com.velvolor.clean.nature.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.lhl.databinding.BindData;
import com.lhl.databinding.ui.BaseFragmentActivity;
import com.lhl.databinding.ui.ViewPagerAdapter;
import com.velvolor.clean.nature.model.SelectImageItemModel;
import com.velvolor.clean.nature.ui.fragments.ShowPageFragment;
import com.velvolor.clean.nature.viewmodel.PreviewViewModel;
import com.qingfengtools.gongju.R;

import java.util.List;

public class PreviewImage extends BaseFragmentActivity implements ViewPager.OnPageChangeListener, BindData.OnClickListener {

    public ViewPagerAdapter pagerAdapter;
    public ObservableInt currentIndex = new ObservableInt(0);
    /**
     * One-based position over the total, for example "3/10".
     */
    public ObservableField<String> pageCounter = new ObservableField<>();

    private PreviewViewModel viewModel;
    /**
     * Stays -1 when the starting intent has no "id" extra.
     */
    private int imageId;
    private int currentPosition;

    private static final String IMAGE_DIR_KEY = "image_dir";

    /**
     * The "id" and "index" keys must match the ones initOthers reads back.
     */
    public static Intent createIntent(Context context, int imageId, int imageIndex) {
        Intent intent = new Intent(context, PreviewImage.class);
        intent.putExtra("id", imageId);
        intent.putExtra("index", imageIndex);
        return intent;
    }

    private void handleImages(List<SelectImageItemModel> images) {
        if (null == images || images.isEmpty()) {
            return;
        }
        // currentPosition is zero-based, so start index 2 among 5 images shows "3/5".
        pageCounter.set(String.format("%s/%s", currentPosition + 1, images.size()));
        // Pages are added in list order, so page i shows image i.
        for (SelectImageItemModel image : images) {
            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putParcelable("image", image);
            Fragment previewFragment = new ShowPageFragment();
            previewFragment.setArguments(fragmentArgs);
            pagerAdapter.addItem(previewFragment);
        }
        // Set after the pages exist, so the start page is already in the adapter.
        currentIndex.set(currentPosition);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
        // Uses imageId, which initOthers must already have read from the intent.
        viewModel.init(imageId, this);
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider internalProvider) {
        super.initActivityViewModel(internalProvider);
        viewModel = internalProvider.get(PreviewViewModel.class);
        viewModel.getImages().observe(this, this::handleImages);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        Intent startingIntent = getIntent();
        // With no starting intent there is no id to load, so the screen closes.
        if (null == startingIntent) {
            finish();
            return;
        }
        imageId = startingIntent.getIntExtra("id", -1);
        currentPosition = startingIntent.getIntExtra("index", 0);
        pagerAdapter = new ViewPagerAdapter(this);
    }

    @Override
    public int layout() {
        return R.layout.activity_preview_image_qf;
    }


    @Override
    public void onClick(int id) {
        if (id == 1) {
            finish();
            return;
        }
        // With no pages yet, for example before images arrive, the count is 0 and the screen
        // closes without a result.
        if (currentIndex.get() >= pagerAdapter.getCount()) {
            finish();
            return;
        }
        ShowPageFragment currentPage = (ShowPageFragment) pagerAdapter.getItem(currentIndex.get());
        String fileName = currentPage.getPath();
        // A page with no path closes the screen without a result instead of returning an empty
        // path.
        if (TextUtils.isEmpty(fileName)) {
            finish();
            return;
        }
        Intent resultData = new Intent();
        resultData.putExtra("path", fileName);
        // The caller receives RESULT_OK and the current image's path under "path".
        setResult(RESULT_OK, resultData);
        finish();
    }



    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentIndex.set(position);
        // Uses the adapter's count as the total, so the counter matches the pages actually added.
        pageCounter.set(String.format("%s/%s", position + 1, pagerAdapter.getCount()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
