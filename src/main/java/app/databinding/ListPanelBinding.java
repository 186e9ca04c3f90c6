package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListPanelBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final FrameLayout contentFrame;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final RecyclerView listView;

  public final TextView emptyText;

  protected ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, FrameLayout contentFrame, LinearLayout leftLayout,
      LinearLayout rightLayout, RecyclerView listView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.listView = listView;
    this.emptyText = emptyText;
  }
}
