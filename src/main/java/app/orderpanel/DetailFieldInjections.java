/*
 * Static setters that write straight into an OrderEditPagerDialog's fields: setNavigator stores
 * the event channel in eventBus, and setActionBar stores the AlertDialog in progressDialog.
 */
package app.orderpanel;

import androidx.appcompat.app.AlertDialog;

import app.eventflow.AppEventChannel;

public final class DetailFieldInjections {
    public static void setNavigator(OrderEditPagerDialog obj, AppEventChannel eventBus) {
        obj.eventBus = eventBus;
    }

    public static void setActionBar(OrderEditPagerDialog obj, AlertDialog progressDialog) {
        obj.progressDialog = progressDialog;
    }
}
