/*
 * Holds final references to four text views of one inflated layout, assigned in parameter order by
 * the protected constructor that a concrete subclass calls with the resolved views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding2 extends ViewDataBinding {
  public final TextView rankText;

  public final TextView textDiffRate;

  public final TextView thirdText;

  public final TextView fourthText;

  protected QuadTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankText, TextView textDiffRate, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankText = rankText;
    this.textDiffRate = textDiffRate;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
