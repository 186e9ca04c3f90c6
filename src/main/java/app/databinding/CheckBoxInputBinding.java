/*
 * Holds four view references that a concrete binding finds in its layout and passes in at
 * construction: a check box, a NumberInputFormView and two TextViews. Each is final, so the set
 * cannot change afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class CheckBoxInputBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormView numberInputForm;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;

    /**
     * Parameters are assigned in order to the same-named fields; _localFieldCount goes to
     * ViewDataBinding and sizes its observable tracking.
     */
    protected CheckBoxInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormView numberInputForm
        , android.widget.TextView firstText
        , android.widget.TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.numberInputForm = numberInputForm;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
