/*
 * Dialog that lists chart list types for the user to pick from. A pick is forwarded to the parent
 * fragment if it implements PanelTypeListener, and the dialog then closes after a short pause.
 * Cancel closes the dialog without a pick.
 */
package app.paneltype

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.databinding.RecyclerPanelBinding as DialogPanelTypeSelectionBinding
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.bindingProperty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import trade.codes.ChartListType

class PanelTypeSelectionDialog :
	DialogFragment(2131492979) {
	interface PanelTypeListener {
		fun onPanelTypeSelected(type: ChartListType)
	}

	private val binding: DialogPanelTypeSelectionBinding by bindingProperty()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.recyclerView.adapter = PanelTypeAdapter { type ->
			val parent = parentFragment
			// If the parent does not implement the listener, the pick is dropped, but the dialog
			// still closes.
			if (parent is PanelTypeListener) {
				parent.onPanelTypeSelected(type)
			}
			// The 200 ms delay runs in lifecycleScope, so it is cancelled if the fragment's
			// lifecycle ends first.
			lifecycleScope.launch {
				delay(200)
				dismiss()
			}
		}
		binding.buttonCancel.setSafeOnClickListener {
			dismiss()
		}
	}
}
