/*
 * Holds the views of a card layout, the material card itself and four text views, as public final
 * fields. The protected constructor assigns them once, and concrete subclasses call it with views
 * they have already found.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class FourTextCardBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView extraText;

  /**
   * Views are stored by parameter position, so a subclass must pass title, subtitle, value and
   * extra text in that sequence.
   */
  protected FourTextCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, TextView titleText, TextView subtitleText, TextView valueText,
      TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.extraText = extraText;
  }
}
