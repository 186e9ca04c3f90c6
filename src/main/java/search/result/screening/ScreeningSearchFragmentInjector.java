package search.result.screening;

public interface ScreeningSearchFragmentInjector {
    void inject(ScreeningSearchFragment screeningSearchFragment);
}
