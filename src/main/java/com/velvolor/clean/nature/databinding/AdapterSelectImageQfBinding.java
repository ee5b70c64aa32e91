/*
 * Draws one grid cell of SelectImage. Variable 2 decodes the image file as a downsampled
 * thumbnail, variable 6 keeps the ImageAdapter, and the check mark is updated whenever both are
 * known. The two may arrive in either order. Both are kept in fields, so rebinding a recycled cell
 * with new data re-reads its selection from the same adapter.
 */
package com.velvolor.clean.nature.databinding;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qingfengtools.gongju.R;
import com.velvolor.clean.nature.model.SelectImageItemModel;
import com.velvolor.clean.nature.ui.activities.SelectImage;

/**
 * Binds one cell of adapter_select_image_qf: "data" (id 2) is the image, "model" (id 6) the adapter
 * that tells whether it is selected.
 */
public class AdapterSelectImageQfBinding extends ViewDataBinding {
    /**
     * Cells are decoded at a power-of-two fraction so that the longer side fits this.
     */
    private static final int THUMB_SIDE = 256;

    public final ImageView image;
    public final View checked;

    private SelectImageItemModel data;
    private SelectImage.ImageAdapter model;

    public AdapterSelectImageQfBinding(DataBindingComponent component, View root) {
        super(component, root);
        image = root.findViewById(R.id.image);
        checked = root.findViewById(R.id.checked);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (2 == variableId) {
            data = (SelectImageItemModel) value;
            // The bounds pass reads only the image size; the real decode below then uses the
            // computed inSampleSize.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(data.path, options);
            options.inSampleSize = 1;
            // Example: a 4000x3000 photo gives 4000, 2000, 1000, 500 and then 250 at sample 16, so
            // the cell gets about 250x188 pixels. A file whose size cannot be read reports
            // negative sizes, so the sample stays 1.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > THUMB_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            image.setImageBitmap(BitmapFactory.decodeFile(data.path, options));
        } else if (6 == variableId) {
            model = (SelectImage.ImageAdapter) value;
        } else {
            return false;
        }
        // Until both variables have been set, the mark keeps whatever visibility the cell already
        // had.
        if (data != null && model != null) {
            checked.setVisibility(model.isSelected(data) ? View.VISIBLE : View.GONE);
        }
        return true;
    }
}
