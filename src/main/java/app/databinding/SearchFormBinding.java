/*
 * Gives typed access to the views of a search form: a ClearFocusEditText keyword field inside a
 * TextInputLayout, two RecyclerViews, three material cards, six material buttons, a header layout,
 * three text views, an ErrorView, an ArrowNavNestedScrollView and a ViewAnimator. Every field is
 * final and assigned once in the constructor. The class is abstract, so a subclass supplies the
 * inflated views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchFormBinding extends ViewDataBinding {
    public final MaterialButton buttonFilter2;
    public final MaterialButton buttonCancel;
    public final MaterialButton button5;
    public final MaterialButton button6;
    public final MaterialButton button8;
    public final MaterialButton button7;
    public final MaterialCardView card3;
    public final MaterialCardView card2;
    public final LinearLayout containerHeader;
    public final ClearFocusEditText editTextKeyword;
    public final ErrorView errorView;
    public final RecyclerView recycler;
    public final RecyclerView recycler2;
    public final ArrowNavNestedScrollView scrollView;
    public final TextView text40;
    public final TextInputLayout inputLayout;
    public final TextView text42;
    public final TextView text41;
    public final ViewAnimator progressBarGroup;
    public final MaterialCardView card;

    /**
     * Many parameters share a type: six MaterialButtons, three MaterialCardViews, three TextViews
     * and two RecyclerViews. The compiler therefore can't catch a caller that passes them out of
     * order. Each argument is stored in the field of the same name.
     */
    protected SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonFilter2
        , MaterialButton buttonCancel
        , MaterialButton button5
        , MaterialButton button6
        , MaterialButton button8
        , MaterialButton button7
        , MaterialCardView card3
        , MaterialCardView card2
        , LinearLayout containerHeader
        , ClearFocusEditText editTextKeyword
        , ErrorView errorView
        , RecyclerView recycler
        , RecyclerView recycler2
        , ArrowNavNestedScrollView scrollView
        , TextView text40
        , TextInputLayout inputLayout
        , TextView text42
        , TextView text41
        , ViewAnimator progressBarGroup
        , MaterialCardView card
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFilter2 = buttonFilter2;
        this.buttonCancel = buttonCancel;
        this.button5 = button5;
        this.button6 = button6;
        // button8 comes before button7, and text42 before text41, in both the parameter list and
        // the assignments. Positional callers must follow that order, not the numeric one.
        this.button8 = button8;
        this.button7 = button7;
        this.card3 = card3;
        this.card2 = card2;
        this.containerHeader = containerHeader;
        this.editTextKeyword = editTextKeyword;
        this.errorView = errorView;
        this.recycler = recycler;
        this.recycler2 = recycler2;
        this.scrollView = scrollView;
        this.text40 = text40;
        this.inputLayout = inputLayout;
        this.text42 = text42;
        this.text41 = text41;
        this.progressBarGroup = progressBarGroup;
        this.card = card;
    }
}
