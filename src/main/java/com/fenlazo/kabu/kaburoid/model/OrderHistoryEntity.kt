/*
 * Holds one order-history row and turns its codes into display text. fromValues builds it from a
 * positional string list, and writeToParcel and CREATOR carry it across a Parcel. The text helpers
 * read only this instance's fields plus string resources from the given Context. toModel passes
 * the row to OrderPanel.createOrderChangePanel. The imports rename types: CreditType is
 * trade.codes.TradeType, CreditType2 is trade.codes.CreditType, and TradeType is
 * trade.codes.OrderType, so each field's type differs from what its name suggests.
 */
package com.fenlazo.kabu.kaburoid.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.fenlazo.kabu.kaburoid.R

import app.model.ScreenOrigin as PositionSource

import app.util.formatSigned

import trade.codes.AccountType
import trade.codes.BuySellType
import trade.codes.CancelReason as ExpiredReason
import trade.codes.ChangeCancelType
import trade.codes.TradeType as CreditType
import trade.codes.CreditType as CreditType2
import trade.codes.OrderState
import trade.codes.RepaymentPeriod
import trade.codes.ShikkoKubun
import trade.codes.StockMarket
import trade.codes.GyakusashineCondition as ThresholdCondition
import trade.codes.OrderType as TradeType

/**
 * The constructor parameter order is the contract shared by fromValues and by the Parcel read and
 * write code. Adding, removing or moving a field means changing all three together.
 */
