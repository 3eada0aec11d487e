// Stand-in for the tab-layout library's listener (com.flyco.tablayout, served by no registry that the build
// uses): the interface that the app's SegmentTabLayout calls back.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
