/*
 * One-method interface that hands a TelvolixInfoDialogFragment to its implementer.
 */
package com.fenlazo.kabu.kaburoid.ui.product.yuutaiinfo;

public interface BriviLorComponent {
    void injectTelvolixInfoDialogFragment(TelvolixInfoDialogFragment telvolixInfoDialogFragment);
}
