/*
 * Holds the fully qualified view-model class name that the key factory hands out.
 */
package app.actualposition;

public final class ActualPositionsViewModelName {
    public static String getClassName() {
        return "com.fenlazo.kabu.kaburoid.ui.history.actualposition.ActualPositionsContainerViewModel";
    }
}
