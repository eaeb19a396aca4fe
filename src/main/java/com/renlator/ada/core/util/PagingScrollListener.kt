package com.renlator.ada.core.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore while scrolling down once the last visible row is within threshold rows of the
 * end; the caller decides whether another page exists.
 */
class PagingScrollListener(
    private val threshold: Int = 3,
    private val onLoadMore: () -> Unit
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Upward scrolls and the zero-dy layout callback never load more.
        if (dy <= 0) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // With 20 items and threshold 3 this fires once row 16 is visible, and again on every
        // later downward scroll.
        if (manager.findLastVisibleItemPosition() >= manager.itemCount - 1 - threshold) onLoadMore()
    }
}
