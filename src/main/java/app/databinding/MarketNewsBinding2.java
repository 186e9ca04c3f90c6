/*
 * Binds a news layout whose four tab buttons each select a news category on a
 * MarketNewsContainerViewModel. Views are found in one mapBindings pass and passed by slot to
 * MarketNewsBinding. Four ClickListener instances, each built with a source id, route taps into
 * _internalCallbackOnClick, which maps that id to a category and calls selectType. setViewModel
 * and setVariable mark flag 0x1, but executeBindings acts only on flag 0x2, which invalidateAll
 * sets. The listeners are therefore attached on the first bind after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;
import com.fenlazo.kabu.kaburoid.ui.share.news.MarketNewsContainerViewModel;

import app.databinding.ClickListener;

/**
 * Implementing ClickCallback lets the ClickListener objects built in the constructor call back
 * into this binding with their source id.
 */
public class MarketNewsBinding2 extends MarketNewsBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 are views found by id; the tab buttons in slots 1 to 4 are not listed here,
        // and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.type_group, 5);
        sViewsWithIds.put(R.id.type_text, 6);
        sViewsWithIds.put(R.id.tag_spinner, 7);
        sViewsWithIds.put(R.id.content_text, 8);
        sViewsWithIds.put(R.id.news_page, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    @Nullable
    private final android.view.View.OnClickListener fourthClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    public MarketNewsBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 10 covers slot 0, the root, through slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MarketNewsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example, slot 4
        // is the first button argument and slot 7 (tag_spinner) is cast to MaterialButton.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[5]
            );
        // The four tab buttons were located by their binding tags during mapping, so those tags
        // are cleared once the references are held.
        this.tabAllButton.setTag(null);
        this.tabEdinetButton.setTag(null);
        this.tabIndexButton.setTag(null);
        this.tabOtherButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        thirdClickListener = new ClickListener(this, 3);
        fourthClickListener = new ClickListener(this, 4);
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings tests before attaching listeners; bit 0x1
                // tracks the view model and is not set here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable MarketNewsContainerViewModel viewModel) {
        // The field is assigned before the dirty bit is set, so the next rebind, or any click,
        // sees the new value; setVariable accepts the same id, 2, that is passed to
        // notifyPropertyChanged.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A view-model change alone (flag 0x1) rebinds nothing, because the listeners read
        // mViewModel at click time rather than capturing it.
        if ((dirtyFlags & 0x2L) != 0L) {
            // Source ids by button: tabAllButton gets 4 (REPORT), tabEdinetButton 3 (EDINET),
            // tabIndexButton 1 (NEWS) and tabOtherButton 2 (TIMELY).
            this.tabAllButton.setOnClickListener(fourthClickListener);
            this.tabEdinetButton.setOnClickListener(thirdClickListener);
            this.tabIndexButton.setOnClickListener(firstClickListener);
            this.tabOtherButton.setOnClickListener(secondClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenlazo.kabu.kaburoid.ui.share.news.MarketNewsContainerViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call. A tap before any view model is set does nothing;
        // for example, tabIndexButton arrives as source id 1 and calls selectType(NEWS) only when
        // the local is non-null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectType(trade.codes.NewsCategoryType.NEWS);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectType(trade.codes.NewsCategoryType.TIMELY);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectType(trade.codes.NewsCategoryType.EDINET);
                }
                break;
            }
            // Source id 4 comes from tabAllButton's listener, and any id outside 1 to 4 matches no
            // case and is ignored.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectType(trade.codes.NewsCategoryType.REPORT);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 2 returns false, so the caller knows the variable does not belong to
        // this layout; a non-null object of another type under id 2 makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((MarketNewsContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
