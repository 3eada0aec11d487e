/*
 * Saves a chosen tag set, either to one game or to a whole block of games, and publishes a button
 * state and an EditionResult for the screen to observe. Each save method first posts SAVING. It
 * then passes the tag ids and a built URL to its TagEditionManager. In the callback it posts
 * ENABLED and a success or error result. clearError blanks the error after the screen has shown
 * it.
 */
package com.telvolin.view.tag.views.modify_entity.game.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telvolin.R
import com.telvolin.manager.SubscriptionsManager
import com.telvolin.manager.network.ApiConfig
import com.telvolin.model.Feature
import com.telvolin.model.scorecard.ScorecardResult_
import com.telvolin.model.scorecard.Scorecard_
import com.telvolin.view.tag.data.Tag
import com.telvolin.view.tag.views.base.viewmodel.BottomSheetTagListViewModel
import com.telvolin.view.tag.views.modify_entity.common.GenericCallback
import com.telvolin.view.tag.views.modify_entity.common.TagEditionManager
import com.telvolin.view.util.NativeText
import com.telvolin.widgets.new_design.buttons.ButtonState

class GameTagsViewModel(
    private val gameId: Long,
    private val blockId: String,
    private val apiConfig: ApiConfig,
    private val subscriptionsManager: SubscriptionsManager,
    private val gameTagEditionManager: TagEditionManager<ScorecardResult_>,
    private val scorecardTagEditionManager: TagEditionManager<Scorecard_>,
    private val bottomSheetTagListViewModel: BottomSheetTagListViewModel) : ViewModel() {

    private val _resultLiveData = MutableLiveData<EditionResult>()
    val resultLiveData: LiveData<EditionResult> = _resultLiveData

    private val _buttonStateLiveData = MutableLiveData<ButtonState>()
    /**
     * Re-emits whichever source changed last, so a state from the bottom sheet can replace SAVING
     * and the other way round. As a MediatorLiveData, it only follows its sources while it is
     * observed.
     */
    val buttonStateLiveData: LiveData<ButtonState> = MediatorLiveData<ButtonState>().apply {
        addSource(_buttonStateLiveData) { value = it }
        addSource(bottomSheetTagListViewModel.buttonStateLiveData) { value = it }
    }

    /**
     * Targets the single game by gameId. An empty set still sends a request, with an empty id
     * list. The class argument tells the manager which type to parse the reply into.
     */
    fun saveChanges(tagSet: Set<Tag>) {
        _buttonStateLiveData.postValue(ButtonState.SAVING)
        gameTagEditionManager.saveChanges(
            TagEditionManager.EditionRequest(
                tagSet.map { it.id },
                getEditGameUrl(),
                TagEditionManager.HttpMethod.POST,
                TagEditionManager.BodyType.SIMPLE_LIST,
                ScorecardResult_::class.java
            ), object : GenericCallback<ScorecardResult_> {
                override fun result(success: Boolean, entity: ScorecardResult_?) {
                    _buttonStateLiveData.postValue(ButtonState.ENABLED)
                    if (success) {
                        _resultLiveData.postValue(EditionResult(updatedGame = entity))
                    } else {
                        // A plain failure carries the general error text and no entity, so
                        // isSuccess is false.
                        _resultLiveData.postValue(EditionResult(errorType = ErrorType.REGULAR, errorText = NativeText.Resource(R.string.general_error)))
                    }

                }

                // Unlike the regular failure, no errorText is set here; only the error type marks
                // the cause.
                override fun featureNotAllowed() {
                    _resultLiveData.postValue(EditionResult(errorType = ErrorType.FEATURE_NOT_ALLOWED))
                    _buttonStateLiveData.postValue(ButtonState.ENABLED)
                }
            }
        )
    }


    /**
     * Follows the same flow as saveChanges, but for every game in the block given by blockId. It
     * uses the object-with-list body type and a Scorecard_ reply, which fills updatedScorecard.
     */
    fun applyTagsToAllGames(tagSet: Set<Tag>) {
        _buttonStateLiveData.postValue(ButtonState.SAVING)

        scorecardTagEditionManager.saveChanges(
            TagEditionManager.EditionRequest(
                tagSet.map { it.id },
                getEditBlockUrl(),
                TagEditionManager.HttpMethod.POST,
                TagEditionManager.BodyType.OBJECT_WITH_LIST,
                Scorecard_::class.java
            ), object : GenericCallback<Scorecard_> {
                override fun result(success: Boolean, entity: Scorecard_?) {
                    _buttonStateLiveData.postValue(ButtonState.ENABLED)
                    if (success) {
                        _resultLiveData.postValue(EditionResult(updatedScorecard = entity))
                    } else {
                        _resultLiveData.postValue(EditionResult(errorType = ErrorType.REGULAR, errorText = NativeText.Resource(R.string.general_error)))
                    }
                }

                override fun featureNotAllowed() {
                    _resultLiveData.postValue(EditionResult(errorType = ErrorType.FEATURE_NOT_ALLOWED))
                    _buttonStateLiveData.postValue(ButtonState.ENABLED)
                }
            }
        )
    }

    /**
     * With gameId 42, this gives apiUrl followed directly by v1/scorecards/games/42/tags; no
     * separator is added between the two parts.
     */
    private fun getEditGameUrl(): String {
        return apiConfig.apiUrl + String.format("v1/scorecards/games/%s/tags", gameId)
    }

    private fun getEditBlockUrl(): String {
        return apiConfig.apiUrl + String.format("v1/scorecards/blocks/%s/tags", blockId)
    }

    /**
     * Is read from the subscriptions manager on every access, for the feature that manages game
     * tags.
     */
    val minSubscriptionLevel: SubscriptionsManager.SubscriptionPolicy get() = subscriptionsManager.getMinPolicy(Feature.MANAGE_GAMES_TAGS)

    /**
     * Keeps any updated entity and isSuccess from the last delivered result, since copy passes
     * them through unchanged, and blanks only the error. If there is no result yet, it posts an
     * empty EditionResult, whose isSuccess is false.
     */
    fun clearError() = _resultLiveData.postValue(resultLiveData.value?.copy(errorType = ErrorType.NONE, errorText = null) ?: EditionResult())

}
