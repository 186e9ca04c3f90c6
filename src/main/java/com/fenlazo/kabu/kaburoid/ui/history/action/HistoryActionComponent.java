/*
 * Declares the injection entry point that supplies a HistoryActionDialogFragment's dependencies.
 */
package com.fenlazo.kabu.kaburoid.ui.history.action;

public interface HistoryActionComponent {
    void injectHistoryActionDialogFragment(HistoryActionDialogFragment historyActionDialogFragment);
}
