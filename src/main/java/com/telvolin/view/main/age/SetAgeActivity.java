package com.telvolin.view.main.age;

import android.os.Bundle;

import com.ixrilix.declex.Action;
import com.telvolin.R;
import com.telvolin.view.base.BaseActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.set_age_activity)
public class SetAgeActivity extends BaseActivity {

    @AfterViews
    void initializeFragment(Bundle savedInstanceState) {
        // Only on first creation: after a configuration change the fragment manager restores the
        // existing fragment, so showing it again would stack a second copy.
        if (savedInstanceState == null) {
            Action.$SetAgeFragment();
        }
    }

    /*
    * Override the onBackPressed in order to
    * disable the press of the back button
    * here is important to understand that
    * not all the activities should do this
    * think about if to implement in other
    * activities, for example on main activity,
    * don't use this to avoid losing the current
    * session information
    */
    @Override
    public void onBackPressed() {
    }
}
