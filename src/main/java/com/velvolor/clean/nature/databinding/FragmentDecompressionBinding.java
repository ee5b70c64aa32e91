/*
 * Connects one archive page to its DecompressionFragment, bound as variable 4. The RecyclerView
 * gets the fragment's adapter once, and an observe callback on the fragment's empty flag swaps
 * between the list and the empty text.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qingfengtools.gongju.R;
import com.velvolor.clean.nature.ui.fragments.DecompressionFragment;

/**
 * Binds fragment_decompression to its "fragment" variable (id 4): the list shows the fragment's
 * adapter, and the empty text shows instead of the list while empty is true.
 */
public class FragmentDecompressionBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final View empty;

    public FragmentDecompressionBinding(DataBindingComponent component, View root) {
        super(component, root);
        list = root.findViewById(R.id.list);
        empty = root.findViewById(R.id.empty);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (4 != variableId) {
            return false;
        }
        DecompressionFragment fragment = (DecompressionFragment) value;
        list.setAdapter(fragment.adapter);
        observe(fragment.empty, () -> {
            // Both views are set from the same value in one callback, so exactly one of them is
            // visible: true shows the text and removes the list, and false does the reverse.
            empty.setVisibility(fragment.empty.get() ? View.VISIBLE : View.GONE);
            list.setVisibility(fragment.empty.get() ? View.GONE : View.VISIBLE);
        });
        return true;
    }
}
