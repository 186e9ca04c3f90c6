/*
 * Styles a chart button from three pieces of state: the drawing tool mode, the position or order
 * line, and the rate line's load state. Each setter stores its value and then calls updateColors,
 * which reads all three, so the setters may be called in any order. updateColors checks the state
 * in a fixed order. An active drawing tool disables the button whatever the other state is. Next,
 * a position Detail, TatePositionSummary or GenPosition enables the button with a matching color.
 * Only when the position matches none of these does the rate line decide. The alpha is set last
 * from the resulting enabled flag.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.model.PositionState
import app.model.ViewState
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.OrderHistoryEntity
import com.google.android.material.button.MaterialButton
import trade.codes.BuySellType
import trade.codes.DrawingTool
import trade.codes.OrderType as TradeType

class ChartActionButton : MaterialButton {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) :
        super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
        super(context, attrs, defStyle)

    /**
     * Defaults to Empty. In that case the rate line decides the button's look.
     */
    private var positionOrOrderLine: PositionState = PositionState.Empty

    /**
     * Any value other than Off has priority over the position and rate line.
     */
    private var paintMode: DrawingTool = DrawingTool.Off
    /**
     * With Success as the default, a button with no position and no drawing tool ends up enabled
     * with the grey colors. The constructors never call updateColors, so the XML styling holds
     * until a setter is called.
     */
    private var rateLine: ViewState = ViewState.Success

    private fun updateColors() {
        if (paintMode != DrawingTool.Off) {
            backgroundTintList = ContextCompat.getColorStateList(context, R.color.black21)
            strokeColor = ContextCompat.getColorStateList(context, R.color.black45)
            iconTint = ContextCompat.getColorStateList(context, R.color.black48)
            setTextColor(ContextCompat.getColor(context, R.color.white26))
            isEnabled = false
        } else {
            // The property is copied to a local value so the when branches can smart-cast it to
            // each PositionState subtype.
            when (val positionOrOrderLine1 = positionOrOrderLine) {
                is PositionState.Detail -> {
                    isEnabled = true
                    val order: OrderHistoryEntity = positionOrOrderLine1.data.data
                    // Chooses one of four colors. BUY with a NORMAL order uses red12 and BUY with
                    // any other order uses chart_article_text_color. Any other side uses green36
                    // for NORMAL and buy_sell_header_text_color otherwise.
                    val bgColor = when (order.buySellType) {
                        BuySellType.BUY -> when (order.orderType) {
                            TradeType.NORMAL -> R.color.red12
                            else -> R.color.chart_article_text_color
                        }

                        else -> when (order.orderType) {
                            TradeType.NORMAL -> R.color.green36
                            else -> R.color.buy_sell_header_text_color
                        }
                    }
                    // Background and stroke share one color, so the outline matches the fill.
                    backgroundTintList = ContextCompat.getColorStateList(context, bgColor)
                    strokeColor = ContextCompat.getColorStateList(context, bgColor)
                    iconTint = ContextCompat.getColorStateList(context, R.color.white27)
                    setTextColor(ContextCompat.getColor(context, R.color.white27))
                }

                is PositionState.TatePositionSummary -> {
                    isEnabled = true
                    // The summary's buy side uses NColor5 and any other side uses green37.
                    val bgColor = if (positionOrOrderLine1.data.isBuy()) {
                        R.color.NColor5
                    } else {
                        R.color.green37
                    }
                    backgroundTintList = ContextCompat.getColorStateList(context, bgColor)
                    strokeColor = ContextCompat.getColorStateList(context, bgColor)
                    iconTint = ContextCompat.getColorStateList(context, R.color.white27)
                    setTextColor(ContextCompat.getColor(context, R.color.white27))
                }

                is PositionState.GenPosition -> {
                    isEnabled = true
                    backgroundTintList = ContextCompat.getColorStateList(context, R.color.NColor4)
                    strokeColor = ContextCompat.getColorStateList(context, R.color.NColor4)
                    iconTint = ContextCompat.getColorStateList(context, R.color.white27)
                    setTextColor(ContextCompat.getColor(context, R.color.white27))
                }

                else -> {
                    // This branch is reached only when the position state is not one of the three
                    // types handled above.
                    val rateLine1 = rateLine
                    when (rateLine1) {
                        is ViewState.Loading -> {
                            isEnabled = true
                            backgroundTintList = ContextCompat.getColorStateList(context, R.color.green36_loading1)
                            strokeColor = ContextCompat.getColorStateList(context, R.color.green36_loading1)
                            iconTint = ContextCompat.getColorStateList(context, R.color.white27)
                            setTextColor(ContextCompat.getColor(context, R.color.white27))
                        }

                        is ViewState.Failure -> {
                            backgroundTintList = ContextCompat.getColorStateList(context, R.color.black21)
                            strokeColor = ContextCompat.getColorStateList(context, R.color.black45)
                            iconTint = ContextCompat.getColorStateList(context, R.color.black48)
                            setTextColor(ContextCompat.getColor(context, R.color.white26))
                            isEnabled = false
                        }

                        else -> {
                            isEnabled = true
                            backgroundTintList = ContextCompat.getColorStateList(context, R.color.black21)
                            strokeColor = ContextCompat.getColorStateList(context, R.color.black45)
                            iconTint = ContextCompat.getColorStateList(context, R.color.black48)
                            setTextColor(ContextCompat.getColor(context, R.color.white26))
                        }
                    }
                }
            }
        }
        // The alpha is derived from isEnabled as each branch left it, so a disabled button is
        // drawn at 30% opacity.
        alpha = if (isEnabled) 1.0f else 0.3f
    }

    /**
     * 指定した作図モードの状態にする.
     *
     * @param paintMode 作図モード
     */
    fun setPaintMode(paintMode: DrawingTool) {
        this.paintMode = paintMode
        updateColors()
    }

    /**
     * 指定したポジション状態にする.
     *
     * @param positionOrOrderLine ポジション状態
     */
    fun setPositionOrOrderLine(positionOrOrderLine: PositionState) {
        this.positionOrOrderLine = positionOrOrderLine
        updateColors()
    }

    fun setRateLine(rateLine: ViewState) {
        this.rateLine = rateLine
        updateColors()
    }
}
