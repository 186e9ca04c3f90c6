package calravex;

/**
 * Fully qualified class name of the view model.
 */
public final class EditScreeningViewModelName {
  public static String getClassName() {
    return "com.fenlazo.kabu.kaburoid.ui.search.screening2.edit.EditScreeningViewModel";
  }
}
