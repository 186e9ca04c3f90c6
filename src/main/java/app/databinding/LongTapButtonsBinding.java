/*
 * Gives typed, final access to the plus, minus and value buttons of one layout. A subclass finds
 * the three views and passes them to the constructor, which stores each one exactly once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.CustomLongTapButton;
import com.google.android.material.button.MaterialButton;

public abstract class LongTapButtonsBinding extends ViewDataBinding {
    /**
     * The plus and minus references share the CustomLongTapButton type, while buttonValue is a
     * MaterialButton.
     */
    public final CustomLongTapButton buttonPlus;
    public final CustomLongTapButton buttonMinus;
    public final MaterialButton buttonValue;

    protected LongTapButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomLongTapButton buttonPlus
        , CustomLongTapButton buttonMinus
        , MaterialButton buttonValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPlus = buttonPlus;
        this.buttonMinus = buttonMinus;
        this.buttonValue = buttonValue;
    }
}
