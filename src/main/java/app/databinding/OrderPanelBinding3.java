package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormView;
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelViewModel;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;

public abstract class OrderPanelBinding3 extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final com.google.android.material.button.MaterialButton tertiaryButton;
    public final com.google.android.material.button.MaterialButton quaternaryButton;
    public final com.google.android.material.button.MaterialButton quinaryButton;
    public final com.google.android.material.button.MaterialButton senaryButton;
    public final com.google.android.material.button.MaterialButton septenaryButton;
    public final com.google.android.material.button.MaterialButton octonaryButton;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.widget.LinearLayout rowFirst;
    public final android.widget.LinearLayout rowSecond;
    public final android.widget.LinearLayout rowThird;
    public final android.widget.LinearLayout rowFourth;
    public final android.widget.LinearLayout rowFifth;
    public final ClearFocusEditText editText;
    public final ArrowNavNestedScrollView scrollView;
    public final NumberInputFormView buyNumberInput;
    public final NumberInputFormView sellNumberInput;
    public final android.widget.Space spacer;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView quantityText;
    public final TextView statusText;
    public final android.view.View divider;
    protected OrderPanelViewModel mModel;

    protected OrderPanelBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton primaryButton, com.google.android.material.button.MaterialButton secondaryButton, com.google.android.material.button.MaterialButton tertiaryButton, com.google.android.material.button.MaterialButton quaternaryButton, com.google.android.material.button.MaterialButton quinaryButton, com.google.android.material.button.MaterialButton senaryButton, com.google.android.material.button.MaterialButton septenaryButton, com.google.android.material.button.MaterialButton octonaryButton, androidx.appcompat.widget.AppCompatCheckBox checkBox, android.widget.LinearLayout rowFirst, android.widget.LinearLayout rowSecond, android.widget.LinearLayout rowThird, android.widget.LinearLayout rowFourth, android.widget.LinearLayout rowFifth, ClearFocusEditText editText, ArrowNavNestedScrollView scrollView, NumberInputFormView buyNumberInput, NumberInputFormView sellNumberInput, android.widget.Space spacer, TextView titleText, TextView priceText, TextView quantityText, TextView statusText, android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.quinaryButton = quinaryButton;
        this.senaryButton = senaryButton;
        this.septenaryButton = septenaryButton;
        this.octonaryButton = octonaryButton;
        this.checkBox = checkBox;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.rowFifth = rowFifth;
        this.editText = editText;
        this.scrollView = scrollView;
        this.buyNumberInput = buyNumberInput;
        this.sellNumberInput = sellNumberInput;
        this.spacer = spacer;
        this.titleText = titleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.statusText = statusText;
        this.divider = divider;
    }
    public abstract void setModel(OrderPanelViewModel Model);

}
