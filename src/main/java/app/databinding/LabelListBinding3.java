/*
 * Abstract holder for a labelled list block with an icon, a label recycler view, and title and
 * subtitle texts, filled once by a concrete binding through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.LabelRecyclerView;

public abstract class LabelListBinding3 extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final LabelRecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Views are stored in the order they arrive; the field count goes straight to ViewDataBinding.
   */
  protected LabelListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, LabelRecyclerView recyclerView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
