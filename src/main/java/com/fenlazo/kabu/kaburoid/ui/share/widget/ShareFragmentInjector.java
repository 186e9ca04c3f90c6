/*
 * Lets a caller inject dependencies into a FullScreenDialogFragment.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget;

public interface ShareFragmentInjector {
    void injectFragment(FullScreenDialogFragment fullscreenDialogFragment);
}
