/*
 * Hosts the friend search screen by placing a SearchFriendsFragment in the container on first
 * launch.
 */
package com.telvolin.view.friends

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telvolin.R
import com.telvolin.view.friends.search.SearchFriendsFragment

class FollowFriendsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_follow_friends)
        // Skipped after recreation because the fragment manager restores the existing fragment;
        // commitNow attaches the new one synchronously.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, SearchFriendsFragment.newInstance())
                    .commitNow()
        }
    }
}
