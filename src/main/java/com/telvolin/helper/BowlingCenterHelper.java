/*
 * Turns a lane number into its decimal text: 12 gives "12".
 */
package com.telvolin.helper;

import android.content.Context;

public class BowlingCenterHelper {

    Context context;

    public String getLaneText(int lane) {
        return String.valueOf(lane);
    }
}
