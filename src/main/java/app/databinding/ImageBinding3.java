/*
 * A subclass passes the layout's banner image view to the protected constructor, which keeps it in
 * the final imageBanner field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding3 extends ViewDataBinding {
  public final ImageView imageBanner;

  protected ImageBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBanner = imageBanner;
  }
}
