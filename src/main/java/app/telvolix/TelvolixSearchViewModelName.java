/*
 * Holds the fully qualified view-model class name that the key factory hands out.
 */
package app.telvolix;

public final class TelvolixSearchViewModelName {
    public static String getClassName() {
        return "com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.search.TelvolixSearchContainerViewModel";
    }
}
