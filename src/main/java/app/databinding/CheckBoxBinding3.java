/*
 * Abstract holder for a layout with two check boxes and a note text; the constructor stores each
 * view once in a final field so callers reach it without a lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox firstCheckBox;
    @NonNull
    public final AppCompatCheckBox secondCheckBox;
    @NonNull
    public final TextView noteText;

    /**
     * The local field count is forwarded to ViewDataBinding unchanged, and the three views are
     * stored in the order given.
     */
    protected CheckBoxBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox firstCheckBox
        , androidx.appcompat.widget.AppCompatCheckBox secondCheckBox
        , android.widget.TextView noteText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.noteText = noteText;
    }

}
