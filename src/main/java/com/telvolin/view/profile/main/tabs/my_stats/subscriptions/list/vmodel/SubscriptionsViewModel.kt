/*
 * Builds the state for a subscription-plans screen and drives its plan selection, banner text,
 * trial flags and navigation. loadData asks SubscriptionsHelper for the catalogue and the user's
 * active subscriptions. It stores both lists and pairs each plan with any matching active
 * subscription. It then publishes the older uiState and the Compose-oriented newUiState. The
 * mutable selectedPlan id persists across reloads and is read by the benefits, banner and
 * button-text helpers, so it must be set before those helpers run. Plan taps and the action button
 * either rebuild the Success state or push a one-shot destination into navDestination. The UI
 * clears that destination with clearNavDestination.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvolin.R
import com.telvolin.manager.AnalyticsManager
import com.telvolin.manager.AuthenticationManager
import com.telvolin.manager.billing.TelvolinBillingManager
import com.telvolin.model.UserSubscriptionsDetails
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.BasePlan
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.SubscriptionModel
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.BenefitsItem
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.ItemPlanSubscriptionData
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.PlansItem
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.Subscription
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.viewholder.view.SubscriptionPlanData
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.viewholder.view.SubscriptionState
import com.telvolin.view.util.NativeText
import com.telvolin.widgets.SubscriptionType
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Depends on the injected billing manager at construction time: the trial-ineligible SKU set is
 * read from it in a property initializer, before the init block subscribes to it.
 */
