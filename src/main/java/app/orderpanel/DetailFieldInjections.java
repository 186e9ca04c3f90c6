package app.orderpanel;

import androidx.appcompat.app.a_2;

import app.eventflow.AppEventChannel;

public final class DetailFieldInjections {
    public static void setNavigator(OrderEditPagerDialog obj, AppEventChannel eventBus) {
        obj.eventBus = eventBus;
    }

    public static void setActionBar(OrderEditPagerDialog obj, a_2 progressDialog) {
        obj.progressDialog = progressDialog;
    }
}
