/*
 * One-method interface that hands a StockInfoDialog to its implementer.
 */
package com.fenlazo.kabu.kaburoid.ui.share.stockinfo;

public interface StockInfoComponent {
    void injectStockInfoDialog(StockInfoDialog stockInfoDialog);
}
