/*
 * Lets the user choose a start date and an end date, each with a month picker and a day picker,
 * and reports the pair to the parent fragment as yyyyMMdd strings. create packs the title, limits
 * and initial dates into arguments. onViewCreated reads them back, clamps the initial dates,
 * builds the shared dates and yearMonths lists and fills the four pickers. Each picker's listener
 * updates startDate or endDate and moves its partner picker to match. It then checks that start is
 * not after end before Set is enabled.
 */
package app.ui.datepicker

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import app.util.formatDateTime
import app.util.formatTime
import app.util.toLocalDate
import com.fenlazo.kabu.kaburoid.R
import app.databinding.NumberPickerFormBinding as DialogDateRangePickerBinding
import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseInputDialogFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.bindingProperty
import app.util.DebugLog
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

class DateRangePickerDialog : BaseInputDialogFragment(R.layout.dialog_date_range_picker) {
    /**
     * Receives both chosen dates formatted as yyyyMMdd.
     */
    interface DateRangeListener {
        fun onDateRangeSelected(startDate: String, endDate: String)
    }

    private val binding: DialogDateRangePickerBinding by bindingProperty()

    /**
     * Assigned in onViewCreated before any listener or updateDateRangeState can read it.
     */
    private lateinit var startDate: LocalDate
    private lateinit var endDate: LocalDate
    /**
     * Holds the distinct months covered by dates, in ascending order; the month pickers index into
     * this list.
     */
    private val yearMonths = mutableListOf<YearMonth>()
    /**
     * Holds every day from the start limit to the end limit inclusive. The day pickers index into
     * this list, so one step on a day picker can cross into the next month.
     */
    private val dates = mutableListOf<LocalDate>()

    /**
     * A start equal to the end counts as valid. A reversed range shows the error text and disables
     * Set.
     */
    private fun updateDateRangeState() {
        val isStatesValid =
            startDate == endDate || startDate.isBefore(endDate)
        binding.textDateRangeError.isGone =
            isStatesValid
        binding.buttonSet.isEnabled =
            isStatesValid
    }

    /**
     * Shifts startDate by as many months as the picker moved, so a jump over several entries is
     * covered, then clamps it to the limits. Example: 2024-01-31 moved one month gives 2024-02-29,
     * because plusMonths falls back to the last valid day. If the end limit is 2024-02-15, the
     * result becomes 2024-02-15.
     */
    private fun onStartMonthChanged(endLimit: LocalDate, startLimit: LocalDate, picker: NumberPicker, oldVal: Int, newVal: Int) {
        val monthDiff = newVal - oldVal
        val tempDate = startDate.plusMonths(monthDiff.toLong())
        // keep the shifted date inside the selectable range
        startDate = if (monthDiff > 0) {
            if (tempDate.isBefore(endLimit)) tempDate else endLimit
        } else {
            if (tempDate.isAfter(startLimit)) tempDate else startLimit
        }
        // Setting value from code does not fire the day picker's listener, so this does not loop
        // back into onStartDayChanged.
        binding.secondPicker.value = dates.indexOfFirst { it == startDate }
        updateDateRangeState()
        DebugLog.log(startDate.toString())
    }

