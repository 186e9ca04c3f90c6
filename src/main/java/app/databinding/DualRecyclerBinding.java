/*
 * Abstract holder for a two-pane layout in which each side has a FrameLayout container, a
 * RecyclerView and a title. Two buttons and two further FrameLayouts complete the layout. The
 * constructor receives the views in a fixed order and keeps each one in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonBack;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonReset;
    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final FrameLayout rightContainer;
    @NonNull
    public final RecyclerView leftList;
    @NonNull
    public final RecyclerView rightList;
    @NonNull
    public final TextView leftTitle;
    @NonNull
    public final TextView rightTitle;

    /**
     * Unlike the fields above, this one has no NonNull annotation, so no nullness is promised for
     * it or for containerDivider.
     */
    public final android.widget.FrameLayout containerAppBar;

    public final android.widget.FrameLayout containerDivider;

    protected DualRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton leftButton
        , com.google.android.material.button.MaterialButton rightButton
        , android.widget.FrameLayout leftContainer
        , android.widget.FrameLayout rightContainer
        , androidx.recyclerview.widget.RecyclerView leftList
        , androidx.recyclerview.widget.RecyclerView rightList
        , android.widget.TextView leftTitle
        , android.widget.TextView rightTitle
        , android.widget.FrameLayout containerAppBar
        , android.widget.FrameLayout containerDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The leftButton argument becomes buttonBack and rightButton becomes buttonReset;
        // parameter position, not name, decides which view each field holds.
        this.buttonBack = leftButton;
        this.buttonReset = rightButton;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.leftList = leftList;
        this.rightList = rightList;
        this.leftTitle = leftTitle;
        this.rightTitle = rightTitle;
        this.containerAppBar = containerAppBar;
        this.containerDivider = containerDivider;
    }

}
