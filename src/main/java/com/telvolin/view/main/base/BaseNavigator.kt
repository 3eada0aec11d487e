/*
 * Moves the user between activities, fragments and links, and gates features behind the
 * subscription policy. The instance methods use the activity and context that a subclass fills in,
 * and each returns early when the value it needs is null. The Utils and companion helpers take a
 * FragmentManager directly. Every fragment replace goes through navigateTo, which builds one
 * transaction from a NavigationParams. Each helper that touches the FragmentManager skips its work
 * once the manager's state is saved. Feature checks read the policy for a feature, then either run
 * the action or hand the policy to showCTA for an upgrade sheet.
 */
package com.telvolin.view.main.base

import android.app.Activity
import android.content.Context
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.util.Locale
import com.telvolin.R
import com.telvolin.manager.SubscriptionsManager
import com.telvolin.manager.SubscriptionsManager_
import com.telvolin.model.Feature
import com.telvolin.view.play.newer.match_details.details.PlayMatchDetailsFragment
import com.telvolin.view.play.newer.options.PlayOptionsFragment
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.UpgradeAdvancedPlanBottomSheet
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro.UpgradeProPlanBottomSheet
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.SubscriptionsActivityCompose

/**
 * Base of the screens' navigators. The generated subclasses set [activity] and [context]; the
 * static helpers place fragments in the activity's container and gate features behind the
 * subscription policy.
 */
open class BaseNavigator {

    /**
     * Null when the bound context is not an Activity; finish and goBack then do nothing.
     */
    @JvmField
    var activity: Activity? = null

    /**
     * When this is not an Activity, the starters add FLAG_ACTIVITY_NEW_TASK, because an activity
     * started from any other context needs a task of its own.
     */
    @JvmField
    var context: Context? = null

    open fun finish() {
        activity?.finish()
    }

    /**
     * Pops the top fragment of the activity's back stack, or closes the activity when the stack is
     * empty.
     */
    open fun goBack() {
        val host = activity ?: return
        // A plain Activity has no support fragment manager, so it goes to the finish branch even
        // if it hosts fragments.
        val fragmentManager = (host as? FragmentActivity)?.supportFragmentManager
        if (fragmentManager != null && fragmentManager.backStackEntryCount > 0) {
            // With entries left but the state saved, nothing happens and the activity stays open,
            // because a pop after the save would throw.
            if (!fragmentManager.isStateSaved) fragmentManager.popBackStack()
        } else {
            host.finish()
        }
    }

