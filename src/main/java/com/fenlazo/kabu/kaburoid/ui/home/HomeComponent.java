/*
 * One-method interface that hands an AgreementInfoDialogFragment to its implementer.
 */
package com.fenlazo.kabu.kaburoid.ui.home;

public interface HomeComponent {
    void injectAgreementInfoDialogFragment(AgreementInfoDialogFragment agreementInfoDialogFragment);
}
