/*
 * Contract for sources that load one page per call, returning items plus extra data.
 */
package app.paging

import app.api.KaburoidService
import app.model.SessionManager

interface PagingSource<T,V,K>{
    val pagingKey: K
    suspend fun load(sessionManager: SessionManager, kaburoidService: KaburoidService): Pair<List<T>,V>
    fun reset()
}
