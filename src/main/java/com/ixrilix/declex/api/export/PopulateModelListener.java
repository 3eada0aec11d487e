package com.ixrilix.declex.api.export;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

/**
 * Set by a screen on its view model, so that $Populate in the view model refreshes the screen's
 * views and then runs nextStep, or failListener on an error.
 */
public interface PopulateModelListener {

    void populateModel(Runnable nextStep, OnFailedRunnable failListener);
}
