/*
 * Abstract holder for a colour-picker layout: a MaterialButton, a ColorPickerView, a scroll view,
 * three seek bars with their value texts, a hex value text and three labels. The constructor
 * receives every view by position and assigns each one to a public final field. A subclass must
 * therefore pass the views in exactly the parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView;
import com.google.android.material.button.MaterialButton;
import com.jaredrummler.android.colorpicker.ColorPickerView;

public abstract class ColorPickerBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonRGB;
    @NonNull
    public final ColorPickerView colorWheel;
    @NonNull
    public final ArrowNavNestedScrollView scrollView;
    @NonNull
    public final AppCompatSeekBar seekBarRed;
    @NonNull
    public final AppCompatSeekBar seekBarGreen;
    @NonNull
    public final AppCompatSeekBar seekBarBlue;
    @NonNull
    public final TextView redValue;
    @NonNull
    public final TextView greenValue;
    @NonNull
    public final TextView blueValue;
    @NonNull
    public final TextView hexValue;
    @NonNull
    public final TextView previewLabel;
    @NonNull
    public final TextView hexLabel;
    @NonNull
    public final TextView alphaLabel;

    /**
     * Arguments are matched by position, not by name: the closeButton argument is stored as
     * buttonRGB and colorPickerView as colorWheel. Swapping two arguments of the same type would
     * wire the wrong view into a field without any error.
     */
    protected ColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton closeButton
        , com.jaredrummler.android.colorpicker.ColorPickerView colorPickerView
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView scrollView
        , androidx.appcompat.widget.AppCompatSeekBar redSlider
        , androidx.appcompat.widget.AppCompatSeekBar greenSlider
        , androidx.appcompat.widget.AppCompatSeekBar blueSlider
        , android.widget.TextView redValue
        , android.widget.TextView greenValue
        , android.widget.TextView blueValue
        , android.widget.TextView hexValue
        , android.widget.TextView previewLabel
        , android.widget.TextView hexLabel
        , android.widget.TextView alphaLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRGB = closeButton;
        this.colorWheel = colorPickerView;
        this.scrollView = scrollView;
        // The three slider arguments fill seekBarRed, seekBarGreen and seekBarBlue in that order,
        // and the value texts below follow the same red, green, blue order.
        this.seekBarRed = redSlider;
        this.seekBarGreen = greenSlider;
        this.seekBarBlue = blueSlider;
        this.redValue = redValue;
        this.greenValue = greenValue;
        this.blueValue = blueValue;
        this.hexValue = hexValue;
        this.previewLabel = previewLabel;
        this.hexLabel = hexLabel;
        this.alphaLabel = alphaLabel;
    }

}
