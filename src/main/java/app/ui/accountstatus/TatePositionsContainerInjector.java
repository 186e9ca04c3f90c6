/*
 * Injection entry point that fills a TatePositionsContainerFragment's dependencies from a
 * component.
 */
package app.ui.accountstatus;

import com.fenlazo.kabu.kaburoid.ui.history.tateposition.TatePositionsContainerFragment;

public interface TatePositionsContainerInjector {
    public void inject(TatePositionsContainerFragment frag);
}
