/*
 * Stores chart settings and client configuration as JSON files in a folder under the app's private
 * files directory, using Moshi with reflection-based Kotlin adapters. The load methods turn any
 * failure into a fallback. Chart settings fall back to presets, while client config comes back as
 * null. The save methods write straight through and let exceptions reach the caller. The class
 * also reads an older plain-text save and hands out file paths in a sharing folder that is wiped
 * each time.
 */
package app.file

import android.app.Application
import com.fenlazo.kabu.kaburoid.model.ChartSettings
import com.fenlazo.kabu.kaburoid.model.ClientConfig
import app.model.LoginSettings
import app.util.ChartPresets
import app.util.parseUserSettings
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class FileRepository(private val application: Application) {

    /**
     * Each access checks for the folder and creates it if missing, so the first save works on a
     * fresh install.
     */
    private val chartSettingsFile: File
        get() {
            val dir = File(application.filesDir, "kabroid")
            if (!dir.exists()) {
                dir.mkdir()
            }
            return File(dir, "chart_settings.json")
        }

    private val clientConfigFile: File
        get() {
            val dir = File(application.filesDir, "kabroid")
            if (!dir.exists()) {
                dir.mkdir()
            }
            return File(dir, "client_config.json")
        }

    /**
     * Switches to the IO dispatcher. A missing file, malformed JSON or a JSON `null` all produce
     * `ChartPresets.defaultChartSettings()`.
     */
    suspend fun loadChartSettings(): ChartSettings = withContext(Dispatchers.IO) {
        val chartSettings = try {
            val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ChartSettings::class.java)
            adapter.fromJson(chartSettingsFile.readText())
        } catch (e: Exception) {
            null
        }
        return@withContext chartSettings ?: ChartPresets.defaultChartSettings()
    }

    /**
     * Unlike the load, this is not dispatched, so it runs on the caller's thread and replaces the
     * whole file.
     */
    fun saveChartSettings(chartSettings: ChartSettings) {
        val text = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ChartSettings::class.java)
            .toJson(chartSettings)
        chartSettingsFile.writeText(text)
    }

    /**
     * Runs on the caller's thread. Null means the file is absent or unreadable, not that a saved
     * value was empty.
     */
    fun loadClientConfig(): ClientConfig? {
        return try {
            val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ClientConfig::class.java)
            adapter.fromJson(clientConfigFile.readText())
        } catch (e: Exception) {
            null
        }
    }

    fun saveClientConfig(clientConfig: ClientConfig) {
        val text = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ClientConfig::class.java)
            .toJson(clientConfig)
        clientConfigFile.writeText(text)
    }

    /**
     * Returns null only when the file is absent. Otherwise the result depends entirely on
     * `parseUserSettings`.
     */
    fun loadLegacySave(): LoginSettings? {
        val file = File(application.filesDir, "KabuRoidSave.txt")
        if (!file.exists()) {
            return null
        }
        return file.readText().parseUserSettings()
    }

    /**
     * Only the latest returned path survives. Any file handed out by an earlier call is deleted
     * here.
     */
    fun sharedFile(fileName: String): File {
        val dir = File(application.filesDir, "shared_files")
        // Previously shared files are cleared before a new path is handed out.
        dir.deleteRecursively()
        if (!dir.exists()) {
            dir.mkdir()
        }
        return File(dir, fileName)
    }

    companion object
}
