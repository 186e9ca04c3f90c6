package margininfo;

import com.fenlazo.kabu.kaburoid.ui.home.margininfo.transition.MarginInfoTransitionFragment;

/**
 * Member injection entry point taking a MarginInfoTransitionFragment instance.
 */
public interface MarginInfoTransitionFragmentInjector {
    void inject(MarginInfoTransitionFragment marginInfoTransitionFragment);
}
