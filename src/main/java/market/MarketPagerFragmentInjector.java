package market;

/**
 * MarketPagerBaseFragment.injectFragment casts the component to this, so the component must
 * implement it.
 */
public interface MarketPagerFragmentInjector {
    void inject(MarketPagerFragment marketPagerFragment);
}
