/*
 * Fills the shared icon, name, manufacturer and number views of a ball row from an ArsenalBall.
 */
package com.telvolin.view.profile.main.tabs.arsenal.list.viewholder;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telvolin.R;
import com.telvolin.databinding.CommonBallIconNameManufacturerBinding;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;

public class BallItemViewHolderCommon {
    public static void setCommonViews(ArsenalBall data, CommonBallIconNameManufacturerBinding commonBallData) {
        // Glide shows the default ball drawable until the image loads.
        Glide.with(commonBallData.ballImage)
                .load(data.getImageUrl())
                .placeholder(R.drawable.arsenal_default_ball_image)
                .into(commonBallData.ballImage);
        commonBallData.ballName.setText(data.getName());
        commonBallData.manufacturerName.setText(getManufacturerName(data));
        // The number view is hidden for zero or negative numbers but its text is still set, e.g. 0
        // is written to a gone view.
        commonBallData.ballNumber.setVisibility(data.getBallNumber() > 0 ? View.VISIBLE : View.GONE);
        commonBallData.ballNumber.setText(String.valueOf(data.getBallNumber()));
    }

    private static String getManufacturerName(ArsenalBall data) {
        if (data.getManufacturer() != null) {
            return data.getManufacturer().getName();
        }
        // A ball without a manufacturer shows an empty name.
        return "";
    }
}
