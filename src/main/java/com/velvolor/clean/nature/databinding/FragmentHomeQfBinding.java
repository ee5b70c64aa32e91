/*
 * Routes the home screen's four tool entries to one BindData.OnClickListener bound as variable 4,
 * so the bound fragment must implement that interface or the cast throws. The listener learns
 * which entry was tapped only from the number, so changing an entry's number here changes which
 * action its tap runs.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lhl.databinding.BindData;
import com.qingfengtools.gongju.R;

/**
 * Binds fragment_home_qf to its "fragment" variable (id 4): the entries single image, multiple
 * images, QR code and decompress click 0 to 3.
 */
public class FragmentHomeQfBinding extends ViewDataBinding {
    public final View singleImage;
    public final View multiImage;
    public final View qrcode;
    public final View decompress;

    public FragmentHomeQfBinding(DataBindingComponent component, View root) {
        super(component, root);
        singleImage = root.findViewById(R.id.single_image);
        multiImage = root.findViewById(R.id.multi_image);
        qrcode = root.findViewById(R.id.qrcode);
        decompress = root.findViewById(R.id.decompress);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (4 != variableId) {
            return false;
        }
        // The listener is kept only inside these lambdas, so binding again replaces all four click
        // listeners.
        BindData.OnClickListener listener = (BindData.OnClickListener) value;
        singleImage.setOnClickListener(v -> listener.onClick(0));
        multiImage.setOnClickListener(v -> listener.onClick(1));
        qrcode.setOnClickListener(v -> listener.onClick(2));
        decompress.setOnClickListener(v -> listener.onClick(3));
        return true;
    }
}
