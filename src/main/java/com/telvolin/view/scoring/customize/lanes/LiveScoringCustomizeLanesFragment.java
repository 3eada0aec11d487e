/*
 * Holds the lanes view model and reruns onResume when the fragment becomes menu-visible while
 * already resumed, so its resume-time refresh happens again.
 */
package com.telvolin.view.scoring.customize.lanes;

import androidx.fragment.app.Fragment;

public class LiveScoringCustomizeLanesFragment extends Fragment {

    LiveScoringCustomizeLanesViewModel viewModel;

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible && isResumed()) {
            onResume();
        }
    }

}
