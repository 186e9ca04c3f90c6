/*
 * Stores the given AlertDialog in the fragment's progressDialog field, despite the method's name.
 */
package calravex;

import com.fenlazo.kabu.kaburoid.ui.search.screening2.edit.CalraVexDialogFragment;

public final class EditScreeningActionBarSetter {
  public static void setActionBar(CalraVexDialogFragment injectedWidget,
      androidx.appcompat.app.AlertDialog actionBar) {
    injectedWidget.progressDialog = actionBar;
  }
}
