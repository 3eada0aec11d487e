/*
 * Holds one immutable snapshot of the match summary screen: a summary, a loading flag and an error
 * flag. The three static factories produce the only combinations the screen expects: loading,
 * error, or ready with a summary. Both flags stay false for ready, and the summary is null in the
 * other two. The constructor itself accepts any mix of values, so callers that bypass the
 * factories can build states the screen never sees otherwise.
 */
package com.telvolin.view.matches.summary.viewmodel.impl;

import com.telvolin.view.matches.summary.viewmodel.AttemptSummaryUIState;
import com.telvolin.view.matches.summary.viewmodel.Summary;

public class AttemptSummaryUIStateImpl implements AttemptSummaryUIState {

    final Summary attemptSummary;
    public final boolean loading;
    public final boolean errorLoadingMatches;

    public AttemptSummaryUIStateImpl(Summary attemptSummary,
                                     boolean loading,
                                     boolean errorLoadingMatches) {
        this.attemptSummary = attemptSummary;
        this.loading = loading;
        this.errorLoadingMatches = errorLoadingMatches;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean thereWasErrorLoading() {
        return errorLoadingMatches;
    }

    @Override
    public Summary getSummary() {
        return attemptSummary;
    }


    /**
     * Null summary with loading true and error false, so views checking isLoading first never
     * touch getSummary.
     */
    public static AttemptSummaryUIState loading() {
        return new AttemptSummaryUIStateImpl(
                null,
                true, false

        );
    }

    /**
     * Error state also carries a null summary; getSummary must not be dereferenced when
     * thereWasErrorLoading is true.
     */
    public static AttemptSummaryUIState error() {
        return new AttemptSummaryUIStateImpl(
                null,
                false, true
        );
    }

    /**
     * Both flags false marks the state as ready; the passed summary is stored as given, even if
     * null.
     */
    public static AttemptSummaryUIState ready(Summary summary) {
        return new AttemptSummaryUIStateImpl(
                summary,
                false, false
        );
    }
}
