/*
 * Abstract holder for a layout with a single TextView, which the constructor stores in the final
 * messageText field after forwarding the local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MessageTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    protected MessageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

}
