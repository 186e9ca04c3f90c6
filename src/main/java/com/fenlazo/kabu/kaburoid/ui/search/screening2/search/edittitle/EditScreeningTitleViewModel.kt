/*
 * Validates an edited screening title and hands it to ScreeningRepository for saving. The
 * screening comes from the dialog's arguments through SavedStateHandle. The title LiveData starts
 * with the screening's current title for the bound layout to edit. onSaveClicked runs its checks
 * inside oneShot, which is given saveResultSource and throws ValidationException with a
 * user-facing message on bad input.
 */
package com.fenlazo.kabu.kaburoid.ui.search.screening2.search.edittitle

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.model.Resource
import app.search.ScreeningRepository
import app.util.getShiftJisWidth
import app.util.hasEmoji
import app.util.oneShot
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.MyScreeningUiModel
import com.fenlazo.kabu.kaburoid.model.ValidationException

class EditScreeningTitleViewModel(
    private val screeningRepository: ScreeningRepository,
    private val application: Application,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Creating the view model without the "item" argument throws here, so the dialog must be built
     * through its Factory.
     */
    private val screening: MyScreeningUiModel = savedStateHandle.get<MyScreeningUiModel>("item")
        ?: throw IllegalArgumentException("set screening")

    val title: MutableLiveData<String> = MutableLiveData<String>().apply { value = screening.title }

    private val saveResultSource = MutableLiveData<Resource<Any?>>()
    val saveResult: LiveData<Resource<Any?>> = saveResultSource

    fun onSaveClicked() {
        // The title is captured before the oneShot block, so edits made after the click do not
        // change this save.
        val title = title.value
        oneShot(saveResultSource) {
            if (title.isNullOrEmpty()) {
                throw ValidationException(application.getString(R.string.screening_name_is_empty))
            }
            // 全角20文字制限
            if (title.getShiftJisWidth() > 20) {
                throw ValidationException(application.getString(R.string.container_name_title_length_error))
            }
            // 絵文字が含まれている場合エラーにする
            if (title.hasEmoji()) {
                throw ValidationException(application.getString(R.string.container_invalid_characters))
            }
            // The map is built from a copy of searchParams, so the screening's own map is not
            // modified. An empty scnKey is left out of the fields, and scnName replaces any
            // existing entry with the new title.
            val fields = screening.searchParams.toMutableMap().also {
                if (screening.scnKey.isNotEmpty()) {
                    it["scnKey"] = screening.scnKey
                }
                it["scnName"] = title
            }
            screeningRepository.upsertMyScreening(fields)
        }
    }
}
