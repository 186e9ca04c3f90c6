package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;

public class RefreshListBinding2 extends ArrowNavListBinding {

    private static final i_2 sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297193, 1);
        sViewsWithIds.put(2131297053, 2);
        sViewsWithIds.put(2131297329, 3);
    }

    public RefreshListBinding2(final f_2 bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

    private RefreshListBinding2(final f_2 bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ArrowNavRecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.c0(root);
        this.z();
    }
}
