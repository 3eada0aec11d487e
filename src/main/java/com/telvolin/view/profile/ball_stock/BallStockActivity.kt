/*
 * Hosts a BallStockFragment inside the container view of the activity_ball_stock layout.
 */
package com.telvolin.view.profile.ball_stock

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.telvolin.R

class BallStockActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ball_stock)
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation; replacing every time would build a second fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, BallStockFragment.newInstance())
                .commit()
        }
    }
}
