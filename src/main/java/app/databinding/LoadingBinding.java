/*
 * Exposes the single progress bar of a loading layout. ProgressBinding2 finds that bar and passes
 * it to the protected constructor, which stores it in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.SlowStartProgressBar;

public abstract class LoadingBinding extends ViewDataBinding {
    public final SlowStartProgressBar progressBar;

    protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SlowStartProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
}
