/*
 * Edit-ball view model for the weight bottom sheet, built with the manager and the ball it edits.
 */
package com.telvolin.view.profile.main.tabs.arsenal.bottom_sheet.weight.vmodel;

import com.telvolin.manager.ArsenalManager;
import com.telvolin.view.profile.main.tabs.arsenal.bottom_sheet.EditBallViewModel;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;

public class BallWeightBottomSheetViewModel extends EditBallViewModel {

    public BallWeightBottomSheetViewModel(ArsenalManager arsenalManager, ArsenalBall ball) {
        super(arsenalManager, ball);
    }

    /**
     * Wraps only the weight in BallUpdateData and passes it to the inherited save.
     */
    public void saveNewWeight(int weight) {
        save(new ArsenalBall.BallUpdateData(weight));
    }
}
