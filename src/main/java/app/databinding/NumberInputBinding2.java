/*
 * Keeps an input form view and eight TextViews of one layout as final fields. A subclass sets them
 * once through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NumberInputBinding2 extends ViewDataBinding {
  public final com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormView inputForm;

  public final android.widget.TextView textEvalGainLoss;

  public final android.widget.TextView valueText;

  public final android.widget.TextView unitText;

  public final android.widget.TextView minText;

  public final android.widget.TextView maxText;

  public final android.widget.TextView hintText;

  public final android.widget.TextView errorText;

  public final android.widget.TextView helperText;

  /**
   * The second parameter is named labelText but is stored in textEvalGainLoss. Code that passes or
   * looks for the label view must use that field name.
   */
  protected NumberInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormView inputForm,
      android.widget.TextView labelText, android.widget.TextView valueText,
      android.widget.TextView unitText, android.widget.TextView minText,
      android.widget.TextView maxText, android.widget.TextView hintText,
      android.widget.TextView errorText, android.widget.TextView helperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputForm = inputForm;
    // This is the only assignment where the field name differs from its parameter. All the other
    // TextViews keep the same name as their parameter.
    this.textEvalGainLoss = labelText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.minText = minText;
    this.maxText = maxText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.helperText = helperText;
  }
}
