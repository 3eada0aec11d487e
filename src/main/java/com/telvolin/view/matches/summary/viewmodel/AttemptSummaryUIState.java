/*
 * State the summary screen renders: loading flag, error flag and summary.
 */
package com.telvolin.view.matches.summary.viewmodel;

public interface AttemptSummaryUIState {
  boolean isLoading();
  boolean thereWasErrorLoading();
  Summary getSummary();
}
