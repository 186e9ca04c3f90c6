/*
 * Holds final references to a chart screen's views, among them four MaterialButtons, a save
 * button, a drawing view, a list, a view animator and a nested ColorPickerBinding. A subclass
 * passes every view by position to the constructor, which stores each one once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductChartBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton buttonCancel;
    public final com.google.android.material.button.MaterialButton buttonCustom;
    public final com.google.android.material.button.MaterialButton buttonDefault;
    public final com.google.android.material.button.MaterialButton buttonPalette;
    public final android.widget.Button buttonSave;
    public final android.widget.FrameLayout chartContainer;
    public final android.widget.LinearLayout legendLayout;
    public final android.widget.LinearLayout footerLayout;
    /**
     * A binding object for an included layout rather than a view; its own views are reached
     * through it.
     */
    public final ColorPickerBinding includeColorPicker;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.fenlazo.kabu.kaburoid.ui.product.chart.SkiaDrawView chartView;
    public final android.widget.TextView titleText;
    public final android.widget.ViewAnimator viewAnimator;
    public final android.view.View dividerView;
    public final android.view.View shadowView;

    /**
     * Parameters are positional and their names differ from the fields. buttonOne to buttonFour
     * become buttonCancel, buttonCustom, buttonDefault and buttonPalette, loadButton becomes
     * buttonSave, and includedLayout becomes includeColorPicker. A subclass must pass views in
     * exactly this order.
     */
    protected ProductChartBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton buttonOne
        , com.google.android.material.button.MaterialButton buttonTwo
        , com.google.android.material.button.MaterialButton buttonThree
        , com.google.android.material.button.MaterialButton buttonFour
        , android.widget.Button loadButton
        , android.widget.FrameLayout chartContainer
        , android.widget.LinearLayout legendLayout
        , android.widget.LinearLayout footerLayout
        , ColorPickerBinding includedLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.fenlazo.kabu.kaburoid.ui.product.chart.SkiaDrawView chartView
        , android.widget.TextView titleText
        , android.widget.ViewAnimator viewAnimator
        , android.view.View dividerView
        , android.view.View shadowView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonCancel = buttonOne;
        this.buttonCustom = buttonTwo;
        this.buttonDefault = buttonThree;
        this.buttonPalette = buttonFour;
        this.buttonSave = loadButton;
        this.chartContainer = chartContainer;
        this.legendLayout = legendLayout;
        this.footerLayout = footerLayout;
        this.includeColorPicker = includedLayout;
        this.recyclerView = recyclerView;
        this.chartView = chartView;
        this.titleText = titleText;
        this.viewAnimator = viewAnimator;
        this.dividerView = dividerView;
        this.shadowView = shadowView;
    }
}
