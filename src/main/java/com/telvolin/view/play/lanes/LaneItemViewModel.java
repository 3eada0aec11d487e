/*
 * Supplies the display values for one row of the lane list. Background and text colors follow the
 * lane's active flag and the row position, the lane label comes from the bowling-center helper,
 * and a click hands that label to the navigator. The model and position come from the
 * ItemViewModel base. The color fields and collaborators are filled by injection before any getter
 * is used.
 */
package com.telvolin.view.play.lanes;

import android.graphics.Color;

import com.telvolin.R;
import com.telvolin.helper.BowlingCenterHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.Lane_;
import com.telvolin.view.play.SelectGameNavigator;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.ColorRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.api.ItemViewModel;

@EBean
@EViewModel
@EBinder
public class LaneItemViewModel extends ItemViewModel<Lane_> {

    @Bean
    GamesManager gamesManager;

    @Bean
    SelectGameNavigator navigator;

    @Bean
    AuthenticationManager authenticationManager;

    @Bean
    BowlingCenterHelper bowlingCenterHelper;

    @ColorRes(R.color.colorMain)
    int activeLaneWithout3GamesColor;

    @ColorRes(R.color.colorNearDarkest)
    int activeLaneColor;

    @ColorRes(R.color.colorDarker)
    int inactiveLaneColor;

    @ColorRes(R.color.colorLightest)
    int activeLaneTextColor;

    @ColorRes(R.color.colorMiddle)
    int inactiveLaneTextColor;

    @ColorRes(R.color.laneBlueColor)
    int laneBlueColor;

    @ColorRes(R.color.laneBlue90Color)
    int laneBlue90Color;

    /**
     * Inactive lanes get one fixed parsed color whatever their position. Active lanes alternate by
     * row index: positions 0 and 2 use laneBlueColor, and positions 1 and 3 use laneBlue90Color.
     */
    int itemLaneContainerBackgroundColor() {
        if (!model.getGameActive()) return Color.parseColor("#60000000");
        else return position % 2 == 0 ? laneBlueColor : laneBlue90Color;
    }


    /**
     * The label is whatever getLaneText makes of the raw lane value, so formatting lives in the
     * helper, not here.
     */
    String getLaneNumber() {
        return bowlingCenterHelper.getLaneText(model.getLane());
    }


    int getLaneNumberTextColor() {
        return model.getGameActive() ? activeLaneTextColor : inactiveLaneTextColor;
    }

    /**
     * Passes the formatted lane text, not the raw lane value, so the next screen receives the same
     * label the row shows.
     */
    void itemLaneContainerClicked(BowlingCenter_ bowlingCenter, String gameFolder) {
        navigator.goToSelectPlayerView(bowlingCenter, getLaneNumber(), gameFolder);
    }

}
