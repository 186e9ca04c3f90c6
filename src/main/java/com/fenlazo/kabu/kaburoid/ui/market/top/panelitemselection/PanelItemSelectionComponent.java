/*
 * Component contract with one method that injects a PanelItemSelectionDialog.
 */
package com.fenlazo.kabu.kaburoid.ui.market.top.panelitemselection;

public interface PanelItemSelectionComponent {
    void inject(PanelItemSelectionDialog panelItemSelectionDialog);
}
