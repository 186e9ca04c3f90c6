/*
 * One-method interface that hands a PriceAlertEditListFragment to its implementer.
 */
package com.fenlazo.kabu.kaburoid.ui.home.alert.editlist;

public interface AlertAdapterComponent {
    void injectPriceAlertEditListFragment(PriceAlertEditListFragment priceAlertEditListFragment);
}
