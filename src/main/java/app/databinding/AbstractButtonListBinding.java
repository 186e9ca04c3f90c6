/*
 * Holds final references to four material buttons, a recycler view and a title text view of one
 * layout. Code that uses a concrete subclass reaches these views through the fields instead of
 * looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractButtonListBinding extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * This constructor is the only place the fields are set. The base class gets the root view and
     * the count of observable fields a subclass tracks, and each view argument is stored as given.
     */
    protected AbstractButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton firstButton
        , MaterialButton secondButton
        , MaterialButton thirdButton
        , MaterialButton fourthButton
        , RecyclerView recyclerView
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
