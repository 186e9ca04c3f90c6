/*
 * Keeps a layout's label recycler view and title text view as final fields. A subclass supplies
 * both through the protected constructor, along with the arguments ViewDataBinding needs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.LabelRecyclerView;

public abstract class LabelListBinding extends ViewDataBinding {
  public final LabelRecyclerView recyclerView;

  public final TextView titleText;

  protected LabelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelRecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
