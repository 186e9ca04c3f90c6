package app.renrivan;

/**
 * Fully qualified class name of the view model.
 */
public final class RenriVanViewModelName {
  public static String getClassName() {
    return "com.fenlazo.kabu.kaburoid.ui.history.renrivan.list.RenriVanListViewModel";
  }
}
