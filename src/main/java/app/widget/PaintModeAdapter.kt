/*
 * Lists drawing tools in a grid of labels and highlights the one equal to the current mode. The
 * list is fixed once, at construction, from the display mode count, and the current mode never
 * changes inside the adapter. Taps are only reported through the callback, so the caller must
 * rebuild or close the view to show a new selection.
 */
package app.widget

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import com.fenlazo.kabu.kaburoid.R
import app.databinding.LabelBinding4
import trade.codes.DrawingTool
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.alwaysDifferent
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener

/**
 * 作図 アダプター
 *
 */
class PaintModeAdapter(
    /**
     * 選択した作図モード
     */
    private val mode: DrawingTool,
    /**
     * 表示モード数
     */
    displayModeCount: Int,
    /**
     * 選択時のコールバック
     */
    private val callback: (DrawingTool) -> Unit
) : ListAdapter<DrawingTool, BindingViewHolder>(alwaysDifferent()) {

    /**
     * The list is submitted in init, so rows exist as soon as the adapter is attached, with no
     * call from outside.
     */
    init {
        submitList(DrawingTool.toolsForDisplayMode(displayModeCount))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Every row uses the same layout; onBindViewHolder fills only LabelBinding4 and leaves any
        // other binding untouched.
        return BindingViewHolder.create(parent, R.layout.label4)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is LabelBinding4 -> {
                val item = getItem(position)
                // Dummy entries keep their place in the list but are hidden, which leaves gaps
                // where the grid needs them.
                if (item == DrawingTool.Dummy) {
                    //空欄
                    binding.root.visibility = View.GONE
                } else {
                    binding.root.visibility = View.VISIBLE
                    //件名
                    binding.label.setText(item.titleId())
                    //アイコン
                    binding.label.setCompoundDrawablesWithIntrinsicBounds(item.iconId(), 0, 0, 0)
                    //選択状態
                    binding.label.isSelected = mode == item
                    //背景色
                    val context = holder.itemView.context
                    // The colours follow the selected flag just set: white text on blue for the
                    // current mode, dark grey on light grey for the rest.
                    if (binding.label.isSelected) {
                        binding.label.setTextColor(ContextCompat.getColor(context, R.color.white))
                        binding.label.setBackgroundColor(ContextCompat.getColor(context, R.color.blue))
                    } else {
                        binding.label.setTextColor(ContextCompat.getColor(context, R.color.gray_dark))
                        binding.label.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_light2))
                    }
                    // The listener is set again on each bind so it captures this row's item;
                    // isSelected is read at tap time and reflects the last bind.
                    binding.root.setSafeOnClickListener {
                        if (binding.label.isSelected) {
                            //選択した 作図 のタップで 作図 を停止して選択モードに戻す
                            callback(DrawingTool.Select)
                        } else {
                            callback(item)
                        }
                    }
                }
            }
        }
    }
}
