/*
 * Loads one image for the URL taken from the saved state and exposes its progress as a StateFlow
 * of LoadState. onResume starts a download in viewModelScope only from Idle or Failure, setting
 * Loading first, so a resume during a load or after a success starts nothing, while a failed load
 * is retried on the next resume.
 */
package com.fenlazo.kabu.kaburoid.ui.home.eltatix

import android.graphics.drawable.Drawable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eltatix.EltaTixRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.LoadState
import java.util.concurrent.CancellationException

internal class EltaTixImageViewModel(
    private val eltaTixRepository: EltaTixRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing URL entry makes construction throw IllegalArgumentException, so whoever creates
     * this ViewModel must put the URL into the saved state.
     */
    private val imageUrl: String = savedStateHandle.get<String>("URL") ?: throw IllegalArgumentException("SET URL")

    /**
     * Idle is the start state, so the first onResume always starts a load.
     */
    private val _imageState = MutableStateFlow<LoadState<Drawable>>(LoadState.Idle)
    val imageState: StateFlow<LoadState<Drawable>> = _imageState

    private fun downloadImage() {
        viewModelScope.launch {
            try {
                val imageResponse = eltaTixRepository.getImage(imageUrl)
                _imageState.update { LoadState.Success(imageResponse) }
            } catch (exception: CancellationException) {
                // Cancellation leaves the state unchanged.
            } catch (exception: Exception) {
                _imageState.update { LoadState.Failure(exception) }
            }
        }
    }

    fun onResume() {
        if (_imageState.value is LoadState.Idle || _imageState.value is LoadState.Failure) {
            _imageState.update { LoadState.Loading }
            downloadImage()
        }
    }
}
