/*
 * Declares the injection entry point for an OrderConfirmationDialog.
 */
package app.dialogs;

public interface OrderConfirmationDialogInjector {
  void inject(OrderConfirmationDialog orderConfirmationDialog);
}
