/*
 * Binds the close and open-folder views to a plain BindData.OnClickListener instead of a specific
 * activity, so any such listener can serve as variable 1.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lhl.databinding.BindData;
import com.qingfengtools.gongju.R;

/**
 * Binds activity_decompression_result to its "activity" variable (id 1): click 0 closes, click 1
 * opens the folder.
 */
public class ActivityDecompressionResultBinding extends ViewDataBinding {
    public final View close;
    public final View openFolder;

    public ActivityDecompressionResultBinding(DataBindingComponent component, View root) {
        super(component, root);
        close = root.findViewById(R.id.close);
        openFolder = root.findViewById(R.id.open_folder);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (1 != variableId) {
            return false;
        }
        // A value that is not a BindData.OnClickListener throws ClassCastException; both click
        // lambdas keep this listener.
        BindData.OnClickListener listener = (BindData.OnClickListener) value;
        close.setOnClickListener(v -> listener.onClick(0));
        openFolder.setOnClickListener(v -> listener.onClick(1));
        return true;
    }
}
