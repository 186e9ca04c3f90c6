/*
 * Shows a title with up to four toggle buttons. setOptions fills in the labels, checks the button
 * at the given index and stores the callback. Each button's click listener, attached in the
 * constructor, passes its fixed index 0 to 3 to the current callback. Clicks that happen before
 * setOptions is first called do nothing, because the callback is still null.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ButtonBarBinding2

class FilterSelectionView : FrameLayout {

    private val binding: ButtonBarBinding2 =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_filter_selection_view, this, true)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding.button0.setOnClickListener {
            callback?.invoke(0)
        }
        binding.button1.setOnClickListener {
            callback?.invoke(1)
        }
        binding.button2.setOnClickListener {
            callback?.invoke(2)
        }
        binding.button3.setOnClickListener {
            callback?.invoke(3)
        }
    }

    /**
     * A later call to setOptions replaces this callback.
     */
    private var callback: ((Int) -> Unit)? = null

    fun setOptions(
        title: String,
        items: List<String>,
        position: Int,
        callback: (Int) -> Unit,
    ) {
        binding.statusText.setText(title)
        // Only the first four items are used. Missing slots get empty text.
        binding.button0.text = if (items.isNotEmpty()) items[0] else ""
        binding.button1.text = if (items.size > 1) items[1] else ""
        binding.button2.text = if (items.size > 2) items[2] else ""
        binding.button3.text = if (items.size > 3) items[3] else ""
        // INVISIBLE keeps the unused buttons' space, so the buttons that are shown do not shift.
        binding.button0.visibility =
            if (items.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.button1.visibility =
            if (items.size < 2) View.INVISIBLE else View.VISIBLE
        binding.button2.visibility =
            if (items.size < 3) View.INVISIBLE else View.VISIBLE
        binding.button3.visibility =
            if (items.size < 4) View.INVISIBLE else View.VISIBLE
        // A position outside 0 to 3 leaves no button checked.
        binding.button0.isChecked = position == 0
        binding.button1.isChecked = position == 1
        binding.button2.isChecked = position == 2
        binding.button3.isChecked = position == 3
        this.callback = callback
    }
}
