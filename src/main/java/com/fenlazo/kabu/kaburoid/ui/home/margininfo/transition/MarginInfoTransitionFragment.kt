/*
 * Shows per-day margin figures as a table: a fixed column of row labels beside a horizontally
 * scrolling list with one column of cells per day. The view model's result LiveData drives a
 * three-way content switcher. On success, submitTransitions builds every day's cells and calls
 * bindItemNames for the matching labels, and both use one flag to decide whether three
 * connected-account rows appear. Adapters and layout managers are installed in onViewCreated
 * before the observer is registered, since the submit methods only cast the adapters already set
 * and do nothing when none is present.
 */
package com.fenlazo.kabu.kaburoid.ui.home.margininfo.transition

import app.margininfo.adapter.TransitionGroupAdapter
import app.margininfo.adapter.TransitionItemAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ScrollListBinding as FragmentMarginInfoTransitionBinding
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import app.util.addHorizontalDivider
import app.util.addVerticalDivider
import app.util.formatSigned
import app.util.isTablet
import app.model.PowerAmountUserSheet
import app.model.Resource

/**
 * Implements ItemsChangedListener so that a content change resets the outer scroll view to its
 * top-left corner.
 */
@AndroidEntryPoint
class MarginInfoTransitionFragment : Hilt_MarginInfoTransitionFragment(R.layout.fragment_margin_info_transition),
    ItemsChangedListener {
    private val binding by fragmentBinding<FragmentMarginInfoTransitionBinding>()
    private val viewModel by viewModels<MarginInfoTransitionViewModel>()

    private fun submitTransitions(data: List<PowerAmountUserSheet>) {
        // The connected-account rows are hidden only when the first day reports an empty value
        val genkinNyukin = data.getOrNull(0)?.connectKozaGenkin?.let { it.length > 0 } ?: true
        // Labels are rebound on every submit so their row count follows the same flag as the value
        // columns.
        bindItemNames(genkinNyukin)

        // Only tablets replace the layout manager here; on phones the plain horizontal one from
        // onViewCreated stays and columns keep their own widths.
        if (context?.isTablet() == true) {
            // On tablets every day column takes an equal share of the list width
            binding.recyclerViewTransition.layoutManager =
                object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                        // The width is recomputed each time a child's params are checked: for a
                        // 1000 px wide list and 5 days, every column becomes 1000 / 5 - 2 = 198
                        // px. Returning true accepts the modified params.
                        lp?.width = (binding.recyclerViewTransition.width / data.size) - 2
                        return true
                    }
                }
        }
        // Builds one column of cells per day, in the same row order as bindItemNames. The first
        // day is labelled with the today string and each later day with its one-based position
        // plus the days string, so index 2 shows 3 followed by that suffix.
        val list = data.mapIndexed { index, pb ->
            val days = if (index == 0) getString(R.string.okozuke_status_today)
            else "${index + 1}${getString(R.string.okozuke_date_days)}"
            // First block: a caption holding the date and day label on two lines, seven NoteText
            // rows and a BodyText total. These nine cells match the header, seven footers and
            // divider that open the label column.
            val items = mutableListOf(
                TextItem.CaptionText("${pb.targetDate}\n($days)"),
                TextItem.NoteText(pb.genkin.formatSigned()),
                TextItem.NoteText(pb.kaitsukeChumonKingaku.formatSigned()),
                TextItem.NoteText(pb.tesuryoKosokukin.formatSigned()),
                TextItem.NoteText(pb.jotoekizeiKosokukin.formatSigned()),
                TextItem.NoteText(pb.shukkinYoteiKingaku.formatSigned()),
                TextItem.NoteText(pb.hibakariKosokukin.formatSigned()),
                TextItem.NoteText(pb.haitoOchiChoseiKosokukin.formatSigned()),
                TextItem.BodyText(pb.gokei.formatSigned())
            )
            // Adds three cells, matching the Blank, Divider and Spacer that bindItemNames adds
            // under the same flag.
            if (genkinNyukin) {
                items.addAll(
                    listOf(
                        TextItem.EmptyText(),
                        TextItem.BodyText(pb.connectKozaGenkin.formatSigned()),
                        TextItem.HintText(pb.connectKozaGenkinGokei.formatSigned())
                    )
                )
            }
            // Last block of 19 cells, the same count as the last label block. The required-margin
            // cell puts two formatted values on two lines and is the only cell given a second
            // argument.
            items.addAll(
                listOf(
                    TextItem.EmptyText(),
                    TextItem.NoteText(pb.itakuHoshokinGenkin.formatSigned()),
                    TextItem.BodyText(pb.daiyoYukaShokenHyokagakuGokei.formatSigned()),
                    TextItem.NoteText(pb.kashikabuKojobun.formatSigned()),
                    TextItem.BodyText(pb.hyokagakuShokeihiGokei.formatSigned()),
                    TextItem.NoteText(pb.miwatashiKessaiSoneki.formatSigned()),
                    TextItem.BodyText(pb.ukeireHoshokin.formatSigned()),
                    TextItem.EmptyText(),
                    TextItem.NoteText(pb.tateKingakuGokei.formatSigned()),
                    TextItem.EmptyText(),
                    TextItem.BodyText(
                        "${pb.hitsuyoHoshokinGokei.formatSigned()}\n(${
                            pb.hitsuyoHoshokinGenkin
                                .formatSigned()
                        })", 2
                    ),
                    TextItem.EmptyText(),
                    TextItem.NoteText(pb.hoshokinYoryoku.formatSigned()),
                    TextItem.BodyText(pb.hoshokinIjiritsuYoryoku.formatSigned()),
                    TextItem.BodyText(pb.hitsuyoSaiteiHoshokinYoryoku.formatSigned()),
                    TextItem.BodyText(pb.hoshokinIjiritsuFusokukin.formatSigned()),
                    TextItem.EmptyText(),
                    TextItem.NoteText("${pb.hoshokinIjiritsu.formatSigned()}${getString(R.string.okozuke_hoshokin_percentage)}"),
                    TextItem.BodyText("${pb.hoshokinIjiritsuRealTime.formatSigned()}${getString(R.string.okozuke_hoshokin_percentage)}")
                )
            )
            items
        }

        // If the adapter is missing or of another type, the cast yields null and the computed
        // groups are dropped.
        val adapter = binding.recyclerViewTransition.adapter as? TransitionGroupAdapter
        adapter?.setGroups(list)
    }

    private fun bindItemNames(genkinNyukin: Boolean) {
        // Label column, built in three blocks of 9, 3 and 19 entries that mirror the cell blocks
        // of each day column.
        val itemNames = mutableListOf(
            LayoutItem.Header(R.string.power_amount_title),
            LayoutItem.Footer(R.string.single_payment_of_money_genkin),
            LayoutItem.Footer(R.string.single_payment_of_money_buying),
            LayoutItem.Footer(R.string.single_payment_of_money_fee),
            LayoutItem.Footer(R.string.single_payment_of_money_taxes),
            LayoutItem.Footer(R.string.single_payment_of_money_shukkin),
            LayoutItem.Footer(R.string.single_payment_of_money_interest_and_compensation),
            LayoutItem.Footer(R.string.single_payment_of_money_dividend_compensation),
            LayoutItem.Divider(R.string.single_payment_sum)
        )
        // Must stay in step with the three conditional cells in submitTransitions, or every label
        // below would sit beside the wrong value.
        if (genkinNyukin)
            itemNames.addAll(
                listOf(
                    LayoutItem.Blank(),
                    LayoutItem.Divider(R.string.single_payment_of_connect_keshikin_placeholder),
                    LayoutItem.Spacer(R.string.single_payment_of_connect_keshikin_to_my_power_amount)
                )
            )
        itemNames.addAll(
            listOf(
                LayoutItem.Blank(),
                LayoutItem.Footer(R.string.single_payment_of_bought_stocks_and_others),
                LayoutItem.Divider(R.string.single_payment_of_deposit_of_bought_stocks),
                LayoutItem.Footer(R.string.single_payment_of_bought_realestate_investment_trust),
                LayoutItem.Divider(R.string.single_payment_of_deposit_of_bought_reit),
                LayoutItem.Footer(R.string.single_payment_of_credit_balance),
                LayoutItem.Divider(R.string.single_payment_of_severance_of_credit_remaining_value),
                LayoutItem.Blank(),
                LayoutItem.Footer(R.string.single_payment_of_deposit_included_tate_money_sum),
                LayoutItem.Blank(),
                LayoutItem.Divider(R.string.single_payment_of_deposit_of_tate_money_sum_header),
                LayoutItem.Blank(),
                LayoutItem.Footer(R.string.single_payment_of_necessary_deposit),
                LayoutItem.Divider(R.string.single_payment_of_bought_subtotal_header),
                LayoutItem.Divider(R.string.single_payment_of_reit_and_credit_remaining_value_subtotal_header),
                LayoutItem.Divider(R.string.single_payment_of_necessary_sum_deposit_sum_header),
                LayoutItem.Blank(),
                LayoutItem.Footer(R.string.single_payment_deposit_ability),
                LayoutItem.Divider(R.string.single_payment_deposit_abillity_header)
            )
        )

        // As with the day columns, a missing or different adapter leaves the labels unbound.
        val adapter = binding.recyclerViewItemName.adapter as? TransitionItemAdapter
        adapter?.submitList(itemNames)
    }

    /**
     * Called through ItemsChangedListener; jumps the outer scroll view back to the top-left
     * corner.
     */
    override fun onItemsChanged() = binding.scrollView.scrollTo(0, 0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.errorView.setOnRetryClickListener {
            // Retry is handled by the view model, whose new result reaches the observer below.
            viewModel.retry()
        }

        binding.recyclerViewItemName.adapter = TransitionItemAdapter()
        binding.recyclerViewItemName.addVerticalDivider(requireActivity())
        // Nested scrolling is disabled for the label list, while the day list below keeps it
        // enabled.
        binding.recyclerViewItemName.isNestedScrollingEnabled = false
        binding.recyclerViewTransition.adapter = TransitionGroupAdapter()
        binding.recyclerViewTransition.addHorizontalDivider(requireActivity())
        binding.recyclerViewTransition.isNestedScrollingEnabled = true
        // Default horizontal layout; submitTransitions replaces it on tablets with equal-width
        // columns.
        binding.recyclerViewTransition.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // A pull-to-refresh asks the view model to reload; the spinner is stopped in the observer.
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }

        viewModel.result.observe(viewLifecycleOwner) {
            // Cleared for every state, Loading included, so the pull-to-refresh spinner stops once
            // any result arrives and the switcher's loading child takes over.
            binding.refreshLayout.isRefreshing = false
            when (it) {
                is Resource.Success -> {
                    // Switcher children are used as 0 for content, 1 for loading and 2 for error
                    // across the three branches.
                    binding.contentSwitcher.displayedChild = 0
                    // Switches to content first, then fills both lists from the day entries in the
                    // order received.
                    submitTransitions(it.data)
                }
                is Resource.Loading -> binding.contentSwitcher.displayedChild = 1
                is Resource.ErrorState -> {
                    binding.contentSwitcher.displayedChild = 2
                    // The error view shows the wrapped error, and its retry button calls the
                    // listener set at the top of this method.
                    binding.errorView.showError(it.error.peekContent())
                }
            }
        }
    }
}
