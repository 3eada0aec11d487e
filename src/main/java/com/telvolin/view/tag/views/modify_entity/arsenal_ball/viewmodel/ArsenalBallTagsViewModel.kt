/*
 * Saves the set of tags chosen for one arsenal ball by posting their ids to that ball's tags
 * endpoint through the tag edition manager, then reports the outcome to the view on two LiveData
 * streams. Each save sets the button to SAVING, and both callback branches set it back to ENABLED.
 * The merged button stream also forwards the tag list's own states, so whichever source emitted
 * last decides what is shown. A result carries either the updated ball, a general error text or a
 * feature-not-allowed marker, and clearError resets only the error fields.
 */
package com.telvolin.view.tag.views.modify_entity.arsenal_ball.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvolin.R
import com.telvolin.manager.SubscriptionsManager
import com.telvolin.manager.network.ApiConfig
import com.telvolin.model.Feature
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall
import com.telvolin.view.tag.data.Tag
import com.telvolin.view.tag.views.base.viewmodel.BottomSheetTagListViewModel
import com.telvolin.view.tag.views.modify_entity.common.GenericCallback
import com.telvolin.view.tag.views.modify_entity.common.TagEditionManager
import com.telvolin.view.util.NativeText
import com.telvolin.widgets.new_design.buttons.ButtonState

class ArsenalBallTagsViewModel(
  private val ballId: Long,
  private val apiConfig: ApiConfig,
  private val subscriptionsManager: SubscriptionsManager,
  private val tagEditionManager: TagEditionManager<ArsenalBall>,
  private val bottomSheetTagListViewModel: BottomSheetTagListViewModel
): ViewModel() {

  private val _resultLiveData = MutableLiveData<EditionResult>()
  val resultLiveData: LiveData<EditionResult> = _resultLiveData

  private val _buttonStateLiveData = MutableLiveData<ButtonState>()
  // Merges the local saving state with the tag list's own button state
  val buttonStateLiveData: LiveData<ButtonState> = MediatorLiveData<ButtonState>().apply {
    addSource(_buttonStateLiveData) { value = it }
    addSource(bottomSheetTagListViewModel.buttonStateLiveData) { value = it }
  }

  fun saveChanges(tagSet: Set<Tag>) {
    _buttonStateLiveData.postValue(ButtonState.SAVING)
    // Only ids are sent, in the set's iteration order; an empty set sends an empty list.
    val tagIds = tagSet.toList().map { it.id }
    tagEditionManager.saveChanges(
      TagEditionManager.EditionRequest(
        tagIds,
        getUrl(),
        TagEditionManager.HttpMethod.POST,
        TagEditionManager.BodyType.SIMPLE_LIST,
        ArsenalBall::class.java
      ),
      object : GenericCallback<ArsenalBall> {
        override fun result(success: Boolean, entity: ArsenalBall?) {
          _buttonStateLiveData.postValue(ButtonState.ENABLED)
          if (success) {
            _resultLiveData.postValue(EditionResult(updatedBall = entity))
          } else {
            // A failure always carries the same general error string, with no detail from the
            // response.
            _resultLiveData.postValue(EditionResult(ErrorType.REGULAR, NativeText.Resource(R.string.general_error)))
          }
        }
        override fun featureNotAllowed() {
          _resultLiveData.postValue(EditionResult(ErrorType.FEATURE_NOT_ALLOWED))
          _buttonStateLiveData.postValue(ButtonState.ENABLED)
        }
      }
    )
  }

  /**
   * For example, ballId 42 appends "v1/arsenals/42/tags" directly to the base URL, so the base URL
   * must supply its own trailing separator.
   */
  private fun getUrl(): String = apiConfig.getApiUrl() + String.format("v1/arsenals/%d/tags", ballId)

  val minSubscriptionLevel: SubscriptionsManager.SubscriptionPolicy get() = subscriptionsManager.getMinPolicy(Feature.ADD_TAG_TO_ARSENAL_ITEM)

  fun clearError() {
    // Before any result has been posted the value is null, so a default no-error result is posted;
    // otherwise any updated ball is kept.
    _resultLiveData.postValue(resultLiveData.value?.copy(errorType = ErrorType.NONE, errorText = null) ?: EditionResult())
  }
}
