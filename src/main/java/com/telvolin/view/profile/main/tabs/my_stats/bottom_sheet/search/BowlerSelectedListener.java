/*
 * Callback that receives a chosen bowler's full name and numeric id.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search;

public interface BowlerSelectedListener {

    void onBowlerSelected(String fullName, int bowlerId);

}
