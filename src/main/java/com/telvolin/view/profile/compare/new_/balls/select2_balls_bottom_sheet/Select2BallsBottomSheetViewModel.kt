/*
 * Drives a bottom sheet where the user picks two balls from their arsenal. start posts a loading
 * state and queues loadFirstPage on a single-thread executor. The first page's result leads to an
 * empty, not-enough, auto-selected or list state, and the list case builds an ArsenalBallProvider
 * that fetches later pages through loadPage. A debounced search that changes the query calls start
 * again. Selections in selectedBalls persist across pages and searches, and get2SelectedBalls
 * reads them after done is posted.
 */
package com.telvolin.view.profile.compare.new_.balls.select2_balls_bottom_sheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvolin.helper.DelaySearchHelper
import com.telvolin.logging.storage.ArsenalDbManager
import com.telvolin.manager.ArsenalManager
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.ArsenalBallProvider
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalPage
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Select2BallsBottomSheetViewModel(
    private val arsenalManager: ArsenalManager,
    private val arsenalDbManager: ArsenalDbManager,
    private val delaySearchHelper: DelaySearchHelper,
    ) : ViewModel(), ArsenalBallProvider.PageProvider {

    /**
     * Null means no search; only names of three or more characters are stored here.
     */
    private var searchedBallName: String? = null
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Page numbers with a request in flight; start clears it so a new query can fetch the same
     * pages.
     */
    private val pagesAlreadyLoading: MutableSet<Int> = HashSet()
    private val selectedBalls: MutableSet<ArsenalBall> = HashSet()

    /**
     * Set only when there is no search: false when two balls were auto-selected, otherwise whether
     * the provider holds more than two items.
     */
    var moreThan2UsedBalls: Boolean = false
        private set

    var uiStateMutableLiveData: MutableLiveData<UiState> = MutableLiveData()
    var provider: ArsenalBallProvider? = null
        private set

    fun start() {
        // isReady stays true while reloading if a provider already exists.
        uiStateMutableLiveData.postValue(UiState(isLoading = true, isReady = provider!=null))
        pagesAlreadyLoading.clear()
        executorService.submit { this.loadFirstPage() }
    }
    //loads the first page: auto-selects when exactly 2 balls exist, otherwise fills the list
    private fun loadFirstPage(){
        arsenalManager.getMyArsenalPage(1, searchedBallName, true, object : ArsenalManager.ArsenalCallback {
            override fun success(arsenalPage: ArsenalPage?) {
                // Because only names of 3+ characters are stored, for example "abc" with total 0
                // gives isEmptySearch and no query gives isEmpty.
                if (arsenalPage == null || arsenalPage.total == 0L){
                    uiStateMutableLiveData.postValue(
                        if (searchedBallName?.length ?: 0 >= 3)
                            UiState(isEmptySearch = true)
                        else UiState(isEmpty = true)
                    )
                    return
                }
                if (searchedBallName.isNullOrEmpty() && arsenalPage.total == 1L){
                        uiStateMutableLiveData.postValue(UiState(notEnoughBalls = true))
                        return
                }
                // With exactly two balls and no search, both are selected and done is posted
                // without showing a list.
                if (searchedBallName.isNullOrEmpty() && arsenalPage.total == 2L){
                    selectedBalls.addAll(arsenalPage.balls!!)
                    moreThan2UsedBalls = false
                    uiStateMutableLiveData.postValue(UiState(done = true))
                } else{
                    // A new provider is created on each first-page load, replacing the one from
                    // any earlier query.
                    provider = ArsenalBallProvider(
                        this@Select2BallsBottomSheetViewModel)
                    setSelection(arsenalPage)
                    provider!!.handlePage(1, arsenalPage)
                    uiStateMutableLiveData.postValue(UiState(isReady = true))
                    // Returning here keeps a filtered result from changing moreThan2UsedBalls.
                    if (!searchedBallName.isNullOrEmpty()) return
                    moreThan2UsedBalls = provider!!.itemCount > 2
                }
            }

            override fun error(message: String) {
                uiStateMutableLiveData.postValue(UiState(isError = true))
            }
        })
    }
    //marks the page's balls that are already selected
    private fun setSelection(arsenalPage: ArsenalPage) {
        for (ball in arsenalPage.balls!!) {
            ball.isSelected = selectedBalls.contains(ball)
        }
    }
    //returns ui state
    fun getUiStateMutableLiveData(): LiveData<UiState> = uiStateMutableLiveData
    //on search
    fun onSearchedNameChange(ballName: String) {
        delaySearchHelper.cancel()
        // Cancelling first means only the last input within 600 ms triggers a search.
        delaySearchHelper.runDelayed(600) {
            searchFor(ballName)
        }
    }

    private fun searchFor(ballName: String) {
        // Short input counts as no search, so typing "ab" after clearing the field does not
        // reload.
        val name: String? = if (isValidSearchName(ballName)) ballName else null
        if (searchedBallName != name) {
            searchedBallName = name
            start()
        }
    }

    private fun isValidSearchName(ballName: String?): Boolean=
        ballName != null && ballName.length >= 3

    override fun loadPage(pageNumber: Int, callback: ArsenalBallProvider.PageResult) {
        // A page already being fetched is not requested twice; it is removed on success or error
        // so it can be retried.
        if (pagesAlreadyLoading.contains(pageNumber)) return
        pagesAlreadyLoading.add(pageNumber)
        arsenalManager.getMyArsenalPage(pageNumber, searchedBallName, false, object : ArsenalManager.ArsenalCallback {
            override fun success(arsenalPage: ArsenalPage) {
                setSelection(arsenalPage)
                callback.onPageLoaded(pageNumber, arsenalPage)
                pagesAlreadyLoading.remove(pageNumber)
            }
            override fun error(message: String) {
                callback.onErrorLoadingPage(pageNumber)
                pagesAlreadyLoading.remove(pageNumber)
            }
        })
    }
    //toggles a ball's selection, done once 2 balls are selected
    fun onBallClicked(ball: ArsenalBall, ignored: Int) {
        if (ball.isSelected) selectedBalls.remove(ball)
        else selectedBalls.add(ball)
        ball.isSelected = !ball.isSelected
        provider!!.updateItem(ball)
        // For example, selecting A then B makes the size 2 and posts done.
        if (selectedBalls.size == 2){
            uiStateMutableLiveData.postValue(UiState(done = true))
        }
    }

    fun get2SelectedBalls(): Pair<ArsenalBall, ArsenalBall>{
        // Needs two selected balls; the order follows set iteration, not click order.
        return Pair(selectedBalls.elementAt(0), selectedBalls.elementAt(1))
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the executor so no further first-page loads run after the ViewModel is cleared.
        executorService.shutdown()
    }
}
