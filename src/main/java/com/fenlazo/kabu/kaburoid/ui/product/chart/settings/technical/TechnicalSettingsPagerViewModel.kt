package com.fenlazo.kabu.kaburoid.ui.product.chart.settings.technical

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.file.FileRepository
import com.fenlazo.kabu.kaburoid.model.ChartSettings
import kotlinx.coroutines.launch

/**
 * ViewModel for the technical settings pager, holding the chart settings.
 *
 * Loads persisted settings from [fileRepository] on initialization and exposes
 * them as observable LiveData.
 *
 * @property fileRepository Repository for loading persisted chart settings
 */
class TechnicalSettingsPagerViewModel constructor(
    private val fileRepository: FileRepository
) : ViewModel() {

    private val mutableSettings = MutableLiveData<ChartSettings>()
    val settings : LiveData<ChartSettings>
        get() = mutableSettings

    init {
        viewModelScope.launch {
            val options = fileRepository.loadChartSettings()
            mutableSettings.value = options
        }
    }
}
