/*
 * Checks which listener calls SegmentTabLayout makes. Tapping a tab reports onTabSelect, and
 * tapping the tab that is already current reports onTabReselect. setCurrentTab changes the current
 * tab and its selected state without calling either. The calls are collected as strings in order,
 * so one list comparison checks both their number and their order.
 */
package com.telvolin.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.flyco.tablayout.listener.OnTabSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SegmentTabLayoutTest {

    @Test
    public void tapSelectsOrReselectsAndSetCurrentTabCallsNoListener() {
        SegmentTabLayout tabs = new SegmentTabLayout(ApplicationProvider.getApplicationContext());
        tabs.setTabData(new String[]{"Games", "Stats", "Rank"});
        List<String> calls = new ArrayList<>();
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                calls.add("select " + position);
            }

            @Override
            public void onTabReselect(int position) {
                calls.add("reselect " + position);
            }
        });

        // The tabs are reached as the layout's direct children in the order given to setTabData,
        // so child 2 is the third tab.
        tabs.getChildAt(2).performClick();
        tabs.getChildAt(2).performClick();
        tabs.setCurrentTab(1);

        assertEquals(List.of("select 2", "reselect 2"), calls);
        assertEquals(1, tabs.getCurrentTab());
        assertTrue(tabs.getChildAt(1).isSelected());
    }
}
