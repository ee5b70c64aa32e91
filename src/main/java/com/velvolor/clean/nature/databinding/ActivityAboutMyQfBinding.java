/*
 * Finds the back and version views once, in the constructor. setVariable with id 1 then wires them
 * to an AboutMy activity; any other id returns false and binds nothing.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qingfengtools.gongju.R;
import com.velvolor.clean.nature.ui.activities.AboutMy;

/**
 * Binds activity_about_my_qf to its "activity" variable (id 1): click 0 back, and the version.
 */
public class ActivityAboutMyQfBinding extends ViewDataBinding {
    public final View back;
    public final TextView version;

    public ActivityAboutMyQfBinding(DataBindingComponent component, View root) {
        super(component, root);
        back = root.findViewById(R.id.back);
        version = root.findViewById(R.id.version);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // A value that is not an AboutMy throws ClassCastException at the cast below.
        if (1 != variableId) {
            return false;
        }
        AboutMy activity = (AboutMy) value;
        back.setOnClickListener(v -> activity.onClick(0));
        // activity.version fills the format argument of about_my_version; it is read only here, so
        // later changes to it do not show.
        version.setText(version.getResources().getString(R.string.about_my_version, activity.version));
        return true;
    }
}
