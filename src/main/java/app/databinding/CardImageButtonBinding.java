package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.google.android.material.card.MaterialCardView;

public class CardImageButtonBinding extends CloseTextBinding {

    private static final i_2 sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private final MaterialCardView cardView;

    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.facebook.stetho.R.id.text, 1);
        sViewsWithIds.put(2131296418, 2);
    }

    public CardImageButtonBinding(final f_2 bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override protected boolean L(final int index, final Object source, final int id) {
        return false;
    }

    @Override protected void o() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override public boolean y() {
        synchronized(this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override public void z() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.W();
    }

    private CardImageButtonBinding(final f_2 bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[2]
                , (TextView) bindings[1]
        );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.c0(root);
        this.z();
    }
}
