/*
 * Abstract holder for a panel with a cancel button, a content frame, left and right linear
 * layouts, a recycler view, an empty-state text and a further frame container. A subclass passes
 * all seven views in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListPanelBinding extends ViewDataBinding {
  public final MaterialButton buttonCancel;

  public final FrameLayout contentFrame;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final RecyclerView recyclerView;

  public final TextView emptyText;
  /**
   * Declared with the fully qualified name, but it is the same FrameLayout type as contentFrame.
   */
  public final android.widget.FrameLayout containerRealtimeRestriction;

  /**
   * Every field is final, so these references are fixed for the binding's life.
   */
  protected ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCancel, FrameLayout contentFrame, LinearLayout leftLayout,
      LinearLayout rightLayout, RecyclerView recyclerView, TextView emptyText, android.widget.FrameLayout containerRealtimeRestriction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.contentFrame = contentFrame;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.containerRealtimeRestriction = containerRealtimeRestriction;
  }
}
