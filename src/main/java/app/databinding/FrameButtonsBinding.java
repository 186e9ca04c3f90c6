package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FrameButtonsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fourthPanel;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final FrameLayout firstPanel;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final FrameLayout secondPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout thirdPanel;

  protected FrameButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton positiveButton, MaterialButton negativeButton, FrameLayout firstPanel,
      FrameLayout secondPanel, FrameLayout thirdPanel, FrameLayout fourthPanel, TextView titleText,
      TextView messageText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fourthPanel = fourthPanel;
    this.footerText = footerText;
    this.messageText = messageText;
    this.negativeButton = negativeButton;
    this.firstPanel = firstPanel;
    this.positiveButton = positiveButton;
    this.secondPanel = secondPanel;
    this.titleText = titleText;
    this.thirdPanel = thirdPanel;
  }
}
