/*
 * Holds typed references to a news filter layout's views and the NewsFilterViewModel that the
 * layout binds. The views are toggle groups, period and category buttons, radio buttons, an edit
 * text inside a scroll view, and title and hint texts. A subclass supplies all views through the
 * protected constructor, which stores each in a public final field. setViewModel is left to the
 * subclass; getViewModel reads mViewModel, which is null until a model is stored there.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.news.filter.NewsFilterViewModel;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;
import com.fenlazo.kabu.kaburoid.ui.share.widget.KeyboardControlScrollView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class NewsFilterBinding extends ViewDataBinding {
    /**
     * button4 is the only plain Button; every other button reference here is a MaterialButton.
     */
    public final Button button4;
    public final MaterialButton allCategoryButton;
    public final MaterialButton allPeriodButton;
    public final MaterialButton buttonCancel;
    public final MaterialButton containerFilterControl;
    public final MaterialButton button3;
    public final MaterialButton oneWeekButton;
    public final MaterialButton oneYearButton;
    public final MaterialButton newButton;
    public final MaterialButton oldButton;
    public final RadioButton radio8;
    public final MaterialButton filterButton;
    public final RadioButton radio7;
    public final ClearFocusEditText editTextKeyword;
    public final KeyboardControlScrollView editNewsQuery;
    public final RadioGroup radioGroup;
    public final TextView text10;
    public final TextView text11;
    /**
     * Four MaterialButtonToggleGroup references (toggle, toggle2, toggleGroupNewsType and
     * orderToggleGroup) each track the checked state of their own child buttons.
     */
    public final MaterialButtonToggleGroup toggle;
    public final MaterialButtonToggleGroup toggle2;
    public final MaterialButtonToggleGroup toggleGroupNewsType;
    public final TextView hintText;
    public final MaterialButton buttonClear;
    public final MaterialButton buttonWholePeriod;
    public final MaterialButton buttonSpecificPeriod;
    public final MaterialButton buttonDetailNewsCategory;
    public final MaterialButton buttonActivateFilters;
    public final TextView titleText;
    public final MaterialButtonToggleGroup orderToggleGroup;

    @Bindable
    protected NewsFilterViewModel mViewModel;

    /**
     * All 29 view parameters are stored unchanged, in the order a subclass passes them. Swapping
     * two parameters of the same type compiles but wires the wrong view to a field.
     */
    protected NewsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button4
        , MaterialButton allCategoryButton
        , MaterialButton allPeriodButton
        , MaterialButton buttonCancel
        , MaterialButton containerFilterControl
        , MaterialButton button3
        , MaterialButton oneWeekButton
        , MaterialButton oneYearButton
        , MaterialButton newButton
        , MaterialButton oldButton
        , RadioButton radio8
        , MaterialButton filterButton
        , RadioButton radio7
        , ClearFocusEditText editTextKeyword
        , KeyboardControlScrollView editNewsQuery
        , RadioGroup radioGroup
        , TextView text10
        , TextView text11
        , MaterialButtonToggleGroup toggle
        , MaterialButtonToggleGroup toggle2
        , MaterialButtonToggleGroup toggleGroupNewsType
        , TextView hintText
        , MaterialButton buttonClear
        , MaterialButton buttonWholePeriod
        , MaterialButton buttonSpecificPeriod
        , MaterialButton buttonDetailNewsCategory
        , MaterialButton buttonActivateFilters
        , TextView titleText
        , MaterialButtonToggleGroup orderToggleGroup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button4 = button4;
        this.allCategoryButton = allCategoryButton;
        this.allPeriodButton = allPeriodButton;
        this.buttonCancel = buttonCancel;
        this.containerFilterControl = containerFilterControl;
        this.button3 = button3;
        this.oneWeekButton = oneWeekButton;
        this.oneYearButton = oneYearButton;
        this.newButton = newButton;
        this.oldButton = oldButton;
        this.radio8 = radio8;
        this.filterButton = filterButton;
        this.radio7 = radio7;
        this.editTextKeyword = editTextKeyword;
        // editNewsQuery holds the KeyboardControlScrollView; the edit text itself is
        // editTextKeyword.
        this.editNewsQuery = editNewsQuery;
        this.radioGroup = radioGroup;
        this.text10 = text10;
        this.text11 = text11;
        this.toggle = toggle;
        this.toggle2 = toggle2;
        this.toggleGroupNewsType = toggleGroupNewsType;
        this.hintText = hintText;
        this.buttonClear = buttonClear;
        this.buttonWholePeriod = buttonWholePeriod;
        this.buttonSpecificPeriod = buttonSpecificPeriod;
        this.buttonDetailNewsCategory = buttonDetailNewsCategory;
        this.buttonActivateFilters = buttonActivateFilters;
        this.titleText = titleText;
        this.orderToggleGroup = orderToggleGroup;
    }

    public abstract void setViewModel(@Nullable NewsFilterViewModel viewModel);

    @Nullable
    public NewsFilterViewModel getViewModel() {
        return mViewModel;
    }
}
