/*
 * Assigns the given SessionManager to the dialog's sessionManager field.
 */
package app.dialogs;

import app.model.SessionManager;

public final class WidgetActionBarSetter {
  public static void setActionBar(OrderConfirmationDialog injectedWidget,
      SessionManager sessionManager) {
    injectedWidget.sessionManager = sessionManager;
  }
}
