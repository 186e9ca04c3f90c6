/*
 * Abstract base holding final references to one card view and one text view. A subclass passes
 * both into the constructor, and the component, root and local field count go unchanged to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding5 extends ViewDataBinding {
    public final com.google.android.material.card.MaterialCardView cardView;
    
    protected CardTextBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , android.widget.TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentText = contentText;
    }
    public final android.widget.TextView contentText;
}
