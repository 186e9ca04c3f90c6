/*
 * Collects typed references to a form layout's views: radio buttons and their group, an edit text
 * inside a KeyboardControlScrollView, text views, two linear layouts, and cancel, clear, submit
 * and period buttons. A subclass finds each view in the inflated layout and passes all 21 to the
 * protected constructor, which stores each one in a public final field. The class declares no
 * layout variables and no methods besides the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;
import com.fenlazo.kabu.kaburoid.ui.share.widget.KeyboardControlScrollView;
import com.google.android.material.button.MaterialButton;

public abstract class RadioFormBinding extends ViewDataBinding {
    public final RadioButton radio12;
    public final MaterialButton buttonCancel;
    public final MaterialButton buttonClear;
    public final RadioButton radio8;
    /**
     * buttonSubmit is a plain Button, while the cancel, clear and specific-period buttons are
     * MaterialButton, so MaterialButton-only calls need a cast on it.
     */
    public final Button buttonSubmit;
    public final RadioButton radio9;
    public final RadioButton radio11;
    public final RadioButton radio10;
    public final ClearFocusEditText editText;
    public final KeyboardControlScrollView sectionScrollView;
    /**
     * radioGroup is the one RadioGroup reference. The eleven RadioButton fields are held
     * individually, and nothing here ties any of them to that group.
     */
    public final RadioGroup radioGroup;
    public final TextView text10;
    public final TextView text17;
    public final LinearLayout leftPanel;
    public final LinearLayout layout4;
    public final RadioButton radioOptionOne;
    public final RadioButton radioOptionThree;
    public final RadioButton radioOptionTwo;
    public final RadioButton radioDaily;
    public final MaterialButton buttonSpecificPeriod;
    public final TextView titleText;

    /**
     * Parameters are not grouped by type, so swapping two of the same type compiles but wires the
     * wrong view to a field.
     */
    protected RadioFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radio12
        , MaterialButton buttonCancel
        , MaterialButton buttonClear
        , RadioButton radio8
        , Button buttonSubmit
        , RadioButton radio9
        , RadioButton radio11
        , RadioButton radio10
        , ClearFocusEditText editText
        , KeyboardControlScrollView sectionScrollView
        , RadioGroup radioGroup
        , TextView text10
        , TextView text17
        , LinearLayout leftPanel
        , LinearLayout layout4
        , RadioButton radioOptionOne
        , RadioButton radioOptionThree
        , RadioButton radioOptionTwo
        , RadioButton radioDaily
        , MaterialButton buttonSpecificPeriod
        , TextView titleText
        ) {
        // The super call must run first, as Java requires, and _localFieldCount sizes
        // ViewDataBinding's tracking of observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.radio12 = radio12;
        this.buttonCancel = buttonCancel;
        this.buttonClear = buttonClear;
        this.radio8 = radio8;
        this.buttonSubmit = buttonSubmit;
        this.radio9 = radio9;
        this.radio11 = radio11;
        this.radio10 = radio10;
        this.editText = editText;
        this.sectionScrollView = sectionScrollView;
        this.radioGroup = radioGroup;
        this.text10 = text10;
        this.text17 = text17;
        this.leftPanel = leftPanel;
        this.layout4 = layout4;
        this.radioOptionOne = radioOptionOne;
        this.radioOptionThree = radioOptionThree;
        this.radioOptionTwo = radioOptionTwo;
        this.radioDaily = radioDaily;
        this.buttonSpecificPeriod = buttonSpecificPeriod;
        this.titleText = titleText;
    }
}
