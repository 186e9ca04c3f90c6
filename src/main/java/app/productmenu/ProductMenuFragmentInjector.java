/*
 * Declares the method a Hilt component implements to inject a ProductMenuFragment.
 */
package app.productmenu;

public interface ProductMenuFragmentInjector {
    void inject(ProductMenuFragment fragment);
}
