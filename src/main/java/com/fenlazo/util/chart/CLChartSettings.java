/*
 * Holds a chart view's whole configuration as public mutable fields. It has one main-chart
 * setting, a list of trend settings, sub-chart settings kept separately for portrait and landscape
 * as lists of lists, the bar interval, display toggles and packed colour ints. The constructor
 * assigns most fields the same values their initializers already give. A new object therefore
 * starts with a 5-minute interval, empty lists and the listed flags and colours.
 */
package com.fenlazo.util.chart;

import com.fenlazo.util.chart.ChartSettings.ChartSettingsBase;

import java.util.ArrayList;
import java.util.List;

/// チャートの設定をまとめたクラス
public class CLChartSettings
{
    /// チャートのローソク足の表示種別
    public enum ChartIntervalType {
        /**
         * The declaration order runs from finest to coarsest and fixes each constant's ordinal(),
         * so inserting or moving a constant shifts every ordinal after it.
         */
        kChartIntervalTick   ,   ///< Tick表示
        kChartInterval1minute,   ///< 1分足表示
        kChartInterval3minutes,  ///< 3分足表示
        kChartInterval5minutes,  ///< 5分足表示
        kChartInterval10minutes, ///< 10分足表示
        kChartInterval15minutes, ///< 15分足表示
        kChartInterval20minutes, ///< 20分足表示
        kChartInterval30minutes, ///< 30分足表示
        kChartInterval1hour,     ///< 1時間足表示
        kChartInterval2hours,    ///< 2時間足表示
        kChartInterval4hours,    ///< 4時間足表示
        kChartInterval6hours,    ///< 6時間足表示
        kChartInterval8hours,    ///< 8時間足表示
        kChartInterval12hours,   ///< 12時間足表示
        kChartInterval1day,      ///< 日足表示
        kChartInterval1week,     ///< 週足表示
        kChartInterval1month,    ///< 月足表示
        kChartInterval1year,     ///< 年足表示
    }

    /// main chart setting
    public ChartSettingsBase mainChartSettings;
    /// trend chart setting
    public List<ChartSettingsBase> trendChartSettings;

    /// portrait sub chart setting
    public List<List<ChartSettingsBase>> subChartSettingsPortrait;
    /// landscape sub chart setting
    public List<List<ChartSettingsBase>> subChartSettingsLandscape;

    /// default 값은 kChartInterval5minutes
    public ChartIntervalType intervalType;

    /// text label for bid/ask/latest
    public boolean bidAskCurrentLabel;
    /// ignore technical indicator range when fitting
    public boolean ignoreTechnicalRange;
    
    public boolean attractionMode = false;
    
    public boolean showLegend                = true;
    public boolean showPainter               = true;
    public boolean showAllPainters           = true;
    public boolean showCurrentValue          = true;
    public boolean showPositionLine          = true;
    public boolean showOrderLine             = true;
    public boolean showAlertLine             = true;
    public boolean showSpotLine              = true;
    public boolean showPositionStockLine     = true;
    public boolean showGridVLine             = true;
    public boolean hideClippedLabel          = false;
    public boolean forceShowLeftDate         = false;
    public boolean logScale                  = false;
    public boolean dateScale                 = false;
    public boolean hourScale                 = false;
    public boolean hideRightLabelArea        = false;
    public boolean hideBottomLabelArea       = false;
    /**
     * Colours are packed 32-bit ARGB ints with 0xFF in the alpha byte; literals at or above
     * 0x80000000 are negative as Java ints.
     */
    public int backgroundColor            = 0xFF000000;
    public int textColor                  = 0xFFFFFFFF;
    public int frameColor                 = 0xFFFFFFFF;
    public int gridColor                  = 0xFF808080;
    public int crossColor                 = 0xFFCCE6CC;

    
    public CLChartSettings( )
    {
        // The base class sets no type, so until a subclass instance replaces it the main setting
        // has a null type and index 0.
        mainChartSettings = new ChartSettingsBase();
        trendChartSettings = new ArrayList<>();
        // Both orientations start with an empty outer list, so a row has to be added before any
        // get(i) on it.
        subChartSettingsPortrait  = new ArrayList<>();
        subChartSettingsLandscape = new ArrayList<>();
        // bidAskCurrentLabel and ignoreTechnicalRange are not set here and keep Java's default of
        // false.
        intervalType = ChartIntervalType.kChartInterval5minutes;

		// Field initializers run before the constructor body, so the values written from here on
		// win; when changing a default, edit both places or they disagree.
		attractionMode = false;

        showLegend                = true;
        showPainter               = true;
        showAllPainters           = true;
        showCurrentValue          = true;
        showPositionLine          = true;
        showOrderLine             = true;
        showAlertLine             = true;
        showSpotLine              = true;
        showPositionStockLine     = true;
        showGridVLine             = true;
        hideClippedLabel          = false;
        forceShowLeftDate         = false;
        logScale                  = false;
        dateScale                 = false;
        hourScale                 = false;
        hideRightLabelArea        = false;
        hideBottomLabelArea       = false;
        backgroundColor           = 0xFF000000;
        textColor                 = 0xFFFFFFFF;
        frameColor                = 0xFFFFFFFF;
        gridColor                 = 0xFF808080;
        crossColor                = 0xFFCCE6CC;
    }
}
