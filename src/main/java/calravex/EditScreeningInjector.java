/*
 * Declares how a CalraVexDialogFragment receives its injected fields.
 */
package calravex;

import com.fenlazo.kabu.kaburoid.ui.search.screening2.edit.CalraVexDialogFragment;

public interface EditScreeningInjector {
  void inject(CalraVexDialogFragment editScreeningFragment);
}
