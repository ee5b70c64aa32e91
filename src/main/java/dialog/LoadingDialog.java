/*
 * Inflates its layout through data binding and binds itself into it, so the layout reads message.
 * setMessage updates that observable field and returns the dialog for chaining.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qingfengtools.gongju.R;

/**
 * A spinner with a message, shown while files are scanned or extracted.
 */
public class LoadingDialog extends Dialog {
    public ObservableField<String> message = new ObservableField<>();

    public LoadingDialog(Context context) {
        super(context);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_loading_circle_qf, null, false);
        binding.setVariable(3, this);
        setContentView(binding.getRoot());
        // The back key and outside touches do not close it, so the code that shows it must dismiss
        // it.
        setCancelable(false);
    }

    public LoadingDialog setMessage(String message) {
        this.message.set(message);
        return this;
    }
}
