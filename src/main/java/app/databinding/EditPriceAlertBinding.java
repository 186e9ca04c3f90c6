/*
 * Declares the views and the view model slot for the price alert editing screen. The screen holds
 * an alert panel, seven buttons, a toggle group, a number input form, an error view, text views,
 * layouts, spacers and a ViewAnimator. A concrete subclass finds these views and passes them to
 * the constructor. The subclass must also implement setViewModel so that the stored view model
 * drives its bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail.EditPriceAlertViewModel;
import com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.AlertPanelView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class EditPriceAlertBinding extends ViewDataBinding {

    public final AlertPanelView alertPanel;

    public final MaterialButton buttonAdd;

    public final MaterialButton buttonBack;

    public final MaterialButton buttonCancel;

    public final MaterialButton buttonDelete;

    public final MaterialButton fifthButton;

    public final MaterialButton sixthButton;

    public final MaterialButton buttonReselect;

    public final FrameLayout frameContainer;

    public final LinearLayout topLayout;

    public final LinearLayout bottomLayout;

    public final ErrorView errorView;

    public final NumberInputFormView inputForm;

    public final TextView titleText;

    public final TextView messageText;

    public final MaterialButtonToggleGroup toggleGroup;

    public final ViewAnimator viewAnimator;

    public final View spacerOne;

    public final View spacerTwo;

    /**
     * Set only through the abstract setViewModel, so subclasses can mark their bindings dirty when
     * it changes.
     */
    protected EditPriceAlertViewModel mViewModel;

    /**
     * Stores the views in the order they are passed; a subclass must supply them in exactly this
     * parameter order, since several share a type and a swap would not be caught.
     */
    protected EditPriceAlertBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final AlertPanelView alertPanel,
            final MaterialButton buttonAdd, final MaterialButton buttonBack,
            final MaterialButton buttonCancel, final MaterialButton buttonDelete,
            final MaterialButton fifthButton, final MaterialButton sixthButton,
            final MaterialButton buttonReselect, final FrameLayout frameContainer,
            final LinearLayout topLayout, final LinearLayout bottomLayout,
            final ErrorView errorView, final NumberInputFormView inputForm,
            final TextView titleText, final TextView messageText,
            final MaterialButtonToggleGroup toggleGroup, final ViewAnimator viewAnimator,
            final View spacerOne, final View spacerTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertPanel = alertPanel;
        this.buttonAdd = buttonAdd;
        this.buttonBack = buttonBack;
        this.buttonCancel = buttonCancel;
        this.buttonDelete = buttonDelete;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.buttonReselect = buttonReselect;
        this.frameContainer = frameContainer;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.errorView = errorView;
        this.inputForm = inputForm;
        this.titleText = titleText;
        this.messageText = messageText;
        this.toggleGroup = toggleGroup;
        this.viewAnimator = viewAnimator;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
    }

    /**
     * Subclasses store the model in mViewModel and schedule a rebind so the screen reflects it.
     */
    public abstract void setViewModel(final EditPriceAlertViewModel viewModel);
}
