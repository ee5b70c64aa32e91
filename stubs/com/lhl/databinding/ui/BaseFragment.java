// Stand-in for the com.lhl screen framework (not served): a fragment built from a bound layout. It gets the
// activity's view model provider. Order: view, view models, initOthers, bindModel.
package com.lhl.databinding.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lhl.screen.inter.StatusBarColor;

public abstract class BaseFragment extends Fragment {
    protected ViewDataBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, layout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this instanceof StatusBarColor) {
            requireActivity().getWindow().setStatusBarColor(((StatusBarColor) this).statusBarColor());
        }
        initActivityViewModel(new ViewModelProvider(requireActivity()));
        initOthers();
        bindModel();
    }

    public abstract int layout();

    protected void initActivityViewModel(ViewModelProvider activityViewModelProvider) {
    }

    protected void initOthers() {
    }

    protected void bindModel() {
    }

    protected void bindModel(int variableId, Object value) {
        binding.setVariable(variableId, value);
    }
}
