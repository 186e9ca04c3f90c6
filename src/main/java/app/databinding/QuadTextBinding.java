package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding extends ViewDataBinding {

    public final android.widget.TextView labelText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView unitText;
    public final android.widget.TextView noteText;

    protected QuadTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelText, android.widget.TextView valueText, android.widget.TextView unitText, android.widget.TextView noteText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.noteText = noteText;
    }

}
