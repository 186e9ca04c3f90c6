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
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final LinearLayout containerLayout;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final ClearFocusEditText inputField;
    public final MaterialButton ninthButton;
    public final MaterialButton tenthButton;
    public final MaterialButton eleventhButton;
    public final Button plainButton;
    public final MaterialButton fifthButton;
    public final MaterialButton sixthButton;
    public final MaterialButton seventhButton;
    public final MaterialButton eighthButton;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    protected FormBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton firstButton
        , MaterialButton secondButton
        , MaterialButton thirdButton
        , MaterialButton fourthButton
        , MaterialButton fifthButton
        , MaterialButton sixthButton
        , MaterialButton seventhButton
        , MaterialButton eighthButton
        , Button plainButton
        , MaterialButton ninthButton
        , MaterialButton tenthButton
        , MaterialButton eleventhButton
        , LinearLayout containerLayout
        , ClearFocusEditText inputField
        , RecyclerView firstList
        , RecyclerView secondList
        , ArrowNavNestedScrollView scrollView
        , TextInputLayout inputLayout
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
        this.plainButton = plainButton;
        this.ninthButton = ninthButton;
        this.tenthButton = tenthButton;
        this.eleventhButton = eleventhButton;
        this.containerLayout = containerLayout;
        this.inputField = inputField;
        this.firstList = firstList;
        this.secondList = secondList;
        this.scrollView = scrollView;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
    }

}
