package app.renrivan

import androidx.recyclerview.widget.DiffUtil
import app.model.RenriVanEntity

/**
 * 約定一覧アイテム差分
 */
object HistoryDiff {
    val callback = object : DiffUtil.ItemCallback<RenriVanEntity>() {
        /**
         * アイテムオブジェクトの同一性をチェック
         *
         * @param oldItem 旧アイテムオブジェクト
         * @param newItem 新アイテムオブジェクト
         * @return 同一ならtrue、異なる場合はfalse
         */
        override fun areItemsTheSame(oldItem: RenriVanEntity, newItem: RenriVanEntity): Boolean {
            return oldItem.rentariaNumber == newItem.rentariaNumber
        }

        /**
         * アイテムオブジェクトの中身の同一性をチェック
         *
         * @param oldItem 旧アイテムオブジェクト
         * @param newItem 新アイテムオブジェクト
         * @return 同一ならtrue、異なる場合はfalse
         */
        override fun areContentsTheSame(oldItem: RenriVanEntity, newItem: RenriVanEntity): Boolean {
            return oldItem == newItem
        }
    }
}
