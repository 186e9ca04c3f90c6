/*
 * Backs a list of image entries fetched from the repository and lets the user save or share one of
 * them. fetch runs at construction and on refresh, passing _fetchedList and the repository call to
 * oneShot. enqueueDownload and onShareClicked pick an entry by position only while fetchedList
 * holds Resource.Success. enqueueDownload hands the file to the system DownloadManager.
 * onShareClicked downloads the file through fileRepository and downloadRepository and publishes a
 * FileProvider uri to shareUri.
 */
package com.fenlazo.kabu.kaburoid.ui.home.eltatix

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlazo.kabu.kaburoid.R
import eltatix.EltaTixRepository
import download.DownloadRepository
import app.file.FileRepository
import kotlinx.coroutines.launch
import app.model.ImageServiceEntity
import app.model.Resource
import app.util.oneShot

internal class EltaTixViewModel(
    private val repository: EltaTixRepository,
    private val fileRepository: FileRepository,
    private val downloadRepository: DownloadRepository,
    private val application: Application
) : ViewModel() {

    private val _fetchedList = MutableLiveData<Resource<List<ImageServiceEntity>>>()
    val fetchedList: LiveData<Resource<List<ImageServiceEntity>>> = _fetchedList

    private val _shareUri = MutableLiveData<Resource<Uri>>()
    val shareUri: LiveData<Resource<Uri>> = _shareUri

    init {
        fetch()
    }

    private fun fetch() = viewModelScope.launch {
        oneShot(_fetchedList) {
            repository.getImageServiceTop().toList()
        }
    }

    /**
     * Enqueues a download of [ImageServiceEntity.imageUrl] to the external public download directory and returns index and download id.
     */
    fun enqueueDownload(position: Int): Pair<Int, Long>? {
        // Returns null when the list is not loaded or the download service is unavailable. A
        // position outside the list makes get throw rather than return null. Example: position 2
        // whose request gets enqueue id 57 returns (2, 57), so the caller can match the id back to
        // the row.
        return (fetchedList.value as? Resource.Success)?.data?.get(position)?.let { selectedImage ->
            (application.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager)?.let { downloadManager ->
                val uri = Uri.parse(selectedImage.imageUrl)
                val request = DownloadManager.Request(uri)
                // The file name is a string resource formatted with the entry's tradeDate, the
                // same name onShareClicked uses for its shared file.
                val title = application.getString(R.string.trade_diary_file_name, selectedImage.tradeDate)
                request
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title)

                return@let position to downloadManager.enqueue(request)
            }
        }
    }

    fun refresh() {
        fetch()
    }

    /**
     * Downloads [ImageServiceEntity.imageUrl] to a shared file and publishes its content provider uri to [shareUri].
     */
    fun onShareClicked(position: Int) = viewModelScope.launch {
        (fetchedList.value as? Resource.Success)?.data?.get(position)?.let { selectedImage ->
            oneShot(_shareUri) {
                val title = application.getString(R.string.trade_diary_file_name, selectedImage.tradeDate)
                val file = fileRepository.sharedFile(fileName = title)
                downloadRepository.download(targetFile = file, url = selectedImage.imageUrl)
                // Turns the downloaded file into a content uri under this FileProvider authority
                // so other apps can read it; getUriForFile throws if the file lies outside the
                // paths configured for that authority.
                FileProvider.getUriForFile(application, "com.fenlazo.kabu.kaburoid.fileprovider", file)
            }
        }
    }
}
