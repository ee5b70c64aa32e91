/*
 * Shows one image whose path comes from the parcelable "image" argument. The path is held in an
 * observable field for data binding and can also be read through getPath. The status bar is set to
 * white.
 */
package com.velvolor.clean.nature.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.lhl.databinding.ui.BaseFragment;
import com.lhl.screen.inter.StatusBarColor;
import com.velvolor.clean.nature.model.SelectImageItemModel;
import com.qingfengtools.gongju.R;

public class ShowPageFragment extends BaseFragment implements StatusBarColor {

    public ObservableField<String> path = new ObservableField<>();

    @Override
    protected void bindModel() {
        super.bindModel();
        // Binds this fragment under variable id 4, the same id the other fragments use.
        bindModel(4, this);
    }

    @Override
    public int layout() {
        return R.layout.fragment_show_page_qf;
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        Bundle bundle = getArguments();
        // With no arguments or no image, path stays null.
        if (bundle != null) {
            imageModel = bundle.getParcelable("image");
            if (imageModel != null) {
                path.set(imageModel.path);
            }
        }
    }
    
    public String getPath() {
        return path.get();
    }

    /**
     * Set only from the arguments in initOthers. Only its path is read.
     */
    private SelectImageItemModel imageModel;

    @Override
    public int statusBarColor() {
        return Color.WHITE;
    }
}
