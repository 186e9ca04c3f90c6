/*
 * Declares the injection entry point for an AgreementItemsDialog.
 */
package app.dialogs;

public interface AgreementItemsDialogInjector {
  void inject(AgreementItemsDialog agreementItemsDialog);
}
