/*
 * Routes the profile page's four entries to a BindData.OnClickListener bound as variable 4. Each
 * entry only calls onClick with a fixed number, and the listener decides what to open. A value
 * that is not such a listener makes the cast throw, and any id other than 4 is refused with false.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lhl.databinding.BindData;
import com.qingfengtools.gongju.R;

/**
 * Binds fragment_my_qf to its "fragment" variable (id 4): the entries privacy policy, user
 * agreement, about and push setting click 0 to 3.
 */
public class FragmentMyQfBinding extends ViewDataBinding {
    public final View privacyPolicy;
    public final View userAgreement;
    public final View about;
    public final View pushSet;

    public FragmentMyQfBinding(DataBindingComponent component, View root) {
        super(component, root);
        privacyPolicy = root.findViewById(R.id.privacy_policy);
        userAgreement = root.findViewById(R.id.user_agreement);
        about = root.findViewById(R.id.about);
        pushSet = root.findViewById(R.id.push_set);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (4 != variableId) {
            return false;
        }
        BindData.OnClickListener listener = (BindData.OnClickListener) value;
        // Binding again replaces all four listeners, so only the last value bound receives clicks.
        privacyPolicy.setOnClickListener(v -> listener.onClick(0));
        userAgreement.setOnClickListener(v -> listener.onClick(1));
        about.setOnClickListener(v -> listener.onClick(2));
        pushSet.setOnClickListener(v -> listener.onClick(3));
        return true;
    }
}
