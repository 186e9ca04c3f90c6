/*
 * Runs the interactive stock chart screen. It binds a drawing view (skiaDrawView), sends toolbar
 * taps and chart gestures to ChartViewModel, and writes the view model's LiveData back into the
 * chart, the buttons and the info texts. Child dialogs report back through the listener interfaces
 * this class implements, and most of those callbacks become view-model calls. While
 * orderPanelHolder holds a value, the screen is in an order-edit mode: an order line is drawn once
 * and most toolbar buttons are disabled. onStop saves painters to preferences and stores the chart
 * position in KaburoidApplication.chartScreenStates, which the next successful chartData emission
 * restores and then clears.
 */
package ui.product.chart

import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.chartsettings.BasicChartSettingsDialog
import charttype.select.ChartTypeDialogFragment
import trade.codes.AboveBelowType
import trade.codes.BuySellType
import trade.codes.ChartInterval
import trade.codes.ChartType
import trade.codes.DrawingTool
import trade.codes.OrderType as TradeType
import trade.codes.WebLinkType
import com.fenlazo.kabu.kaburoid.KaburoidApplication
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ChartBinding as FragmentChartBinding
import com.fenlazo.kabu.kaburoid.model.BasicSettings
import com.fenlazo.kabu.kaburoid.model.ChartSettings
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.NewOrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.OrderChangeOrderPanel
import com.fenlazo.kabu.kaburoid.ui.product.ProductPagerViewModel
import com.fenlazo.kabu.kaburoid.ui.product.chart.ChartViewModel
import com.fenlazo.kabu.kaburoid.event.AppEvent
import kotlinx.coroutines.flow.filterIsInstance
import com.fenlazo.kabu.kaburoid.ui.product.chart.settings.technical.TechnicalSettingsPagerDialog
import com.fenlazo.kabu.kaburoid.ui.product.chart.settings.technical.TechnicalSettingsSelectionDialog
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelDialog
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import com.fenlazo.util.chart.CLChartConstants
import com.fenlazo.util.chart.ChartUpdateDelegate
import com.fenlazo.util.chart.ChartUpdateStockDelegate
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.datepicker.IntervalPickerDialog
import app.chart.dialog.AboutChartDialog
import app.chart.dialog.ActualPositionDialog
import app.chart.dialog.ChartActionCallback
import app.chart.dialog.NewOrderDialog
import app.chart.dialog.OrderHistoryDialog
import app.chart.dialog.TatePositionActionDialog
import app.model.ChartScreenStates
import app.model.OrderPanelHolder
import app.model.PositionState
import app.model.Resource
import app.model.ScreenOrigin
import app.model.SessionManager

import app.model.ViewState
import app.eventflow.AppEventChannel
import app.util.addHorizontalDividerLight
import app.util.addVerticalDividerLight
import app.util.formatSigned
import app.util.formatWithUnit
import app.util.getDisplayCenter
import app.util.getLevelValues
import app.util.isPortraitLocked
import app.util.lockLandscape
import app.util.lockPortrait
import app.util.openUrl
import app.util.reformatDate
import app.util.setButtonCorners
import app.util.setCardCorners
import app.util.setOnProgressChanged
import app.util.toDrawTool
import app.util.toErrorMessage
import app.util.getValueLineType
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.livedata.LiveDataCombiner
import app.util.logw
import app.orderpanel.OrderEditPagerDialog
import app.widget.PaintModeDialogFragment
import app.preferences.SettingsStore
import org.threeten.bp.LocalDateTime
import app.ui.typeselect.PopupActionListener

/**
 * Every dialog is shown on childFragmentManager, and this fragment is the listener the dialogs
 * call back into. The callbacks at the bottom of the class are their entry points.
 */
