/*
 * Declares the call that fills dependencies into an InjectableFragment instance.
 */
package app.fragment.base;

public interface FragmentInjector {
    void inject(InjectableFragment baseFragment);
}
