/*
 * Drives the game-set claiming step: the constructor splits the blocks into sets of the match's
 * game count, validates every set, and then either claims the best valid set at once or waits for
 * the user's pick, depending on the selection policy. Validation failures become a multi-part
 * localized text; claims run on one background thread that first joins the match when required and
 * then asks the challenges manager to retro-claim the game ids. Every outcome is published as a
 * UiState, and errorShown decides what follows an error.
 */
package com.telvolin.view.games.tournaments.steps.select_game_set.vmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableList;
import com.telvolin.R;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.view.games.tournaments.steps.bottom_sheet_game_selection_policy.model.GameSelectionPolicy;
import com.telvolin.view.games.tournaments.steps.select_game_set.model.GameBlock;
import com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.model.GameSet;
import com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.model.MatchData;
import com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.model.UiState;
import com.telvolin.view.play.newer.match_details.MatchUtils;
import com.telvolin.view.util.NativeText;

import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class SelectGamesViewModel extends ViewModel {

    private final GameSelectionPolicy gameSelectionPolicy;
    protected final MutableLiveData<UiState> uiStateMutableLiveData = new MutableLiveData<>();
    private final List<Object> objectList;
    private final GameSetAnalysis gameSetAnalysisResult;
    private final ChallengesManager challengesManager;
    private final ApiManager apiManager;
    private final AnalyticsManager analyticsManager;
    /**
     * Lowercased first letters of the signed-in user's first and last names, matched against a
     * set's player name.
     */
    final Set<Character> initials;
    private final MatchData matchData;
    /**
     * One thread, so join and claim requests run one at a time in submission order.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();
    SelectGamesProvider provider;

    /**
     * Order matters: objectList must exist before the provider and the analysis, and the policy
     * runs last because it reads the analysis; under AUTO a claim is already submitted when the
     * constructor returns.
     */
    @SuppressWarnings("unchecked")
    public SelectGamesViewModel(@NonNull List<GameBlock> blockList, GameSelectionPolicy gameSelectionPolicy, @NonNull ChallengesManager challengesManager, @NonNull AuthenticationManager_ authenticationManager, MatchData matchData, ApiManager apiManager, AnalyticsManager analyticsManager) {
        this.gameSelectionPolicy = gameSelectionPolicy;
        this.challengesManager = challengesManager;
        this.apiManager = apiManager;
        this.analyticsManager = analyticsManager;
        initials = new HashSet<>();
        addInitial(authenticationManager.getCurrentUser().getFirstName(), initials);
        addInitial(authenticationManager.getCurrentUser().getLastName(), initials);
        this.matchData = matchData;
        this.objectList = new GameBlockDivider(matchData.getGameCount()).divideBlocks(blockList);
        this.provider = new SelectGamesProvider(objectList);
        gameSetAnalysisResult = analyze(objectList);
        actBasedOnGameSelectionPolicy();
    }

    GameSelectionPolicy getGameSelectionPolicy() {
        return gameSelectionPolicy;
    }

    GameSetAnalysis getGameSetAnalysisResult() {
        return gameSetAnalysisResult;
    }

    void overrideExecutorForTests(ExecutorService executorService) {
        // shutdownNow interrupts a running task and drops queued ones before the replacement takes
        // over.
        this.executorService.shutdownNow();
        this.executorService = executorService;
    }

    /**
     * Builds the union of errors across all sets and picks the valid set with the highest
     * totalScore; the strict comparison keeps the earliest of equal scores. Block-number entries
     * are skipped, and with no valid set best stays null and validSets stays 0.
     */
    GameSetAnalysis analyze(List<Object> objectList) {
        Set<ValidationError> mergedErrors = new HashSet<>();
        GameSet best = null;
        int validSets = 0;
        for (Object item : objectList) {
            if (item instanceof GameSet) {
                GameSet gameSet = (GameSet) item;
                Set<ValidationError> errors = getErrorsFrom(gameSet);
                mergedErrors.addAll(errors);
                if (errors.isEmpty()) {
                    validSets++;
                    if (best == null || best.totalScore < gameSet.totalScore) {
                        best = gameSet;
                    }
                }
            }
        }
        return new GameSetAnalysis(best, validSets, mergedErrors);
    }

    protected void actBasedOnGameSelectionPolicy() {
        if (gameSelectionPolicy == GameSelectionPolicy.AUTO) {
            //auto
            handleAutoClaim();
        } else {
            //manual
            handleManualClaim();
        }

    }

    private void handleAutoClaim() {
        if (gameSetAnalysisResult.best != null) {
            claimTheGames(gameSetAnalysisResult.best.ids);
        } else {
            // Passing true selects the quantity-2 heading, used when the errors sum up every
            // candidate set rather than one chosen set.
            postValidationErrorMessage(gameSetAnalysisResult.allErrors, true);
        }
    }

    private void handleManualClaim() {
        if (gameSetAnalysisResult.validSetCount == 0) {
            postValidationErrorMessage(gameSetAnalysisResult.allErrors, true);
        } else {
            uiStateMutableLiveData.postValue(UiState.ready());
        }
    }

    /**
     * Validates the chosen set again: no selection yields the no-game-selected message, and an
     * invalid set lists only its own errors under the singular heading.
     */
    public void claimSelectedGameSet() {
        GameSet gameSet = provider.getGamesSelected();
        if (gameSet == null) {
            uiStateMutableLiveData.postValue(UiState.validationError(new NativeText.Resource(R.string.no_game_selected)));
        } else {
            Set<ValidationError> errors = getErrorsFrom(gameSet);
            if (errors.isEmpty()) {
                uiStateMutableLiveData.postValue(UiState.loading());
                claimTheGames(gameSet.ids);
            } else {
                postValidationErrorMessage(errors, false);
            }
        }
    }

    protected void postValidationErrorMessage(Set<ValidationError> allErrors, boolean pluralForm) {
        ArrayList<NativeText> errorMessage = getValidationErrorMessage(allErrors, pluralForm);
        uiStateMutableLiveData.postValue(UiState.validationError(new NativeText.Multi(errorMessage)));
    }

    /**
     * The heading is a plural resource with k (2 or 1) as both quantity and argument, followed by
     * one line per error after a blank line and a dash. Errors come in HashSet iteration order,
     * which is not fixed.
     */
    private ArrayList<NativeText> getValidationErrorMessage(Set<ValidationError> allErrors, boolean pluralForm) {
        ArrayList<NativeText> result = new ArrayList<>();
        int k = pluralForm ? 2 : 1;
        result.add(new NativeText.Plural(R.plurals.selected_group_requirement, k, Collections.singletonList(k)));
        for (ValidationError error : allErrors) {
            result.add(new NativeText.Simple("\n\n - "));
            result.add(getTextFrom(error));
        }
        return result;
    }

    private NativeText getTextFrom(ValidationError error) {
        switch (error) {
            case PLAYER_NAME:
                return new NativeText.Resource(R.string.invalid_player_name);
            case GAME_COUNT:
                return new NativeText.Resource(R.string.invalid_game_count_item);
            case DATE:
                return getDateString();
            case GAME_TYPE:
                return new NativeText.Resource(R.string.archive_claiming_error_manual_entry);
            default:
                // Every current constant has a case, so this throws only for a constant added
                // later without one.
                throw new RuntimeException("Unexpected error: " + error);
        }
    }

    private NativeText.Arguments getDateString() {
        return new NativeText.Arguments(R.string.games_outside_active_period,
                ImmutableList.of(
                        new DynamicFormattedDate(matchData.startDate),
                        new DynamicFormattedDate(matchData.endDate)
                ));
    }

    /**
     * The checks are independent, so one set can collect several errors; an empty result means the
     * set is valid.
     */
    Set<ValidationError> getErrorsFrom(GameSet gameSet) {
        Set<ValidationError> errorSet = new HashSet<>();
        if (hasNotEnoughGames(gameSet)) {
            errorSet.add(ValidationError.GAME_COUNT);
        }

        if (isNotInsideMatchActivePeriod(gameSet)) {
            errorSet.add(ValidationError.DATE);
        }

        if (!isPlayerNameOk(gameSet)) {
            errorSet.add(ValidationError.PLAYER_NAME);
        }

        if (!validGameType(gameSet)) {
            errorSet.add(ValidationError.GAME_TYPE);
        }
        return errorSet;
    }

    private boolean validGameType(GameSet gameSet) {
        return matchData.manualAllowed || !gameSet.isManual;
    }

    private boolean hasNotEnoughGames(GameSet gameSet) {
        // An exact count is required, so a set with more games than gameCount fails as well.
        return gameSet.ids.size() != matchData.gameCount;
    }

    private boolean isNotInsideMatchActivePeriod(GameSet gameSet) {
        // Bounds are inclusive: a set starting exactly at matchData.startDate or ending exactly at
        // endDate counts as inside.
        return gameSet.startDate < matchData.startDate || gameSet.endDate > matchData.endDate;
    }

    private void addInitial(String fullName, Set<Character> initialSet) {
        // Null or blank names add no initial; if both are blank the set stays empty and every set
        // that needs the name check fails with PLAYER_NAME.
        if (fullName != null && !fullName.trim().isEmpty()) {
            initialSet.add(fullName.trim().toLowerCase().charAt(0));
        }
    }


    private boolean isPlayerNameOk(GameSet gameSet) {
        // && binds before ||, so sets from an Asian center or entered manually pass without a name
        // check; otherwise the trimmed name must be non-blank and start, ignoring case, with an
        // initial: with initials {a, b}, "bx" passes and "Cx" fails.
        return gameSet.isCenterFromAsia || gameSet.isManual || !gameSet.playerName.trim().isEmpty() && initials.contains(gameSet.playerName.trim().toLowerCase().charAt(0));
    }

    public LiveData<UiState> getUiStateMutableLiveData() {
        return uiStateMutableLiveData;
    }

    public void errorShown() {
        // setValue requires the main thread. With no valid set the step cannot be retried;
        // otherwise the policy runs again, which under AUTO resubmits the claim of the best set
        // and otherwise returns to ready.
        if (gameSetAnalysisResult.validSetCount == 0) {
            uiStateMutableLiveData.setValue(UiState.canNotRetry());
        } else {
            actBasedOnGameSelectionPolicy();
        }
    }

    protected void claimTheGames(List<Long> ids) {
        // This runs on the executor thread, hence postValue; LiveData delivers only the latest of
        // several values posted before the main thread handles them, so loading can be replaced
        // before it is seen.
        executorService.submit(() -> {
            uiStateMutableLiveData.postValue(UiState.loading());
            joinIfNeeded();
            // mustJoin is still true here only when the join just failed; that error is already
            // posted, so the claim is skipped.
            if (!matchData.mustJoin()) {
                retroClaim(ids);
            }
        });

    }

    private void joinIfNeeded() {
        if (matchData.mustJoin()) {
            try {
                // execute blocks until the response arrives, which is acceptable because this runs
                // on the executor thread.
                Call<ResponseBody> call = apiManager.getChallengesService().joinOrAcceptChallenge(matchData.matchId, null);
                Response<ResponseBody> response = call.execute();
                if (response.isSuccessful()) {
                    matchData.setMustJoin(false);
                } else {
                    String message = ApiErrorHandlerCallback.getError(call, response).getMessage();
                    uiStateMutableLiveData.postValue(UiState.serverError(new NativeText.Simple(message)));
                }
            } catch (IOException e) {
                e.printStackTrace();
                uiStateMutableLiveData.postValue(UiState.networkError());
            }
        }
    }

    private void retroClaim(List<Long> ids) {
        challengesManager.retroClaim(matchData.matchId, ids, new ChallengesManager.RetroClaimCallback() {
            @Override
            public void onSuccess() {
                analyticsManager.trackEvent("Tournament_Archived_Games_Added");
                uiStateMutableLiveData.postValue(UiState.claimed());
            }

            @Override
            public void onError(ChallengesManager.RetroClaimError error) {
                handleClaimError(error);
            }
        });
    }

    private void handleClaimError(ChallengesManager.RetroClaimError error) {
        // NONE means no restriction was reported and is shown as a network error; OTHER shows the
        // server's own message; any other restriction maps to a localized message from MatchUtils.
        if (error.matchRestriction != ChallengesManager.MatchRestriction.NONE) {
            if (error.matchRestriction != ChallengesManager.MatchRestriction.OTHER) {
                uiStateMutableLiveData.postValue(UiState.serverError(new NativeText.Resource(MatchUtils.getMessageForErrorType(error.matchRestriction))));
            } else {
                uiStateMutableLiveData.postValue(UiState.serverError(new NativeText.Simple(error.serverMessage)));
            }
        } else {
            uiStateMutableLiveData.postValue(UiState.networkError());
        }
    }

    public SelectGamesProvider getProvider() {
        return provider;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // shutdown refuses new submissions but lets a queued or running claim finish.
        executorService.shutdown();
    }

    public enum ValidationError {
        PLAYER_NAME,
        GAME_COUNT,
        DATE,
        GAME_TYPE
    }

    /**
     * Result of analyze: the best valid set or null, how many sets are valid, and the union of all
     * sets' errors.
     */
    static class GameSetAnalysis {

        public final GameSet best;
        public final Set<ValidationError> allErrors;
        public final int validSetCount;

        public GameSetAnalysis(GameSet best, int validSets, Set<ValidationError> allErrors) {
            this.best = best;
            this.allErrors = allErrors;
            this.validSetCount = validSets;
        }
    }

    /**
     * Holds a match bound in seconds, scaled by 1000 to milliseconds, and formats it as a short
     * date in the default locale each time toString is called.
     */
    private static class DynamicFormattedDate {
        final long date;

        private DynamicFormattedDate(long date) {
            this.date = date;
        }

        @Override
        public String toString() {
            return DateFormat.getDateInstance(DateFormat.SHORT).format(new Date(date * 1000));
        }
    }
}
