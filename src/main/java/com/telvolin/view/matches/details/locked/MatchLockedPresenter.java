/*
 * Screen actions the locked-match view model triggers after a join attempt.
 */
package com.telvolin.view.matches.details.locked;

public interface MatchLockedPresenter {
    void displayUnlockedView();

    void displayWrongPasswordMessageDialog();

    void displayOperationNotAllowedDialog();
}
