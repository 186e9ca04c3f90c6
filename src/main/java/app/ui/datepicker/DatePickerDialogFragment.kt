/*
 * Date picker seeded from a yyyyMMdd argument. The chosen date goes to the parent fragment as a
 * LocalDate if that fragment implements Listener.
 */
package app.ui.datepicker

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.util.toLocalDate
import org.threeten.bp.LocalDate

/**
 * 日付選択ダイアログ（選択結果は親フラグメントの [Listener] へ通知する）
 */
class DatePickerDialogFragment : DialogFragment() {

    interface Listener {
        fun onDateSelected(localDate: LocalDate)
    }

    companion object {
        private const val ARG_DATE = "date"

        /** @param date 初期選択日（yyyyMMdd） */
        fun newInstance(date: String) = DatePickerDialogFragment().apply {
            arguments = bundleOf(ARG_DATE to date)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val date = requireArguments().getString(ARG_DATE, "").toLocalDate("yyyyMMdd")
        // The platform picker counts months from 0 while LocalDate counts from 1. That is why
        // month is reduced by one going in and raised by one coming out: March is passed as 2.
        return DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
            (parentFragment as? Listener)?.onDateSelected(LocalDate.of(year, month + 1, dayOfMonth))
        }, date.year, date.monthValue - 1, date.dayOfMonth)
    }
}
