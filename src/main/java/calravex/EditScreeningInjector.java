package calravex;

import com.fenlazo.kabu.kaburoid.ui.search.screening2.edit.EditScreeningFragment;

public interface EditScreeningInjector {
  void inject(EditScreeningFragment editScreeningFragment);
}
