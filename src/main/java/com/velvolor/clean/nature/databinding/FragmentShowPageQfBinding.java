/*
 * Shows the image of one preview page. The root view is the ImageView, and an observe callback on
 * ShowPageFragment.path, bound as variable 4, decodes the file at full size each time the path
 * changes.
 */
package com.velvolor.clean.nature.databinding;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.fragments.ShowPageFragment;

/**
 * Binds fragment_show_page_qf to its "fragment" variable (id 4): the image shows the file at path.
 */
public class FragmentShowPageQfBinding extends ViewDataBinding {
    public final ImageView image;

    public FragmentShowPageQfBinding(DataBindingComponent component, View root) {
        super(component, root);
        image = (ImageView) root;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (4 != variableId) {
            return false;
        }
        ShowPageFragment fragment = (ShowPageFragment) value;
        observe(fragment.path, () -> {
            String path = fragment.path.get();
            // A null path clears the picture instead of decoding. A file that cannot be decoded
            // also leaves it empty, because decodeFile then returns null.
            image.setImageBitmap(path == null ? null : BitmapFactory.decodeFile(path));
        });
        return true;
    }
}
