/*
 * Declares the injection entry point for a CautionInfoDialog.
 */
package app.dialogs;

public interface CautionInfoDialogInjector {
  void inject(CautionInfoDialog cautionInfoDialog);
}
