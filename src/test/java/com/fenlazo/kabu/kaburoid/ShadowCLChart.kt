// Stand-in for the chart library's native part (libchart.so, which `CLChart` loads), made for devices only: under
// Robolectric `com.fenlazo.util.chart` is instrumented (src/test/resources/robolectric.properties), so its native
// calls are no-ops and draw nothing; this shadow answers the two calls whose results the app reads back.
package com.fenlazo.kabu.kaburoid

import com.fenlazo.util.chart.CLChart
import com.fenlazo.util.chart.CLChartOscillatorLineInfo
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** No saved drawings, no oscillator line. */
@Implements(CLChart::class)
class ShadowCLChart {
    /**
     * An empty JSON array, so there is nothing to restore.
     */
    @Implementation
    fun savePainters(): String = "[]"

    /**
     * Read back by the app, where the native no-op would return nothing.
     */
    @Implementation
    fun getOscillatorLine() = CLChartOscillatorLineInfo(-1, 0, 0.0)
}
