/*
 * Contract between the preview screen and its view model: two observable streams, a UI state and a
 * creation status, plus the actions the screen can trigger.
 */
package com.telvolin.view.matches.preview.viewmodel;

import androidx.lifecycle.LiveData;

public interface MatchPreviewViewModel {
    /**
     * ERROR_UPLOADING_IMAGE is the only status that offers retryImageUpload or skipImageUpload.
     */
    enum  CreateMatchStatus {DEFAULT, CREATING, ERROR, ERROR_UPLOADING_IMAGE, NOT_ALLOWED_TO_CREATE_MATCH}
    LiveData<MatchPreviewUiState> getUiStateLiveData();
    LiveData<CreateMatchStatus> getCreateMatchStatusLiveData();
    boolean isAnUserAdmin();
    void retryImageUpload();
    void skipImageUpload();

    void createMatch();
}
