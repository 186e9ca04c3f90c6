/*
 * Shows a fixed palette of hex color swatches in a list and marks the entry matching the current
 * selection with a check image. A tap only passes that swatch's hex string to the listener; the
 * adapter itself never changes the selection. The owner calls setSelectedColor, which converts a
 * color int into the stored hex string and rebinds every row so the check moves to the matching
 * swatch.
 */
package app.ui.colorpicker

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ImageOverlayBinding
import app.util.toHexColor
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter

internal class ColorPaletteAdapter(private val listener: (String) -> Unit) : ItemAdapter<String>() {
    /**
     * Hex form of the selected color, compared with each palette entry while binding, ignoring
     * case.
     */
    private var selectedHex: String = ""

    init {
        // The palette is loaded at construction, and this class never replaces it afterwards.
        setItems(COLORS)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder.create(parent, R.layout.image_overlay_2)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        (holder.binding as? ImageOverlayBinding)?.also {
            val hexColor = getItem(position)
            val color = Color.parseColor(hexColor)
            it.colorBox.setBackgroundColor(color)
            if (selectedHex.equals(hexColor, ignoreCase = true)) {
                // The check tint is picked by index, not by color value. Positions 0 to 5, 10 and
                // 16 get a black check and every other position gets a white one, so reordering
                // COLORS means updating these indices too.
                val filterColor = if (position < 6 || position == 10 || position == 16) Color.BLACK else Color.WHITE
                it.imageCheck.visibility = View.VISIBLE
                it.imageCheck.setColorFilter(filterColor)
            } else {
                it.imageCheck.visibility = View.GONE
            }

            it.root.setOnClickListener { listener.invoke(hexColor) }
        }
    }

    fun setSelectedColor(color: Int) {
        selectedHex = color.toHexColor()
        // Rebinds all rows, because both the previously checked swatch and the newly selected one
        // must update.
        notifyDataSetChanged()
    }

    companion object {
        private val COLORS =
            listOf(
                "#ffcdd2",
                "#e1bee7",
                "#bbdefb",
                "#c8e6c9",
                "#fff9c4",
                "#ffccbc",
                "#e57373",
                "#ba68c8",
                "#64b5f6",
                "#81c784",
                "#fff176",
                "#ff8a65",
                "#f44336",
                "#9c27b0",
                "#2196f3",
                "#4caf50",
                "#ffeb3b",
                "#ff5722",
                "#d32f2f",
                "#7b1fa2",
                "#1976d2",
                "#388e3c",
                "#fbc02d",
                "#e64a19",
                "#b71c1c",
                "#4a148c",
                "#0d47a1",
                "#1b5e20",
                "#f57f17",
                "#bf360c"
            )
    }
}