data class OrderHistoryEntity(
    val orderNumber:String,
    val stockCode:String,
    val stockName:String,
    val marketThatShouldBeUsedCarefully: StockMarket,
    /**口座区分*/
    val accountType: AccountType,
    val tradeType: CreditType,
    val buySellType: BuySellType,
    val orderMethod:String,
    val currentPrice:String,
    val sashine:String,
    val orderAmount:String,
    val notRentariaAmount:String,
    /**執行条件*/
    val shikkoKubun: ShikkoKubun,
    val orderState: OrderState,
    /**失効理由*/
    val expiredReason:ExpiredReason,
    val acceptedTime:String,
    val limitTime:String,
    /**信用区分*/
    val creditType: CreditType2,
    val changeCancelType:ChangeCancelType,
    val orderType: TradeType,
    val gyakusashine:String,
    val gyakusashineCondition:ThresholdCondition,
    val firedFlag:String,
    val repaymentPeriod: RepaymentPeriod?,
):Parcelable{

    /**
     * Makes no change here; the panel is built from this whole entity together with the caller's
     * source and market code.
     */
    fun toModel(source: PositionSource, stockInfoMarketCode: String): OrderPanel {
        return OrderPanel.createOrderChangePanel(source, this, stockInfoMarketCode)
    }

    companion object {
        /**
         * Reads indices 0 through 23 by position, so a list with fewer than 24 elements throws
         * IndexOutOfBoundsException. Indices 4, 5, 6, 17 and 18 go through toInt and throw
         * NumberFormatException if the text is not an integer. An empty string at index 23 leaves
         * repaymentPeriod null rather than being passed to RepaymentPeriod.fromValue.
         */
        fun fromValues(values: List<String>): OrderHistoryEntity {
            return OrderHistoryEntity(
                values[0],
                values[1],
                values[2],
                StockMarket.fromValue(values[3]),
                AccountType.fromValue(values[4].toInt()),
                CreditType.fromValue(values[5].toInt()),
                BuySellType.fromValue(values[6].toInt()),
                values[7],
                values[8],
                values[9],
                values[10],
                values[11],
                ShikkoKubun.fromValue( values[12]),
                OrderState.fromValue( values[13]),
                ExpiredReason.fromValue( values[14]),
                values[15],
                values[16],
                CreditType2.fromValue( values[17].toInt()),
                ChangeCancelType.fromValue( values[18].toInt()),
                TradeType.fromValue( values[19]),
                values[20],
                ThresholdCondition.fromValue( values[21]),
                values[22],
                if(values[23].isNotEmpty() ) {
                    RepaymentPeriod.fromValue( values[23] )
                }else null
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OrderHistoryEntity> = object : Parcelable.Creator<OrderHistoryEntity> {
            override fun createFromParcel(parcel: Parcel): OrderHistoryEntity {
                // Reads values in exactly the order writeToParcel writes them. Enum fields come
                // back by constant name through valueOf, which throws IllegalArgumentException for
                // an unknown name. Every !! throws if the parcel holds a null string.
                return OrderHistoryEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    StockMarket.valueOf( parcel.readString()!!),
                    AccountType.valueOf(parcel.readString()!!),
                    CreditType.valueOf(parcel.readString()!!),
                    BuySellType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ShikkoKubun.valueOf(parcel.readString()!!),
                    OrderState.valueOf(parcel.readString()!!),
                    ExpiredReason.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    CreditType2.valueOf(parcel.readString()!!),
                    ChangeCancelType.valueOf(parcel.readString()!!),
                    TradeType.valueOf( parcel.readString()!!),
                    parcel.readString()!!,
                    ThresholdCondition.valueOf( parcel.readString()!!),
                    parcel.readString()!!,
                    if(parcel.readInt()==0) null
                    else RepaymentPeriod.valueOf(parcel.readString()!!)
                )
            }

            // Provides the empty array the Parcelable framework needs when it unparcels arrays of
            // this type.
            override fun newArray(size: Int): Array<OrderHistoryEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 成行注文
     */
    val isMarketPriceOrder:Boolean get()=orderMethod == "01"

    /**
     * GENBIKI_GENWATASHI rows show the empty_value placeholder. Every other trade type shows the
     * text of its shikkoKubun.
     */
    fun getExecutionText(context: Context): String {
        return  when(this.tradeType){
            CreditType.GENBIKI_GENWATASHI->
                context.getString(R.string.empty_value)
            else-> context.getString(shikkoKubun.textId())
        }
    }

    /**
     * Appends the condition suffix to the formatted stop price. NONE adds nothing, so only the
     * number is shown. Because this when is used as an expression with no else, any new
     * ThresholdCondition value must be handled here before the code compiles.
     */
    fun getStopPriceText(context: Context): String {
        val cnd=when(gyakusashineCondition){
            ThresholdCondition.NONE -> ""
            ThresholdCondition.OVER -> context.getString(R.string.equal_or_higher_yen)
            ThresholdCondition.BELOW-> context.getString(R.string.equal_or_lower_yen)
        }
        return gyakusashine.formatSigned()+cnd
    }

    /**
     * 弁済期限
     */
    fun getRepaymentPeriodText(context: Context): String {
        // ACTUALS shows the genbutsu text. TRUST_NEW or TRUST_RETURN with a non-null period shows
        // a label followed by the period text in parentheses. Anything else, including a trust
        // trade whose period is null, gives "--".
        val trd=this.tradeType
        return if(trd == CreditType.ACTUALS){
            context.getString(R.string.genbutsu)
        }else {
            if ( repaymentPeriod!=null && (
                        trd == CreditType.TRUST_NEW || trd == CreditType.TRUST_RETURN)) {
                // MONTHS6 maps to the "exist" label, while SHORT and NO_LIMIT both map to the
                // "none" label. For example, MONTHS6 yields the filter_txt_repayment_period_exist
                // text followed by "(" + the MONTHS6 text + ")".
                val rep = when (repaymentPeriod) {
                    RepaymentPeriod.MONTHS6 -> R.string.filter_txt_repayment_period_exist
                    RepaymentPeriod.SHORT, RepaymentPeriod.NO_LIMIT -> R.string.order_select_repayment_period_none
                }
                context.getString(rep) + "(" + context.getString(repaymentPeriod.textId()) + ")"
            } else "--"
        }
    }
    /**
     * 期間を取得する
     */
    fun getTermText(context:Context):String{
        // Has the same shape as getRepaymentPeriodText but uses the stock_hold_limit labels and
        // adds a GENBIKI_GENWATASHI branch.
        return if(this.tradeType == CreditType.ACTUALS){
            context.getString(R.string.genbutsu)
        }else{
            if(this.tradeType == CreditType.GENBIKI_GENWATASHI){
                // For GENBIKI_GENWATASHI, SELL and BUY each get their own label, and any other
                // buySellType gives "--".
                when(this.buySellType){
                    BuySellType.SELL->context.getString(R.string.stock_hold_limit_open_genbiki)
                    BuySellType.BUY->context.getString(R.string.stock_hold_limit_open_genwatashi)
                    else->"--"
                }
            } else {
                if (repaymentPeriod!=null && (
                            this.tradeType == CreditType.TRUST_NEW || this.tradeType == CreditType.TRUST_RETURN)) {
                    val rep = when (repaymentPeriod) {
                        RepaymentPeriod.MONTHS6 -> R.string.stock_hold_limit_exist
                        RepaymentPeriod.SHORT, RepaymentPeriod.NO_LIMIT -> R.string.stock_hold_limit_close
                    }
                    context.getString(rep) + "(" + context.getString(repaymentPeriod.textId()) + ")"
                } else "--"
            }
        }
    }

    /**
     * 概要文字列を取得する
     */
    fun buildSummary(context: Context):String{
        // Builds three lines joined by "\n". The first line lists account, credit, trade and
        // buy/sell texts joined by ":". The second line is the order amount and the
        // notRentariaAmount in parentheses, each followed by the R.string.stock text. The third
        // line lists price parts joined by "/".
        val cnt  = context.getString(R.string.stock)
        val li= mutableListOf<String>()
        val sbs = context.getString(accountType.textId())
        li.add(sbs)
        // NISA rows leave out the credit text, so the first line is one segment shorter for them.
        if( accountType != AccountType.NISA)
            li.add( context.getString(creditType.textId()))
        // The trade-type text is added only for TRUST_RETURN and TRUST_NEW.
        if(tradeType ==CreditType.TRUST_RETURN || tradeType ==CreditType.TRUST_NEW)
            li.add( context.getString(tradeType.noneCreditTextId(null) ))

        li.add( context.getString(buySellType.textId()))
        val infoString1 = li.joinToString(":" )

        val amount=this.orderAmount.formatSigned()+cnt+"("+this.notRentariaAmount.formatSigned()+cnt+")"

        // It is safe to clear the list here because infoString1 is already its own String. The
        // same list is then refilled for the price line.
        li.clear()
        val marketOrder= context.getString(R.string.market_price)
        val limitStr = context.getString(R.string.limit_price_short)
        val stopStr = context.getString(R.string.stop_price_short)
        // A NORMAL market order adds no parts, and any order type other than NORMAL or GYAKUSASHI
        // adds none either. In both cases the third line is empty and the summary ends with a
        // trailing "\n".
        when(orderType){
            TradeType.NORMAL->{
                if( !isMarketPriceOrder) {
                    //指値
                    li.add("$limitStr${sashine.formatSigned()}")
                }
            }
            // A GYAKUSASHI order always gets two parts. For a limit order this reads
            // "<limit><sashine>/<stop>(<condition>)<gyakusashine>"; a market order starts with the
            // market_price text instead.
            TradeType.GYAKUSASHI->{
                val condition=context.getString(gyakusashineCondition.textId())
                if( isMarketPriceOrder) {
                    //市場
                    li.add("$marketOrder")
                }else {
                    //指値
                    li.add("$limitStr${sashine.formatSigned()}")
                }
                li.add( "$stopStr($condition)${gyakusashine.formatSigned()}")
            }
            else->{}
        }
        val infoString2=li.joinToString("/")
        return listOf(infoString1, amount, infoString2).joinToString("\n")
    }

    /**
     * This is true only for BELOW; NONE and OVER both give false.
     */
    val isStopPriceBelow get()= gyakusashineCondition== ThresholdCondition.BELOW
    /**
     * This is true only when firedFlag is exactly "01", the same code isMarketPriceOrder checks in
     * orderMethod.
     */
    val isFired get()= firedFlag=="01"

    /**
     * Each explicitly listed reason shows its own text. Any other reason, including ones added
     * later, reaches the else branch. There, IOC orders show the IOC execution text and all others
     * show the OTHER reason text.
     */
    fun getExpiredReasonText(context: Context):String{
        return when(expiredReason){
            ExpiredReason.NONE->context.getString(ExpiredReason.NONE.textId())
            ExpiredReason.OVER_TERM->context.getString(ExpiredReason.OVER_TERM.textId())
            ExpiredReason.CANCEL->context.getString(ExpiredReason.CANCEL.textId())
            ExpiredReason.FORCED->context.getString(ExpiredReason.FORCED.textId())
            ExpiredReason.OUT_OF_TIME->context.getString(ExpiredReason.OUT_OF_TIME.textId())
            ExpiredReason.OUT_OF_RANGE->context.getString(ExpiredReason.OUT_OF_RANGE.textId())
            ExpiredReason.CONTROLLED->context.getString(ExpiredReason.CONTROLLED.textId())
            ExpiredReason.CONDITION_UNMATCH->context.getString(ExpiredReason.CONDITION_UNMATCH.textId())
            ExpiredReason.YORYOK_SHORTAGE->context.getString(ExpiredReason.YORYOK_SHORTAGE.textId())
            ExpiredReason.KAKAKUKI->context.getString(ExpiredReason.KAKAKUKI.textId())
            ExpiredReason.YOBINENASI->context.getString(ExpiredReason.YOBINENASI.textId())
            ExpiredReason.OUT_OF_STOCK->context.getString(ExpiredReason.OUT_OF_STOCK.textId())
            else->{
                when(shikkoKubun){
                    ShikkoKubun.IOC->context.getString(ShikkoKubun.IOC.textId())
                    else-> context.getString(ExpiredReason.OTHER.textId())
                }
            }
        }
    }

    /**
     * Writes fields in constructor order, with enums written as their constant names. Renaming an
     * enum constant therefore breaks reading it back, and the write order must stay in step with
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString( orderNumber)
        out.writeString( stockCode)
        out.writeString( stockName)
        out.writeString( marketThatShouldBeUsedCarefully.name)
        out.writeString( accountType.name)
        out.writeString( tradeType.name)
        out.writeString( buySellType.name)
        out.writeString( orderMethod)
        out.writeString( currentPrice)
        out.writeString( sashine)
        out.writeString( orderAmount)
        out.writeString( notRentariaAmount)
        out.writeString( shikkoKubun.name)
        out.writeString( orderState.name)
        out.writeString( expiredReason.name)
        out.writeString(acceptedTime)
        out.writeString( limitTime)
        out.writeString( creditType.name)
        out.writeString( changeCancelType.name)
        out.writeString( orderType.name)
        out.writeString(gyakusashine)
        out.writeString( gyakusashineCondition.name)
        out.writeString( firedFlag)
        // Writes an int marker before the optional field, 0 for null and 1 for present with the
        // name following. createFromParcel reads this marker first to decide whether to read a
        // name at all.
        if( repaymentPeriod==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeString( repaymentPeriod.name)
        }
    }




}
