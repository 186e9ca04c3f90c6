/*
 * Declares the injection entry point for an InsiderConfirmationDialog.
 */
package app.dialogs;

public interface InsiderConfirmationDialogInjector {
  void inject(InsiderConfirmationDialog insiderConfirmationDialog);
}
