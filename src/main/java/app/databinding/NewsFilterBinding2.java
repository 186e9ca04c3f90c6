/*
 * Binds the news filter layout and routes seven button clicks to its view model. The constructor
 * creates one ClickListener per button, each carrying a numeric id, and executeBindings attaches
 * them when bit 2 of the dirty flags is set. A click calls back into _internalCallbackOnClick,
 * which reads the current view model and sets either a news category or a sort order. setViewModel
 * only stores the model and marks bit 1, since listeners look up the model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.ui.share.news.filter.NewsFilterViewModel;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;
import com.fenlazo.kabu.kaburoid.ui.share.widget.KeyboardControlScrollView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import trade.codes.NewOldType;
import trade.codes.NewsCategoryType;
import app.databinding.ClickListener;

public class NewsFilterBinding2 extends NewsFilterBinding implements ClickListener.ClickCallback {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Slots 8 to 30 come from this map; slot 0, the root, and slots 1 to 7, the seven clickable
    // views, are found by their binding tags.
    viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.containerFilterControl, 8);
    viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.editNewsQuery, 9);
    viewIdMap.put(2131296806, 10);
    viewIdMap.put(2131297050, 11);
    viewIdMap.put(2131296596, 12);
    viewIdMap.put(2131296563, 13);
    viewIdMap.put(2131297328, 14);
    viewIdMap.put(2131297541, 15);
    viewIdMap.put(2131297558, 16);
    viewIdMap.put(2131296423, 17);
    viewIdMap.put(2131297562, 18);
    viewIdMap.put(2131296395, 19);
    viewIdMap.put(2131296376, 20);
    viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.toggle_group_news_type, 21);
    viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.hint_text, 22);
    viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.button_clear, 23);
    viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.button_whole_period, 24);
    viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.buttonSpecificPeriod, 25);
    viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.button_detail_news_category, 26);
    viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.button_activate_filters, 28);
    viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.titleText, 29);
    viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.order_toggle_group, 30);
  }

  private final LinearLayout rootLayout;

  // listeners
  private final OnClickListener newSortListener;

  private final OnClickListener edinetCategoryListener;

  private final OnClickListener timelyCategoryListener;

  private final OnClickListener allCategoryListener;

  private final OnClickListener oldSortListener;

  private final OnClickListener reportCategoryListener;

  private final OnClickListener newsCategoryListener;

  // runtime flag
  private long dirtyFlags = -1L;

  public NewsFilterBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // Thirty-one slots cover indexes 0 to 30.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 31, includedLayouts, viewIdMap));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // sourceId is the id given to the ClickListener in the constructor. The model is read at click
    // time, so a model set after binding is used without rebinding, and a null model makes the
    // click do nothing. For example, tapping oneWeekButton fires id 4, and case 4 calls
    // setNewsCategory(EDINET).
    boolean variableRef = false;
    // Ids outside 1 to 7 match no case and are ignored.
    switch(sourceId) {
      case 1: {
        NewsFilterViewModel viewModel = mViewModel;
           variableRef = (viewModel != null);

        if (variableRef) {
          viewModel.setNewsCategory(NewsCategoryType.ALL);
        }
        break;
      }
      case 2: {
        NewsFilterViewModel viewModel = mViewModel;
           variableRef = (viewModel != null);

        if (variableRef) {
          viewModel.setNewsCategory(NewsCategoryType.NEWS);
        }
        break;
      }
      case 3: {
        NewsFilterViewModel viewModel = mViewModel;
           variableRef = (viewModel != null);

        if (variableRef) {
          viewModel.setNewsCategory(NewsCategoryType.TIMELY);
        }
        break;
      }
      case 4: {
        NewsFilterViewModel viewModel = mViewModel;
           variableRef = (viewModel != null);

        if (variableRef) {
          viewModel.setNewsCategory(NewsCategoryType.EDINET);
        }
        break;
      }
      case 5: {
        NewsFilterViewModel viewModel = mViewModel;
           variableRef = (viewModel != null);

        if (variableRef) {
          viewModel.setNewsCategory(NewsCategoryType.REPORT);
        }
        break;
      }
      case 6: {
        NewsFilterViewModel viewModel = mViewModel;
           variableRef = (viewModel != null);

        if (variableRef) {
          viewModel.setSortType(NewOldType.NEW);
        }
        break;
      }
      case 7: {
        NewsFilterViewModel viewModel = mViewModel;
           variableRef = (viewModel != null);

        if (variableRef) {
          viewModel.setSortType(NewOldType.OLD);
        }
        break;
      }
    }
  }

  @Override
  public void setViewModel(@Nullable NewsFilterViewModel viewModel) {
    // Stored before marking dirty, so the notified rebind reads the new model.
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    // Property id 2 is the same id that setVariable accepts for the view model.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Takes a snapshot and clears it under the lock, so flags set while this pass runs count
    // toward the next pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Only bit 2 attaches listeners. The initial value -1 and invalidateAll set it, but
    // setViewModel sets only bit 1. For example, after setViewModel the flags are 1, 1 & 2 is 0,
    // and the listeners stay as they are.
    if ((dirtyFlags & 2L) != 0) {
      this.allCategoryButton.setOnClickListener(allCategoryListener);
      // Each button's action is fixed by the listener it gets here. allPeriodButton fires id 5,
      // setting the REPORT category, and oneYearButton fires id 6, setting the NEW sort.
      this.allPeriodButton.setOnClickListener(reportCategoryListener);
      this.oneWeekButton.setOnClickListener(edinetCategoryListener);
      this.oneYearButton.setOnClickListener(newSortListener);
      this.newButton.setOnClickListener(newsCategoryListener);
      this.oldButton.setOnClickListener(oldSortListener);
      this.filterButton.setOnClickListener(timelyCategoryListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  private NewsFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, and slot numbers come from the tags and
    // map above, so both must change together.
    super(bindingComponent, root, 0
        , (Button) bindings[20]
        , (MaterialButton) bindings[1]
        , (MaterialButton) bindings[5]
        , (MaterialButton) bindings[19]
        , (MaterialButton) bindings[8]
        , (MaterialButton) bindings[17]
        , (MaterialButton) bindings[4]
        , (MaterialButton) bindings[6]
        , (MaterialButton) bindings[2]
        , (MaterialButton) bindings[7]
        , (RadioButton) bindings[13]
        , (MaterialButton) bindings[3]
        , (RadioButton) bindings[12]
        , (ClearFocusEditText) bindings[10]
        , (KeyboardControlScrollView) bindings[9]
        , (RadioGroup) bindings[11]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (MaterialButtonToggleGroup) bindings[16]
        , (MaterialButtonToggleGroup) bindings[18]
        , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (com.google.android.material.button.MaterialButton) bindings[23]
        , (com.google.android.material.button.MaterialButton) bindings[24]
        , (com.google.android.material.button.MaterialButton) bindings[25]
        , (com.google.android.material.button.MaterialButton) bindings[26]
        , (com.google.android.material.button.MaterialButton) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[30]
        );
    // Clears the mapping tags on the seven clickable views and the root once they are captured.
    this.allCategoryButton.setTag(null);
    this.allPeriodButton.setTag(null);
    this.oneWeekButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.oneYearButton.setTag(null);
    this.newButton.setTag(null);
    this.oldButton.setTag(null);
    this.filterButton.setTag(null);
    setRootTag(root);
    // listeners
    this.newSortListener = new ClickListener(this, 6);
    this.edinetCategoryListener = new ClickListener(this, 4);
    this.timelyCategoryListener = new ClickListener(this, 3);
    this.allCategoryListener = new ClickListener(this, 1);
    this.oldSortListener = new ClickListener(this, 7);
    this.reportCategoryListener = new ClickListener(this, 5);
    this.newsCategoryListener = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 2 is accepted. Any other id returns false, so callers can tell the variable was not
    // handled.
    if (2 == variableId) {
      setViewModel((NewsFilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
