/*
 * Exposes the three divider views and four MaterialTextView labels of one layout as public final
 * fields. The protected constructor passes the root and local field count to ViewDataBinding and
 * stores the seven views in the order received. A subclass must therefore pass the top, middle and
 * bottom dividers, then labels one to four.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FourLabelBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialTextView labelOne;

  @NonNull
  public final MaterialTextView labelTwo;

  @NonNull
  public final MaterialTextView labelThree;

  @NonNull
  public final MaterialTextView labelFour;

  protected FourLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View middleDivider, View bottomDivider, MaterialTextView labelOne,
      MaterialTextView labelTwo, MaterialTextView labelThree, MaterialTextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }
}
