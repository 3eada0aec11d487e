/*
 * Hosts an onboarding unlock fragment in a container layout and ignores the back button.
 */
package com.telvolin.view.loading;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telvolin.R;
import com.telvolin.view.start.onboarding.unlock.ExplainedUnlockEverythingFragment;

public class UnlockEverythingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlock_everything_container);
        // Only a fresh start adds the fragment; after recreation the fragment manager restores it,
        // so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main, new ExplainedUnlockEverythingFragment())
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
    }

}
