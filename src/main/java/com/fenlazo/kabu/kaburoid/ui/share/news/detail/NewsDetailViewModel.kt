/*
 * Loads one news entry for a detail screen and downloads its PDF for sharing. The entry comes from
 * saved state. fetchNews runs in the constructor and publishes the entry, paired with its fetched
 * body or null, through pdfResult. openPdf downloads to a shared file and publishes a FileProvider
 * content Uri through pdfUri, and retry repeats the fetch; both results go out as Resource values
 * via oneShot.
 */
package com.fenlazo.kabu.kaburoid.ui.share.news.detail

import android.app.Application
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.file.FileRepository
import app.model.NewsBodyEntity
import app.model.Resource
import app.news.data.NewsRepository
import app.util.oneShot
import com.fenlazo.kabu.kaburoid.model.NewsEntity
import download.DownloadRepository

class NewsDetailViewModel(
    private val repository: NewsRepository,
    private val fileRepository: FileRepository,
    private val downloadRepository: DownloadRepository,
    private val application: Application,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    val entity = savedStateHandle.get<NewsEntity>("news_entity")
        ?: throw IllegalArgumentException("set news entity")
    private val mutablePdfResult = MutableLiveData<Resource<Pair<NewsEntity, NewsBodyEntity?>>>()
    val pdfResult: LiveData<Resource<Pair<NewsEntity, NewsBodyEntity?>>> = mutablePdfResult
    private val mutablePdfUri = MutableLiveData<Resource<Uri>>()
    val pdfUri: LiveData<Resource<Uri>> = mutablePdfUri

    init {
        fetchNews()
    }

    private fun fetchNews() {
        oneShot(mutablePdfResult) {
            if (entity.fileLink.isNotEmpty()) { // entries with a file link need no body fetch
                entity to null
            } else {
                entity to repository.getNewsDetail(entity.headLineId)
            }
        }
    }

    fun openPdf() {
        oneShot(mutablePdfUri) {
            // Naming the file after the current time in milliseconds gives each call its own file
            // name.
            val fileName = System.currentTimeMillis().toString()
            val file = fileRepository.sharedFile("$fileName.pdf")
            // falls back to the link of the fetched body when the entity has none
            val url = entity.fileLink.ifEmpty {
                // When pdfResult holds no Success or its body is null, url ends up empty.
                mutablePdfResult.value
                    ?.let { (it as? Resource.Success)?.value?.second?.fileLink }
                    .orEmpty()
            }
            downloadRepository.download(file, url)
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws.
            FileProvider.getUriForFile(application, "com.fenlazo.kabu.kaburoid.fileprovider", file)
        }
    }

    fun retry() {
        fetchNews()
    }
}
