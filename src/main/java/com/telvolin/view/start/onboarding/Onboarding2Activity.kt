/*
 * First onboarding screen: shows testimonials, then sign-up options, and keeps the screen awake.
 * The testimonials fragment is added only on a fresh start, since a restored state brings its
 * fragments back. A fragment result named "testimonials_completed" swaps in the sign-up options.
 * It also watches the locked-user flag and leaves for the unlock screen when that flag turns true.
 */
package com.telvolin.view.start.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import com.telvolin.R
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.billing.TelvolinBillingManager_
import com.telvolin.view.base.BaseActivity
import com.telvolin.view.loading.UnlockEverythingActivity
import com.telvolin.view.start.onboarding.testimonial.TestimonialsContainerFragment
import com.telvolin.view.start.onboarding.welcome.SignUpOptionsFragment

class Onboarding2Activity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_onboarding)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, TestimonialsContainerFragment())
                .commit()
        }

        // Registered on every creation because the listener is bound to this activity's lifecycle
        // and does not survive recreation.
        supportFragmentManager.setFragmentResultListener("testimonials_completed", this) { _, _ ->
            showSignUpOptions()
        }

        // Initializes the billing manager singleton
        TelvolinBillingManager_.getInstance_(this)

        val authManager = AuthenticationManager_.getInstance_(this)
        val lockedUserLive = authManager.lockedUserLive
        lockedUserLive.observe(this) {
            // Only true acts; false or null leaves onboarding in place.
            if (it == true) {
                startActivity(Intent(this, UnlockEverythingActivity::class.java))
                finish()
            }
        }
    }

    private fun showSignUpOptions() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, SignUpOptionsFragment())
            .commit()
    }
}
