/*
 * Wraps a typed value together with its class, a size and a recycle hook.
 */
package app.resource;

public interface Resource<Z> {

    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();
}
