/*
 * Shows a floating card with exactly three ranked rows and a pin toggle. The constructor inflates
 * the layout, fills the list with three blank rows so the card has its full height before any data
 * arrives, and sets the pin state. setItems later replaces the rows with at most the first three
 * given. Each pin click reports the button's checked state to the listener.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlazo.kabu.kaburoid.R
import com.google.android.material.button.MaterialButton
import app.databinding.LabelGridBinding
import app.model.RankingRow
import app.util.formatSigned

/**
 * Floating card listing up to three rows, with a pin toggle whose state is reported to the listener.
 */
class FloatingAyumineView @JvmOverloads constructor(
    context: Context,
    isChecked: Boolean,
    private val listener: (Boolean) -> Unit
) : FrameLayout(context) {

    private val recyclerView: RecyclerView
    private val pinButton: MaterialButton

    init {
        LayoutInflater.from(context).inflate(R.layout.floating_ayumine_layout, this, true)

        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        // With no item animator, each setItems call redraws the rows in place without move or fade
        // animations.
        recyclerView.itemAnimator = null

        // Each placeholder row has empty strings and 0L, so onBindViewHolder shows "--" for the
        // name and leaves both unit signs blank.
        recyclerView.adapter = ItemAdapter().apply {
            submitList(
                listOf(
                    RankingRow("", "", "", 0L),
                    RankingRow("", "", "", 0L),
                    RankingRow("", "", "", 0L)
                )
            )
        }

        pinButton = findViewById<MaterialButton>(R.id.buttonPin)!!
        pinButton.isChecked = isChecked
        // The state is read when the click happens, not captured when the card is built.
        pinButton.setOnClickListener { listener(pinButton.isChecked) }
    }

    /**
     * Rows past the third are dropped, so a list of five shows only the first three. A shorter
     * list shrinks the card.
     */
    fun setItems(items: List<RankingRow>) {
        (recyclerView.adapter as? ItemAdapter)?.submitList(items.take(3))
    }

    private class ItemAdapter : ListAdapter<RankingRow, BindingViewHolder>(ItemDiffUtils.alwaysDifferent()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
            BindingViewHolder.create(parent, R.layout.label_grid)
        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            val c = holder.itemView.context
            when (val binding = holder.binding) {
                is LabelGridBinding -> {
                    // The rank comes from the adapter position, so the first row reads "1:".
                    binding.labelOne.text = "${position + 1}:"
                    val item = getItem(position)
                    binding.labelTwo.text = item.name.ifEmpty { "--" }
                    binding.labelFive.text = item.rate.formatSigned()
                    // The percent sign appears only when the rate text is non-empty. This keeps
                    // blank rows free of stray units.
                    binding.labelSix.text = if (item.rate.isNotEmpty()) c.getString(R.string.percent_sign) else ""
                    binding.labelThree.text = item.value.formatSigned()
                    binding.labelFour.text = if (item.value.isNotEmpty()) c.getString(R.string.yen_sign) else ""
                }
                else -> Unit
            }
        }
    }
}
