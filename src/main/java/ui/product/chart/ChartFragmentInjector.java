package ui.product.chart;

public interface ChartFragmentInjector {
    void inject(ChartFragment fragment);
}
