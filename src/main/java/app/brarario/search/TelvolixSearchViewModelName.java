/*
 * Returns a fixed, fully qualified view model class name that serves as a lookup key.
 */
package app.brarario.search;

public final class TelvolixSearchViewModelName {
    public static String getViewModelClassName() {
        return "com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.search.result.TelvolixSearchViewModel";
    }
}
