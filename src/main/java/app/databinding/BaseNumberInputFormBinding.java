/*
 * Abstract binding base for a number input form layout. It holds final references to the form's
 * views and a bindable NumberInputFormViewModel. A subclass maps the views, passes them to the
 * protected constructor in a fixed order, and implements setViewModel().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormViewModel;
import com.fenlazo.kabu.kaburoid.ui.share.widget.CustomLongTapButton;
import com.google.android.material.button.MaterialButton;

/**
 * Extends ViewDataBinding directly, so dirty tracking and executeBindings() belong to subclasses.
 */
public abstract class BaseNumberInputFormBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set exactly once in the constructor from the matching
     * parameter.
     */
    public final MaterialButton buttonCancel;
    /**
     * The only field typed CustomLongTapButton; code that needs that class's own members must go
     * through it.
     */
    public final CustomLongTapButton clearButton;
    public final MaterialButton cancelButton;
    /**
     * digit0Button to digit9Button and dotButton are TextViews, separate from the MaterialButton
     * set zeroButton to nineButton; both sets are kept.
     */
    public final TextView digit0Button;
    public final TextView digit1Button;
    public final TextView digit2Button;
    public final TextView digit3Button;
    public final TextView digit4Button;
    public final TextView digit5Button;
    public final TextView digit6Button;
    public final TextView digit7Button;
    public final TextView digit8Button;
    public final TextView digit9Button;
    public final TextView dotButton;
    public final TextView text12;
    public final TextView keypadBackspace;
    public final TextView text14;
    public final TextView resetButton;
    public final TextView text13;
    public final TextView titleText;
    public final TextView titleText14;
    /**
     * view and viewHeaderDivider are typed as plain View, so only View members are reachable
     * without a cast.
     */
    public final View view;
    public final TextView textUnit;
    public final TextView textSubtitle;
    public final View viewHeaderDivider;
    public final MaterialButton buttonMaxLimit;
    public final TextView textSign;
    /**
     * zeroButton through nineButton are assigned in digit order, each from its own parameter.
     */
    public final MaterialButton zeroButton;
    public final TextView textEnter;
    public final TextView valueText;
    public final MaterialButton oneButton;
    public final MaterialButton twoButton;
    public final MaterialButton threeButton;
    public final MaterialButton fourButton;
    public final MaterialButton fiveButton;
    public final MaterialButton sixButton;
    public final MaterialButton sevenButton;
    public final MaterialButton eightButton;
    public final MaterialButton nineButton;
    public final MaterialButton maxAllClearButton;
    public final MaterialButton deleteButton;

    @Bindable
    protected NumberInputFormViewModel mViewModel;

    /**
     * Parameters map to fields by position. Most share a type, with many TextViews and many
     * MaterialButtons, so a subclass that passes two in the wrong order still compiles but swaps
     * the views.
     */
    protected BaseNumberInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonCancel
        , CustomLongTapButton clearButton
        , MaterialButton cancelButton
        , TextView digit0Button
        , TextView digit1Button
        , TextView digit2Button
        , TextView digit3Button
        , TextView digit4Button
        , TextView digit5Button
        , TextView digit6Button
        , TextView digit7Button
        , TextView digit8Button
        , TextView digit9Button
        , TextView dotButton
        , TextView text12
        , TextView keypadBackspace
        , TextView text14
        , TextView resetButton
        , TextView text13
        , TextView titleText
        , TextView titleText14
        , View view
        , TextView textUnit
        , TextView textSubtitle
        , View viewHeaderDivider
        , MaterialButton buttonMaxLimit
        , TextView textSign
        , MaterialButton zeroButton
        , TextView textEnter
        , TextView valueText
        , MaterialButton oneButton
        , MaterialButton twoButton
        , MaterialButton threeButton
        , MaterialButton fourButton
        , MaterialButton fiveButton
        , MaterialButton sixButton
        , MaterialButton sevenButton
        , MaterialButton eightButton
        , MaterialButton nineButton
        , MaterialButton maxAllClearButton
        , MaterialButton deleteButton
        ) {
        // _localFieldCount tells ViewDataBinding how many observable local fields subclasses will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments follow parameter order one to one with no null checks, so a null
        // argument is stored as is.
        this.buttonCancel = buttonCancel;
        this.clearButton = clearButton;
        this.cancelButton = cancelButton;
        this.digit0Button = digit0Button;
        this.digit1Button = digit1Button;
        this.digit2Button = digit2Button;
        this.digit3Button = digit3Button;
        this.digit4Button = digit4Button;
        this.digit5Button = digit5Button;
        this.digit6Button = digit6Button;
        this.digit7Button = digit7Button;
        this.digit8Button = digit8Button;
        this.digit9Button = digit9Button;
        this.dotButton = dotButton;
        this.text12 = text12;
        this.keypadBackspace = keypadBackspace;
        this.text14 = text14;
        this.resetButton = resetButton;
        this.text13 = text13;
        this.titleText = titleText;
        this.titleText14 = titleText14;
        this.view = view;
        this.textUnit = textUnit;
        this.textSubtitle = textSubtitle;
        this.viewHeaderDivider = viewHeaderDivider;
        this.buttonMaxLimit = buttonMaxLimit;
        this.textSign = textSign;
        this.zeroButton = zeroButton;
        this.textEnter = textEnter;
        this.valueText = valueText;
        this.oneButton = oneButton;
        this.twoButton = twoButton;
        this.threeButton = threeButton;
        this.fourButton = fourButton;
        this.fiveButton = fiveButton;
        this.sixButton = sixButton;
        this.sevenButton = sevenButton;
        this.eightButton = eightButton;
        this.nineButton = nineButton;
        this.maxAllClearButton = maxAllClearButton;
        this.deleteButton = deleteButton;
    }

    /**
     * Subclasses implement this; the parameter accepts null.
     */
    public abstract void setViewModel(@Nullable NumberInputFormViewModel viewModel);
}
