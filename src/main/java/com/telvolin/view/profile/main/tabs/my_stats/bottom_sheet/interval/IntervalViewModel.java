/*
 * View model that maps a slider index to an interval label and keeps the current label in LiveData
 * for the sheet to observe.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.interval;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class IntervalViewModel extends ViewModel {

    private final MutableLiveData<String> selectedInterval = new MutableLiveData<>();

    /**
     * Starts at index 0, so a label is set before any observer attaches.
     */
    public IntervalViewModel() {
        selectedInterval.setValue(getIntervalLevel(0));
    }

    /**
     * Indexes 0 to 9 give numeric ranges and 10 gives the top level; any other index falls to the
     * default and yields an empty label.
     */
    public String getIntervalLevel(int i) {
        switch (i) {
            case 0:
                return "50 - 100";
            case 1:
                return "101 - 130";
            case 2:
                return "131 - 150";
            case 3:
                return "151 - 165";
            case 4:
                return "166 - 180";
            case 5:
                return "181 - 195";
            case 6:
                return "196 - 210";
            case 7:
                return "211 - 220";
            case 8:
                return "221 - 230";
            case 9:
                return "231 - 240";
            case 10:
                return "Superstar";
            default:
                return "";
        }
    }

    public String getSelectedInterval() {
        return selectedInterval.getValue();
    }

    public void setSelectedIntervalIndex(int i) {
        selectedInterval.setValue(getIntervalLevel(i));
    }

    /**
     * Despite its name, it returns the label LiveData, not an index.
     */
    public MutableLiveData<String> getSelectedIntervalIndex() {
        return selectedInterval;
    }
}
