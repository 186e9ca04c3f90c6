/*
 * Adds dividers to a RecyclerView, reads its visible item positions, and registers a near-end
 * scroll callback. Position queries need a LinearLayoutManager or a subclass such as
 * GridLayoutManager. With any other layout manager they return 0 or an empty range. The near-end
 * listener reads the last visible position through lastVisiblePosition.
 */
package app.util

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlazo.kabu.kaburoid.R
import app.util.DebugLog as Logger

fun RecyclerView.addHorizontalDividerLight(context: Context) {
    DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
        // If the drawable lookup returns null, setDrawable is skipped and the decoration keeps the
        // default divider it was built with.
        ContextCompat.getDrawable(context,R.drawable.divider_transparent)?.let { drawable ->
            setDrawable(drawable)
        }
    }.let {
        addItemDecoration(it)
    }
}

fun RecyclerView.addHorizontalDivider(context: Context) {
    DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
        ContextCompat.getDrawable(context,R.drawable.shape_divider)?.let { drawable ->
            setDrawable(drawable)
        }
    }.let {
        addItemDecoration(it)
    }
}

fun RecyclerView.addVerticalDividerLight(context: Context) {
    DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
        ContextCompat.getDrawable(context,R.drawable.divider_transparent)?.let { drawable ->
            setDrawable(drawable)
        }
    }.let {
        addItemDecoration(it)
    }
}

fun RecyclerView.addVerticalDivider(context: Context) {
    DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
        ContextCompat.getDrawable(context, R.drawable.shape_divider_gray)?.let { drawable ->
            setDrawable(drawable)
        }
    }.let {
        addItemDecoration(it)
    }
}

/**
 * 中央にあるアイテムを見つける
 * @param viewId YとHeightを探すためのアイテムにあるView ID
 */
fun RecyclerView.findCenteredItem(viewId: Int): Int {
    // With no layout manager, or one that is not a LinearLayoutManager, the result is 0.
    val llmgr = layoutManager as? LinearLayoutManager ?: return 0

    val firstVisible = llmgr.findFirstVisibleItemPosition()
    val lastVisible = llmgr.findLastVisibleItemPosition()
    // This is the container's vertical centre in screen coordinates, compared below with each
    // item's own screen centre.
    val containerMid = this.getScreenLocation().y + this.height / 2

    for (pos in firstVisible..lastVisible) {
        val emotionView = llmgr.findViewByPosition(pos)?.findViewById<View>(viewId) ?: continue
        val viewLoc = emotionView.getScreenLocation().y + emotionView.height / 2
        Logger.log("item---$pos: $containerMid / $viewLoc")

        // The first visible item whose view centre lies below the container centre wins. For
        // example, a container at y=100 with height 600 has its centre at 400, and a view at 380
        // with height 60 has its centre at 410, so that item is returned. If no item passes,
        // firstVisible is returned.
        if (viewLoc > containerMid) {
            return pos
        }
    }

    return firstVisible
}

/**
 * リストの最後の表示されているアイテムの位置を取得
 */
fun RecyclerView.lastVisiblePosition(): Int {
    val lmgr = layoutManager ?: return 0
    return when (lmgr) {
        is LinearLayoutManager -> lmgr.findLastVisibleItemPosition()
        is GridLayoutManager -> lmgr.findLastVisibleItemPosition()
        else -> 0
    }
}

/**
 * 表示されているアイテムを扱う
 * @return 成功時: IntRange(表示されているアイテムの最初と最後) / 失敗時: IntRange(0, -1)
 */
inline fun RecyclerView.getVisibleRange(): IntRange {
    // IntRange(0, -1) is empty, so a loop over it runs zero times.
    val lm = layoutManager ?: return IntRange(0, -1)
    return when (lm) {
        is LinearLayoutManager -> IntRange(lm.findFirstVisibleItemPosition(), lm.findLastVisibleItemPosition())
        is GridLayoutManager -> IntRange(lm.findFirstVisibleItemPosition(), lm.findLastVisibleItemPosition())
        else -> IntRange(0, -1)
    }
}

/** アイテム装飾をすべて削除 */
inline fun RecyclerView.clearItemDecorations() {
    // Removing index 0 each time works because the remaining decorations shift down after each
    // removal.
    while (itemDecorationCount != 0) {
        removeItemDecorationAt(0)
    }
}

inline fun RecyclerView.addNearEndListener(crossinline listener: () -> Unit) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // コンテンツありか？
            val itemCount = adapter?.itemCount ?: 0
            // This check runs on every onScrolled callback and ignores lists of 10 items or fewer.
            if (itemCount > 10) {
                // 近づいているか？
                val lastVisibleItemPosition = this@addNearEndListener.lastVisiblePosition()
                // With 20 items this fires once the last visible position reaches 16. It fires
                // again on each later scroll event while that holds, so the listener must tolerate
                // repeated calls.
                if (lastVisibleItemPosition > itemCount - 5) listener()
            }
        }
    })
}