    /**
     * An app deep link is handed to the app itself, whose launcher resolves it; any other link
     * opens in the browser.
     */
    open fun navigateToLink(url: String?) {
        val ctx = context ?: return
        // A null or empty URL does nothing, so Uri.parse never sees it.
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Lower-casing with Locale.ROOT makes the prefix test ignore case without locale rules.
        // setPackage then keeps the intent inside this app.
        if (url.lowercase(Locale.ROOT).startsWith(TELVOLIN_APP_LINK_PREFIX)) intent.setPackage(ctx.packageName)
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            ctx.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When nothing resolves the intent, including an app link this package does not
            // handle, the failure is only logged.
            Log.w(TAG, "No activity for link $url")
        }
    }

    open fun goToDeepLink(url: String?) {
        // Same behaviour as navigateToLink under a second name.
        navigateToLink(url)
    }

    open fun navigateToSubscriptions() {
        // Without an argument, the event flag is false.
        navigateToSubscriptions(false)
    }

    /**
     * Opens the subscriptions list; [sendMixpanelEvent] is handed on as its mixpanel event flag.
     */
    open fun navigateToSubscriptions(sendMixpanelEvent: Boolean) {
        val ctx = context ?: return
        // The flag travels as the boolean extra "send_mixpanel_event".
        val intent = Intent(ctx, SubscriptionsActivityCompose::class.java).putExtra("send_mixpanel_event", sendMixpanelEvent)
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    /**
     * FORWARD and BACKWARD choose mirrored slide sets in navigateTo; NONE leaves the transaction's
     * default.
     */
    enum class AnimationType { NONE, FORWARD, BACKWARD }

    /**
     * Chainable request for navigateTo. Each setter returns the same object through apply, and the
     * properties can only change through those setters. The defaults are: no back stack entry, no
     * animation, the R.id.container view and a null tag.
     */
    class NavigationParams(val fragment: Fragment, val fragmentManager: FragmentManager) {
        var addToBackStack = false
            private set
        var animationType = AnimationType.NONE
            private set
        var containerId = R.id.container
            private set
        var tag: String? = null
            private set

        fun setAddToBackStack(addToBackStack: Boolean) = apply { this.addToBackStack = addToBackStack }
        fun setAnimationType(animationType: AnimationType) = apply { this.animationType = animationType }
        fun setContainerId(containerId: Int) = apply { this.containerId = containerId }
        /**
         * The tag names both the fragment and its back stack entry.
         */
        fun setTag(tag: String?) = apply { this.tag = tag }
    }

    object Utils {
        @JvmStatic
        @JvmOverloads
        fun showMatchDetailsFragment(
            fragmentManager: FragmentManager,
            matchId: Int,
            isATournament: Boolean,
            addToBackStack: Boolean,
            performNavigationDirectlyToPlay: Boolean,
            hidePlayButton: Boolean = false
        ) {
            // hidePlayButton is false when a Java caller uses the five-argument overload.
            val arguments = Bundle()
            arguments.putInt("matchId", matchId)
            arguments.putBoolean("isATournament", isATournament)
            arguments.putBoolean("performNavigationDirectlyToPlay", performNavigationDirectlyToPlay)
            arguments.putBoolean("hide_play_button", hidePlayButton)
            // Always slides forward; a back stack entry is added only when addToBackStack is true.
            navigateTo(
                NavigationParams(PlayMatchDetailsFragment().apply { this.arguments = arguments }, fragmentManager)
                    .setAddToBackStack(addToBackStack)
                    .setAnimationType(AnimationType.FORWARD)
            )
        }

        /**
         * The play options are a root screen: it replaces the container without a back stack entry.
         */
        @JvmStatic
        fun showPlayOptionsFragment(fragmentManager: FragmentManager) {
            navigateTo(NavigationParams(PlayOptionsFragment(), fragmentManager))
        }
    }

    companion object {
        const val TAG = "Navigation"
        /**
         * Compared against the lower-cased URL, so it has to stay lower case to match anything.
         */
        const val TELVOLIN_APP_LINK_PREFIX = "https://deeplinks.example/"

        /**
         * Runs [action] when the current user's subscription holds [feature]; otherwise shows the
         * upgrade sheet of the lowest plan that does. The sheet reports [caller] back to
         * [fragmentManager] when it closes.
         */
        @JvmStatic
        fun checkPermissionsAndActAccordingly(
            feature: Feature,
            action: Runnable?,
            caller: String?,
            context: Context,
            fragmentManager: FragmentManager
        ): Boolean {
            // Any policy other than ALLOW_TO_CONTINUE returns false without running the action,
            // even one for which showCTA shows nothing.
            val policy = SubscriptionsManager_.getInstance_(context).getPolicyDependingOfTheFeature(feature)
            if (policy != SubscriptionsManager.SubscriptionPolicy.ALLOW_TO_CONTINUE) {
                showCTA(policy, fragmentManager, caller)
                return false
            }
            // A null action makes this a pure check whose result is the return value.
            action?.run()
            return true
        }

        /**
         * Same check with no caller, so the sheet gets a null "arg_caller".
         */
        @JvmStatic
        fun checkPermissionsAndActAccordingly(feature: Feature, action: Runnable?, context: Context, fragmentManager: FragmentManager): Boolean =
            checkPermissionsAndActAccordingly(feature, action, null, context, fragmentManager)

        /**
         * No action and no caller: only the policy is checked and, when it blocks, the sheet is
         * shown.
         */
        @JvmStatic
        fun checkPermissionsAndActAccordingly(feature: Feature, context: Context, fragmentManager: FragmentManager): Boolean =
            checkPermissionsAndActAccordingly(feature, null, null, context, fragmentManager)

        /**
         * The pro and advanced policies show their upgrade sheet; any other shows nothing.
         */
        @JvmStatic
        @JvmOverloads
        fun showCTA(policy: SubscriptionsManager.SubscriptionPolicy?, fragmentManager: FragmentManager, caller: String? = null) {
            // A null policy also takes the else branch and returns.
            val sheet = when (policy) {
                SubscriptionsManager.SubscriptionPolicy.SHOW_PRO_BOTTOM_SHEET -> UpgradeProPlanBottomSheet()
                SubscriptionsManager.SubscriptionPolicy.SHOW_ADVANCED_BOTTOM_SHEET -> UpgradeAdvancedPlanBottomSheet()
                else -> return
            }
            // DialogFragment.show commits a transaction, which would throw after the state is
            // saved, so the sheet is skipped.
            if (fragmentManager.isStateSaved) return
            val arguments = Bundle()
            // A null caller is stored as a null string under the key.
            arguments.putString("arg_caller", caller)
            sheet.arguments = arguments
            // Shown with a null tag, so findFragmentByTag cannot look it up.
            sheet.show(fragmentManager, null)
        }

        /**
         * Replaces the container's fragment. A transaction after the state is saved would throw,
         * so the request is dropped then.
         */
        @JvmStatic
        fun navigateTo(params: NavigationParams) {
            val fragmentManager = params.fragmentManager
            if (fragmentManager.isStateSaved) return
            val transaction = fragmentManager.beginTransaction()
            when (params.animationType) {
                // The arguments are enter, exit, pop enter and pop exit. BACKWARD uses FORWARD's
                // pop pair as its enter and exit, and FORWARD's enter and exit as its pops.
                AnimationType.FORWARD -> transaction.setCustomAnimations(
                    R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                    R.anim.move_left_in_activity, R.anim.move_right_out_activity
                )
                AnimationType.BACKWARD -> transaction.setCustomAnimations(
                    R.anim.move_left_in_activity, R.anim.move_right_out_activity,
                    R.anim.move_right_in_activity, R.anim.move_left_out_activity
                )
                AnimationType.NONE -> {}
            }
            // replace removes every fragment in the container before adding this one.
            transaction.replace(params.containerId, params.fragment, params.tag)
            // Using the same tag lets popBackStack with that name return to this entry.
            if (params.addToBackStack) transaction.addToBackStack(params.tag)
            // commit is asynchronous, so the new fragment is not attached when this method
            // returns.
            transaction.commit()
        }

        @JvmStatic
        fun navigateToFragment(fragment: Fragment, fragmentManager: FragmentManager) {
            // Without goingBack, the slide is forward.
            navigateToFragment(fragment, fragmentManager, false)
        }

        /**
         * Forward or, when [goingBack], backward slide; the fragment goes on the back stack.
         */
        @JvmStatic
        fun navigateToFragment(fragment: Fragment, fragmentManager: FragmentManager, goingBack: Boolean) {
            // Always adds a back stack entry, so goBack pops this fragment rather than closing the
            // activity.
            navigateTo(
                NavigationParams(fragment, fragmentManager)
                    .setAddToBackStack(true)
                    .setAnimationType(if (goingBack) AnimationType.BACKWARD else AnimationType.FORWARD)
            )
        }

        @JvmStatic
        @JvmOverloads
        fun navigateToFragment(
            fragment: Fragment,
            fragmentManager: FragmentManager,
            updateTitleAndSubTitle: Boolean,
            addBackStack: Boolean,
            tag: String? = null
        ) {
            // Here updateTitleAndSubTitle only chooses the animation: true slides forward, false
            // gives none.
            navigateTo(
                NavigationParams(fragment, fragmentManager)
                    .setAddToBackStack(addBackStack)
                    .setAnimationType(if (updateTitleAndSubTitle) AnimationType.FORWARD else AnimationType.NONE)
                    .setTag(tag)
            )
        }

        @JvmStatic
        fun clearBackStack(fragmentManager: FragmentManager) {
            // An empty stack returns early, because getBackStackEntryAt(0) would throw.
            if (fragmentManager.isStateSaved || fragmentManager.backStackEntryCount == 0) return
            // Popping inclusively from the first entry's id empties the whole stack; for three
            // entries, all three are popped.
            fragmentManager.popBackStack(
                fragmentManager.getBackStackEntryAt(0).id,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }

        /**
         * Starts the app again from its launcher in a new task.
         */
        @JvmStatic
        fun restartApp(context: Context?) {
            if (context == null) return
            // Without a launch intent for this package, nothing starts.
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
            // CLEAR_TASK, which needs NEW_TASK, removes the task's existing activities before the
            // launcher starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }
}
