/*
 * Holds the signup and profile data entered across the user data steps and turns it into a save
 * request. Setters fill a UserData record, and the name setters and setUser also refresh the
 * LiveData UiState that screens observe. updateUserData either updates the signed-in user through
 * a callback or registers the pending signup user. The signup outcome arrives as EventBus events,
 * so start() must be called first for those results to reach uiState, and onCleared unregisters.
 * The age helpers trim year, month and day choices so only dates passing UsersAgeManager's minimum
 * age are offered.
 */
package com.telvolin.view.start.onboarding.signup.user_data.steps.viewmodel

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixrilix.declex.event.UserAuthenticated_
import com.ixrilix.declex.event.UserAuthenticationFailed_
import com.telvolin.R
import com.telvolin.manager.AuthenticationManager
import com.telvolin.manager.UsersAgeManager
import com.telvolin.model.User
import com.telvolin.model.User_
import com.telvolin.view.start.onboarding.signup.user_data.steps.viewmodel.model.UiState
import com.telvolin.view.start.onboarding.signup.user_data.steps.viewmodel.model.UserData

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserDataEntryViewModel(private val authenticationManager: AuthenticationManager,
                             private val usersAgeManager: UsersAgeManager) : ViewModel() {

    /**
     * Declared before _uiState because that initializer reads it through isValidNameAndLastName.
     */
    private val userData = UserData()
    private val _uiState = MutableLiveData(UiState(
        canContinue = isValidNameAndLastName(),
    ))

    val uiState: LiveData<UiState> = _uiState

    /**
     * The isRegistered check lets this run on every screen start without registering twice.
     */
    fun start() {
        if(EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun getName(): String? = userData.name

    fun setName(name: String) {
        this.userData.name = name
        updateUiState()
    }

    fun getLastName(): String? = userData.lastName

    fun setLastName(lastName: String) {
        this.userData.lastName = lastName
        updateUiState()
    }

    fun getYear(): Int? = userData.year

    fun setYear(year: Int) {
        userData.year = year
    }

    fun getMonth(): Int? = userData.month

    fun setMonth(month: Int) {
        userData.month = month
    }

    fun getDay(): Int? = userData.day

    fun setDay(day: Int) {
        userData.day = day
    }

    /**
     * Gender is stored as the enum name. Here it becomes its ordinal for use as a picker index,
     * and setGender does the reverse.
     */
    fun getGender(): Int? = userData.gender?.let { User.SexEnum.valueOf(it).ordinal }

    fun setGender(genderEnumOrdinal: Int) {
        userData.gender = User.SexEnum.entries[genderEnumOrdinal].toString()
    }

    /**
     * Builds a fresh state, so flags from an earlier state such as isUpdated are dropped. An empty
     * or missing name or last name sets its error resource and makes canContinue false.
     */
    private fun updateUiState() {
        _uiState.value = UiState(
            nameErrorResId =
                if (this.userData.name.isNullOrEmpty()) { R.string.error_handling_first_name_required }
                else { null },
            lastNameErrorResId =
                if (this.userData.lastName.isNullOrEmpty()) { R.string.error_handling_last_name_required }
                else { null },
            canContinue = isValidNameAndLastName(),
        )
    }

    /**
     * Month is zero-based as in Calendar. Days are added from 1 upward, and the loop stops at the
     * first day failing the age check, so the result is a prefix: in a 30-day month whose 20th is
     * too recent, the result is 1 to 19.
     */
    fun getDayListForMonth(month: Int, year: Int): MutableList<Int> {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, 1)
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val list: MutableList<Int> = ArrayList()
        for (day in 1..days) {
            if (usersAgeManager.isYoungerThanMinAge(day, month, year)) break
            list.add(day)
        }
        return list
    }

    /**
     * Tests the 1st of each month starting from January and returns the index of the last month
     * before the first failure. If January to May pass, it returns 4; it returns -1 when January
     * already fails.
     */
    fun getMaxAllowMonthIndex(year: Int): Int {
        var i = 0
        var index = -1
        while (i < 12 && usersAgeManager.isYoungerThanMinAge(1, i, year).not()) {
            index = i
            i++
        }
        return index
    }

    private fun isValidNameAndLastName() =
        this.userData.name.isNullOrEmpty().not() && this.userData.lastName.isNullOrEmpty().not()

    /**
     * The newest selectable year, the current year minus the minimum age; YearListModel shows it
     * at index 0.
     */
    val startingYear: Int
        get() = Calendar.getInstance().get(Calendar.YEAR) - usersAgeManager.currentMinimumAge

    /**
     * Copies an existing user into userData. The birthdate is parsed as yyyy-MM-dd and split into
     * a zero-based month and a one-based day, matching what the pickers store. Day, month and year
     * are left unchanged when there is no birthdate.
     */
    fun setUser(user: User_) {
        userData.email = user.email
        userData.name = user.firstName
        userData.lastName = user.lastName
        val dobStr = user.birthdate
        val parsedDate = dobStr?.let { SimpleDateFormat("yyyy-MM-dd").parse(it) }
        parsedDate?.let {
            val calendar = Calendar.getInstance().apply { time = it }
            userData.day = calendar.get(Calendar.DAY_OF_MONTH)
            userData.month = calendar.get(Calendar.MONTH)
            userData.year = calendar.get(Calendar.YEAR)
        }
        userData.gender = user.sex?.name
        updateUiState()
        println("UserData: set from user")

    }

    fun updateUserData() {
        // Set synchronously so the screen shows progress before either path starts; results arrive
        // later through postValue.
        _uiState.value = UiState(isUpdatingData = true)
        val currentUser = authenticationManager.currentUser
        // A signed-in user only gets personal data applied, with the result reported through the
        // callback; the return keeps the signup path from also running.
        if(currentUser != null) {
            val user = currentUser.copy()!!.also { setPersonalData(it) }
            authenticationManager.updateUser(user, null, object : AuthenticationManager.UserSavedCallback {
                override fun onUserUpdated() {
                    _uiState.postValue(UiState(isUpdated = true))
                }

                override fun onFailToUpdate(errorMessage: String?) {
                    _uiState.postValue(UiState(isErrorUpdatingUserData = true))
                }
            })
            return
        }
        // With no signed-in user, the stored signup user is filled with email, password, personal
        // data and defaults. The outcome of registerNewUser is handled by the two @Subscribe
        // methods.
        val signUpUser = authenticationManager.getSignUpUser()!!
            .also { setSelectedValues(it) }
            .also { setDefaultValues(it) }

        authenticationManager.registerNewUser(signUpUser)
    }

    private fun setSelectedValues(signUpUser: User_) {
        signUpUser.email = userData.email
        signUpUser.setPassword(userData.password)
        setPersonalData(signUpUser)
    }

    /**
     * Requires year, month, day and gender to be set, as BirthDateAndGenderEntry.setInitialValues
     * ensures. The date is formatted with Locale.US, so the output does not depend on the device
     * locale.
     */
    private fun setPersonalData(user: User_) {
        user.firstName = userData.name
        user.lastName = userData.lastName
        val formattedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val userDob = Calendar.getInstance()
        userDob.set(Calendar.YEAR, userData.year!!)
        userDob.set(Calendar.MONTH, userData.month!!)
        userDob.set(Calendar.DAY_OF_MONTH, userData.day!!)
        user.birthdate = formattedDate.format(userDob.time)
        user.sex = User.SexEnum.valueOf(userData.gender!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserAuthenticated(event: UserAuthenticated_) {
        // Signup succeeded; isUpdatingData stays true alongside isSignedUp.
        _uiState.postValue(UiState(isUpdatingData = true, isSignedUp = true))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onErrorCreatingAccount(event: UserAuthenticationFailed_) {
        // Picks the state from the message text. A missing or unmatched message is a generic
        // error. The already-signed-in case also clears stored login data first, and a message
        // mentioning email flags the email as invalid.
        when {
            event.errorMessage == null ->
                _uiState.postValue(UiState(isErrorUpdatingUserData = true))
            event.errorMessage.contains("unable to create account when already signed in") -> {
                authenticationManager.clearLoginData()
                _uiState.postValue(UiState(isErrorUpdatingUserData = true))
            }
            event.errorMessage.contains("email") ->
                _uiState.postValue(UiState(isNotValidEmail = true))
            else -> _uiState.postValue(UiState(isErrorUpdatingUserData = true))
        }

    }

    private fun setDefaultValues(signUpUser: User_) {
        // Username is built from the current epoch time in seconds.
        signUpUser.username = "user_${System.currentTimeMillis()/1000}"
        // Set user's language according to the devices's language, if supported, or English by default
        val locale = Resources.getSystem().configuration.locale
        when(locale.language) {
            "de", "es", "fr", "it", "ja", "ko", "nl", "sv" -> signUpUser.language = locale.language
            else -> signUpUser.language = "en"
        }
        // Only unset bowling fields, null or 0, get defaults; values already on the signup user
        // are kept.
        if(signUpUser.bowlingHand == null) { signUpUser.bowlingHand = User.BowlingHandEnum.right }
        if(signUpUser.bowlingEquipment == 0) { signUpUser.bowlingEquipment = 1 }
        if(signUpUser.bowlingFrequency == 0) { signUpUser.bowlingFrequency = 1 }
    }

    fun setEmailAndPass(email: String, password: String) {
        this.userData.email = email
        this.userData.password = password
    }

    fun closeError() {
        // Clears the error while keeping canContinue in line with the current name fields; all
        // other fields take their UiState defaults.
        _uiState.value = UiState(
            canContinue = isValidNameAndLastName(),
            isErrorUpdatingUserData = false,
        )
    }

    fun onGoBackDueToInvalidEmail() {
        // Keeps the rest of the current state and clears only isNotValidEmail, falling back to a
        // default UiState when none is set.
        _uiState.value = _uiState.value?.copy(
            isNotValidEmail = false,
        ) ?: UiState()
    }
}
