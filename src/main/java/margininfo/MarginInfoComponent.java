package margininfo;

import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.margininfo.MarginInfoDialogFragment;

/**
 * Member injection entry point taking a MarginInfoDialogFragment instance.
 */
public interface MarginInfoComponent {
    void injectMarginInfoDialogFragment(MarginInfoDialogFragment marginInfoDialogFragment);
}
