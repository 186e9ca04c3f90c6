/*
 * Lets a Hilt component inject dependencies into a ChartTableFragment.
 */
package app.chart.table;

public interface ChartTableFragmentInjector {
    void inject(ChartTableFragment fragment);
}
