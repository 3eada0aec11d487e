/*
 * Hosts the password-reset screen. It reads the reset token from the launching intent, or uses an
 * empty string if it is absent, and puts a ResetPasswordFragment carrying that token into the
 * container.
 */
package com.telvolin.view.start.onboarding.password.reset

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telvolin.R

class ResetPasswordActivity : AppCompatActivity() {

    val token by lazy { intent.getStringExtra(EXTRA_TOKEN) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_pasword)
        // This is skipped on recreation, because the fragment manager restores the fragment that
        // already exists.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ResetPasswordFragment.newInstance(token))
                .commitNow()
        }
    }
}

const val EXTRA_TOKEN = "extra_token"
