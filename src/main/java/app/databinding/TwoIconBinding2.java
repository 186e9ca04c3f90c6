/*
 * Abstract holder that pairs two ImageViews with two TextViews, named prev and next. A subclass
 * passes them through the protected constructor, and they are kept in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoIconBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView prevIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView prevText;

  @NonNull
  public final TextView nextText;

  /**
   * Both ImageViews come before both TextViews in the parameter list. Swapping a prev and next
   * argument of the same type compiles unchanged.
   */
  protected TwoIconBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView prevIcon, ImageView nextIcon, TextView prevText, TextView nextText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prevIcon = prevIcon;
    this.nextIcon = nextIcon;
    this.prevText = prevText;
    this.nextText = nextText;
  }
}