    /**
     * newVal is an index into dates, not a day of the month.
     */
    private fun onStartDayChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        startDate = dates[newVal]
        // Keeps the start month picker on the month of the chosen day. For example, stepping from
        // January's 31日 to 1日 moves it to February.
        binding.thirdPicker.value = yearMonths.indexOfFirst { it == YearMonth.of(startDate.year, startDate.month) }
        updateDateRangeState()
    }

    /**
     * Applies the same month shift and clamp as onStartMonthChanged, but to endDate and the end
     * pickers.
     */
    private fun onEndMonthChanged(endLimit: LocalDate, startLimit: LocalDate, picker: NumberPicker, oldVal: Int, newVal: Int) {
        val monthDiff = newVal - oldVal
        val tempDate = endDate.plusMonths(monthDiff.toLong())
        // keep the shifted date inside the selectable range
        endDate = if (monthDiff > 0) {
            if (tempDate.isBefore(endLimit)) tempDate else endLimit
        } else {
            if (tempDate.isAfter(startLimit)) tempDate else startLimit
        }
        binding.hourPicker.value = dates.indexOfFirst { it == endDate }
        updateDateRangeState()
        DebugLog.log(endDate.toString())
    }

    private fun onEndDayChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        endDate = dates[newVal]
        binding.minutePicker.value = yearMonths.indexOfFirst { it == YearMonth.of(endDate.year, endDate.month) }
        updateDateRangeState()
    }

    /**
     * Arguments must come from create; a missing or unparseable value throws
     * IllegalArgumentException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.footerText.text = requireArguments().getString(ARG_TITLE)
        val startDateLimit: LocalDate = requireArguments().getSerializable(ARG_START_DATE_LIMIT) as? LocalDate ?: throw IllegalArgumentException("set START_DATE_LIMIT")
        val endDateLimit: LocalDate = requireArguments().getSerializable(ARG_END_DATE_LIMIT) as? LocalDate ?: throw IllegalArgumentException("set END_DATE_LIMIT")
        startDate = (requireArguments().getString(ARG_START_DATE) ?: throw IllegalArgumentException("set start date")).toLocalDate("yyyyMMdd") ?: throw IllegalArgumentException("set start date")
        // A start before the start limit is raised to it, so the date can be found in dates.
        if (startDate.isBefore(startDateLimit)) startDate = startDateLimit
        endDate = (requireArguments().getString(ARG_END_DATE) ?: throw IllegalArgumentException("set end date")).toLocalDate("yyyyMMdd") ?: throw IllegalArgumentException("set end date")
        // An end after the end limit, or before the start limit, is replaced by the end limit.
        if (endDate.isAfter(endDateLimit)) endDate = endDateLimit else if (endDate.isBefore(startDateLimit)) endDate = endDateLimit
        // Example: limits 2024-01-30 to 2024-02-02 give dates showing 30日, 31日, 1日, 2日 and
        // yearMonths of 2024-01 and 2024-02.
        var date = startDateLimit
        while (date <= endDateLimit) {
            val ym = YearMonth.of(date.year, date.month)
            if (!yearMonths.contains(ym)) yearMonths.add(ym)
            dates.add(date)
            date = date.plusDays(1)
        }

        // thirdPicker and secondPicker edit the start month and day; minutePicker and hourPicker
        // edit the end month and day.
        binding.thirdPicker.apply {
            minValue = 0
            // The range is set before displayedValues, whose array must cover every value from
            // minValue to maxValue.
            maxValue = yearMonths.size - 1
            wrapSelectorWheel = false
            displayedValues = yearMonths.map { it.formatTime("yyyy年M月") }.toTypedArray()
            value = yearMonths.indexOfFirst { it == YearMonth.of(startDate.year, startDate.month) }
        }
        binding.secondPicker.apply {
            minValue = 0
            maxValue = dates.size -1
            wrapSelectorWheel = false
            displayedValues = dates.map { "${it.dayOfMonth}日" }.toTypedArray()
            value = dates.indexOfFirst { it == startDate }
        }
        binding.minutePicker.apply {
            minValue = 0
            maxValue = yearMonths.size -1
            wrapSelectorWheel = false
            displayedValues = yearMonths.map { it.formatTime("yyyy年M月") }.toTypedArray()
            value = yearMonths.indexOfFirst { it == YearMonth.of(endDate.year, endDate.month) }
        }
        binding.hourPicker.apply {
            minValue = 0
            maxValue = dates.size -1
            wrapSelectorWheel = false
            displayedValues = dates.map { "${it.dayOfMonth}日" }.toTypedArray()
            value = dates.indexOfFirst { it == endDate }
        }

        // Listeners are attached after the initial values are set, and the limits captured here
        // are passed along on each change.
        binding.thirdPicker.setOnValueChangedListener { picker: NumberPicker, oldVal: Int, newVal: Int ->
            onStartMonthChanged(endDateLimit, startDateLimit, picker, oldVal, newVal)
        }
        binding.secondPicker.setOnValueChangedListener { picker: NumberPicker, oldVal: Int, newVal: Int ->
            onStartDayChanged(picker, oldVal, newVal)
        }
        binding.minutePicker.setOnValueChangedListener { picker: NumberPicker, oldVal: Int, newVal: Int ->
            onEndMonthChanged(endDateLimit, startDateLimit, picker, oldVal, newVal)
        }
        binding.hourPicker.setOnValueChangedListener { picker: NumberPicker, oldVal: Int, newVal: Int ->
            onEndDayChanged(picker, oldVal, newVal)
        }

        // Nothing is delivered if the parent fragment is absent or does not implement
        // DateRangeListener; the dialog closes in either case.
        binding.buttonSet.setSafeOnClickListener {
            (parentFragment as? DateRangeListener)?.let {
                it.onDateRangeSelected(
                    startDate.formatDateTime("yyyyMMdd"),
                    endDate.formatDateTime("yyyyMMdd")
                )
            }
            dismiss()
        }
        // Cancel closes the dialog without notifying anyone.
        binding.buttonCancel.setSafeOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_START_DATE = "start_date"
        private const val ARG_END_DATE = "end_date"
        private const val ARG_START_DATE_LIMIT = "start_date_limit"
        private const val ARG_END_DATE_LIMIT = "end_date_limit"
        /**
         * The LocalDate limits go into the bundle as Serializable, and onViewCreated reads them
         * back with getSerializable. startDate and endDate must be yyyyMMdd strings.
         */
        fun create(
            title: String,
            startDateLimit: LocalDate,
            endDateLimit: LocalDate,
            startDate: String,
            endDate: String,
        ): DateRangePickerDialog {
            return DateRangePickerDialog().apply {
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_START_DATE_LIMIT to startDateLimit,
                    ARG_END_DATE_LIMIT to endDateLimit,
                    ARG_START_DATE to startDate,
                    ARG_END_DATE to endDate,
                )
            }
        }
    }
}
