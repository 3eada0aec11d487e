/*
 * Screen for starting a match taken from the fragment arguments, with the manual score entry
 * button hidden. onCreate reads the match and builds the navigator and MatchValidator, which the
 * click listeners set in onViewCreated then use. Tracking games first asks the validator: on
 * success it configures GamesManager_ for this match and opens the game view, otherwise it shows a
 * dialog. Finding games swaps in AddGamesFlowContainerFragment for the same match.
 */
package com.telvolin.view.play.newer.match_details.lets_bowl_a_match;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.GamesManager_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.games.tournaments.AddGamesFlowContainerFragment;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.MatchValidator;

public class LetsBowlAMatchFragment extends Fragment {

    public static final String ARG_MATCH = "ARG_MATCH";

    private MatchTournamentEvent theMatch;

    private MatchValidator matchValidator;

    private ChallengesNavigator navigator;

    /**
     * Puts the match into the arguments Bundle so it survives recreation. onCreate calls
     * requireArguments, which throws for an instance built without this.
     */
    public static LetsBowlAMatchFragment newInstance(MatchTournamentEvent theMatch) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_MATCH, theMatch);

        LetsBowlAMatchFragment letsBowlAMatchFragment = new LetsBowlAMatchFragment();
        letsBowlAMatchFragment.setArguments(args);

        return letsBowlAMatchFragment;
    }

    // LifeCycle

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Yields null if the arguments lack ARG_MATCH.
        theMatch = (MatchTournamentEvent) requireArguments().getSerializable(ARG_MATCH);

        navigator = ChallengesNavigator_.getInstance_(requireContext());
        matchValidator = new MatchValidator(GamesManager_.getInstance_(requireContext()),
                                            AuthenticationManager_.getInstance_(requireContext()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lets_bowl, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adjust(view);

        setClickListeners(view);
    }

    // Private

    private void adjust(View view) {
        // Runs for every new view, so the button stays hidden after recreation.
        view.findViewById(R.id.manual_entry_button).setVisibility(View.GONE); // Hide Manual Score Entry
    }

    private void setClickListeners(View view) {
        // Leaves the screen through the activity's normal back handling.
        view.findViewById(R.id.go_back).setOnClickListener(v -> requireActivity().onBackPressed());

        view.findViewById(R.id.track_games_button).setOnClickListener(v -> {
            // When the validator refuses, only an informational dialog appears and OK just closes
            // it.
            if (matchValidator.canStartPlaying(theMatch)) {
                GamesManager_ gamesManager = GamesManager_.getInstance_(requireContext());
                // The challenge flag, the active match and the "Match" mode are all set on the
                // manager before navigating.
                gamesManager.setChallengedGame(true);
                gamesManager.setChallengeActiveForUser(theMatch);
                gamesManager.setGameMode("Match");
                navigator.doGoToGameView(false);
            } else {
                new AlertDialog.Builder(requireContext())
                        .setMessage(R.string.complete_ongoing_attempt)
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }
        });

        view.findViewById(R.id.find_games_button).setOnClickListener(v -> {
            // Uses the parent manager, the one that holds this fragment, so the new screen
            // replaces it in the same container.
            BaseNavigator.navigateToFragment(AddGamesFlowContainerFragment.newInstance(theMatch, requireContext()),
                                             getParentFragmentManager());
        });
    }
}
