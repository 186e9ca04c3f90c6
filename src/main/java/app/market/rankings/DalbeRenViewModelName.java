package app.market.rankings;

/**
 * Fully qualified class name of the view model.
 */
public final class DalbeRenViewModelName {
  public static String getClassName() {
    return "com.fenlazo.kabu.kaburoid.ui.market.rankings.list.DalbeRenViewModel";
  }
}
