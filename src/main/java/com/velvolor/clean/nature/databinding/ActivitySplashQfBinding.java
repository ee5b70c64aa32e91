/*
 * Keeps the splash screen's loading overlay, progress bar and progress text in step with three
 * observable fields of the Splash activity, which is bound as variable 1. The views are looked up
 * once in the constructor. setVariable then registers one observe callback per field, and each
 * callback reads its field's current value when it runs.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qingfengtools.gongju.R;
import com.velvolor.clean.nature.ui.activities.Splash;

public class ActivitySplashQfBinding extends ViewDataBinding {
    public final View loading;
    public final ProgressBar progress;
    public final TextView progressText;

    public ActivitySplashQfBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        loading = root.findViewById(R.id.loading);
        progress = root.findViewById(R.id.progress);
        progressText = root.findViewById(R.id.progress_text);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 1) {
            return false;
        }
        Splash activity = (Splash) value;
        // loadState is passed straight to setVisibility, so it must hold View.VISIBLE, INVISIBLE
        // or GONE.
        observe(activity.loadState, () -> loading.setVisibility(activity.loadState.get()));
        observe(activity.progress, () -> progress.setProgress(activity.progress.get()));
        observe(activity.progressText, () -> progressText.setText(activity.progressText.get()));
        return true;
    }
}
