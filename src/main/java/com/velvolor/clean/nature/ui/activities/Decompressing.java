/*
 * Shows a screen with one tab and one pager page for each tab that DecompressViewModel delivers,
 * where the user picks entries on the current page and then deletes or extracts them.
 * initActivityViewModel sets up the observer on the tab list, bindModel asks for the data, and
 * handleTabsLoaded rebuilds both adapters together so that tab i and page i always match. Tab
 * clicks and page swipes both move currentIndex. Every selection action casts the page at that
 * index to DecompressionFragment and hands the work to it, while allSelected and hasSelection copy
 * that page's state for the layout.
 */
package com.velvolor.clean.nature.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.lhl.databinding.BindData;
import com.lhl.databinding.ui.BaseFragmentActivity;
import com.lhl.databinding.ui.ViewPagerAdapter;
import com.lhl.screen.inter.FullScreen;
import com.lhl.screen.inter.StatusBarTextColorBlack;
import com.lhl.utils.ObjectUtil;
import com.velvolor.clean.nature.model.TabModel;
import com.velvolor.clean.nature.ui.adapter.TabAdapter;
import com.velvolor.clean.nature.ui.fragments.DecompressionFragment;
import com.velvolor.clean.nature.viewmodel.DecompressViewModel;
import com.qingfengtools.gongju.R;

import java.util.List;

import helper.TabHelper;

public class Decompressing extends BaseFragmentActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener, ViewPager.OnPageChangeListener {

    public ViewPagerAdapter pagerAdapter;
    public TabAdapter tabAdapter;
    private TabHelper tabHelper;
    /**
     * Index shared by the tab list and the pager. Every selection helper reads the page at this
     * index, so it must stay below the page count once tabs have loaded.
     */
    public ObservableInt currentIndex = new ObservableInt(0);
    public ObservableBoolean allSelected = new ObservableBoolean(false);
    public ObservableBoolean hasSelection = new ObservableBoolean(false);
    private DecompressViewModel viewModel;


    /**
     * A null or empty list returns early and keeps the current tabs. Otherwise both adapters are
     * cleared before refilling, so a second delivery does not add duplicate pages. For example,
     * tabs [A, B, C] give three DecompressionFragments with "type" set to A, B and C.
     */
    private void handleTabsLoaded(List<TabModel.Tab> tabs) {
        if (null == tabs || tabs.size() <= 0) {
            return;
        }
        tabAdapter.clean();
        pagerAdapter.clean();
        tabAdapter.addItem(tabs);
        for (int i = 0; i < tabs.size(); i++) {
            TabModel.Tab tab = tabs.get(i);
            Fragment fragment = new DecompressionFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", tab.title);
            fragment.setArguments(bundle);
            pagerAdapter.addItem(fragment);
        }
        ((TabModel.Tab) tabAdapter.getItem(0)).checked = true;
        // Marks the first tab and resets the index after a reload, so the tab marker and the page
        // shown agree.
        currentIndex.set(0);
    }


    public static void start(Activity activity) {
        // A null or empty caller is ignored instead of building an Intent with no context.
        if (ObjectUtil.isEmpty(activity)) {
            return;
        }
        Intent starter = new Intent(activity, Decompressing.class);
        activity.startActivity(starter);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
        // viewModel is set in initActivityViewModel, so it must already be non-null here. The
        // observer registered there then receives the loaded tabs.
        viewModel.loadData();
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider internalProvider) {
        super.initActivityViewModel(internalProvider);
        viewModel = internalProvider.get(DecompressViewModel.class);
        // The observer is bound to this activity's lifecycle, so handleTabsLoaded only runs while
        // the screen is active.
        viewModel.getTabs().observe(this, this::handleTabsLoaded);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        pagerAdapter = new ViewPagerAdapter(this);
        tabAdapter = new TabAdapter(this);
        // The linear scan finds the single checked tab. If it finds none, checkedIndex stays -1
        // and only the clicked tab is marked. For example, with tab 2 checked, a click on 0 clears
        // tab 2, marks tab 0, and refreshes just those two rows.
        tabAdapter.setOnItemClickListener((itemView, position, id) -> {
            // Move the checked mark from the previous tab to the clicked one
            int checkedIndex = -1;
            for (int i = 0; i < tabAdapter.getCount(); i++) {
                if (((TabModel.Tab) tabAdapter.getItem(i)).checked) {
                    checkedIndex = i;
                    break;
                }
            }
            if (checkedIndex >= 0) {
                ((TabModel.Tab) tabAdapter.getItem(checkedIndex)).checked = false;
                tabAdapter.notifyDataSetChanged(checkedIndex);
            }
            ((TabModel.Tab) tabAdapter.getItem(position)).checked = true;
            tabAdapter.notifyDataSetChanged(position);
            currentIndex.set(position);
        });
    }

    @Override
    public int layout() {
        return R.layout.activity_decompressing;
    }

    public void extractSelected() {
        // Depends on tabs having loaded, because an empty pager has no page at currentIndex.
        DecompressionFragment current = (DecompressionFragment) pagerAdapter.getItem(currentIndex.get());
        current.extractSelected();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(int id) {
        // Ids come from the bound layout: 0 closes, 1 toggles select-all, 2 deletes the selection
        // and 3 extracts it through the current tab. Any other id is ignored.
        if (0 == id) {
            finish();
        } else if (1 == id) {
            setSelectAll(!allSelected.get());
        } else if (2 == id) {
            deleteSelected();
        } else if (3 == id) {
            extractSelected();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // This moves the checked mark the same way a tab click does. It also refreshes select-all
        // and selection state for the page now shown.
        int checkedIndex = -1;
        for (int i = 0; i < tabAdapter.getCount(); i++) {
            if (((TabModel.Tab) tabAdapter.getItem(i)).checked) {
                checkedIndex = i;
                break;
            }
        }
        if (checkedIndex >= 0) {
            ((TabModel.Tab) tabAdapter.getItem(checkedIndex)).checked = false;
            tabAdapter.notifyDataSetChanged(checkedIndex);
        }
        ((TabModel.Tab) tabAdapter.getItem(position)).checked = true;
        tabAdapter.notifyDataSetChanged(position);
        currentIndex.set(position);
        // Reads both flags back from the newly shown page, so the buttons stop showing the
        // previous page's selection.
        updateSelectAll();
        updateSelectionState(getSelectedCount());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setSelectAll(boolean selected) {
        // Pushes the choice to the page and then reads isAllChecked back, instead of storing the
        // argument directly, so allSelected matches what the page reports.
        DecompressionFragment current = (DecompressionFragment) pagerAdapter.getItem(currentIndex.get());
        current.setAllChecked(selected);
        updateSelectAll();
    }

    public void updateSelectAll() {
        DecompressionFragment current = (DecompressionFragment) pagerAdapter.getItem(currentIndex.get());
        allSelected.set(current.isAllChecked());
    }

    public void deleteSelected() {
        DecompressionFragment current = (DecompressionFragment) pagerAdapter.getItem(currentIndex.get());
        current.removeSelected();
    }

    public int getSelectedCount() {
        DecompressionFragment current = (DecompressionFragment) pagerAdapter.getItem(currentIndex.get());
        return current.getSelectedCount();
    }

    public void updateSelectionState(int selectedCount) {
        // Any count above zero sets true; zero sets false.
        this.hasSelection.set(selectedCount > 0);
    }

}
