/*
 * Holds the views of the popup_watchlist_menus layout: five material buttons, a
 * MaterialButtonToggleGroup, a text view and an ArrowNavRecyclerView. bind attaches to a view that
 * is already inflated. All fields are final and set in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class ToggleListBinding2 extends ViewDataBinding {
    public final MaterialButton button10;
    public final MaterialButton buttonChartSpan;
    public final MaterialButton buttonEdit;
    public final MaterialButton button9;
    public final MaterialButton buttonPanel;
    public final ArrowNavRecyclerView recyclerView;
    public final TextView text53;
    public final MaterialButtonToggleGroup toggleGroup;

    protected ToggleListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button10
        , MaterialButton button11
        , MaterialButton buttonEdit
        , MaterialButton button9
        , MaterialButton buttonPanel
        , ArrowNavRecyclerView recyclerView
        , TextView text53
        , MaterialButtonToggleGroup toggleGroup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button10 = button10;
        // The second button parameter, button11, is stored in buttonChartSpan, so callers pass
        // that view second.
        this.buttonChartSpan = button11;
        this.buttonEdit = buttonEdit;
        this.button9 = button9;
        this.buttonPanel = buttonPanel;
        this.recyclerView = recyclerView;
        this.text53 = text53;
        this.toggleGroup = toggleGroup;
    }

    @NonNull
    public static ToggleListBinding2 bind(@NonNull View view) {
        // Uses the app's default DataBindingComponent and the popup_watchlist_menus layout id to
        // obtain the binding, then casts the result to this type. The view must therefore come
        // from that layout.
        return (ToggleListBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_watchlist_menus);
    }
}
