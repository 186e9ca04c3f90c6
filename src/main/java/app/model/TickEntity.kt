/*
 * Compact tick record of index, price and time, compared and hashed on all three fields. The
 * companion's fromTick builds it from a TickPrice and fills in defaults where values are missing.
 */
package app.model

import app.ohlc.TickPrice

//ティックのうち必要な情報を持つ
class TickEntity(
    //ティックインデックス
    val index:Int,
    //価格
    private val price:Double,
    //時間
    var time:String
            ){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TickEntity) return false

        if (index != other.index) return false
        if (price.compareTo(other.price) != 0) return false
        if (time != other.time) return false

        return true
    }

    /**
     * Starts from the index and folds in the price and time hashes with the factor 31, matching
     * the fields equals compares.
     */
    override fun hashCode(): Int {
        var result = index
        result = 31 * result + price.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "TickEntity(index=$index, price=$price, time=$time)"
    }

    companion object{
        //ティックの情報からエントリーを作る
        fun fromTick(tick:TickPrice,executionTime:String?):TickEntity{
            return tick.let{
                TickEntity(
                    index = it.index?:0,
                    price = it.price?.price?:0.0,
                    time = executionTime?:tick.time

                )
            }
        }
    }

}
