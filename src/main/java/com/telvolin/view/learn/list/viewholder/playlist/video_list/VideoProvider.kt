/*
 * Keeps the paged video list for one playlist and announces each change through LiveData so that
 * an adapter can mirror it. The items are the loaded videos followed by one trailing LoadingItem.
 * That item becomes an error item when a page fails and is removed once an empty page marks the
 * end. Reads through getItemAtAndAskForNextPageIfNeeded may request the next page from the
 * PageProvider, whose callback feeds add or addError.
 */
package com.telvolin.view.learn.list.viewholder.playlist.video_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvolin.view.feed.list.vmodel.LoadingItem
import com.telvolin.view.games.common.PageLoadingErrorInterface
import com.telvolin.view.learn.viewmodel.data.Video
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.LeaderboardPlayersProvider

class VideoProvider(
    private val playlistId: String,
    val pageProvider: PageProvider
    ) {

    /**
     * Videos in load order, then at most one trailing LoadingItem or error item.
     */
    private val items = mutableListOf<Any>()

    val rangeInsertData = MutableLiveData<LeaderboardPlayersProvider.Range>()
    val itemChangedPosition = MutableLiveData<Int>()
    val itemRemovedPosition = MutableLiveData<Int>()

    var lastPageLoaded: Int = 0
    var endReached = false
    private var errorLoadingPage: Boolean = false

    fun interface PageProvider {
        fun loadPage(
            playlistId: String,
            pageNumber: Int,
            resultCallback: PageResult
        )
    }

    interface PageResult {
        fun onPageLoaded(pageNumber: Int, page: List<Video>)
        fun onErrorLoadingPage(failedPageNumber: Int)
    }

    fun add(page: Int, newItems: List<Any>) {

        errorLoadingPage = false

        // Pages already loaded, or older ones, are dropped, so repeated answers for the same page
        // add it only once.
        if (page <= lastPageLoaded) {
            return
        }

        lastPageLoaded = page
        endReached = newItems.isEmpty()

        // An empty page ends paging: the trailing row is removed, or nothing changes when the list
        // is still empty.
        if (endReached && items.size > 0) {
            removeItemAtPosition(items.size - 1)
            return
        }

        if (endReached) {
            return
        }

        if (items.size == 0) {
            items.add(LoadingItem())
        }

        // New videos go before the trailing LoadingItem. For example, ten videos added to an empty
        // list give a size of 11 and a range starting at 11 - 1 - 10 = 0 with a count of 10.
        items.addAll(items.size - 1, newItems)

        rangeInsertData.value = LeaderboardPlayersProvider.Range(
            items.size - 1 - newItems.size,
            newItems.size
        )
    }

    fun getItemAtAndAskForNextPageIfNeeded(position: Int, askForNextPage: Boolean): Any? {

        if (position < 0) {
            throw IndexOutOfBoundsException("Position must be >= 0")
        }

        if (askForNextPage) {
            askNextPageIfNeeded(position)
        }

        // Positions past the end read as a new LoadingItem instead of throwing.
        if (position >= items.size) {
            return LoadingItem()
        }
        return items[position]
    }

    fun getItemCount() = items.size

    fun getRangeInsertDataLiveData(): LiveData<LeaderboardPlayersProvider.Range> {
        return rangeInsertData
    }

    fun getItemChangedLiveData(): LiveData<Int> {
        return itemChangedPosition
    }

    fun getItemRemovedLiveData(): LiveData<Int> {
        return itemRemovedPosition
    }

    fun removeItemAtPosition(position: Int) {
        items.removeAt(position)
        itemRemovedPosition.value = position

        // The row before the removed one is also reported as changed, unless the first row was
        // removed.
        if (position != 0) {
            itemChangedPosition.value = position - 1
        }
    }

    private fun askNextPageIfNeeded(position: Int) {
        val nextPageToAsk = lastPageLoaded + 1
        // If an error occurred loading the last page we don't retry to load it
        if (errorLoadingPage) {
            return
        }

        // Loads once the position reaches two thirds of the list, using integer division: with 11
        // items, 11 / 3 * 2 = 6, so position 6 triggers a load. Every bind at or past that point
        // asks again, and add ignores the duplicate answers.
        if (!endReached && position >= (items.size / 3) * 2) {
            loadPage(nextPageToAsk)
        }
    }

    private fun loadPage(page: Int) {
        pageProvider.loadPage(playlistId, page, object : PageResult {
            override fun onPageLoaded(pageNumber: Int, newItems: List<Video>) {
                add(pageNumber, newItems)
            }

            override fun onErrorLoadingPage(failedPageNumber: Int) {
                addError(failedPageNumber)
            }
        })
    }

    private fun addError(failedPage: Int) {
        errorLoadingPage = true

        // The retry action restores the trailing LoadingItem and asks for the failed page again.
        // While errorLoadingPage is true, binding requests nothing, and the next add clears the
        // flag.
        val errorInterface = PageLoadingErrorInterface {
            items[items.size - 1] = LoadingItem()
            itemChangedPosition.value = items.size - 1
            loadPage(failedPage)
        }

        // The error item replaces the last entry, which is expected to be the LoadingItem, so the
        // list must not be empty here.
        items[items.size - 1] = errorInterface
        itemChangedPosition.value = items.size - 1
    }
}
