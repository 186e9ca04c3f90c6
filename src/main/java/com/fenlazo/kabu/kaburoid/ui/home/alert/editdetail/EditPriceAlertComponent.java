/*
 * One-method interface that hands an EditPriceAlertDialog to its implementer.
 */
package com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail;

public interface EditPriceAlertComponent {
    void injectEditPriceAlertDialog(EditPriceAlertDialog editPriceAlertDialog);
}
