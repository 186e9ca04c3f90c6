/*
 * One-method interface that hands a TelvolixInfoFragment to its implementer.
 */
package com.fenlazo.kabu.kaburoid.ui.product.yuutaiinfo;

public interface TelvolixInfoComponent {
    void injectTelvolixInfoFragment(TelvolixInfoFragment telvolixInfoFragment);
}
