// Stand-in for the androidx.databinding runtime (not served by Maven Central): the base of the binding classes.
// Bindings apply at once: observe() runs the update now and again on every change of the field.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class ViewDataBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final View root;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public abstract boolean setVariable(int variableId, Object value);

    /**
     * Empty here; in androidx this call applies any queued variable and observable changes to the
     * views.
     */
    public void executePendingBindings() {
    }

    protected void observe(Observable field, Runnable update) {
        update.run();
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    update.run();
                } else {
                    MAIN.post(update);
                }
            }
        });
    }
}
