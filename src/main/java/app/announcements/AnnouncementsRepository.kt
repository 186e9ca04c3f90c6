/*
 * Fetches announcement and personal-message lists and bodies as TSV from KaburoidService, using
 * the session's context path and id. Each call runs inside withRetry with the session's client
 * config. A response failing hasCodeZeroOrTen becomes a KaburoidApiException; otherwise rows are
 * parsed via mapTsvRows(1). Fetching messages also publishes the unread sequence numbers through
 * ids, which removeId and clearIds later adjust.
 */
package app.announcements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.KaburoidService
import app.model.AnnouncementBodyEntity
import app.model.SessionManager
import app.model.hasCodeZeroOrTen
import app.model.mapTsvRows
import app.util.withRetry
import com.fenlazo.kabu.kaburoid.model.AnnouncementEntity
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException

class AnnouncementsRepository(
    private val service: KaburoidService,
    private val sessionManager: SessionManager
) {

    // 未読の個人宛メッセージの通番（バッジ表示用）
    private val mutableIds = MutableLiveData<ArrayList<Long>>(arrayListOf())
    val ids: LiveData<ArrayList<Long>> = mutableIds

    /**
     * お知らせ一覧を取得する
     */
    suspend fun getInformationList(): List<AnnouncementEntity> = withRetry(sessionManager.clientConfig) {
        val tsv = service.getInformationList(sessionManager.contextPath, sessionManager.sessionId)
        if (!tsv.hasCodeZeroOrTen()) throw KaburoidApiException.parse(tsv)
        tsv.mapTsvRows(1) { AnnouncementEntity.parseMemberEntity(it) }
    }

    /**
     * 個人宛メッセージ一覧を取得し、未読の通番を更新する
     */
    suspend fun getMessageList(): List<AnnouncementEntity> = withRetry(sessionManager.clientConfig) {
        val tsv = service.getMessageList(sessionManager.contextPath, sessionManager.sessionId)
        if (!tsv.hasCodeZeroOrTen()) throw KaburoidApiException.parse(tsv)
        // Published with postValue, so observers may see it after the list returns. For example,
        // unread rows at sequence numbers 3 and 7 publish [3, 7].
        tsv.mapTsvRows(1) { AnnouncementEntity.parsePersonalEntity(it) }.also { list ->
            mutableIds.postValue(ArrayList(list.filter { !it.readFlag }.map { it.sequenceNumber }))
        }
    }

    suspend fun getInformationBody(seq: Int): AnnouncementBodyEntity = withRetry(sessionManager.clientConfig) {
        val tsv = service.getInformationBody(sessionManager.contextPath, sessionManager.sessionId, seq)
        if (!tsv.hasCodeZeroOrTen()) throw KaburoidApiException.parse(tsv)
        // Only the first parsed row is returned; an empty result throws IndexOutOfBoundsException.
        tsv.mapTsvRows(1) { AnnouncementBodyEntity.fromValues(it) }[0]
    }

    suspend fun getMessageBody(seq: Int): AnnouncementBodyEntity = withRetry(sessionManager.clientConfig) {
        val tsv = service.getMessageBody(sessionManager.contextPath, sessionManager.sessionId, seq)
        if (!tsv.hasCodeZeroOrTen()) throw KaburoidApiException.parse(tsv)
        tsv.mapTsvRows(1) { AnnouncementBodyEntity.fromValues(it) }[0]
    }

    /**
     * 既読にした通番を未読から外す
     */
    fun removeId(id: Long) {
        // Removes every copy of id; a null current value becomes empty, and an absent id still
        // posts an unchanged copy.
        mutableIds.postValue(ArrayList(mutableIds.value.orEmpty().filter { it != id }))
    }

    fun clearIds() {
        mutableIds.postValue(arrayListOf())
    }
}
