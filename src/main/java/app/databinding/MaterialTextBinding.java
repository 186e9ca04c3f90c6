/*
 * Abstract binding base for a row with title, subtitle and value texts between top and bottom
 * divider views. It only stores the five views passed in by subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MaterialTextBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView valueText;

  /**
   * The dividers come before the texts here even though fields are declared in a different order,
   * so subclasses must follow this signature.
   */
  protected MaterialTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, View topDivider, MaterialTextView titleText,
      MaterialTextView subtitleText, MaterialTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
