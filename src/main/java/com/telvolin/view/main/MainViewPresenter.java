/*
 * Contract for clearing the back stack and showing a new-version dialog.
 */
package com.telvolin.view.main;

public interface MainViewPresenter {
    void clearBackStack();
    void displayNewVersionAvailableDialog();
}
