/*
 * Shows a full-screen numeric keypad for one InputField, and shows or hides the title, unit, help
 * text, max key and sign key according to what the form allows. NumberInputFormViewModel holds the
 * typed value. Each change redraws the display and turns keys on or off through the form's checks.
 * Enter validates the value and shows an error dialog if it fails. Otherwise it passes the value
 * and this fragment's tag to the parent fragment when that fragment implements ResultListener,
 * then closes.
 */
package numberinput

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.ValidationResult
import com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.FullScreenDialogFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.bindingProperty
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding.BaseNumberInputFormBinding as DialogNumberInputFormBinding
import app.trade.input.InputField

class NumberInputFormDialog : FullScreenDialogFragment(R.layout.base_number_input_form) {

    private val binding by bindingProperty<DialogNumberInputFormBinding>()
    private val viewModel by viewModels<NumberInputFormViewModel>()

    /**
     * Implemented by the parent fragment, not the activity, to receive the confirmed value and the
     * dialog's tag.
     */
    interface ResultListener {
        fun onResult(value: String, tag: String?)
    }

    companion object {
        /**
         * Puts the form, the initial value and the optional title into the arguments bundle under
         * fixed keys; bundleOf accepts the InputField only if it is a type a Bundle can store.
         */
        fun newInstance(
            form: InputField,
            initialValue: String,
            title: String? = null
        ) = NumberInputFormDialog().apply {
            arguments = bundleOf(
                "form" to form,
                "initial_value" to initialValue,
                "title" to title
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.titleText.text = viewModel.getForm().getTitle(requireContext())
        binding.textUnit.text = viewModel.getForm().getUnit(requireContext())
        binding.textUnit.visibility = if (viewModel.getForm().getUnit(requireContext()).isNotEmpty()) View.VISIBLE else View.GONE
        binding.textSubtitle.text = viewModel.getForm().getHelpText(requireContext())
        binding.textSubtitle.visibility = if (viewModel.getForm().getHelpText(requireContext()).isNotEmpty()) View.VISIBLE else View.GONE
        binding.viewHeaderDivider.visibility = if (viewModel.getForm().getHelpText(requireContext()).isNotEmpty()) View.VISIBLE else View.GONE
        binding.buttonMaxLimit.visibility = if (viewModel.getForm().hasMaxButton()) View.VISIBLE else View.GONE
        binding.textSign.visibility = if (viewModel.getForm().canBeNegative()) View.VISIBLE else View.GONE

        // The zero key takes a wider share of its row when the sign key is hidden.
        val sign = if (viewModel.getForm().canBeNegative()) 1.0f else 2.01f
        binding.zeroButton.layoutParams = (binding.zeroButton.layoutParams as? LinearLayout.LayoutParams)?.apply {
            weight = sign
        }

        binding.textEnter.setSafeOnClickListener {
            // A trailing decimal point is dropped before the value is validated.
            val value = viewModel.value.value?.removeSuffix(".") ?: ""
            // For example, "12." is validated and returned as "12", and a null value becomes the
            // empty string.
            val result = viewModel.getForm().validate(requireContext(), value)
            if (result is ValidationResult.ValidationError) {
                MaterialAlertDialogBuilder(requireActivity())
                    .setTitle(R.string.error)
                    .setMessage(result.message)
                    .setPositiveButton(R.string.ok) { _, _ -> }
                    .setCancelable(false)
                    .show()
                // Returning here keeps the keypad open so the value can be corrected.
                return@setSafeOnClickListener
            }
            (parentFragment as? ResultListener)?.onResult(
                value,
                tag
            )
            // The dialog closes even when the parent does not implement ResultListener, and in
            // that case the value is discarded.
            dismiss()
        }
        binding.buttonCancel.setSafeOnClickListener {
            dismiss()
        }

        viewModel.value.observe(viewLifecycleOwner) { currentValue ->

            binding.valueText.text = currentValue
            for (button in listOf(
                binding.oneButton,
                binding.twoButton,
                binding.threeButton,
                binding.fourButton,
                binding.fiveButton,
                binding.sixButton,
                binding.sevenButton,
                binding.eightButton,
                binding.nineButton
            )) {
                // Keys 1 to 9 depend only on checkLength, while zero uses acceptsFirstChar and the
                // point uses acceptsPeriod, so zero and the point can be off while the other
                // digits stay on.
                button.isEnabled = viewModel.getForm().checkLength(currentValue)
            }
            binding.zeroButton.isEnabled = viewModel.getForm().acceptsFirstChar(currentValue)
            binding.dotButton.isEnabled = viewModel.getForm().acceptsPeriod(currentValue)
            // Clear and delete are off only when nothing has been typed.
            binding.maxAllClearButton.isEnabled = currentValue.isNotEmpty()
            binding.deleteButton.isEnabled = currentValue.isNotEmpty()
        }
    }
}
