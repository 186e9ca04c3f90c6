/*
 * Lists the chart types: main-chart styles, overlay indicators, extra indicators, volume and a
 * NULL fallback. It maps an int index to a type, and each type to a display name by its ordinal.
 */
package com.fenlazo.util.chart;

public class CLChartType {

    public enum Type{
        // メインチャートのタイプ
        CANDLE   ,   ///< ローソク足
        TICK     ,   ///< Tick
        AVERAGE_CANDLE ,   ///< 平均足
        BAR      ,   ///< バー
        LINE     ,   ///< 折れ線
        DOT      ,   ///< ドット

        // 下段に加わる指標
        SMA    ,	/// < 単純移動平均
        EMA    ,	/// < 指数平滑移動平均
        BB     ,    ///< ボリンジャーバンド
        ICHIMOKU,   ///< 一目均衡表
        SB    ,  ///< スーパーボリンジャー
        SPAN_MODEL, ///< スパンモデル
        ZIGZAG,     ///< ジグザグ
        PARABOLIC,  ///< パラボリック

        // 追加表示指標
        MACD,   ///< MACD
        RSI ,   ///< RSI
        DMI ,   ///< DMI/ADX
        STOCASTICS,///< ストキャスティクス
        RCI, ///< RCI

        // 出来高
        VOLUME, ///< 出来高

        // 無し
        NULL,

		;
    	
    	/**
    	 * Counts every constant, NULL included, so with the 21 constants shown the valid indices
    	 * run from 0 to 20.
    	 */
    	public static final int TYPE_MAX = Type.values().length;
    	
    	public static Type getInstance(int index) {
    		// Any index out of range, including a negative one, gives NULL instead of throwing;
    		// e.g. 21 or -1 both return NULL.
    		if (index >= 0 && index < TYPE_MAX) {
    			return Type.values()[index];
    		}
    		return Type.NULL;
            
        }

        public String getLongName() {
        	return LONG_NAME[this.ordinal()];
        }
		
        /**
         * Entries are positional and must match the declaration order one for one; adding a
         * constant without its name here shifts the names after it or makes getLongName throw.
         */
        private static final String[] LONG_NAME = {
        	"",
        	"",
        	"平均足",
        	"",
        	"",
        	"",
        	"単純移動平均",
        	"指数平滑移動平均",
        	"ボリンジャーバンド",
        	"一目均衡表",
        	"スーパーボリンジャー",
        	"スパンモデル",
        	"ジグザグ",
        	"パラボリック",
        	"MACD",
        	"RSI",
        	"DMI/ADX",
        	"ストキャスティクス",
        	"RCI",
        	"出来高",
        	"なし",
		};
    }

}
