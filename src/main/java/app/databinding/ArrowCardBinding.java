/*
 * Holds direct references to the ten views of an arrow card layout, so callers can reach them
 * without looking each one up by id. The protected constructor passes the root and local field
 * count to ViewDataBinding, then stores each view argument in a public final field. The class
 * declares no binding variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ArrowCardBinding extends ViewDataBinding {
  @NonNull
  public final ArrowView arrowView;

  @NonNull
  public final MaterialButton buttonInfo;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imageCaution;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView textDiff;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView unitText;

  /**
   * Arguments map to fields by position, not by name: actionButton becomes buttonInfo, iconImage
   * becomes imageCaution and valueText becomes textDiff.
   */
  protected ArrowCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArrowView arrowView, MaterialButton actionButton, MaterialCardView cardView,
      AppCompatImageView iconImage, TextView titleText, TextView subtitleText, TextView valueText,
      TextView detailText, TextView noteText, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.buttonInfo = actionButton;
    this.cardView = cardView;
    this.imageCaution = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.textDiff = valueText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.unitText = unitText;
  }
}
