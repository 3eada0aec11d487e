/*
 * Saves a new used-since value for the ball by wrapping the timestamp in a BallUpdateData and
 * handing it to the save inherited from EditBallViewModel.
 */
package com.telvolin.view.profile.main.tabs.arsenal.bottom_sheet.used_since.vmodel;

import com.telvolin.manager.ArsenalManager;
import com.telvolin.view.profile.main.tabs.arsenal.bottom_sheet.EditBallViewModel;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;

public class UsedSinceBottomSheetViewModel extends EditBallViewModel {

    public UsedSinceBottomSheetViewModel(ArsenalManager arsenalManager, ArsenalBall ball) {
        super(arsenalManager, ball);
    }

    /**
     * UsedSinceBottomSheet passes this value in seconds, not milliseconds.
     */
    public void saveNewUsedSince(Long newUsedSinceAsTimeStamp){
        ArsenalBall.BallUpdateData newBallData = new ArsenalBall.BallUpdateData(newUsedSinceAsTimeStamp);
        save(newBallData);
    }
}
