package app.ui.accountstatus;

/**
 * The fully qualified name of the ViewModel.
 */
public final class TatePositionsContainerViewModelName {
    /** The fully qualified name of the ViewModel. */
    public static String getClassName() {
        return "com.fenlazo.kabu.kaburoid.ui.history.tateposition.TatePositionsContainerViewModel";
    }
}
