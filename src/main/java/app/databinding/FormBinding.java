/*
 * Abstract base exposing the typed views of a search form as public final fields: buttons, a
 * keyword field, two lists, a scroll view, an input layout and a title. A subclass maps the views
 * and passes them to the protected constructor, which stores each one exactly once. The order of
 * the constructor's parameters, not the order of the field declarations, decides which argument
 * lands in which field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {
    public final ArrowNavNestedScrollView scrollView;
    public final TextInputLayout inputLayout;
    public final TextView titleText;
    public final MaterialButton buttonBack;
    public final MaterialButton buttonCancel;
    public final LinearLayout containerLayout;
    public final MaterialButton buttonClearAll;
    public final MaterialButton buttonGenreSelection;
    public final ClearFocusEditText editTextKeyword;
    /**
     * These three buttons are named by position only, so the constructor's argument order is the
     * sole link to a view in the layout.
     */
    public final MaterialButton ninthButton;
    public final MaterialButton tenthButton;
    public final MaterialButton eleventhButton;
    /**
     * Declared as Button rather than MaterialButton, so a subclass may pass any Button.
     */
    public final Button buttonSearch;
    public final MaterialButton buttonMaxLeastAmount;
    public final MaterialButton buttonMaxYield;
    public final MaterialButton buttonMinLeastAmount;
    public final MaterialButton buttonMinYield;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    /**
     * Parameter order differs from field order: ninthButton, tenthButton and eleventhButton come
     * after buttonSearch, and scrollView comes near the end, so subclasses must pass views in this
     * order.
     */
    protected FormBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton buttonBack
        , MaterialButton buttonCancel
        , MaterialButton buttonClearAll
        , MaterialButton buttonGenreSelection
        , MaterialButton buttonMaxLeastAmount
        , MaterialButton buttonMaxYield
        , MaterialButton buttonMinLeastAmount
        , MaterialButton buttonMinYield
        , Button buttonSearch
        , MaterialButton ninthButton
        , MaterialButton tenthButton
        , MaterialButton eleventhButton
        , LinearLayout containerLayout
        , ClearFocusEditText editTextKeyword
        , RecyclerView firstList
        , RecyclerView secondList
        , ArrowNavNestedScrollView scrollView
        , TextInputLayout inputLayout
        , TextView titleText
    ) {
        // localFieldCount is handed to ViewDataBinding, which uses it to size its table of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonCancel = buttonCancel;
        this.buttonClearAll = buttonClearAll;
        this.buttonGenreSelection = buttonGenreSelection;
        this.buttonMaxLeastAmount = buttonMaxLeastAmount;
        this.buttonMaxYield = buttonMaxYield;
        this.buttonMinLeastAmount = buttonMinLeastAmount;
        this.buttonMinYield = buttonMinYield;
        this.buttonSearch = buttonSearch;
        this.ninthButton = ninthButton;
        this.tenthButton = tenthButton;
        this.eleventhButton = eleventhButton;
        this.containerLayout = containerLayout;
        this.editTextKeyword = editTextKeyword;
        this.firstList = firstList;
        this.secondList = secondList;
        this.scrollView = scrollView;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
    }

}
