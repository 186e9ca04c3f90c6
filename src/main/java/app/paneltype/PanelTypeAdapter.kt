/*
 * Shows a fixed list of chart list types as rows with an icon, a title and an add button. The list
 * is submitted once in init, and CFDList and Unknown are left out. Tapping a row's button passes
 * that row's type to the listener.
 */
package app.paneltype

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ActionButtonsBinding
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemDiffUtils
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import trade.codes.ChartListType
import trade.codes.ChartListType.CFDList
import trade.codes.ChartListType.FXList
import trade.codes.ChartListType.Unknown

/**
 * 表示機能名選択のアダプター
 */
class PanelTypeAdapter(
	private val listener: (ChartListType) -> Unit
) : ListAdapter<ChartListType, BindingViewHolder>(ItemDiffUtils.alwaysDifferent<ChartListType>()) {
	/**
	 * The viewType is ignored, and every row inflates the same layout resource.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
		BindingViewHolder.create(parent, 2131493155)

	override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
		val binding = holder.binding
		if (binding is ActionButtonsBinding) {
			val data = getItem(position)
			binding.subtitleText.setText(data.listTitleId())
			binding.icon.setImageResource(data.listImageId())
			// CFDList is filtered out in init, so in practice only the FXList row shows this
			// subtext.
			binding.textSubText.isVisible = data == FXList || data == CFDList
			binding.buttonAdd.setSafeOnClickListener {
				listener(data)
			}
		}
	}

	init {
		// Rows follow the declaration order of ChartListType.
		submitList(ChartListType.values().filterNot {
			it == CFDList || it == Unknown
		})
	}
}
