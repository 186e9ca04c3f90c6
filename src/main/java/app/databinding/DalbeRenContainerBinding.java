/*
 * Connects a ranking-selection layout to a DalbeRenContainerViewModel. Eight buttons each get a
 * ClickListener built with this binding as its callback and a fixed source id, and
 * _internalCallbackOnClick turns that id into a RankingType passed to the view model's
 * changeRankingType. The constructor fills an array of views with mapBindings, hands them to the
 * DalbeRenBinding superclass, attaches the included loading layout and calls invalidateAll. The
 * synchronized dirtyFlags word is the shared state: setViewModel and invalidateAll set bits,
 * executeBindings takes and clears them, and hasPendingBindings reads them together with the
 * loading layout's pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding.ClickListener;

import trade.codes.RankingType;

import com.fenlazo.kabu.kaburoid.ui.market.rankings.DalbeRenContainerViewModel;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

public class DalbeRenContainerBinding extends DalbeRenBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 14 matches the slot count passed to mapBindings. The include places the layout
        // named layout_loading under the view in slot 9, the ViewAnimator, and stores its binding
        // in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(9
                , new String[] {"layout_loading"}
                , new int[] {10}
                , new int[] {2131493085});
        // Views found by id rather than by binding tag go into slots 11, 12 and 13, later cast to
        // MaterialButton, FragmentContainerView and ErrorView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.button_watch_list, 11);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container, 12);
        sViewsWithIds.put(2131296819, 13);
    }

    // Bit 0x1: view model set, bit 0x2: full rebind requested.
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final LoadingBinding loadingLayout;
    private final View.OnClickListener reduceListener;
    private final View.OnClickListener volumeListener;
    private final View.OnClickListener raiseListener;
    private final View.OnClickListener incBuyListener;
    private final View.OnClickListener decBuyListener;
    private final View.OnClickListener incSellListener;
    private final View.OnClickListener decSellListener;
    private final View.OnClickListener tvalueListener;

    public DalbeRenContainerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns 14 slots, with the root in slot 0; a
        // view missing from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DalbeRenContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match each view's widget type, and the argument order must match the
        // DalbeRenBinding constructor. Slots 1 to 8 hold eight MaterialButtons that are not in
        // sViewsWithIds and are located by binding tag.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[7]
                , (MaterialButton) bindings[1]
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[5]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[11]
                , (FragmentContainerView) bindings[12]
                , (ErrorView) bindings[13]
                , (ViewAnimator) bindings[9]);
        // Clears the tags mapBindings used to find these views, so the views no longer carry
        // binding markers.
        this.buttonBuyingDecrease.setTag(null);
        this.buttonSellingDecrease.setTag(null);
        this.buttonWatchList.setTag(null);
        this.buttonBuyingIncrease.setTag(null);
        this.buttonTradingValue.setTag(null);
        this.buttonRaiseRate.setTag(null);
        this.buttonReduceRate.setTag(null);
        this.buttonVolume.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingBinding) bindings[10];
        // Registers the included loading binding as a child of this one.
        setContainedBinding(this.loadingLayout);
        this.viewAnimator.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        reduceListener = new ClickListener(this, 2);
        // Source ids pair with the switch in _internalCallbackOnClick: 1 RAISE, 2 REDUCE, 3
        // VOLUME, 4 TVALUE, 5 INC_SELL, 6 DEC_SELL, 7 INC_BUY, 8 DEC_BUY. Changing an id here
        // without changing its case sends clicks to the wrong ranking.
        volumeListener = new ClickListener(this, 3);
        raiseListener = new ClickListener(this, 1);
        incBuyListener = new ClickListener(this, 7);
        decBuyListener = new ClickListener(this, 8);
        incSellListener = new ClickListener(this, 5);
        decSellListener = new ClickListener(this, 6);
        tvalueListener = new ClickListener(this, 4);
        // Must run after loadingLayout and the listeners are assigned, since it calls into
        // loadingLayout and the pass it schedules attaches the listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                DalbeRenContainerViewModel viewModel = mViewModel;

                // The flag is true when a view model is present, and with none set a click is
                // ignored. The model is read at click time, so setting a new one needs no listener
                // change.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeRankingType(RankingType.RAISE);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                DalbeRenContainerViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeRankingType(RankingType.REDUCE);
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                DalbeRenContainerViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeRankingType(RankingType.VOLUME);
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                DalbeRenContainerViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeRankingType(RankingType.TVALUE);
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                DalbeRenContainerViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeRankingType(RankingType.INC_SELL);
                }
                break;
            }
            case 6: {
                boolean viewModelJavaLangObjectNull = false;
                DalbeRenContainerViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeRankingType(RankingType.DEC_SELL);
                }
                break;
            }
            case 7: {
                boolean viewModelJavaLangObjectNull = false;
                DalbeRenContainerViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeRankingType(RankingType.INC_BUY);
                }
                break;
            }
            case 8: {
                boolean viewModelJavaLangObjectNull = false;
                DalbeRenContainerViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeRankingType(RankingType.DEC_BUY);
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(DalbeRenContainerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 2 is the same variable id that setVariable accepts, so observers of that id learn of the
        // new model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so bits set while this pass runs are kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners. Trace: the constructor's invalidateAll sets
        // 0x2, so the first pass attaches all eight; a later setViewModel sets only 0x1, so its
        // pass skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonBuyingDecrease.setOnClickListener(decBuyListener);
            this.buttonSellingDecrease.setOnClickListener(decSellListener);
            this.buttonSellingIncrease.setOnClickListener(incSellListener);
            this.buttonBuyingIncrease.setOnClickListener(incBuyListener);
            this.buttonTradingValue.setOnClickListener(tvalueListener);
            this.buttonRaiseRate.setOnClickListener(raiseListener);
            this.buttonReduceRate.setOnClickListener(reduceListener);
            this.buttonVolume.setOnClickListener(volumeListener);
        }
        // Runs the included loading layout's pending bindings in the same pass.
        executeBindingsOn(loadingLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so the whole tree is reported.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because a full rebind covers the view-model bit, so 0x1 is
            // dropped.
            dirtyFlags = 0x2L;
        }
        // Also marks the included layout dirty so it is rebound as well.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, and other ids return false so the caller can tell the variable
        // does not belong to this layout. A non-view-model object passed with id 2 fails the cast.
        if (2 == variableId) {
            setViewModel((DalbeRenContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
