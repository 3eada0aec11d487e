/*
 * Navigator for the game selection area. It opens the play options through the shared
 * BaseNavigator helper and pushes a live scoring fragment for a bowling center onto the bound
 * activity's back stack. Its fields, including activity and settingsManager, are filled in by the
 * SelectGameNavigator_ subclass.
 */
package com.telvolin.view.play.newer.connect;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.telvolin.R;
import com.telvolin.manager.SettingsManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.scoring.details.LiveBowlingCenterFragment_;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean
public class SelectGameNavigator extends BaseNavigator {
    @Bean
    SettingsManager settingsManager;

    protected void showPlayOptionsFragment(FragmentManager fragmentManager) {
        BaseNavigator.Utils.showPlayOptionsFragment(fragmentManager);
    }

    public void goToLiveScoring(BowlingCenter_ bowlingCenter) {
        // Does nothing when no activity is bound or when it is finishing or destroyed; the cast
        // requires the bound activity to be an AppCompatActivity.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
            // Once state has been saved, a commit would throw, so the navigation is dropped
            // instead.
            if (fragmentManager.isStateSaved()) {
                return;
            }
            LiveBowlingCenterFragment_ liveBowlingCenterFragment = new LiveBowlingCenterFragment_();
            Bundle bundle = new Bundle();
            // The center is passed as a Serializable argument under the "bowlingCenter" key, so
            // BowlingCenter_ must be serializable.
            bundle.putSerializable("bowlingCenter", bowlingCenter);
            liveBowlingCenterFragment.setArguments(bundle);
            fragmentManager.beginTransaction()
                    .replace(R.id.container, liveBowlingCenterFragment)
                    .addToBackStack(null)
                    .commit();
        }
    }
}
