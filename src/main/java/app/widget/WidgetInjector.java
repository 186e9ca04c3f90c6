/*
 * Declares the entry point that injects a PaintModeDialogFragment's dependencies.
 */
package app.widget;

public interface WidgetInjector {
    void inject(PaintModeDialogFragment paintModeDialogFragment);
}
