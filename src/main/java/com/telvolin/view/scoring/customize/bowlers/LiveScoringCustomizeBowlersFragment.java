/*
 * Fragment base holding the view model that a subclass fills during creation.
 */
package com.telvolin.view.scoring.customize.bowlers;

import androidx.fragment.app.Fragment;

public class LiveScoringCustomizeBowlersFragment extends Fragment {

    LiveScoringCustomizeBowlersViewModel viewModel;

}
