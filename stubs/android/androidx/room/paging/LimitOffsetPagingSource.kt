// Stand-in for androidx.room:room-paging 2.6.1 (LimitOffsetPagingSource), which is not served here.
// Room's generated DAO code extends it for queries that return a PagingSource: it pages the
// query with LIMIT/OFFSET and invalidates itself when one of the query's tables changes.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    private val registered = AtomicBoolean(false)

    override val jumpingSupported: Boolean
        get() = true

    /**
     * Here the count and the page are read as two separate queries outside any transaction, and a
     * Page is always returned; Room's own class runs its initial load in a transaction and answers
     * LoadResult.Invalid once the source has been invalidated.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> = withContext(Dispatchers.IO) {
        if (registered.compareAndSet(false, true)) {
            db.invalidationTracker.addWeakObserver(observer)
        }
        val key = params.key ?: 0
        // A prepend reads the rows just before key; append and refresh read from key on.
        val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val limit = if (params is LoadParams.Prepend) minOf(params.loadSize, key) else params.loadSize
        val count = count()
        val rows = rows(limit, offset)
        LoadResult.Page(
            data = rows,
            prevKey = if (offset <= 0) null else offset,
            nextKey = if (offset + rows.size >= count) null else offset + rows.size,
            itemsBefore = offset,
            itemsAfter = maxOf(0, count - offset - rows.size)
        )
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    private fun count(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
        query.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(query)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }

    private fun rows(limit: Int, offset: Int): List<Value> {
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", sourceQuery.argCount + 2
        )
        query.copyArgumentsFrom(sourceQuery)
        query.bindLong(query.argCount - 1, limit.toLong())
        query.bindLong(query.argCount, offset.toLong())
        val cursor = db.query(query)
        try {
            return convertRows(cursor)
        } finally {
            cursor.close()
            query.release()
        }
    }
}
