/*
 * Abstract base holding one SlowStartProgressBar as a public final field, set once by the
 * protected constructor after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.SlowStartProgressBar;

public abstract class ProgressBinding3 extends ViewDataBinding {
    public final SlowStartProgressBar progressBar;

    protected ProgressBinding3(Object bindingComponent, View root, int localFieldCount
        , SlowStartProgressBar progressBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }

}
