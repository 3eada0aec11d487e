/*
 * Hosts the first-steps overview by putting a LetsGetStartedFragment into R.id.main.
 */
package com.telvolin.view.start.onboarding.first_steps

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telvolin.R

class LetsGetStartedContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lets_get_started_container)
        // Only on first creation: after recreation the fragment manager restores the fragment, so
        // adding it again would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.main, LetsGetStartedFragment())
                .commit()
        }
    }

}
