/*
 * Holds two LinearLayout tag containers and five tag TextViews, filled through the protected
 * constructor. The static inflate builds an instance from R.layout.custom_stock_info_tags_view
 * using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;

public abstract class SummaryBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerBottomTags;
    @NonNull
    public final LinearLayout containerTopTags;
    @NonNull
    public final TextView textBottomTag0;
    @NonNull
    public final TextView textBottomTag1;
    @NonNull
    public final TextView textBottomTag2;
    @NonNull
    public final TextView textTopTag0;
    @NonNull
    public final TextView textTopTag1;

    /**
     * Arguments are assigned by position, not by name. headerLayout goes to containerBottomTags
     * and bodyLayout to containerTopTags. labelOne, labelTwo and valueOne go to textBottomTag0 to
     * 2. valueTwo and valueThree go to textTopTag0 and 1.
     */
    protected SummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout
        , LinearLayout bodyLayout
        , TextView labelOne
        , TextView labelTwo
        , TextView valueOne
        , TextView valueTwo
        , TextView valueThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerBottomTags = headerLayout;
        this.containerTopTags = bodyLayout;
        this.textBottomTag0 = labelOne;
        this.textBottomTag1 = labelTwo;
        this.textBottomTag2 = valueOne;
        this.textTopTag0 = valueTwo;
        this.textTopTag1 = valueThree;
    }

    @NonNull
    public static SummaryBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; with a null root the view
        // is returned unattached.
        return ViewDataBinding.<SummaryBinding2>inflateInternal(inflater, R.layout.custom_stock_info_tags_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
