/*
 * Callback interface with one no-argument hook, invoked without any payload.
 */
package app.resource;

public interface ReadyCallback {
    void onReady();
}
