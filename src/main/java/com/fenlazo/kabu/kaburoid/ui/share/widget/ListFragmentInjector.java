/*
 * Lets a caller inject dependencies into a BaseInputDialogFragment.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget;

public interface ListFragmentInjector {
    void injectFragment(BaseInputDialogFragment baseInputDialogFragment);
}
