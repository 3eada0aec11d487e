/*
 * Builds the learn screen's state and serves paged playlist videos. start fetches predictions and
 * the playlist overview in parallel on the IO dispatcher, parses both JSON bodies with Gson and
 * posts one UiState holding a title, the predictions and the playlists. A failed response or any
 * thrown exception posts an error state instead, so the screen is never partly filled. Each
 * playlist item gets this view model as its page provider, so loadPage and nextPage fetch its
 * videos page by page. currentPageByPlaylistId is shared between those calls to drop repeated
 * requests.
 */
package com.telvolin.view.learn.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.telvolin.R
import com.telvolin.manager.AuthenticationManager
import com.telvolin.manager.network.ApiManager
import com.telvolin.view.learn.list.viewholder.playlist.video_list.VideoProvider
import com.telvolin.view.learn.viewmodel.data.LearnItem
import com.telvolin.view.learn.viewmodel.data.PlayListOverView
import com.telvolin.view.learn.viewmodel.data.PredictionResult
import com.telvolin.view.learn.viewmodel.data.PredictionResultValue
import com.telvolin.view.learn.viewmodel.data.PredictionType
import com.telvolin.view.learn.viewmodel.data.ServerPrediction
import com.telvolin.view.learn.viewmodel.data.UiState
import com.telvolin.view.learn.viewmodel.data.Video
import com.telvolin.view.learn.viewmodel.data.getText
import com.telvolin.view.util.NativeText

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class LearnViewModel(
    val apiManager: ApiManager,
    val authenticationManager: AuthenticationManager,
) : ViewModel(), VideoProvider.PageProvider {

    private val _uiState: MutableLiveData<UiState> = MutableLiveData()
    val uiState: LiveData<UiState> get() = _uiState
    /**
     * Holds at most one page per playlist id, so starting a different page for the same playlist
     * overwrites the earlier entry.
     */
    private val currentPageByPlaylistId = mutableMapOf<String, Int>()

    /**
     * A null user counts as non-subscriber, because the safe call yields null and null == true is
     * false.
     */
    private fun getMaxGameCount(): Int {
        val user = authenticationManager.getCurrentUser()
        return if (user?.isSubscriber() == true) {
            30
        } else {
            6
        }
    }

    /**
     * A null array yields an empty list, and predictions whose kind is null are skipped. A spare
     * prediction adds two results, the current average and then the predicted one. A strike
     * prediction adds only the predicted one.
     */
    private fun convertToUiStatePredictions(predictions: Array<ServerPrediction>?): List<LearnItem.Prediction> {
        val predictionResults = mutableListOf<LearnItem.Prediction>()
        predictions?.forEach { serverPredictions ->
            serverPredictions.kind?.let {
                val description = serverPredictions.getText()
                val results = mutableListOf<PredictionResult>()
                // Both values are read by key and cast to Double. A missing or non-Double entry
                // throws, and start's catch turns that into the error state.
                val currentAverage = serverPredictions.result["currentAverage"] as Double
                val predictedAverage = serverPredictions.result["predictedAverage"] as Double
                when (serverPredictions.kind) {
                    PredictionType.SHOOT_ONE_MORE_STRIKE_PER_GAME -> {
                        results.add(
                            predictionResult(
                                NativeText.Resource(R.string.learn_new_average),
                                predictedAverage,
                                NativeText.Resource(R.string.one_more_strike_spare_title),
                                NativeText.Resource(R.string.one_more_strike_spare_subtitle)
                            )
                        )
                    }

                    PredictionType.SHOOT_ONE_MORE_SPARE_PER_GAME -> {
                        results.add(
                            predictionResult(
                                NativeText.Resource(R.string.learn_current_average),
                                currentAverage,
                                NativeText.Resource(R.string.learn_current_average),
                                NativeText.Arguments(R.string.learn_info, listOf(getMaxGameCount())),
                            )
                        )
                        results.add(
                            predictionResult(
                                NativeText.Resource(R.string.learn_new_average),
                                predictedAverage,
                                NativeText.Resource(R.string.one_more_spare_title),
                                NativeText.Resource(R.string.one_more_spare_subtitle),
                            )
                        )
                    }
                }
                predictionResults.add(LearnItem.Prediction(description, results))
            }
        }
        return predictionResults
    }

    /**
     * The average is formatted only when toNativeText is called. Despite the parameter name,
     * callers also pass the predicted average here.
     */
    private fun predictionResult(
        name: NativeText,
        currentAverage: Double,
        infoTitle: NativeText? = null,
        infoMessage: NativeText? = null,
    ): PredictionResult {
        return PredictionResult(
            name = name,
            value = object : PredictionResultValue {
                override fun toNativeText(): NativeText = NativeText.Arguments(
                    R.string.learn_value,
                    listOf(currentAverage)
                )
            },
            infoTitle = infoTitle,
            infoMessage = infoMessage
        )
    }


    fun start() {
        // Set with value rather than postValue, so the loading state is visible at once. This
        // assumes start is called on the main thread.
        _uiState.value = UiState(isLoading = true)

        viewModelScope.launch {
            try {
                // Both requests run at the same time on IO threads. execute blocks, which is why
                // they are not on the main thread.
                val predictionDeferred = async(Dispatchers.IO) {
                    apiManager.getLearnService().getPredictions().execute()
                }
                val playlistsDeferred = async(Dispatchers.IO) {
                    apiManager.getLearnService().getLearnPlaylistsOverview().execute()
                }
                // Waits for both results. If either request throws, the exception reaches the
                // catch below.
                val responses = awaitAll(predictionDeferred, playlistsDeferred)
                // One failed response discards both, even if the other succeeded.
                if (responses.any { !it.isSuccessful }) {
                    _uiState.postValue(UiState(isError = true))
                    return@launch
                }

                // Index 0 is predictions and index 1 is playlists, matching the order passed to
                // awaitAll.
                val responseBodyString = responses[0].body()?.string().orEmpty()
                val serverResults = Gson().fromJson(responseBodyString, Array<ServerPrediction>::class.java)
                // The screen title always comes first, before the predictions and playlists.
                val items = mutableListOf<LearnItem>(LearnItem.ScreenTitle())
                items.addAll(convertToUiStatePredictions(serverResults))

                val playlistsResponseBodyString = responses[1].body()?.string().orEmpty()
                val playlistsOverView = Gson().fromJson(playlistsResponseBodyString, Array<PlayListOverView>::class.java)
                // The "learn more" section title is added only when at least one playlist exists.
                // For example, two playlists add one title followed by two playlist items.
                if (playlistsOverView.isNotEmpty()) {
                    items.add(LearnItem.SectionTitle(NativeText.Resource(R.string.learn_more)))
                    playlistsOverView.forEach { playlist -> items.add(LearnItem.Playlist(playlist, this@LearnViewModel)) }
                }
                _uiState.postValue(UiState(items = items))
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.postValue(UiState(isError = true))
            }
        }
    }

    /**
     * Tracks the page in flight per playlist so a repeated request for the same page is dropped
     * while it loads; the entry, if it still holds this page, is cleared in finally on success or failure, so that page can be
     * requested again afterwards.
     */
    override fun loadPage(playlistId: String, pageNumber: Int, callback: VideoProvider.PageResult) {
        // Skip if this page is already being loaded for the playlist
        if (currentPageByPlaylistId[playlistId] == pageNumber) {
            // A different page number for the same playlist is not skipped. It replaces the
            // tracked entry.
            return
        }
        currentPageByPlaylistId[playlistId] = pageNumber
        viewModelScope.launch {
            try {
                val videos = nextPage(playlistId, pageNumber)
                callback.onPageLoaded(pageNumber, videos)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onErrorLoadingPage(pageNumber)
            } finally {
                // The check keeps a newer page's entry in place when an older request for the same
                // playlist finishes after it started.
                if (currentPageByPlaylistId[playlistId] == pageNumber) {
                    currentPageByPlaylistId.remove(playlistId)
                }
            }
        }
    }

    /**
     * Throws on a non-successful response. loadPage catches that and reports it through
     * onErrorLoadingPage.
     */
    suspend fun nextPage(playlistId: String, page: Int): List<Video> {
        // Launched in viewModelScope, so the request is cancelled along with the view model.
        // Awaiting it keeps the blocking execute off the caller's thread.
        val videosDeferred = viewModelScope.async(Dispatchers.IO) {
            apiManager.getLearnService().getLearnPlaylistVideos(playlistId, page).execute()
        }

        val responses = videosDeferred.await()
        if (!responses.isSuccessful) {
            throw Exception("Error loading page")
        }
        val responseBodyString = responses.body()?.string().orEmpty()
        val videos = Gson().fromJson(responseBodyString, Array<Video>::class.java)
        return videos.toList()
    }
}
