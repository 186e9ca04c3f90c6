/*
 * Abstract binding holding one ArrowNavRecyclerView; its static bind methods attach a generated
 * binding to a view that is already inflated.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;

public abstract class ArrowNavListBinding3 extends ViewDataBinding {
    public final ArrowNavRecyclerView recyclerView;

    @Deprecated
    public static ArrowNavListBinding3 bind(View view, Object component) {
        return (ArrowNavListBinding3) ViewDataBinding.bind(component, view, 2131493269);
    }

    public static ArrowNavListBinding3 bind(View view) {
        // Delegates to the deprecated overload with the default component from DataBindingUtil, so
        // both bind paths produce the same binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    protected ArrowNavListBinding3(Object _bindingComponent, View _root, int _localFieldCount, ArrowNavRecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView2;
    }
}
