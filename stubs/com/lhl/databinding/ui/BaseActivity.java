// Stand-in for the com.lhl screen framework (not served): a screen built from a bound layout.
// Order: content view, view models, initOthers, bindModel.
package com.lhl.databinding.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lhl.screen.inter.FullScreen;
import com.lhl.screen.inter.StatusBarColor;
import com.lhl.screen.inter.StatusBarTextColorBlack;

public abstract class BaseActivity extends FragmentActivity {
    protected ViewDataBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this instanceof FullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (this instanceof StatusBarTextColorBlack) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (this instanceof StatusBarColor) {
            getWindow().setStatusBarColor(((StatusBarColor) this).statusBarColor());
        }
        binding = DataBindingUtil.setContentView(this, layout());
        initActivityViewModel(new ViewModelProvider(this));
        initOthers();
        bindModel();
    }

    public abstract int layout();

    protected void initActivityViewModel(ViewModelProvider internalProvider) {
    }

    protected void initOthers() {
    }

    protected void bindModel() {
    }

    protected void bindModel(int variableId, Object value) {
        binding.setVariable(variableId, value);
    }
}
