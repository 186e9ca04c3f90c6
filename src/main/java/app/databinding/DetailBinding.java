/*
 * Base binding for a detail layout made of two material buttons, two linear panels, three icons,
 * three labels, three values, three further image views, a text view and two frame containers. A
 * subclass looks the views up and passes them to the protected constructor. The constructor stores
 * each view in a public final field that callers use directly. No variables or binding logic are
 * declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DetailBinding extends ViewDataBinding {

    // views
    public final MaterialButton buttonGeneralCreditFlag;
    public final MaterialButton buttonInstitutionalCreditFlag;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final android.widget.ImageView imageSpecialTreatment1;
    public final android.widget.ImageView imageSpecialTreatment2;
    public final android.widget.ImageView imageSpecialTreatment3;
    public final android.widget.TextView textVestingDate;
    public final android.widget.FrameLayout containerMinMoney;
    public final android.widget.FrameLayout containerPreferenceYield;

    /**
     * Nineteen views follow localFieldCount, and each is stored under the field of the same name,
     * so a subclass must pass them in exactly this order. Swapping two views of the same type
     * still compiles but leaves the wrong widget in each field.
     */
    protected DetailBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton buttonGeneralCreditFlag, MaterialButton buttonInstitutionalCreditFlag, LinearLayout leftPanel
        , LinearLayout rightPanel, ImageView firstIcon, ImageView secondIcon
        , ImageView thirdIcon, TextView labelOne, TextView labelTwo, TextView labelThree
        , TextView valueOne, TextView valueTwo, TextView valueThree, android.widget.ImageView imageSpecialTreatment1, android.widget.ImageView imageSpecialTreatment2, android.widget.ImageView imageSpecialTreatment3, android.widget.TextView textVestingDate, android.widget.FrameLayout containerMinMoney, android.widget.FrameLayout containerPreferenceYield) {
        super(bindingComponent, root, localFieldCount);
        // The assignment order has no effect: every field is final and is set once before the
        // constructor returns.
        this.imageSpecialTreatment1 = imageSpecialTreatment1;
        this.imageSpecialTreatment2 = imageSpecialTreatment2;
        this.imageSpecialTreatment3 = imageSpecialTreatment3;
        this.textVestingDate = textVestingDate;
        this.containerMinMoney = containerMinMoney;
        this.containerPreferenceYield = containerPreferenceYield;
        this.buttonGeneralCreditFlag = buttonGeneralCreditFlag;
        this.buttonInstitutionalCreditFlag = buttonInstitutionalCreditFlag;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }
}
