/*
 * Abstract base holding six final TextView references. They are assigned from the constructor in
 * the order first through sixth, after the component, root and local field count go to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SixTextBinding extends ViewDataBinding {
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView fourthText;
    public final android.widget.TextView fifthText;
    public final android.widget.TextView sixthText;
    
    /**
     * All six parameters are TextView, so only the caller's argument order decides which view
     * lands in which field. A swap compiles without warning.
     */
    protected SixTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        , android.widget.TextView fourthText
        , android.widget.TextView fifthText
        , android.widget.TextView sixthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }
}
