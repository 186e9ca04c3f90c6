package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.databinding.h_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.b0_2;

import com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.search.TelvolixSearchContainerViewModel;
import com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch;
import com.google.android.material.button.MaterialButton;

public class TelvolixSearchBinding2 extends TelvolixSearchBinding {

    private static final i_2 sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    // Writes the switch's checked state back into the view model's keep state
    private h_2 checkedListener = new h_2() {
        @Override public void a() {
            final boolean callbackArg0 = TelvolixSearchBinding2.this.switchOnly.isChecked();
            final TelvolixSearchContainerViewModel viewModel = TelvolixSearchBinding2.this.viewModel;
            final boolean viewModelNonNull0 = (viewModel)!= null;
            if (viewModelNonNull0) {
                final b0_2<Boolean> viewModelGetKeepState1 = viewModel.getKeepState();
                final boolean viewModelGetKeepState1JavaLangObjectNull = (viewModelGetKeepState1) == null;
                if (!viewModelGetKeepState1JavaLangObjectNull) {
                    viewModelGetKeepState1.n(callbackArg0);
                }
            }
        }
    };

    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296426, 2);
        sViewsWithIds.put(2131296559, 3);
        sViewsWithIds.put(2131296391, 4);
        sViewsWithIds.put(2131296920, 5);
        sViewsWithIds.put(2131297361, 6);
        sViewsWithIds.put(2131296650, 7);
        sViewsWithIds.put(2131296385, 8);
    }

    public TelvolixSearchBinding2(final f_2 bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private boolean onLiveDataChanged(final b0_2<Boolean> callbackArg, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override protected boolean L(final int index, final Object source, final int id) {
        if (index != 0) {
            return false;
        }
        return onLiveDataChanged((b0_2<Boolean>) source, id);
    }

    @Override public void setViewModel(final TelvolixSearchContainerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        d(2);
        super.W();
    }

    @Override protected void o() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TelvolixSearchContainerViewModel viewModel = this.viewModel;
        boolean boxLangBooleanValueGet11 = false;

        if ((dirtyFlags & 0x7L) != 0) {
                final boolean viewModelNonNull0 = (viewModel)!= null;
                final LiveData<Boolean> viewModelKeepState1 = viewModelNonNull0 ? viewModel.getKeepState() : null;
                i0(0, viewModelKeepState1);
                boxLangBooleanValueGet11 = ViewDataBinding.Z(
                        (viewModelKeepState1 != null) ? viewModelKeepState1.e() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            y.a_2.a(this.switchOnly, boxLangBooleanValueGet11);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            y.a_2.b(this.switchOnly, null, checkedListener);
        }
    }

    @Override public boolean y() {
        synchronized(this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override public void z() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        this.W();
    }

    private TelvolixSearchBinding2(final f_2 bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[3]
                , (FragmentContainerView) bindings[7]
                , (LinearLayout) bindings[5]
                , (SwipeDisabledSwitch) bindings[1]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[0]
        );
        this.switchOnly.setTag(null);
        this.mboundView0.setTag(null);
        this.c0(root);
        this.z();
    }
}
