/*
 * Abstract holder for two MaterialTextView labels, prevText and nextText, set once by a subclass
 * through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TwoLabelBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialTextView prevText;

  @NonNull
  public final MaterialTextView nextText;

  /**
   * Both parameters share a type, so passing them in reverse compiles and swaps prev with next.
   */
  protected TwoLabelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView prevText, MaterialTextView nextText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prevText = prevText;
    this.nextText = nextText;
  }
}
