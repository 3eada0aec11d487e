/*
 * Shows the subscription plans screen. Data comes from a view model and the screen renders a
 * loading, error or plan-list state in a Compose view inside a data-bound layout. Intent extras
 * can ask for one plan, by type or by id, to open straight away once data arrives; clearExtras
 * uses them up so that later recompositions show the list instead. Every details opening goes
 * through openDetailsView. When an acknowledgement is pending, that method shows a bottom sheet
 * and stores the item, and the sheet's "purchase_refresh" fragment result later resumes the
 * opening.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telvolin.R
import com.telvolin.databinding.ActivitySubscriptionsComposeBinding
import com.telvolin.view.livetracking.play.ui.common.GenericErrorView
import com.telvolin.view.livetracking.play.ui.common.LoadingAnimation
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.UnfinishedPurchaseFragment
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.SelectedPlanDetailsActivity
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel.ComposeUiState
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel.NavDestination
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel.SubscriptionsViewModel
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel.SubscriptionsViewModelFactory
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.SubscriptionType
import kotlinx.coroutines.launch

class SubscriptionsActivityCompose : AppCompatActivity(){

    companion object {
        const val ARG_MIXPANEL_EVENT = "send_mixpanel_event"
        const val ARG_ID_TO_OPEN = "id_to_open"
        const val ARG_SUBSCRIPTION_TYPE = "subscription_type"
        const val ARG_REFERRAL_CODE = "referral_code"
        const val ARG_IS_FROM_ONBOARDING = "is_from_onboarding"
        /**
         * The same tag is used to look up an existing sheet and to show a new one, so at most one
         * pending-acknowledgement sheet is added at a time.
         */
        const val BOTTOM_SHEET_PENDING_ACK_TAG = "bottom_sheet_pending_ack"
    }

    private lateinit var binding: ActivitySubscriptionsComposeBinding
    /**
     * Set only when the bottom sheet is shown, and read by the "purchase_refresh" result listener
     * to continue to the details screen.
     */
    private var pendingItem: SubscriptionItem? = null

    lateinit var viewModel : SubscriptionsViewModel
    /**
     * 0 means no plan was requested; clearExtras resets it to 0 after the first attempt.
     */
    var subscriptionIdToOpen= 0
    var subscriptionType: SubscriptionType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionsComposeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.backArrowImageView.setOnClickListener {
            onBackPressed()
        }

        val sendMixPanelEvent = intent.getBooleanExtra(ARG_MIXPANEL_EVENT, false)
        subscriptionIdToOpen = intent.getIntExtra(ARG_ID_TO_OPEN, 0)
        // The safe cast leaves this null when the extra is missing or holds another type.
        subscriptionType = intent.getSerializableExtra(ARG_SUBSCRIPTION_TYPE) as? SubscriptionType
        val referralCode = intent.getStringExtra(ARG_REFERRAL_CODE)
        // The hard cast throws ClassCastException if the factory returns a different view model
        // type.
        viewModel = SubscriptionsViewModelFactory(this,this,sendMixPanelEvent, referralCode).getViewModel() as SubscriptionsViewModel
        // onResume also calls loadData, so a first launch loads twice, once here and once in
        // onResume.
        viewModel.loadData()

        // uiState feeds the data-bound layout, while newUiState drives the Compose content below;
        // the two are separate streams.
        viewModel.uiState.observe(this){
            binding.uiState = it
        }

        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts on the next start, so
            // navigation events are not acted on in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navDestination.collect { destination ->
                    val s = "NavDestination: $destination"
                    println(s)
                    when (destination) {
                        NavDestination.None -> {
                        }
                        NavDestination.Back -> {
                            onBackPressed()
                        }
                        is NavDestination.SubscriptionDetails -> {
                            openDetailsView(destination.subscription)
                            // Tells the view model the details destination was handled after the
                            // details view is opened or the sheet is shown.
                            viewModel.clearNavDestination()
                        }
                    }
                }
            }
        }

        // The listener is tied to this activity's lifecycle. It continues to the details only when
        // the result holds "canContinue" set to true; a missing key or false leaves the user on
        // the list.
        supportFragmentManager.setFragmentResultListener("purchase_refresh", this) { key, result ->
            if (key == "purchase_refresh" && result.containsKey("canContinue")) {
                val canContinue = result.getBoolean("canContinue")
                if (canContinue) {
                    pendingItem?.let { doOpenDetailsView(it) }
                }
            }
        }

        binding.composeView.setContent {

            // observeAsState yields null until the LiveData has a value, which is why the when
            // below has a null branch.
            val stateNew = viewModel.newUiState.observeAsState()
            println("State: ${stateNew.value}")

            MaterialTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = colorResource(R.color.colorToneBlackSmooth)
                ) {
                    when (stateNew.value){
                        is ComposeUiState.Loading -> {
                            LoadingAnimation(modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 48.dp)
                                .padding(top = 80.dp))
                        }
                        is  ComposeUiState.Error -> {
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(horizontal = 16.dp)
                                    .padding(top = 80.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.bowling),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(108.dp)
                                        .padding(top = 8.dp)
                                )
                                GenericErrorView(
                                    title = stringResource(R.string.subscription_we_couldn_t_load_your_subscriptions),
                                    subtitle = stringResource(R.string.check_your_connection_and_try_again),
                                    modifier = Modifier.padding(top = 16.dp),
                                    onRetryClicked = { viewModel.loadData() }
                                )
                            }
                        }
                        is ComposeUiState.Success -> {
                            // The value comes from a State property, so it is not smart-cast from
                            // the branch check and needs this explicit cast.
                            val uiStateValue = stateNew.value as ComposeUiState.Success
                            // Subscription screen for lists and selected details subscription plan screen
                            var subscription : SubscriptionItem? = null
                            // The type extra wins over the id extra. clearExtras runs even if
                            // getSubscription returns null. For example, an intent carrying a type
                            // opens that plan once, and the next recomposition finds both fields
                            // cleared and renders the list.
                            if (subscriptionType != null){
                                subscription = viewModel.getSubscription(subscriptionType!!)
                                clearExtras()
                            }else if(subscriptionIdToOpen != 0 && subscriptionIdToOpen != 5){
                                subscription = viewModel.getSubscription(subscriptionIdToOpen)
                                clearExtras()
                            }

                            if (subscription != null){
                                // Opening from inside composition is a side effect. It happens
                                // only once because the extras were already cleared, and this pass
                                // emits no UI.
                                openDetailsView(subscription)
                            } else {
                                SubscriptionsScreen(
                                    features = uiStateValue.benefits.map { it.text },
                                    plans = uiStateValue.subscriptionPlanData,
                                    buttonText = uiStateValue.actionButtonText?.toCharSequence(baseContext)?.toString() ?: "",
                                    title = uiStateValue.greenText?.toCharSequence(baseContext)?.toString(),
                                    subtitle = uiStateValue.whiteText?.toCharSequence(baseContext)?.toString(),
                                    style = if (uiStateValue.isSelectedPlanFree) BottomButtonStyle.FREE else BottomButtonStyle.PAID,
                                    onPlanClick = {
                                        viewModel.onPlanSelected(it.id)
                                    },
                                    onButtonClick = {
                                        viewModel.actionButtonClicked()
                                    }
                                )
                            }
                        }
                        // Before the first value arrives, the surface stays empty.
                        null -> {}
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads whenever the screen comes back to the foreground, for example after returning
        // from the details activity.
        viewModel.loadData()
    }

    fun openDetailsView(subscription : SubscriptionItem){
        // When an acknowledgement is pending, the details are deferred behind the bottom sheet;
        // otherwise they open directly.
        if (viewModel.isAcknowledgementPending()){
            showPendingAckBottomSheet(subscription)
        } else {
            doOpenDetailsView(subscription)
        }
    }
    private fun doOpenDetailsView(subscription : SubscriptionItem){
        // The event is sent on every details opening, including one resumed from the bottom sheet
        // result.
        viewModel.sendEventToMixPanel("become_supporter_intent")
        val intent = Intent(this, SelectedPlanDetailsActivity::class.java)
        val subscriptionDetails = viewModel.getSubscriptionModelFrom(subscription = subscription)
        // This hard cast throws if the model is not Parcelable. The active plan below uses a safe
        // cast instead, so it is put as null when there is none.
        intent.putExtra("subscription_details", subscriptionDetails as Parcelable)
        intent.putExtra("active_plan", viewModel.getActivePlanOrNull() as? Parcelable)
        // getIntent() is this activity's launching intent, separate from the local intent being
        // built. The referral code is forwarded only when present, while the onboarding flag is
        // always forwarded and defaults to false.
        val referralCode = getIntent().getStringExtra(ARG_REFERRAL_CODE)
        if (referralCode != null){
            intent.putExtra(ARG_REFERRAL_CODE, referralCode)
        }
        val isComingFromOnboarding = getIntent().getBooleanExtra(ARG_IS_FROM_ONBOARDING, false)
        intent.putExtra(ARG_IS_FROM_ONBOARDING, isComingFromOnboarding)
        startActivity(intent)
    }
    private fun showPendingAckBottomSheet(subscription: SubscriptionItem) {
        val fm = supportFragmentManager
        val existing = fm.findFragmentByTag(BOTTOM_SHEET_PENDING_ACK_TAG)
        // When a sheet is already shown, the call does nothing and pendingItem keeps the item
        // stored for that sheet.
        if (existing == null) {
            pendingItem = subscription
            val sheet = UnfinishedPurchaseFragment()
            sheet.show(fm, BOTTOM_SHEET_PENDING_ACK_TAG)
        }
    }

    private fun clearExtras(){
        // Clears both the intent extras and the backing fields so that the auto-open in the
        // Success branch does not repeat.
        intent.removeExtra(ARG_SUBSCRIPTION_TYPE)
        intent.removeExtra(ARG_ID_TO_OPEN)
        subscriptionType = null
        subscriptionIdToOpen = 0
    }
}