class ChartFragment : BaseChartFragment(R.layout.fragment_chart),
    PaintModeDialogFragment.PaintModeListener,
    ChartTypeDialogFragment.OnChartTypeSelectedListener,
    IntervalPickerDialog.OnItemSelectedListener,
    BasicChartSettingsDialog.SettingsCallback,
    TechnicalSettingsSelectionDialog.SelectionListener,
    TechnicalSettingsPagerDialog.SettingsListener,
    PopupActionListener,
    ChartActionCallback {

    private val binding: FragmentChartBinding by dataBinding()
    private val chartViewModel: ChartViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so the connected/loading state read here is the parent's
     * instance, not a private copy.
     */
    private val productPagerViewModel: ProductPagerViewModel by viewModels({ requireParentFragment() })
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var prefHelper: SettingsStore
    @Inject lateinit var eventBus: AppEventChannel
    /**
     * Holds the retry/cancel dialog raised for a chartData error while the chart is visible. It is
     * dismissed the next time chartData reports Loading.
     */
    private var loadingDialog: AlertDialog? = null

    /**
     * Side taken from a NewOrderPanel in onStopChartSet or onLimitChartSet. It is passed to the
     * next NewOrderDialog and then reset to null, so it applies to one dialog only.
     */
    private var orderSide: BuySellType? = null

    override fun onResume() {
        super.onResume()
        // Reloads the saved drawings on every resume, which mirrors onStop writing them to
        // prefHelper.chartPainters.
        binding.skiaDrawView.chart.loadPainters(prefHelper.chartPainters)
        // The redraw runs 100 ms later on lifecycleScope instead of immediately, and it is
        // cancelled if the fragment is destroyed before then.
        lifecycleScope.launch {
            delay(100)
            binding.skiaDrawView.redraw()
        }

        // Only when no order is being edited. Every action dialog opened by chartActionButton uses
        // the tag "tag_action_dialog", so this lookup finds whichever one is still showing.
        if (chartViewModel.orderPanelHolder.value == null) {
            // Close a leftover action dialog while no order is being edited
            childFragmentManager.findFragmentByTag("tag_action_dialog")?.let {
                if (it is DialogFragment) it.dismiss()
            }
            chartViewModel.refreshIfLoaded()
        }
    }
    /**
     * Order matters: the binding gets its view model, views and chart delegates are set up, and
     * the LiveData observers are attached last, so the first emissions find every view and adapter
     * ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.chartViewModel = chartViewModel
        setupView()
        setupChartDelegates()
        bindButtonListeners()

        observeViewModel()

        // Observes the fragment's own lifecycle, not the view's. Repeated view creation adds the
        // same observer again, and LifecycleRegistry ignores an observer that is already
        // registered.
        lifecycle.addObserver(chartViewModel)

        logw("onViewCreated")

        // Collects push notification events for as long as the fragment's lifecycleScope lives.
        // Each event triggers retryOrReload.
        lifecycleScope.launch {
            eventBus.flow
                .filterIsInstance<AppEvent.PushNotification>()
                .collect {
                    chartViewModel.retryOrReload()
                }
        }
    }

    private fun bindButtonListeners() {
        binding.buttonSettings.setSafeOnClickListener {
            val dialog = BasicChartSettingsDialog()
            dialog.show(childFragmentManager, null)
        }
        binding.buttonInterval.setSafeOnClickListener {
            // The picker lists ChartInterval.defaultIntervals() in order, and
            // onItemSelected(position, item) indexes the same list. currentIndex is -1 when the
            // current interval is not in that list.
            val settings = chartViewModel.settings.value ?: return@setSafeOnClickListener
            val allIntervals = ChartInterval.defaultIntervals()
            val currentIndex = allIntervals.indexOf(settings.intervalType)
            val items = allIntervals.map { getString(it.textId()) }
            val dialog = IntervalPickerDialog.newInstance(
                title = null,
                items = items,
                currentIndex = currentIndex
            )
            dialog.show(childFragmentManager, null)
        }

        // Removes the drawn order line, leaves edit mode, clears the holder, and then simulates a
        // tap on chartActionButton so the action dialog for the current selection opens again.
        binding.buttonCancel.setSafeOnClickListener {
            val holder = chartViewModel.orderPanelHolder.value ?: return@setSafeOnClickListener
            binding.skiaDrawView.apply {
                chart.cancelOrder(holder.orderId)
                chart.setActionEditMode(false, false)
                redraw()
            }
            chartViewModel.clearOrderPanel()
            binding.chartActionButton.performClick()
        }

        binding.chartActionButton.setSafeOnClickListener {
            // Needs a panel selection, a rate line state and a successful chart result. If any is
            // missing, the tap does nothing.
            val positionState = chartViewModel.panelSelection.value ?: return@setSafeOnClickListener
            val rateLine = chartViewModel.rateLine.value ?: return@setSafeOnClickListener
            val chartResult = (chartViewModel.chartResult.value as? Resource.Success)
                ?.value ?: return@setSafeOnClickListener

            // Price levels derived from the chart at the boUnits step. They are offered as price
            // candidates by the position and new-order dialogs.
            val levelValues = binding.skiaDrawView.chart.getLevelValues(chartResult.boUnits)

            // Chooses the dialog by the kind of line selected. Every dialog uses the shared tag so
            // onResume can dismiss it.
            when (positionState) {
                is PositionState.GenPosition -> {
                    ActualPositionDialog.newInstance(
                        positionState.data,
                        chartViewModel.marketCode,
                        levelValues
                    ).showSafely(childFragmentManager, "tag_action_dialog")
                }

                is PositionState.TatePositionSummary -> {
                    TatePositionActionDialog.newInstance(
                        positionState.data,
                        levelValues,
                        chartResult.stockCommonInfo.buySellUnit.toLong()
                    ).showSafely(childFragmentManager, "tag_action_dialog")
                }

                is PositionState.Detail -> {
                    OrderHistoryDialog
                        .newInstance(positionState.data.data)
                        .showSafely(childFragmentManager, "tag_action_dialog")
                }

                else -> {
                    // No position is selected here: the rate line state decides between the about
                    // dialog and a new order at the chart's current cross value.
                    if (rateLine is ViewState.Success) {
                        AboutChartDialog().show(childFragmentManager, "tag_action_dialog")
                    } else if(rateLine is ViewState.Loading) {
                        val crossValue = binding.skiaDrawView.chart.crossValue
                        NewOrderDialog.newInstance(
                            stockCode = chartViewModel.stockCode,
                            marketCode = chartViewModel.marketCode,
                            price = crossValue,
                            priceCandidates = levelValues,
                            yobineUnits = sessionManager.clientConfig?.getYobineUnits(
                                chartViewModel.marketCode,
                                chartResult.stockCommonInfo.yobineUnitType
                            ) ?: emptyList(),
                            buySellType = orderSide
                        ).show(childFragmentManager, "tag_action_dialog")
                        // Cleared after use, so a later new order does not inherit the side chosen
                        // through a stop or limit callback.
                        orderSide = null
                    }
                }
            }
        }

        // Hands the line being edited over to the order screen. The order line's current values
        // are written into the panel first, then the matching editor opens, and finally the line
        // is removed and the holder cleared.
        binding.buttonGoToOrderScreen.setSafeOnClickListener {
            val holder = chartViewModel.orderPanelHolder.value ?: return@setSafeOnClickListener
            val target = holder.data
            binding.skiaDrawView.apply {
                // The two reads differ only in the third flag given to getOrderValue. Their
                // results go, as strings, into setMessage and setPin.
                target.setMessage(chart.getOrderValue(holder.orderId, true, true).toString())
                target.setPin(chart.getOrderValue(holder.orderId, true, false).toString())

                // An order-change panel opens the edit pager on page 0 (onChartRemoved uses page
                // 1). Any other panel opens the plain order panel dialog.
                if (target is OrderChangeOrderPanel) {
                    OrderEditPagerDialog.newInstance(
                        target,
                        ScreenOrigin.Chart,
                        0
                    ).showSafely(childFragmentManager, null)
                } else {
                    OrderPanelDialog.newInstance(
                        target,
                        ScreenOrigin.Chart
                    ).showSafely(childFragmentManager, null)
                }

                // Runs after the dialog is shown, so the values above were read while the line
                // still existed.
                chart.cancelOrder(holder.orderId)
                chart.setActionEditMode(false, false)
                redraw()
            }
            chartViewModel.clearOrderHolder()
        }

        // This toggle is nullable because the view is not in every layout variant. When checked,
        // the container slides right by its own width, which pushes it off its edge; when
        // unchecked, it slides back to 0.
        binding.buttonToggleRightButtons?.setOnClickListener {
            val isChecked = binding.buttonToggleRightButtons?.isChecked ?: false
            val translationX = if (isChecked) binding.containerRightButtons.width else 0

            binding.containerRightButtons
                .animate()
                .translationX(translationX.toFloat())
                .setInterpolator(DecelerateInterpolator())
                .setDuration(200)
                .start()

            // The 200 ms wait matches the animation duration, so the chart redraws once the slide
            // has finished.
            lifecycleScope.launch {
                delay(200)
                binding.skiaDrawView.redraw()
            }
        }

        // Checked means hidden: the top buttons are VISIBLE only while the toggle is unchecked.
        binding.buttonToggleTopButtons?.setOnClickListener {
            binding.containerTopButtons
                .visibility = if (!(it as MaterialButton).isChecked) View.VISIBLE else View.GONE
        }

        //Show Technical Settings Dlg
        binding.buttonTechnicalSettings.setSafeOnClickListener {
            val dialog = TechnicalSettingsSelectionDialog()
            dialog.show(childFragmentManager, null)
        }

        // There are three cases. The first use shows the guide, a disabled display or painter
        // setting blocks drawing, and otherwise the button's checked state chooses Select or Off.
        binding.buttonPaint.setOnClickListener {
            if (!prefHelper.hasDisplayedPaintModeGuide) {
                // First use: show the paint mode guide
                prefHelper.hasDisplayedPaintModeGuide = true
                chartViewModel.enableSelectMode()

                MaterialAlertDialogBuilder(requireActivity())
                    .setTitle(R.string.chart_dialog_paint_mode_title)
                    .setPositiveButton(R.string.chart_dialog_view_manual) { _, _ ->
                        val urlToOpen = WebLinkType.ChartManual.createUrl(sessionManager)
                        if (urlToOpen != null) {
                            requireActivity().openUrl(urlToOpen)
                        }
                    }
                    .setNegativeButton(R.string.chart_dialog_close, null)
                    .setCancelable(false)
                    .show()
            } else if (chartViewModel.settings.value?.basicSettings?.displaySettingsEnabled == false
                || chartViewModel.settings.value?.basicSettings?.showPainter == false) {
                // The button already toggled itself on tap; it is unchecked again here because
                // drawing is not possible under these settings. Only the dialog's positive button
                // goes on to call enableSelectMode.
                binding.buttonPaint.isChecked = false

                MaterialAlertDialogBuilder(requireActivity())
                    .setTitle(R.string.chart_dialog_no_paint_title)
                    .setPositiveButton(R.string.account_security_dialog_pos_btn) { _, _ ->
                        chartViewModel.enableSelectMode()
                    }
                    .setNegativeButton(R.string.common_cancel, null)
                    .setCancelable(false)
                    .show()
            } else if (binding.buttonPaint.isChecked) {
                // isChecked already holds the new state after the tap.
                chartViewModel.setToolMode(DrawingTool.Select)
            } else {
                chartViewModel.setToolMode(DrawingTool.Off)
            }
        }

        binding.buttonViewType.setSafeOnClickListener {
            val settings = chartViewModel.settings.value ?: return@setSafeOnClickListener
            val dialog = ChartTypeDialogFragment
                .newInstance(settings.chartType)
            dialog.show(childFragmentManager, null)
        }

        // Slider changes from the user refresh the chart. The delegate's setSliderValue path
        // passes refresh = false instead.
        binding.seekBar.setOnProgressChanged {
            chartViewModel.setZoomLevel(it)
        }

        // Switches between the two locked orientations based on the current lock.
        binding.buttonRotate.setSafeOnClickListener {
            if (isPortraitLocked()) {
                lockLandscape()
            } else {
                lockPortrait()
            }
        }

        // Deletes only the selected drawing and disables the button until painterSelectionChanged
        // enables it again.
        binding.buttonDelete.setSafeOnClickListener {
            binding.skiaDrawView.chart.removeSelectPainter()
            binding.skiaDrawView.redraw()
            binding.buttonDelete.isEnabled = false
        }

        // Removing every drawing needs confirmation first. Cancelling leaves the painters
        // untouched.
        binding.buttonDeleteAll.setSafeOnClickListener {
            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.chart_remove_all_title)
                .setPositiveButton(R.string.account_security_dialog_pos_btn) { _, _ ->
                    binding.skiaDrawView.chart.removeAllPainters()
                    binding.skiaDrawView.redraw()
                    binding.buttonDelete.isEnabled = false
                }
                .setNegativeButton(R.string.common_cancel, null)
                .setCancelable(false)
                .show()
        }

        binding.errorView.setOnRetryClickListener {
            chartViewModel.retryOrReload()
        }
    }

    /**
     * Registers the callbacks the chart engine fires on gestures and redraws. Each one either
     * updates widgets directly or sends the event on to chartViewModel.
     */
    private fun setupChartDelegates() {
        binding.skiaDrawView.chart.setUpdateDelegate(object : ChartUpdateDelegate {
            override fun setSliderValue(value: Float) {
                // The chart reports zoom as a fraction and the seek bar uses whole percent. For
                // example 0.357 × 100 = 35.7, which truncates to progress 35.
                val progress = (value * 100).toInt()
                binding.seekBar.progress = progress
                // refresh = false keeps the chart's own zoom change from triggering another chart
                // refresh.
                chartViewModel.setZoomLevel(progress, refresh = false)
            }

            override fun singlePressCancel() {
            }

            // Keeps the view model's tool mode in step when the chart changes its paint mode by
            // itself.
            override fun updatePaintModeButtons() {
                binding.skiaDrawView.chart.paintMode
                    .toDrawTool()
                    .let {
                        chartViewModel.setToolMode(it)
                    }
            }

            // Fills the open/high/low/close, date and volume texts for the record under the
            // cursor. It exits early if there is no interval or no successful chart result.
            override fun updateFourValueInfo() {
                val interval = chartViewModel.settings.value?.intervalType ?: return

                // With no chart data loaded, data stays null and every field is cleared below.
                val data = if (!binding.skiaDrawView.chartData.isEmpty())
                    binding.skiaDrawView.chart.displayRecord
                else null

                val chartResult =
                    (chartViewModel.chartResult.value as? Resource.Success)
                        ?.value ?: return

                // Tick units for this market and stock. They may be null when clientConfig is
                // unavailable, and the result is used to format each price.
                val ylnUnits = sessionManager.clientConfig?.getYobineUnits(
                    chartViewModel.marketCode,
                    chartResult.stockCommonInfo.yobineUnitType
                )

                // Tick charts have only one price per point, so the open/high/low titles are
                // hidden but keep their space (INVISIBLE).
                val isTick = interval == ChartInterval.TICK

                binding.textOpenPriceTitle.visibility = if (isTick) View.INVISIBLE else View.VISIBLE
                binding.textHighPriceTitle.visibility = if (isTick) View.INVISIBLE else View.VISIBLE
                binding.textLowPriceTitle.visibility = if (isTick) View.INVISIBLE else View.VISIBLE

                if (data == null) {
                    binding.textOpenPrice.text = ""
                    binding.textHighPrice.text = ""
                    binding.textLowPrice.text = ""
                    binding.textClosePrice.text = ""
                    binding.textDate.text = ""
                    binding.textVolume.text = "--"
                } else {
                    // A negative open marks a record with no OHLC values. Only close and date are
                    // shown, and only when close is not negative; for example open -1 and close
                    // 1250 shows just the close and its date.
                    if (data.open < 0) {
                        binding.textOpenPrice.text = ""
                        binding.textHighPrice.text = ""
                        binding.textLowPrice.text = ""
                        binding.textClosePrice.text = if (data.close >= 0) data.close
                            .formatWithUnit(ylnUnits)
                            .formatSigned() else ""
                        // Converts the record's numeric date from the yyyyMMddHHmm pattern to
                        // yyyy/MM/dd HH:mm.
                        binding.textDate.text = if (data.close >= 0) data
                            .date
                            .toString()
                            .reformatDate("yyyyMMddHHmm", "yyyy/MM/dd HH:mm")
                            else ""
                        binding.textVolume.text = ""
                    } else if (interval == ChartInterval.TICK) {
                        binding.textOpenPrice.text = ""
                        binding.textHighPrice.text = ""
                        binding.textLowPrice.text = ""
                        binding.textClosePrice.text = data.close
                            .formatWithUnit(ylnUnits)
                            .formatSigned()
                        binding.textDate.text = data
                            .date
                            .toString()
                            .reformatDate(
                                before = "yyyyMMddHHmmss",
                                after = "yyyy/MM/dd HH:mm:ss"
                            )
                        binding.textVolume.text = data
                            .volume
                            .toString()
                            .formatSigned()
                    } else {
                        // A regular bar shows all four prices with the same tick formatting and
                        // signing.
                        binding.textOpenPrice.text = data.open
                            .formatWithUnit(ylnUnits)
                            .formatSigned()
                        binding.textHighPrice.text = data.high
                            .formatWithUnit(ylnUnits)
                            .formatSigned()
                        binding.textLowPrice.text = data.low
                            .formatWithUnit(ylnUnits)
                            .formatSigned()
                        binding.textClosePrice.text = data.close
                            .formatWithUnit(ylnUnits)
                            .formatSigned()
                        binding.textDate.text = data
                            .date
                            .toString()
                            .reformatDate("yyyyMMddHHmm", "yyyy/MM/dd HH:mm")
                        // A volume of zero or less is shown as "--" rather than as a number.
                        binding.textVolume.text = if (data.volume > 0) data
                            .volume
                            .toString()
                            .formatSigned()
                         else "--"
                    }
                }
            }

            // The magnified preview is shown only while the draw view reports zoom-in as enabled.
            override fun updateChartZoomInView() {
                binding
                    .imagePreview
                    .visibility = if (binding.skiaDrawView.isZoomInEnable) View.VISIBLE else View.GONE
            }

            override fun setChartZoomInImage(bitmap: Bitmap) {
                binding.imagePreview.setImageBitmap(bitmap)
            }

            // Chooses the preview's vertical edge. For example, with density 2.0 the margin is 32
            // px, and with a 300×200 px preview in landscape (offset 0), a touch at (100, 50)
            // fails both tests (50 > 232, 100 > 332) and puts the preview at the BOTTOM, while a
            // touch at (100, 250) puts it at the TOP.
            override fun adjustZoomInWindowPosition() {
                // Move the zoom preview to the top when the touch point is under it
                val topOffset = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    0
                } else {
                    // In portrait the top button row sits above the chart, so its height is added
                    // to the touch y before comparing.
                    binding.containerTopButtons.height
                }
                val margin = 16 * resources.displayMetrics.density
                val touch = binding.skiaDrawView.touchPoint
                val showAtTop = topOffset + touch.y > binding.imagePreview.height + margin
                        || touch.x > binding.imagePreview.width + margin
                val layoutParams = binding.imagePreview.layoutParams as FrameLayout.LayoutParams
                layoutParams.gravity = if (showAtTop) Gravity.TOP else Gravity.BOTTOM
                binding.imagePreview.layoutParams = layoutParams
            }

            // Selecting an order line goes through the view model, which updates panelSelection
            // and through that the action button and info text.
            override fun orderLinePressed(index: Int, isBid: Boolean) {
                chartViewModel.selectOrderByIndex(index, isBid)
                logw("orderLinePressed: $index / $isBid")
            }

            // Keeps the single-delete button in step with whether a drawing is currently selected.
            override fun painterSelectionChanged() {
                binding.buttonDelete.isEnabled = binding.skiaDrawView.chart.isPainterSelected
            }

            // After the user drags and releases the action line, the line type read from the chart
            // is confirmed in the view model.
            override fun actionLineReleased() {
                val lineType = binding.skiaDrawView.chart.getValueLineType()
                chartViewModel.confirmRateLine(lineType)
                logw("actionLineReleased")
            }

            // This and the callbacks below are no-ops.
            override fun positionLinePressed(isResist: Boolean) {
            }

            override fun singleTouchAction() {

            }

            override fun singlePress() {

            }

            override fun singleLongPressAction() {

            }

        })

        // A second delegate for the stock-specific lines. Both presses become selections in the
        // view model.
        binding.skiaDrawView.chart.setUpdateStockDelegate(object : ChartUpdateStockDelegate {
            override fun spotLinePressed(type: CLChartConstants.SpotType) {
                chartViewModel.selectSpotPosition(type)
                logw("spotLinePressed: $type")
            }

            override fun positionStockLinePressed(
                type: CLChartConstants.PositionStockType,
                isBid: Boolean
            ) {
                chartViewModel.selectStockPosition(type, isBid)
                logw("positionStockLinePressed: $type / $isBid")
            }
        })
    }

    /**
     * One-time view setup whose details depend on whether the screen is locked to portrait.
     * Corners, dividers and pager height all branch on isPortraitLocked.
     */
    private fun setupView() {
        binding.containerRightButtons.setCardCorners(
            topRight = false,
            bottomLeft = false,
            bottomRight = false
        )

        if (isPortraitLocked()) {
            binding.buttonToggleRightButtons?.apply {
                setButtonCorners(
                    topRight = false,
                    bottomRight = false
                )
            }
        } else {
            binding.buttonToggleTopButtons?.apply {
                setButtonCorners(
                    topLeft = false,
                    bottomLeft = false
                )
            }
        }

        val desiredScaleHeight = resources
            .getDimensionPixelSize(R.dimen.chart_view_scale_area_height)
        val desiredInfoAreaHeight = resources
            .getDimensionPixelSize(R.dimen.chart_view_info_area_height)
        // Reserves fixed pixel heights, taken from dimension resources, for the scale area and the
        // info area inside the draw view.
        binding.skiaDrawView.setFocusAreaSize(
            desiredScaleHeight,
            desiredInfoAreaHeight,
        )

        // Reads the state saved in onStop without clearing it. The chartData observer clears it
        // after its restore.
        val chartScreenStates = KaburoidApplication.chartScreenStates
        val topButtonsHidden = chartScreenStates?.isLeftBottomButtonChecked ?: false

        binding.buttonToggleTopButtons?.isChecked = topButtonsHidden
        // In portrait lock the top buttons are always visible. Otherwise they are hidden when the
        // saved toggle state was checked.
        binding.containerTopButtons
            .visibility = if (isPortraitLocked() || !topButtonsHidden) View.VISIBLE else View.GONE

        val ui = binding.recyclerView
        if (isPortraitLocked()) {
            ui.addVerticalDividerLight(requireActivity())
        } else {
            ui.addHorizontalDividerLight(requireActivity())
        }

        // With no item animator, item changes (such as setPaintMode) redraw without change
        // animations.
        ui.itemAnimator = null

        // The adapter's callback opens the paint mode dialog. It needs both settings and a tool
        // mode, and it passes the last page index (3 items gives 2).
        ui.adapter = ChartPagerAdapter(chartViewModel) {
            val settings = chartViewModel.settings.value ?: return@ChartPagerAdapter
            val paintMode = chartViewModel.toolMode.value ?: return@ChartPagerAdapter
            val pages = binding.recyclerView.adapter?.itemCount ?: 3
            PaintModeDialogFragment.newInstance(
                paintMode,
                pages - 1,
                settings.isMagnetOn
            ).show(childFragmentManager, null)
        }

        // Portrait measures the root after the fragment is resumed and 300 ms have passed, then
        // converts it to dp; for example 1600 px at density 2.0 gives 800 dp as the pager's
        // maximum height.
        if (isPortraitLocked()) {
            lifecycleScope.launchWhenResumed {
                delay(300)
                val maxPagerHeight = binding.root.height / resources.displayMetrics.density

                (binding.recyclerView.adapter as? ChartPagerAdapter)
                    ?.setPagerHeight(
                        useScrollBar = false,
                        maxHeightDp = maxPagerHeight
                    )
            }
        } else {
            (binding.recyclerView.adapter as? ChartPagerAdapter)
                ?.setPagerHeight(
                    useScrollBar = true,
                    maxHeightDp = 0f
                )
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so the observers are removed with the view and
     * attached again on the next onViewCreated.
     */
    private fun observeViewModel() {
        chartViewModel.panelSelection.observe(viewLifecycleOwner) {
            binding.chartActionButton.setPositionOrOrderLine(it)
            // Clearing the selection also clears the highlighted line on the chart.
            if (it == PositionState.Empty) {
                binding.skiaDrawView.chart.deselectActionLine()
            }
        }

        chartViewModel.rateLine.observe(viewLifecycleOwner) {
            binding.chartActionButton.setRateLine(it)
        }

        chartViewModel.settings.observe(viewLifecycleOwner) {
            // While an order is being edited, applySettings gets false as its second argument.
            val isModifying = chartViewModel.orderPanelHolder.value != null
            binding.skiaDrawView.applySettings(it, !isModifying)
            binding.buttonInterval.setText(it.intervalType.textId())
            binding.imageMagnet.visibility = if (it.isMagnetOn) View.VISIBLE else View.GONE
            binding.seekBar.progress = it.zoomSize

            // If either display or painter setting is off, drawing is forced off and deletion
            // disabled, which matches the paint button's guard.
            if (!it.basicSettings.displaySettingsEnabled || !it.basicSettings.showPainter) {
                chartViewModel.setToolMode(DrawingTool.Off)
                binding.buttonDelete.isEnabled = false
            }
            binding.skiaDrawView.redraw()
            // Runs after the redraw, so the line type is read from the chart with the new settings
            // applied.
            chartViewModel.dismissRateLine(
                binding.skiaDrawView.chart.getValueLineType()
            )
        }

        // One tool mode drives the adapter, the action button, the paint toggle, the detail panel
        // (child 0 when Off, 1 otherwise) and the chart's paint mode.
        chartViewModel.toolMode.observe(viewLifecycleOwner) { paintMode ->
            (binding
                .recyclerView
                .adapter as? ChartPagerAdapter
            )?.setPaintMode(paintMode)
            binding.chartActionButton.setPaintMode(paintMode)
            binding.buttonPaint.isChecked = paintMode != DrawingTool.Off
            binding.detailAnimator.displayedChild =
                if (paintMode == DrawingTool.Off) 0 else 1
            binding
                .skiaDrawView
                .setPaintMode(paintMode.toChartPaintMode())
            binding.skiaDrawView.redraw()
            // A rate line preview is requested only after drawing is switched off.
            if (paintMode == DrawingTool.Off) {
                chartViewModel.previewRateLine(
                    binding.skiaDrawView.chart.getValueLineType()
                )
            }
        }

        // Switches the toolbar in and out of order-edit mode. A non-null holder shows cancel,
        // go-to-order and the message, and disables settings, drawing, chart type, rotation and
        // the top toggle.
        chartViewModel.orderPanelHolder.observe(viewLifecycleOwner) {
            binding.buttonSettings.isEnabled = it == null
            binding.buttonCancel.visibility = if (it != null) View.VISIBLE else View.GONE
            binding.chartActionButton.visibility = if (it == null) View.VISIBLE else View.GONE
            binding.buttonGoToOrderScreen.visibility = if (it != null) View.VISIBLE else View.GONE
            binding.textChartActionMessage.visibility = if (it != null) View.VISIBLE else View.GONE
            binding.buttonTechnicalSettings.isEnabled = it == null
            binding.buttonPaint.isEnabled = it == null
            binding.imageMagnet.alpha = if (it != null) 0.3f else 1.0f
            binding.buttonViewType.isEnabled = it == null
            binding.buttonRotate.isEnabled = it == null
            binding.buttonToggleTopButtons?.isEnabled = it == null
            // A process-wide flag that is true while a holder is set. onPause resets it to false.
            KaburoidApplication.chartActionActive = it != null
            if (it != null) {
                val isOrderChange = it.data is OrderChangeOrderPanel
                // When a holder is set, this overrides the visibility set above: the hint is shown
                // only until the user has changed the price.
                binding.textChartActionMessage.visibility = if (!it.hasUserChangedPrice) View.VISIBLE else View.GONE
                binding.textChartActionMessage.text =
                    if (isOrderChange) getString(R.string.chart_order_change) else getString(R.string.chart_order)
                binding.buttonGoToOrderScreen.isEnabled = it.goToOrderScreenButtonEnabled
                // A new order line has not been drawn yet
                if (it.orderId == -1) {
                    val isBid = it.data.type == BuySellType.BUY
                    val marketPrice = it.data.marketCode.toDoubleOrNull() ?: 0.0
                    val limitPrice = it.data.price.toDoubleOrNull() ?: 0.0
                    val aboveBelowType = it.data.orderCondition == AboveBelowType.EQUAL_OR_BELOW

                    // NORMAL settlement draws a normal stock order at marketPrice. Editable panels
                    // draw a stop-market line at limitPrice. Everything else draws a stop-limit
                    // line with both prices. Unparsable prices fall back to 0.0.
                    it.orderId = if (it.data.settlementType == TradeType.NORMAL) {
                        binding.skiaDrawView.chart.addNormalStockOrder(
                            isBid,
                            marketPrice
                        )
                    } else if(it.data.isEditable) {
                        binding.skiaDrawView.chart.addStopMarketOrder(
                            isBid,
                            limitPrice,
                            aboveBelowType
                        )
                    } else {
                        binding.skiaDrawView.chart.addStopLimitOrder(
                            isBid,
                            aboveBelowType,
                            isOrderChange,
                            marketPrice,
                            limitPrice
                        )
                    }
                    val panel = it.data
                    // An order-change panel whose order has already fired is marked as fired on
                    // the chart.
                    if (panel is OrderChangeOrderPanel && panel.order.isFired) {
                        binding.skiaDrawView.chart.fireOrder(it.orderId)
                    }
                }
                // Edit mode is applied on every non-null emission, including ones that reuse an
                // already drawn line.
                binding.skiaDrawView.chart.setActionEditMode(true, isOrderChange)
                binding.skiaDrawView.redraw()
            }
        }

        // Emits when either source changes. It shows the selection's summary text when no order is
        // being edited, and the buy or sell market-price icon while one is being edited.
        LiveDataCombiner.combine2(chartViewModel.panelSelection, chartViewModel.orderPanelHolder)
            .observe(viewLifecycleOwner) { (position, holder) ->
                if (position == null) return@observe
                val averageText = when (position) {
                    is PositionState.GenPosition -> {
                        position.data.buildDisplayText(requireContext())
                    }

                    is PositionState.TatePositionSummary -> {
                        position.data.buildSummaryText(requireContext())
                    }

                    is PositionState.Detail -> {
                        position.data.data.buildSummary(requireContext()
                        )
                    }

                    else -> ""
                }
                binding.textSelectedLineInfo.text = averageText
                if (holder == null) {
                    binding.imageMarketPriceBuy.visibility = View.GONE
                    binding.imageMarketPriceSell.visibility = View.GONE
                    binding.textSelectedLineInfo.visibility =
                        if (averageText.isNotEmpty()) View.VISIBLE else View.GONE
                } else {
                    val initMode = !holder.hasUserChangedPrice
                    val isEditable =
                        holder.data.isEditable
                    val isBuyOrSell = holder.data.type
                    binding.imageMarketPriceBuy.visibility =
                        if (!initMode && isEditable && isBuyOrSell == BuySellType.BUY)
                            View.VISIBLE
                        else View.GONE
                    binding.imageMarketPriceSell.visibility =
                        if (!initMode && isEditable && isBuyOrSell == BuySellType.SELL)
                            View.VISIBLE
                        else View.GONE
                    binding.textSelectedLineInfo.visibility = View.GONE
                }
            }

        StreamingState.updates.observe(viewLifecycleOwner) {
            // Loading is reported as true exactly when this fragment has no child fragments, which
            // means no dialog is showing.
            productPagerViewModel.setLoading(childFragmentManager.fragments.isEmpty())
        }

        // Streaming is requested only when connected, loading and resumed are all true and the
        // chart result succeeded. Any null counts as false.
        LiveDataCombiner.combine4(
                productPagerViewModel.connected,
                productPagerViewModel.loading,
                chartViewModel.resumed,
                chartViewModel.chartResult
            )
            .observe(viewLifecycleOwner) { (connected, loading, resumed, chartResult) ->
                val isStreaming = connected == true && loading == true && resumed == true &&
                        chartResult is Resource.Success

                logw("$connected, $loading, $resumed, $chartResult")

                // While StreamingState.isActive is true, streaming is always set to false,
                // whatever the combined inputs say.
                chartViewModel.setStreaming(if (StreamingState.isActive) false else isStreaming)
            }

        // The chart result carries the stock information. Success hands it to the draw view,
        // Loading shows the spinner, and an error switches to the error page.
        chartViewModel.chartResult.observe(viewLifecycleOwner) { f ->
            when(f) {
                is Resource.Success -> {
                    binding.skiaDrawView.setChartViewDataHolder(f.value)
                }
                is Resource.Loading -> {
                    binding.chartAnimator.displayedChild = 0
                    binding.containerProgressBar.visibility = View.VISIBLE
                }
                is Resource.ErrorState -> {
                    binding.chartAnimator.displayedChild = 1
                    // peekContent reads the error without consuming it, so the error page still
                    // shows it even if another reader has already consumed it.
                    binding.errorView.showError(f.error.peekContent())
                }
                else -> {}
            }
        }

        // Chart data drives the chart page. Success draws the data, Loading shows the spinner only
        // on a first load, and errors become a dialog or the error page.
        chartViewModel.chartData.observe(viewLifecycleOwner) { d ->
            when (d) {
                is Resource.Success -> {
                    logw("chart fragment status observed realtime：${LocalDateTime.now()}")

                    binding.chartAnimator.displayedChild = 0
                    binding.containerProgressBar.visibility = View.GONE
                    // The view model's stockCode is passed along with the data.
                    binding.skiaDrawView.setChartDataWithMaxCount(d.value, chartViewModel.stockCode)

                    val chartScreenStates = KaburoidApplication.chartScreenStates

                    // Restore the chart position saved for the same stock
                    if (chartScreenStates != null && chartViewModel.stockCode == chartScreenStates.stockCode) {
                        binding.skiaDrawView.chart.setCrossValue(chartScreenStates.crossValueRaw)
                        binding.skiaDrawView.chart.restoreOscillatorLine(chartScreenStates.oscillatorLineInfo)
                        binding.skiaDrawView.chart.getValueLineType().let {
                            chartViewModel.applyRateLine(it)
                        }
                        binding.skiaDrawView.chart.setCrossDate(chartScreenStates.crossDate)
                        binding.skiaDrawView.chart.setChartScrollPos(chartScreenStates.scrollPosition)
                        binding.skiaDrawView.redraw()
                    }

                    // Cleared after any success, even for a different stock, so a saved position
                    // is applied at most once.
                    KaburoidApplication.chartScreenStates = null
                }

                is Resource.Loading -> {
                    binding.chartAnimator.displayedChild = 0
                    // When data is already drawn (a refresh), the spinner stays hidden.
                    binding.containerProgressBar.visibility = if (binding.skiaDrawView.chartData.isEmpty()) View.VISIBLE
                    else View.GONE
                    // Closes an earlier error dialog when a new load starts.
                    loadingDialog?.dismiss()
                }

                is Resource.ErrorState -> {
                    binding.containerProgressBar.visibility = View.GONE
                    // If the chart page is showing, the error becomes a dialog once:
                    // getContentIfNotHandled returns null on later reads, so no duplicate dialogs
                    // appear. If not, the error page shows it.
                    if (binding.chartAnimator.displayedChild == 0) {
                        val error = d.error.getContentIfNotHandled()
                        if (error != null) {
                            loadingDialog = AlertDialog
                                .Builder(requireActivity())
                                .setMessage(error.toErrorMessage(requireContext()))
                                .setPositiveButton(R.string.common_retry) { _, _ ->
                                    chartViewModel.retryOrReload()
                                }
                                .setNegativeButton(R.string.common_cancel, null)
                                .show()
                        }
                    } else {
                        binding.chartAnimator.displayedChild = 1
                        binding.errorView.showError(d.error.peekContent())
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Moves the cross to the centre of the visible range before activating the rate line, so it
     * starts on screen.
     */
    override fun onConfirmed() {
        binding.skiaDrawView.apply {
            chart.setCrossValue(chart.getDisplayCenter())
            redraw()
        }
        chartViewModel.activateRateLine()
    }

    /**
     * Dialog callbacks, each forwarded as a single view-model call.
     */
    override fun onCancelled() {
        chartViewModel.dismissPanel()
    }

    override fun onDismissRequested() {
        chartViewModel.resetPanelSelection()
    }

    override fun onRefreshRequested() {
        // Simulates a tap so the action dialog for the current selection opens again.
        binding.chartActionButton.performClick()
    }

    /**
     * Saves drawings on every stop. The screen state is saved only when chart data exists;
     * otherwise the static field keeps its previous value.
     */
    override fun onStop() {
        super.onStop()
        val painters = binding.skiaDrawView.savePainters()
        prefHelper.chartPainters = painters
        if (!binding.skiaDrawView.chartData.isEmpty()) {
            KaburoidApplication.chartScreenStates = ChartScreenStates(
                stockCode = chartViewModel.stockCode,
                paintMode = chartViewModel.toolMode.value ?: DrawingTool.Off,
                crossValueRaw = binding.skiaDrawView.chart.crossValueRaw,
                oscillatorLineInfo = binding.skiaDrawView.chart.oscillatorLine,
                crossDate = binding.skiaDrawView.chart.crossDate,
                scrollPosition = binding.skiaDrawView.chart.chartScrollPos,
                isLeftBottomButtonChecked = binding.buttonToggleTopButtons?.isChecked ?: false
            )
        }
    }

    override fun onPause() {
        // Reset before super.onPause. While the fragment is paused, the flag is false even if a
        // holder is still set; a later holder emission sets it again.
        KaburoidApplication.chartActionActive = false
        super.onPause()
    }

    /**
     * A holder created here starts with orderId -1, so the holder observer draws its line.
     */
    override fun onChartAdded(orderPanel: OrderPanel) {
        chartViewModel.setOrderPanelHolder(OrderPanelHolder(orderPanel))
    }

    /**
     * Opens the edit pager on page 1 for this panel.
     */
    override fun onChartRemoved(orderPanel: OrderPanel) {
        OrderEditPagerDialog.newInstance(
            orderPanel,
            ScreenOrigin.Chart,
            1
        ).showSafely(childFragmentManager, null)
    }

    override fun onMarketChartSet(orderPanel: OrderPanel) {
        OrderPanelDialog.newInstance(
            orderPanel,
            ScreenOrigin.Chart
        ).showSafely(childFragmentManager, null)
    }

    /**
     * Remembers the side of a new order before entering edit mode with the panel.
     */
    override fun onStopChartSet(orderPanel: OrderPanel) {
        if (orderPanel is NewOrderPanel) {
            orderSide = orderPanel.type
        }
        chartViewModel.setOrderPanelHolder(OrderPanelHolder(orderPanel))
    }

    /**
     * A new limit order opens the order panel dialog straight away and records its side. Other
     * panels go into chart edit mode instead.
     */
    override fun onLimitChartSet(orderPanel: OrderPanel) {
        if (orderPanel is NewOrderPanel) {
            orderSide = orderPanel.type
            OrderPanelDialog.newInstance(
                orderPanel,
                ScreenOrigin.Chart
            ).showSafely(childFragmentManager, null)
        } else {
            chartViewModel.setOrderPanelHolder(OrderPanelHolder(orderPanel))
        }
    }

    override fun onModeSelected(mode: DrawingTool) {
        chartViewModel.setToolMode(mode)
    }

    override fun setMagnetOn(isOn: Boolean) {
        chartViewModel.setShowVolume(isOn)
    }

    override fun onItemSelected(orderPanel: OrderPanel, originalLimitPrice: String) {
        // Ignored unless the chart result succeeded and has boUnits. The level values let the view
        // model match the price to the chart's levels.
        val chartResult = (chartViewModel.chartResult.value as? Resource.Success)
            ?.value ?: return
        val boUnits = chartResult.boUnits ?: return
        val levelValues = binding.skiaDrawView.chart.getLevelValues(boUnits)
        chartViewModel.updateOrderPanel(orderPanel, originalLimitPrice, levelValues)
    }

    override fun onTypeSelected(type: ChartType) {
        chartViewModel.updateChartType(type)
    }

    override fun onItemSelected(position: Int, item: String) {
        // position indexes ChartInterval.defaultIntervals(), the same list the interval button
        // built its items from, so both must keep the same order.
        val interval = ChartInterval.defaultIntervals()[position]
        chartViewModel.updateInterval(interval)
    }

    override fun onSettingSelected(period: Int) {
        chartViewModel.setPeriod(period)
    }

    override fun applySettings(chartSettings: ChartSettings) {
        chartViewModel.replaceSettings(chartSettings)
    }

    override fun onEditClicked() {
        // Opens the pager at the active technical settings page, or at page 0 when settings are
        // not loaded.
        val page = chartViewModel.settings.value?.activeTechnicalSettingsPosition ?: 0
        TechnicalSettingsPagerDialog.newInstance(page)
            .show(childFragmentManager, null)
    }

    override fun onSettingsSaved(basicSettings: BasicSettings) {
        chartViewModel.updateBasicSettings(basicSettings)
    }

    companion object {
        /**
         * Stores the codes under "stock_code" and "market_code". This class never reads arguments
         * itself; it uses chartViewModel.stockCode and chartViewModel.marketCode.
         */
        fun newInstance(stockCode: String, marketCode: String): ChartFragment {
            return ChartFragment().apply {
                arguments = bundleOf(
                    "stock_code" to stockCode,
                    "market_code" to marketCode
                )
            }
        }
    }
}
