/*
 * Shows one screening's search results inside a child fragment and lets the user save, re-sort or
 * close it. The current screening is held in screeningData, which onViewCreated loads from saved
 * state or from the arguments. renderScreening turns it into a paging source and swaps a new
 * result fragment into the container. The sort dialog reports back through onAskDescTypeSelected,
 * which replaces the sorter and renders again. The title dialog's onSaved sends a fragment result
 * to the parent, and onSaveInstanceState stores the re-sorted copy so that recreation keeps the
 * user's choice.
 */
package app.market.hilt

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import app.paging.ScreeningSearchPagingSource
import app.util.formatSigned
import app.util.showAlertDialogRes
import app.databinding.ButtonListBinding2 as FragmentScreeningSearchContainerBinding
import com.fenlazo.kabu.kaburoid.model.MyScreeningUiModel
import com.fenlazo.kabu.kaburoid.model.ScreeningSorter
import com.fenlazo.kabu.kaburoid.ui.search.screening2.search.edittitle.EditScreeningTitleDialog
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import search.result.screening.ScreeningSearchFragment
import app.ui.sort.SortDialogFragment
import trade.codes.SortKey
import trade.codes.SortOrder

/**
 * スクリーニング検索画面。
 *
 * 保存 / 並び替え / 閉じるボタンと件数表示を持ち、結果一覧は子 Fragment として
 * [ScreeningSearchFragment] を配置する。
 */
class ScreeningSearchContainerFragment :
    MarketSummaryHiltFragment(2131493055),
    ScreeningSearchFragment.TitleListener,
    EditScreeningTitleDialog.OnSavedListener,
    SortDialogFragment.SortListener {

    private val binding: FragmentScreeningSearchContainerBinding by fragmentBinding()

    /**
     * 現在表示中のスクリーニング条件。並び替え UI のたびに更新され、
     * 保存ダイアログに渡すときもこの値を使う。
     */
    private lateinit var screeningData: MyScreeningUiModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Saved state is read first so that a sort chosen before recreation wins over the original
        // argument; if neither is present, the fragment throws at once.
        screeningData = savedInstanceState?.getParcelable<MyScreeningUiModel>(STATE_ITEM)
            ?: requireArguments().getParcelable<MyScreeningUiModel>(ARG_ITEM)
            ?: throw IllegalArgumentException("set screening data")

        // 未保存の条件のときだけ保存ボタンを表示する
        binding.buttonSave.isVisible = screeningData.scnKey.isEmpty()
        // 保存
        binding.buttonSave.setSafeOnClickListener {
            // The count comes from the creation arguments and is not updated here, so a value of 5
            // or more shows an alert and skips the dialog, while 4 opens it.
            val count = requireArguments().getInt(ARG_MY_SCREENING_COUNT)
            if (count >= 5) {
                requireActivity().showAlertDialogRes(2131821210)
                return@setSafeOnClickListener
            }
            EditScreeningTitleDialog(screeningData)
                .show(childFragmentManager, null)
        }

        // 並び替え
        binding.buttonSort.setSafeOnClickListener {
            val items = SortKey.values().map { it.getTitle(requireContext()) }
            // The items list is built from SortKey.values() in the same order, so this index marks
            // the current key in the dialog.
            val index = SortKey.values().indexOf(screeningData.sorter.getSortEnum())
            SortDialogFragment
                .newInstance(items, index, screeningData.sorter.getAscDescEnum())
                .show(childFragmentManager, null)
        }

        // 閉じる
        binding.buttonClose.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        // On recreation the child fragment manager restores the result fragment itself, so only
        // the sort button's text and selected state are refreshed and no new fragment is
        // committed.
        if (savedInstanceState == null) {
            renderScreening()
        } else {
            binding.buttonSort.text = screeningData.sorter.getSortTitle(requireContext())
            binding.buttonSort.isSelected = screeningData.sorter.isDesc()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving can happen before onViewCreated has set the property, and reading an
        // uninitialized lateinit property would throw.
        if (::screeningData.isInitialized) {
            outState.putParcelable(STATE_ITEM, screeningData)
        }
    }

    override fun setTitle(itemCount: String) {
        binding.titleText.text = itemCount.formatSigned()
    }

    override fun onSaved() {
        // タイトル編集ダイアログで保存されたら、更新結果を親に返す
        setFragmentResult("my_screening_update_result_key", bundleOf("dummy" to 0))
    }

    override fun onAskDescTypeSelected(selectedIndex: Int, selectedAskDescType: SortOrder) {
        // The index maps back through the same SortKey.values() order used for the dialog items,
        // so position 2 gives values()[2]; the chosen order's value becomes the sorter's second
        // field.
        val sortKey = SortKey.values()[selectedIndex]
        val sorter = ScreeningSorter(sortKey.value, selectedAskDescType.value)
        screeningData = screeningData.copy(sorter = sorter)
        renderScreening()
    }

    /**
     * Runs on first display and after each sort change.
     */
    private fun renderScreening() {
        binding.buttonSort.text = screeningData.sorter.getSortTitle(requireContext())
        binding.buttonSort.isSelected = screeningData.sorter.isDesc()
        // The search parameters stay the same and only the sorter changes; its sort key is passed
        // to the results fragment separately.
        val pagingSource = ScreeningSearchPagingSource(screeningData.searchParams)
        val fragment = ScreeningSearchFragment.newInstance(
            pagingSource,
            screeningData.sorter.getSortEnum(),
        )
        // replace discards any previous results fragment, so each call starts paging again from
        // the beginning.
        childFragmentManager.beginTransaction()
            .replace(2131296650, fragment)
            .commit()
    }

    companion object {

        private const val ARG_ITEM = "item"
        private const val ARG_MY_SCREENING_COUNT = "my_screening_count"
        private const val STATE_ITEM = "state_item"

        /**
         * @param item 表示するマイスクリーニング情報
         * @param myScreeningCount 保存済みスクリーニング数 (上限判定用。呼び出し元で取る)
         */
        fun newInstance(
            item: MyScreeningUiModel,
            myScreeningCount: Int,
        ): ScreeningSearchContainerFragment = ScreeningSearchContainerFragment().apply {
            arguments = bundleOf(
                ARG_ITEM to item.copy(),
                ARG_MY_SCREENING_COUNT to myScreeningCount,
            )
        }
    }
}
