/*
 * One-method interface that hands a RenriVanFilterDialog to its implementer.
 */
package com.fenlazo.kabu.kaburoid.ui.history.renrivan.filter;

public interface RenriVanFilterComponent {
    void injectRenriVanFilterDialog(RenriVanFilterDialog renriVanFilterDialog);
}
