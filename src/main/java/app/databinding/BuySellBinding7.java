package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView;

public class BuySellBinding7 extends BuySellBinding5 {

    private static final i_2 sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296599, 1);
        sViewsWithIds.put(com.facebook.stetho.R.id.text, 2);
        sViewsWithIds.put(2131297464, 3);
    }

    public BuySellBinding7(final f_2 bindingComponent, final View root) {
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

    private BuySellBinding7(final f_2 bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
                , (BuySellView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.c0(root);
        this.z();
    }
}