class SubscriptionsViewModel(
    private val referralCode: String?,
    private val helper: SubscriptionsHelper,
    private val analyticsManager: AnalyticsManager,
    private val authenticationManager: AuthenticationManager,
    private val billingManager: TelvolinBillingManager
) : ViewModel() {
    /**
     * Legacy state, written alongside newUiState on every load, success and error, so observers of
     * either see the same phase.
     */
    val uiState = MutableLiveData<SubscriptionsUiState>()

    /**
     * Stays null unless a referral code was supplied; setReferralAlertValue never resets it back
     * to null.
     */
    private val _referralCodeBanner =
        MutableLiveData<NativeText?>(null) // LiveData privada
    val referralCodeBanner: LiveData<NativeText?> = _referralCodeBanner

    /**
     * Starts as Loading, so a screen observing before loadData runs shows a loading state rather
     * than nothing.
     */
    private val _newUiState = MutableLiveData<ComposeUiState>(ComposeUiState.Loading)
    val newUiState: LiveData<ComposeUiState> = _newUiState

    /**
     * Empty until the first successful load, so both getSubscription overloads and
     * actionButtonClicked find nothing before then.
     */
    var availableSubscriptions: List<SubscriptionItem> = emptyList()
        private set

    var userActiveSubscriptions: List<UserSubscriptionsDetails> = emptyList()
        private set

    /**
     * Because a StateFlow emits only when its value changes, resetting to None after handling lets
     * a later identical destination be delivered again.
     */
    private val _navDestination = MutableStateFlow<NavDestination>(NavDestination.None)
    internal val navDestination: StateFlow<NavDestination> = _navDestination

    private val trialIneligibleSkuSet = billingManager.trialIneligibleSkuSet

    init {
        // Agrega la lógica para aplicar el valor inicial al crear el ViewModel
        setReferralAlertValue()

        // Recomputes only hasFreeTrial on each card, keeping selection and status, and does
        // nothing unless the screen is already in Success; before that, the next Success build
        // reads the current set through isEligibleForTrial.
        trialIneligibleSkuSet.observeForever {
            val currentState = _newUiState.value
            if (currentState is ComposeUiState.Success) {
                val newSubscriptionPlanData =
                    currentState.subscriptionPlanData.map { planData ->
                        val eligibleForTrial =
                            isEligibleForTrial(
                                subscriptionItem = planData.subscriptionItem
                            )
                        planData.copy(
                            hasFreeTrial = eligibleForTrial
                        )
                    }
                _newUiState.value =
                    currentState.copy(subscriptionPlanData = newSubscriptionPlanData)
            }
        }
    }

    /**
     * Runs at construction and again in both load callbacks, so the banner follows the user's
     * subscriber status as it is after loading. Subscribers get the not-allowed message and
     * everyone else the active-code message.
     */
    private fun setReferralAlertValue() {
        if (referralCode != null) {
            if (authenticationManager.currentUser.isSubscriber()) {
                _referralCodeBanner.value =
                    NativeText.Resource(
                        R.string.subscriptions_notification_active_referral_code_not_allowed
                    )
            } else {
                _referralCodeBanner.value =
                    NativeText.Resource(
                        R.string.subscriptions_notification_active_referral_code
                    )
            }
        }
    }

    /**
     * Holds a plan id, not a list index, and is not cleared by loadData, so a choice made before a
     * reload survives it.
     */
    var selectedPlan: Int? = null
        private set

    /**
     * Returns the first item with this id, or null when no item has it or nothing has loaded yet.
     */
    fun getSubscription(subscriptionId: Int): SubscriptionItem? {
        return availableSubscriptions.firstOrNull {
            it.id == subscriptionId
        }
    }

    fun getSubscription(subscriptionType: SubscriptionType): SubscriptionItem? {
        return availableSubscriptions.firstOrNull {
            it.subscriptionType == subscriptionType
        }
    }


    /**
     * Emits Loading on both state holders first, then fills everything in from the helper
     * callback, which may arrive on a later call.
     */
    fun loadData() {
        uiState.value = SubscriptionsUiState.loading()
        _newUiState.value = ComposeUiState.Loading

        helper.load(object : SubscriptionsHelper.SubscriptionCallback {
            override fun dataLoaded(data: SubscriptionData) {
                setReferralAlertValue()
                availableSubscriptions = data.availableSubscriptions
                userActiveSubscriptions = data.userActiveSubscriptions

                uiState.value = SubscriptionsUiState.loaded(
                    data.availableSubscriptions,
                    data.userActiveSubscriptions
                )

                // Gathers the catalogue and the user's subscriptions in one Subscription object,
                // which is passed to each ItemPlanSubscriptionData and used for the active-plan
                // lookup.
                val subscription = Subscription()
                subscription.subscriptionItems = data.availableSubscriptions
                subscription.setSubscriptionModel(data.userActiveSubscriptions)

                // Preparar datos de planes
                val plansData = data.availableSubscriptions.map { item ->
                    ItemPlanSubscriptionData(
                        item,
                        getActiveSubscriptionData(
                            subscription,
                            item.plans
                        ),
                        subscription
                    )
                }.filter { planData ->
                    if (planData.subscriptionItem.subscriptionType == SubscriptionType.ADVANCED) {
                        // ADVANCED plans appear only when the user has an active subscription
                        // matching one of their plans; every other type is always listed.
                        planData.userSubscriptionsDetails != null
                    } else {
                        true
                    }
                }

                // Inicializar plan seleccionado si es necesario
                if (this@SubscriptionsViewModel.selectedPlan == null &&
                    data.userActiveSubscriptions.isEmpty()
                ) {
                    // With no active subscriptions and nothing chosen yet, the first listed plan
                    // becomes the default.
                    this@SubscriptionsViewModel.selectedPlan =
                        plansData.firstOrNull()?.subscriptionItem?.id
                }

                if (this@SubscriptionsViewModel.selectedPlan == null &&
                    data.userActiveSubscriptions.isNotEmpty()
                ) {
                    // With active subscriptions, the default is the first listed plan the user
                    // does not already own.
                    this@SubscriptionsViewModel.selectedPlan =
                        plansData.firstOrNull { item ->
                            item.userSubscriptionsDetails == null
                        }?.subscriptionItem?.id

                }
                // Fallback when every listed plan is owned. For example, with plans 1 and 2 both
                // owned, selectedPlan becomes 1, yet isSelected stays false for it below because
                // it has an active subscription.
                if (this@SubscriptionsViewModel.selectedPlan == null) {
                    this@SubscriptionsViewModel.selectedPlan =
                        plansData.firstOrNull()?.subscriptionItem?.id
                }

                val newSubscriptionData = plansData.filter { planData ->
                    if (planData.subscriptionItem.subscriptionType == SubscriptionType.ADVANCED) {
                        planData.userSubscriptionsDetails != null
                    } else {
                        true
                    }
                }.map { planData ->
                    val id = planData.subscriptionItem.id
                    val name = planData.subscriptionItem.name
                    val subscriptionItem = planData.subscriptionItem
                    val precio = planData.subscriptionItem.monthlyPlanPriceNumber
                    val simbolo = planData.subscriptionItem.currencyCode

                    // Lógica completa para isSelected:
                    // Es TRUE solo si: 1) Coincide la selección Y 2) NO tiene suscripción activa
                    val isSelected = selectedPlan != null &&
                        selectedPlan!! == planData.subscriptionItem.id &&
                        planData.userSubscriptionsDetails == null

                    // Determinar elegibilidad de prueba
                    val isEligibleForTrial = isEligibleForTrial(planData.subscriptionItem)

                    // Obtener fecha hasta la cual está activa (si hay suscripción)
                    val activeUntil = planData.userSubscriptionsDetails?.activeUntil

                    // Owned plans become status cards: they are never marked selected, and tapping
                    // them opens details instead of selecting.
                    val isStatusView = planData.userSubscriptionsDetails != null
                    val state = when {
                        isStatusView && planData.userSubscriptionsDetails != null -> {
                            // A provider equal to "telvolin", in any case, is always shown as
                            // ACTIVE without consulting Subscription.getSubscriptionState. Other
                            // providers are mapped state by state, and any unmapped state yields
                            // null.
                            if (planData.userSubscriptionsDetails!!.provider.equals(
                                    "telvolin",
                                    ignoreCase = true
                                )
                            ) {
                                SubscriptionState.ACTIVE
                            } else {
                                // Maps the model's state onto the view's state enum one to one.
                                when (Subscription.getSubscriptionState(
                                    planData.userSubscriptionsDetails
                                )) {
                                    Subscription.State.ACTIVE -> SubscriptionState.ACTIVE
                                    Subscription.State.ON_HOLD -> SubscriptionState.ON_HOLD
                                    Subscription.State.GRACE_PERIOD -> SubscriptionState.GRACE_PERIOD
                                    Subscription.State.PAUSED -> SubscriptionState.PAUSED
                                    Subscription.State.PENDING -> SubscriptionState.PENDING
                                    Subscription.State.CANCELLED -> SubscriptionState.CANCELLED
                                    Subscription.State.EXPIRED -> SubscriptionState.EXPIRED
                                    else -> null
                                }

                            }
                        }

                        else -> null
                    }

                    // Null when the card carries no subscription details; otherwise the name of
                    // the plan's active billing period as resolved by those details.
                    val nameCurrentSubscription =
                        planData.subscriptionDetails?.getNamePlanActive(planData.subscriptionItem)

                    SubscriptionPlanData(
                        id = id,
                        title = name,
                        subscriptionItem = subscriptionItem,
                        price = precio,
                        currencyCode = simbolo,
                        isSelected = isSelected,
                        hasFreeTrial = isEligibleForTrial,
                        activeUntil = activeUntil,
                        isStatusView = isStatusView,
                        state = state,
                        activeBillingPeriodName = nameCurrentSubscription
                    )
                }


                // Benefits and texts are computed after selectedPlan is settled above, so they
                // describe the default or kept selection. isSelectedPlanFree and the button text
                // both depend on whether the id equals 5.
                _newUiState.value = ComposeUiState.Success(
                    subscriptionPlanData = newSubscriptionData,
                    benefits = getBenefits(data.availableSubscriptions),
                    greenText = getGreenText(),
                    whiteText = getWhiteText(),
                    isSelectedPlanFree = selectedPlan == 5,
                    actionButtonText = textForSelectedPlan()
                )
            }

            // Only the state holders change here; availableSubscriptions, userActiveSubscriptions
            // and selectedPlan keep the values from the last successful load.
            override fun error() {
                setReferralAlertValue()
                uiState.value = SubscriptionsUiState.error()
                _newUiState.value = ComposeUiState.Error("Error loading subscription data")
            }
        })
    }

    /**
     * Returns the benefits of the selected plan, or an empty list when the input is null, nothing
     * is selected, the id matches no item or the item has no benefits.
     */
    private fun getBenefits(availableSubscriptions: List<SubscriptionItem>?): List<BenefitsItem> {
        if (availableSubscriptions == null) return emptyList()

        if (this.selectedPlan != null) {
            val subscriptionItem =
                availableSubscriptions.firstOrNull { it.id == this.selectedPlan }
            return subscriptionItem?.benefits ?: emptyList()
        }

        return emptyList()
    }

    /**
     * Scans the user's subscriptions in order and returns the first whose product equals any
     * plan's productId. For example, if the user holds products A then B and the plans list B and
     * A, A is returned. Null means the plan is not owned.
     */
    private fun getActiveSubscriptionData(
        subscriptionDetails: Subscription,
        plans: List<PlansItem>
    ): UserSubscriptionsDetails? {
        for (userSubscriptionsDetails in subscriptionDetails.userSubscriptionsDetails) {
            val product = userSubscriptionsDetails.product
            for (plan in plans) {
                if (plan.productId == product) {
                    return userSubscriptionsDetails
                }
            }
        }
        return null
    }

    /**
     * Has no effect unless the state is Success. An id with no card still becomes selectedPlan,
     * leaving no card selected and, unless it matches a catalogue item, empty benefits.
     */
    fun onPlanSelected(id: Int) {
        if (_newUiState.value is ComposeUiState.Success) {
            val currentState = _newUiState.value as ComposeUiState.Success
            val selectedPlan =
                currentState.subscriptionPlanData.find { it.id == id }

            if (selectedPlan?.isStatusView == true) {
                onPlanClicked(selectedPlan.subscriptionItem)
                return
            }

            // actualizar el plan seleccionado en el ViewModel.
            this.selectedPlan = id

            // 3. Crear la nueva lista con el estado actualizado.
            val updateSubscriptionPlanList =
                currentState.subscriptionPlanData.map { itemPlanSubscriptionData ->
                    itemPlanSubscriptionData.copy(
                        isSelected = itemPlanSubscriptionData.id == id
                                && itemPlanSubscriptionData.isStatusView != true,
                        isStatusView = itemPlanSubscriptionData.isStatusView,
                        state = itemPlanSubscriptionData.state
                    )
                }

            // 4. Emitir el nuevo estado de la UI.
            _newUiState.value = ComposeUiState.Success(
                subscriptionPlanData = updateSubscriptionPlanList,
                benefits = getBenefits(availableSubscriptions = this.availableSubscriptions),
                greenText = getGreenText(),
                whiteText = getWhiteText(),
                isSelectedPlanFree = this.selectedPlan == 5,
                actionButtonText = textForSelectedPlan()
            )
        }
    }

    /**
     * Returns the alternate label only when plan id 5 is selected; any other id, or none, gets the
     * default label.
     */
    private fun textForSelectedPlan(): NativeText.Resource {
        return if (selectedPlan == null || selectedPlan != 5) {
            NativeText.Resource(R.string.unlock_everything_button)
        } else {
            NativeText.Resource(R.string.subscriptions_just_livescoring)
        }

    }

    /**
     * Also used by onPlanSelected for owned plans, so both entry points lead to the same details
     * destination.
     */
    fun onPlanClicked(subscriptionItem: SubscriptionItem) {
        _navDestination.value = NavDestination.SubscriptionDetails(subscriptionItem)
    }

    /**
     * Because && binds tighter than ||, this returns text only when the selected id is 4 or 6 and
     * null otherwise.
     */
    private fun getGreenText(): NativeText? {
        if (this.selectedPlan == null || this.selectedPlan != 6 && this.selectedPlan != 4) {
            return null
        } else {
            return NativeText.Resource(R.string.we_track)
        }
    }

    /**
     * Uses the same id test as getGreenText, so both texts are either present together or absent
     * together.
     */
    private fun getWhiteText(): NativeText? {
        if (this.selectedPlan == null || this.selectedPlan != 6 && this.selectedPlan != 4) {
            return null
        } else {
            return NativeText.Resource(R.string.you_bowl)
        }
    }

    fun sendEventToMixPanel(eventName: String) {
        analyticsManager.trackEvent(eventName)
    }

    fun getActivePlanOrNull(): BasePlan? = helper.getActivePlanOrNull()

    fun getSubscriptionModelFrom(subscription: SubscriptionItem): SubscriptionModel? =
        helper.getSubscriptionModelFrom(subscription)

    /**
     * Plan id 5 navigates Back. Any other selection opens details for the matching catalogue item;
     * when none matches, including before data loads, only a log line is printed and navigation is
     * unchanged.
     */
    fun actionButtonClicked() {
        System.out.println("Button clicked. Selected plan: $selectedPlan")
        if (this.selectedPlan == null || this.selectedPlan != 5) {
            val subscriptionItem =
                availableSubscriptions.firstOrNull { it.id == this.selectedPlan }
            if (subscriptionItem != null) {
                _navDestination.value = NavDestination.SubscriptionDetails(subscriptionItem)
            } else {
                println("Subscription item not found for selected plan: $selectedPlan")
            }
        } else {
            _navDestination.value = NavDestination.Back
        }
    }

    /**
     * Call after handling a destination so it is not acted on again, for example when collection
     * restarts.
     */
    fun clearNavDestination() {
        _navDestination.value = NavDestination.None
    }

    /**
     * Lowercases with Locale.ROOT so "Basic" and "PRO" match. Plans with other names are never
     * eligible. For example, "Pro" with a configured trial is ineligible once proMonthlySKU is in
     * the set, and eligible while the set is null or lacks that SKU.
     */
    private fun isEligibleForTrial(subscriptionItem: SubscriptionItem): Boolean {
        val ineligibleSkuSet = trialIneligibleSkuSet.value ?: emptySet()
        val planName = subscriptionItem.name.lowercase(Locale.ROOT)
        val isBasicPlanIneligible =
            planName == "basic" &&
                ineligibleSkuSet.contains(billingManager.advancedMonthlySKU)
        val isProPlanIneligible =
            planName == "pro" &&
                ineligibleSkuSet.contains(billingManager.proMonthlySKU)
        val isKnownPlan = planName == "basic" || planName == "pro"

        // El plan es elegible para prueba SI es basic o pro, tiene una prueba configurada Y no está en la lista de no elegibles
        val planHasTrialConfigured = subscriptionItem.hasFreeTrial()
        return isKnownPlan && planHasTrialConfigured && !isBasicPlanIneligible && !isProPlanIneligible
    }

    /**
     * Delegates the answer to the billing manager.
     */
    fun isAcknowledgementPending() = billingManager.isAcknowledgementPending()
}
