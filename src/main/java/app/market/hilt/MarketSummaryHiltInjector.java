package app.market.hilt;

public interface MarketSummaryHiltInjector {
    void inject(ScreeningSearchFragment fragment);
}
