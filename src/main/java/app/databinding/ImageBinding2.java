package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

public class ImageBinding2 extends ImageBinding {

    private static final i_2 sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    public ImageBinding2(final f_2 bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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

    private ImageBinding2(final f_2 bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[0]
        );
        this.imageView.setTag(null);
        this.c0(root);
        this.z();
    }
}
