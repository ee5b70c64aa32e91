/*
 * Binds a PushSet activity as variable 1: back sends 0 to onClick, the switch's clicks send 1, and
 * the switch always ends up showing activity.pushEnabled.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qingfengtools.gongju.R;
import com.velvolor.clean.nature.ui.activities.PushSet;

/**
 * Binds activity_push_set_qf to its "activity" variable (id 1): click 0 back, the switch shows
 * pushEnabled and its click is 1.
 */
public class ActivityPushSetQfBinding extends ViewDataBinding {
    public final View back;
    public final CompoundButton pushSwitch;

    public ActivityPushSetQfBinding(DataBindingComponent component, View root) {
        super(component, root);
        back = root.findViewById(R.id.back);
        pushSwitch = root.findViewById(R.id.push_switch);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (1 != variableId) {
            return false;
        }
        PushSet activity = (PushSet) value;
        back.setOnClickListener(v -> activity.onClick(0));
        // The switch has already toggled itself when the click arrives; the bound value decides
        // what it shows afterwards.
        pushSwitch.setOnClickListener(v -> {
            activity.onClick(1);
            // Applied straight after onClick(1), so if the activity leaves pushEnabled unchanged,
            // the switch returns to its earlier state.
            pushSwitch.setChecked(activity.pushEnabled.get());
        });
        // Covers changes to pushEnabled that do not come from a click on the switch.
        observe(activity.pushEnabled, () -> pushSwitch.setChecked(activity.pushEnabled.get()));
        return true;
    }
}
