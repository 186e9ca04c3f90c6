package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class DividerRowBinding extends ViewDataBinding {
    @NonNull

    public final MaterialTextView titleText;
    @NonNull

    public final MaterialTextView detailText;
    @NonNull

    public final View viewStretchingLine;
    @NonNull

    public final View viewFixedLine;
    protected DividerRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView titleText, MaterialTextView subtitleText, View topDivider
        , View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.detailText = subtitleText;
        this.viewStretchingLine = topDivider;
        this.viewFixedLine = bottomDivider;
    }
}
