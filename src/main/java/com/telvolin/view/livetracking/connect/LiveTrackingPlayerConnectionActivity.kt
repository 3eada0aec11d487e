/*
 * Reads a center id and name from the launching intent and closes at once if either is missing;
 * otherwise it opens the lane player selection screen. Child screens post results under the
 * companion's request keys. A ready checklist result reopens lane selection, and a serialized
 * player from lane selection opens the claim screen. Later screens slide in and are pushed on the
 * back stack, so back navigation reverses them, and the toolbar arrow goes through the same back
 * dispatcher.
 */
package com.telvolin.view.livetracking.connect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.telvolin.R
import com.telvolin.databinding.ActivityFragmentPlayerConnectionBinding
import com.telvolin.view.livetracking.connect.model.Player
import com.telvolin.view.livetracking.connect.steps.laneplayerselection.LanePlayerSelectionFragment
import com.telvolin.view.livetracking.connect.steps.playerclaim.PlayerClaimFragment

/**
 * Host activity for the live tracking player connection flow.
 *
 * Shows the flow's fragments inside a single container. Fragment transitions
 * are triggered through the Fragment Result API, so this activity never holds
 * references to the child fragments.
 */
class LiveTrackingPlayerConnectionActivity : AppCompatActivity() {

    /* ================= Views ================= */

    private lateinit var binding: ActivityFragmentPlayerConnectionBinding

    /* ================= Data ================= */

    private lateinit var centerUuid: String
    private lateinit var centerName: String

    /* ================= Lifecycle ================= */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Absent extras become empty strings through orEmpty, so the single emptiness check below
        // covers both missing and empty values.
        centerUuid = intent.getStringExtra(EXTRA_CENTER_UUID).orEmpty()
        centerName = intent.getStringExtra(EXTRA_CENTER_NAME).orEmpty()

        // Finishing before inflation means no layout, toolbar or listeners are set up for an
        // invalid launch.
        if (centerUuid.isEmpty() || centerName.isEmpty()) {
            finish()
            return
        }

        binding = ActivityFragmentPlayerConnectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        // On recreation the fragment manager restores the current fragment and back stack itself,
        // so adding the first screen again would create a duplicate.
        if (savedInstanceState == null) {
            showInitialDestination()
        }

        // This runs on every creation, including recreation, because result listeners are tied to
        // this lifecycle owner and are not kept in saved state.
        setupFragmentResultListeners()
    }

    /* ================= UI ================= */

    private fun setupToolbar() {
        binding.toolbar.setNavigationIcon(
            AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back_24)
        )

        binding.toolbar.setNavigationOnClickListener {
            // Sending the arrow through the dispatcher gives it the same handling as system back,
            // including popping the fragment back stack.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * There is no addToBackStack here, so this screen is the root, and back from it leaves the
     * activity.
     */
    private fun showInitialDestination() {
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(
                R.id.container,
                LanePlayerSelectionFragment.newInstance(centerUuid, centerName)
            )
            .commit()
    }

    /* ================= Fragment Result API ================= */

    /**
     * Listens for navigation results posted by the child fragments.
     */
    private fun setupFragmentResultListeners() {

        // ── Checklist completed ──
        supportFragmentManager.setFragmentResultListener(
            REQUEST_KEY_CHECKLIST,
            this
        ) { _: String, bundle: Bundle ->
            if (bundle.getBoolean(BUNDLE_KEY_READY, false)) {
                // This is reached only when the flag is true; a missing flag defaults to false and
                // the result is dropped.
                showLanePlayerSelectionFragment()
            }
        }

        // ── Player selected from lane ──
        supportFragmentManager.setFragmentResultListener(
            REQUEST_KEY_LANE_SELECTION,
            this
        ) { _: String, bundle: Bundle ->
            @Suppress("DEPRECATION")
            val player = bundle.getSerializable(BUNDLE_KEY_PLAYER) as? Player
            // The safe cast yields null when the key is absent or holds another type, and then no
            // navigation happens.
            if (player != null) {
                showPlayerClaimFragment(player)
            }
        }
    }

    /* ================= Fragment Navigation ================= */

    private fun showLanePlayerSelectionFragment() {
        replaceFragment(
            fragment = LanePlayerSelectionFragment.newInstance(centerUuid, centerName)
        )
    }

    private fun showPlayerClaimFragment(player: Player) {
        replaceFragment(
            fragment = PlayerClaimFragment.newInstance(player, centerUuid, centerName),
        )
    }

    /**
     * Animations are given in enter, exit, pop-enter, pop-exit order, so forward moves slide
     * leftward and back navigation slides rightward.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right,
            )
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /* ================= Companion ================= */

    companion object {
        /**
         * These are the extra keys read in onCreate; getIntent sets both, so launching through it
         * passes the emptiness check when the values are non-empty.
         */
        const val EXTRA_CENTER_UUID = "center_uuid"
        const val EXTRA_CENTER_NAME = "center_name"

        /**
         * Child fragments must post results under exactly these request and bundle keys for the
         * listeners above to fire.
         */
        const val REQUEST_KEY_CHECKLIST = "checklist_request"
        const val BUNDLE_KEY_READY = "ready"
        const val REQUEST_KEY_LANE_SELECTION = "lane_selection_request"
        const val BUNDLE_KEY_PLAYER = "player"

        @JvmStatic
        fun getIntent(context: Context, centerUuid: String, centerName: String): Intent {
            return Intent(context, LiveTrackingPlayerConnectionActivity::class.java).apply {
                putExtra(EXTRA_CENTER_UUID, centerUuid)
                putExtra(EXTRA_CENTER_NAME, centerName)
            }
        }
    }
}
