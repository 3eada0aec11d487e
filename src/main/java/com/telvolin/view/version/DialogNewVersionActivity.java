/*
 * Full-screen prompt for a new app version whose one button, bound through AndroidAnnotations,
 * finishes via the injected MainNavigator and opens the Play Store, while back presses are
 * swallowed so the back button cannot close it.
 */
package com.telvolin.view.version;

import com.telvolin.R;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.MainNavigator;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_dialog_new_version)
public class DialogNewVersionActivity extends BaseActivity {

    @Bean
    MainNavigator navigator;

    @Click(R.id.btn_no)
    public void updateNow(){
        navigator.finish();
        navigator.goToPlayStore();
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored
    }
}
