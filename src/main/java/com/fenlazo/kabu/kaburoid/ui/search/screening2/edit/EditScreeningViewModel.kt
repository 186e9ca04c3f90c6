/*
 * Backs a screen that edits or deletes a saved screening. The name field starts from the item held
 * in saved state. saveScreening checks that name and passes a query map to the repository. Both
 * actions hand resultData to oneShot, and result exposes it.
 */
package com.fenlazo.kabu.kaburoid.ui.search.screening2.edit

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

class EditScreeningViewModel(
    private val repository: ScreeningRepository,
    private val application: Application,
    private val savedStateHandle: SavedStateHandle
) :
    ViewModel() {

    /**
     * With no saved item, the name starts empty and saving sends no scnKey.
     */
    val item: MyScreeningUiModel? =
        savedStateHandle.get("item")

    val name = MutableLiveData<String>()

    private val resultData = MutableLiveData<Resource<Any>>()
    val result: LiveData<Resource<Any>> = resultData

    init {
        name.value = item?.title ?: ""
    }

    fun deleteScreening() {
        oneShot(resultData) {
            // The double-bang throws when either item or its scnKey is null.
            repository.deleteMyScreening(item?.scnKey!!)
        }
    }

    fun saveScreening(detailQueries: Map<String, String>) {
        // The name is read before the block, so the checks see the value at call time.
        val screeningName = name.value
        oneShot(resultData) {

            if (screeningName.isNullOrEmpty()) {
                throw ValidationException(
                    application.getString(R.string.screening_name_is_empty)
                )
            }

            // name length error message
            if (screeningName.getShiftJisWidth() > 20.0f) {
                // The limit uses Shift-JIS width, so a width of exactly 20 passes.
                throw ValidationException(
                    application.getString(R.string.my_screening_name_too_long)
                )
            }

            // invalid characters error message
            if (screeningName.hasEmoji()) {
                throw ValidationException(
                    application.getString(R.string.my_screening_name_invalid_characters)
                )
            }

            // Copying leaves the caller's map untouched, and any scnKey or scnName in it is
            // overwritten.
            val detailQueriesMap = detailQueries.toMutableMap()
            item?.let { detailQueriesMap["scnKey"] = it.scnKey }
            detailQueriesMap["scnName"] = screeningName
            repository.upsertMyScreening(detailQueriesMap)
        }
    }
}
