/*
 * Shows one category of files, picked by the "type" argument, from a CleanFileViewModel shared
 * with the host activity, and lets the user check, delete or extract them. initActivityViewModel
 * reads the type and observes the matching LiveData list, which showItems copies into the adapter.
 * initOthers relies on that having run first, since it uses viewModel and type to load the
 * category. After selection changes, the checked count is passed to the hosting Decompressing
 * activity.
 */
package com.velvolor.clean.nature.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.utils.CleanItems;
import com.lhl.databinding.ui.BaseFragment;
import com.velvolor.clean.nature.ui.activities.Decompressing;
import com.velvolor.clean.nature.ui.activities.DecompressionResult;
import com.velvolor.clean.nature.ui.adapter.CleanItemAdapter;
import com.velvolor.clean.nature.viewmodel.CleanFileViewModel;
import com.qingfengtools.gongju.R;

import java.util.List;

public class DecompressionFragment extends BaseFragment  {
    private CleanFileViewModel viewModel;
    
    /**
     * Stays empty when no arguments are given, and then no case in the switch matches.
     */
    private String type = "";

    public CleanItemAdapter adapter;
    public ObservableBoolean empty = new ObservableBoolean(true);

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(4, this);
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider activityViewModelProvider) {
        super.initActivityViewModel(activityViewModelProvider);
        
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        viewModel = activityViewModelProvider.get(CleanFileViewModel.class);
        // Each of the four labels picks one LiveData list. Any other value observes nothing, so
        // the list stays empty.
        switch (type) {
            case "微信": viewModel.getWechatFiles().observe(this, this::showItems); break;
            case "QQ": viewModel.getQqFiles().observe(this, this::showItems); break;
            case "百度网盘": viewModel.getBaiduFiles().observe(this, this::showItems); break;
            case "全部": viewModel.getAllFiles().observe(this, this::showItems); break;
        }
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        adapter = new CleanItemAdapter(getContext());
        adapter.setOnItemClickListener((view, position, id) -> toggleItemSelected(view, position, id));
        adapter.setHasStableIds(true);
        viewModel.loadCategory(type, getContext());
    }

    @Override
    public int layout() {
        return R.layout.fragment_decompression;
    }

    public void setAllChecked(boolean checked) {
        // The adapter is refreshed and the new count reported only when the view model says
        // something changed.
        if (viewModel.setCategoryChecked(getContext(), type, checked)) {
            adapter.notifyDataSetChanged();
            ((Decompressing)getActivity()).updateSelectionState(viewModel.countChecked(type));
        }
    }
    
    public boolean isAllChecked() {
        return viewModel.isAllChecked(type);
    }

    public void removeSelected() {
        if (viewModel.deleteChecked(getContext(), type)) {
            adapter.notifyDataSetChanged();
        }
    }

    public int getSelectedCount() {
        return viewModel.countChecked(type);
    }

    public void extractSelected() {
        // The result screen opens and the host finishes only if extraction succeeds and the
        // fragment is still attached.
        if (viewModel.extractSelected(getContext(), type) && getActivity() != null) {
            DecompressionResult.start(getActivity());
            getActivity().finish();
        }
    }
    
    /**
     * Flips the checked flag on the adapter's own item and redraws just that row. The count is
     * then taken from the view model rather than the adapter.
     */
    private void toggleItemSelected(View view, int position, long id) {
        ((CleanItems.CleanItem) adapter.getItem(position)).checked = !((CleanItems.CleanItem) adapter.getItem(position)).checked;
        adapter.notifyDataSetChanged(position);
        ((Decompressing)getActivity()).updateSelectionState(viewModel.countChecked(type));
    }

    private void showItems(List<CleanItems.CleanItem> cleanItems) {
        // A null or empty list only raises the empty flag. Rows already in the adapter are left in
        // place.
        if (cleanItems != null && cleanItems.size() > 0) {
            adapter.clean();
            adapter.addItem(cleanItems);
            adapter.notifyDataSetChanged();
            empty.set(false);
        } else {
            empty.set(true);
        }
    }

}
