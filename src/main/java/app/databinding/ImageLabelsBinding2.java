/*
 * Base binding holding an AppCompat image view and three text views that a subclass passes in,
 * with no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelsBinding2 extends ViewDataBinding {

    // views
    public final AppCompatImageView buttonAdd;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * The image view is stored as buttonAdd, and the three texts keep their argument order in
     * firstText, secondText and thirdText.
     */
    protected ImageLabelsBinding2(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView buttonAdd, TextView firstText, TextView secondText
        , TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.buttonAdd = buttonAdd;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
