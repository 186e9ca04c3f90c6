/*
 * Abstract binding holding a divider View and two MaterialTextViews, a title and a subtitle, as
 * public final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TwoLabelBinding extends ViewDataBinding {
    public final View divider;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Arguments are stored unchanged, and the title comes before the subtitle even though the
     * fields are declared the other way round.
     */
    protected TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
