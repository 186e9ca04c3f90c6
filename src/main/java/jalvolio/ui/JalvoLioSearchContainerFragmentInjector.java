package jalvolio.ui;

/**
 * BaseBindingFragment.injectFragment casts the component to this, so the component must implement
 * it.
 */
public interface JalvoLioSearchContainerFragmentInjector {
    void inject(JalvoLioSearchContainerFragment jalvoLioSearchContainerFragment);
}
