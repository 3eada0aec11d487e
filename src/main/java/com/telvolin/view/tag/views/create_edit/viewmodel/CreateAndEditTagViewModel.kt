/*
 * Drives a form that either creates a tag or renames an existing one, picked by whether
 * originalTag is null. The screen passes each text change to tagNameChanged, which checks it and
 * publishes an error text and a button state. saveChanges sends the last stored name to the
 * repository, and both repository calls hand their callback to handleResult. handleResult then
 * publishes either a networking error or the done flag, and records featureNotAllowed for the
 * screen to read.
 */
package com.telvolin.view.tag.views.create_edit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvolin.R
import com.telvolin.manager.SubscriptionsManager
import com.telvolin.model.Feature
import com.telvolin.view.tag.data.Tag
import com.telvolin.view.tag.data.TagRepository
import com.telvolin.view.util.NativeText
import com.telvolin.widgets.new_design.buttons.ButtonState

class CreateAndEditTagViewModel(
    private val subscriptionsManager: SubscriptionsManager,
    private val tagRepository: TagRepository,
    private val originalTag: Tag?
) : ViewModel() {

    private val _networkingError = MutableLiveData<NativeText?>()
    val networkingError: LiveData<NativeText?> = _networkingError
    private val _doneFlag = MutableLiveData<Boolean?>()
    val doneFlag: LiveData<Boolean?> = _doneFlag
    private val _buttonStateMutableLiveData = MutableLiveData<ButtonState>()
    val buttonStateMutableLiveData: LiveData<ButtonState> = _buttonStateMutableLiveData
    private val _tagNameError = MutableLiveData<NativeText?>()
    val tagNameError: LiveData<NativeText?> = _tagNameError

    fun closeErrorNetworkMessage() {
        _networkingError.postValue(null)
    }

    /**
     * Stays null until the first repository callback arrives, and after that holds that callback's
     * flag whether or not the save failed.
     */
    var featureNotAllowed: Boolean? = null
        private set

    fun saveChanges() {
        if (originalTag != null) editTag() else createTag()
    }

    /**
     * Only reached from saveChanges when originalTag is non-null, so the non-null assertion below
     * holds.
     */
    private fun editTag() {
        _buttonStateMutableLiveData.postValue(ButtonState.SAVING)
        tagRepository.editTag(
            originalTag!!, newTagName,
            object : TagRepository.CallBack {
                override fun result(newTag: Tag?, error: Boolean, featureNotAllowed: Boolean) {
                    handleResult(featureNotAllowed, error)
                }
            })
    }

    private fun emitNetworkingErrorState() {
        _networkingError.postValue(NativeText.Resource(R.string.general_error))
        _buttonStateMutableLiveData.postValue(ButtonState.ENABLED)
    }

    private fun createTag() {
        _buttonStateMutableLiveData.postValue(ButtonState.SAVING)
        tagRepository.createTag(
            newTagName,
            object : TagRepository.CallBack {
                override fun result(newTag: Tag?, error: Boolean, featureNotAllowed: Boolean) {
                    handleResult(featureNotAllowed, error)
                }
            })
    }

    /**
     * The button goes back to ENABLED only on error, so the user can retry; on success it stays in
     * SAVING while doneFlag turns true.
     */
    private fun handleResult(featureNotAllowed: Boolean, error: Boolean) {
        this.featureNotAllowed = featureNotAllowed
        if (error) emitNetworkingErrorState() else {
            _networkingError.postValue(null)
            _doneFlag.postValue(true)
        }
    }

    private var newTagName: String? = null
    /**
     * Checks run in order and the first match wins: "ab" fails the minimum length, while three
     * spaces pass both length checks and hit the blank check; an empty or null name reports the
     * length error, not the blank one.
     */
    fun tagNameChanged(newTagName: String?) {
        val newTagName = newTagName ?: ""
        this.newTagName = newTagName
        // Typing the current name back in any letter case, e.g. "Golf" for "golf", clears the
        // error but disables the button, and skips the duplicate lookup.
        if (originalTag != null && newTagName.equals(originalTag.name, ignoreCase = true)) {
            clearError(ButtonState.DISABLED)
            return
        }
        when {
            alreadyExists(newTagName) -> emitError(R.string.tags_name_error)
            newTagName.length < MIN_TAG_NAME_LENGTH -> emitError(R.string.tags_min_characters)
            newTagName.length > MAX_TAG_NAME_LENGTH -> emitError(R.string.tags_max_characters)
            newTagName.isBlank() -> emitError(R.string.tags_blank_name)
            else -> clearError(ButtonState.ENABLED)
        }
    }

    /**
     * Sets the error with setValue but posts the button state, so it must run on the main thread,
     * and the button change lands after the error change.
     */
    private fun clearError(buttonState: ButtonState) {
        _buttonStateMutableLiveData.postValue(buttonState)
        _tagNameError.value = null
    }

    private fun emitError(resId: Int) {
        _tagNameError.value = NativeText.Resource(resId)
        _buttonStateMutableLiveData.value = ButtonState.DISABLED
    }

    private fun alreadyExists(newTagName: String): Boolean {
        return tagRepository.alreadyExists(newTagName)
    }

    fun getMinPolicy(): SubscriptionsManager.SubscriptionPolicy {
        // Asks for the subscription tier the current mode needs: EDIT_TAGS when editing,
        // CREATE_TAGS when creating.
        return subscriptionsManager.getMinPolicy(if (originalTag == null) Feature.CREATE_TAGS else Feature.EDIT_TAGS)
    }

    companion object {
        /**
         * tagNameChanged accepts names of 3 to 20 characters inclusive.
         */
        const val MAX_TAG_NAME_LENGTH = 20
        const val MIN_TAG_NAME_LENGTH = 3
    }


}
