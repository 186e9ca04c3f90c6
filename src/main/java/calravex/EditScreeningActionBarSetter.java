package calravex;

import com.fenlazo.kabu.kaburoid.ui.search.screening2.edit.EditScreeningFragment;

public final class EditScreeningActionBarSetter {
  public static void setActionBar(EditScreeningFragment injectedWidget,
      androidx.appcompat.app.a_2 actionBar) {
    injectedWidget.actionBar = actionBar;
  }
}
