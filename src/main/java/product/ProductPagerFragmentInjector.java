package product;

public interface ProductPagerFragmentInjector {
    void inject(ProductPagerFragment fragment);
}
