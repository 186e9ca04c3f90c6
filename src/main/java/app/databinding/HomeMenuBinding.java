/*
 * Exposes a home menu item's views, including a badge, a card, a ConstraintLayout, three image
 * views and a title text view, as public final fields fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BadgeView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.HomeMenuCardView;

public abstract class HomeMenuBinding extends ViewDataBinding {
    public final BadgeView badgeView;
    public final HomeMenuCardView cardView;
    public final ConstraintLayout fragmentContainer;
    public final AppCompatImageView icon;
    public final AppCompatImageView imageCaution;
    public final AppCompatImageView imageExternalLink;
    public final TextView title;

    protected HomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BadgeView badgeView
        , HomeMenuCardView cardView
        , ConstraintLayout fragmentContainer
        , AppCompatImageView icon
        , AppCompatImageView imageCaution
        , AppCompatImageView imageExternalLink
        , TextView title
        ) {
        // The views arrive already found and cast by a subclass; the three AppCompatImageView
        // parameters share one type, so their order in the subclass call decides which field each
        // view lands in.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.cardView = cardView;
        this.fragmentContainer = fragmentContainer;
        this.icon = icon;
        this.imageCaution = imageCaution;
        this.imageExternalLink = imageExternalLink;
        this.title = title;
    }
}
