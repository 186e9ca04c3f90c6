/*
 * One-method interface that hands a BaseBindingFragment to its implementer.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget;

public interface BaseBindingFragmentInjector {
    void injectBaseBindingFragment(BaseBindingFragment fragment);
}
