/*
 * Base holder for a layout with four TextViews (rankText, textDiffRate, unitText and noteText);
 * subclasses pass them in once in this parameter order, and since all four share a type, a swapped
 * argument would not be caught by the compiler.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding extends ViewDataBinding {

    public final android.widget.TextView rankText;
    public final android.widget.TextView textDiffRate;
    public final android.widget.TextView unitText;
    public final android.widget.TextView noteText;

    protected QuadTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView rankText, android.widget.TextView textDiffRate, android.widget.TextView unitText, android.widget.TextView noteText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankText = rankText;
        this.textDiffRate = textDiffRate;
        this.unitText = unitText;
        this.noteText = noteText;
    }

}
