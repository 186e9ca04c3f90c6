/*
 * Holds a frame, a material button, a recycler list and an empty-state text view for a list
 * screen, each assigned once by the protected constructor from views a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FrameRecyclerBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appBar;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptyText;

  /**
   * Parameter names differ from the fields: frame becomes appBar and actionButton becomes
   * buttonCancel.
   */
  protected FrameRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, MaterialButton actionButton, RecyclerView list, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = frame;
    this.buttonCancel = actionButton;
    this.list = list;
    this.emptyText = emptyText;
  }
}
