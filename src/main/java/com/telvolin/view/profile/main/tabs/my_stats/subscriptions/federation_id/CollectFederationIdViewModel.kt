/*
 * Holds the state of a form where the user enters a federation id and saves it to the profile.
 * Typed text is trimmed into usbc and sets the button state. When a federation offer is available,
 * saveChanges only checks the id. Otherwise it sends a copy of the current user with the new id to
 * AuthenticationManager. The result comes back as bus events, which mark the state updated, or
 * show the error banner and re-enable the button.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.federation_id

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixrilix.declex.event.FailToUpdateUserProfile_
import com.ixrilix.declex.event.UserUpdated_
import com.telvolin.manager.AuthenticationManager
import com.telvolin.widgets.new_design.buttons.ButtonState

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectFederationIdViewModel(
    val authenticationManager: AuthenticationManager,
    val federationOfferAvailable: Boolean,
    private val eventBus: EventBus = EventBus.getDefault()
) : ViewModel() {
    /**
     * Registering in init pairs with unregistering in onCleared, so the bus holds this model only
     * while it is alive.
     */
    init {
        eventBus.register(this)
    }

    override fun onCleared() {
        eventBus.unregister(this)
        super.onCleared()
    }

    data class UiState(
        val buttonState: ButtonState,
        val errorNetworkMessageVisibility: Boolean,
        val updated: Boolean = false,
        val applyForOffer: Boolean = true,
        val invalidFederationId: Boolean = false
    )
    private var usbc = ""

    /**
     * Starts with the button disabled and no error shown. Each update copies the current value, so
     * fields not named keep their state.
     */
    private val _uiState = MutableLiveData(UiState(ButtonState.DISABLED, false))
    val uiState: MutableLiveData<UiState> = _uiState


    /**
     * Clearing invalidFederationId on every edit hides the error once the user types. Input made
     * only of spaces leaves the button disabled.
     */
    fun usbcIdChanged(text: String) {
        usbc = text.trim()
        _uiState.postValue(_uiState.value?.copy(
            buttonState = if(usbc.isNotEmpty()) ButtonState.ENABLED else ButtonState.DISABLED,
            invalidFederationId = false
        ))
    }
    /**
     * With the offer available, nothing is sent from here. Without it, the result arrives through
     * the bus handlers, and a missing current user posts the error at once.
     */
    fun saveChanges(applyOffer:Boolean = true) {
        var updated = _uiState.value?.updated ?: false
        if (federationOfferAvailable) {
            if (isUsbcInvalid() && applyOffer) {
                return
            }
            updated = true
        }
        _uiState.postValue(_uiState.value?.copy(
            buttonState = ButtonState.SAVING,
            updated = updated,
            applyForOffer = applyOffer
        ))
        if (!federationOfferAvailable) {
            authenticationManager.currentUser?.copy()?.let {
                it.federationId = usbc
                authenticationManager.updateUser(it)
            } ?: kotlin.run {
                postErrorState()
            }
        }
    }

    // A valid id has 2 to 9 characters, of which 1 to 4 are digits
    private fun isUsbcInvalid(): Boolean {
        // For example, AB12 passes with length 4 and 2 digits. 12345 fails on its 5 digits and
        // posts the invalid state.
        val idValid = usbc.length in (2..9)
        val digitsAmount = usbc.count { it.isDigit() }
        val digitValid = digitsAmount in 1..4
        if (!idValid || !digitValid) {
            _uiState.postValue(_uiState.value?.copy(
                buttonState = ButtonState.DISABLED,
                invalidFederationId = true,
                updated = false
            ))
            return true
        }
        return false
    }

    fun closeErrorNetworkMessage() {
        _uiState.postValue(
            _uiState.value?.copy(
            errorNetworkMessageVisibility = false
        ))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdatedEvent(_event: UserUpdated_) {
        // A null user in the event is handled the same as a failed update.
        _event.user?.let {
            _uiState.postValue(_uiState.value?.copy(buttonState = ButtonState.DISABLED, updated = true))
        } ?: kotlin.run {
            postErrorState()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdatedFailedEvent(_event: FailToUpdateUserProfile_) {
        postErrorState()
    }

    private fun postErrorState() {
        _uiState.postValue(_uiState.value?.copy(
            buttonState = ButtonState.ENABLED,
            errorNetworkMessageVisibility = true
        ))
    }
}
