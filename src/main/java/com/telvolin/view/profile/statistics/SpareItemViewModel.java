/*
 * Adapts spare-combination stats for a list item: the pin layout, the conversion rate as a
 * percentage string, and the occurrence count.
 */
package com.telvolin.view.profile.statistics;

import com.telvolin.manager.DeviceManager;
import com.telvolin.model.stats.StatsSpareCombinations_;
import com.telvolin.widgets.frame.PinView;

import pl.com.ixrilix.archiannotations.api.ItemViewModel;

public class SpareItemViewModel extends ItemViewModel<StatsSpareCombinations_> { //Model class

	public void getPinView(PinView pinView) {
		pinView.setPinValue(model.getPins());
	}

	public String getConvertedPercentText() {
		// Converting 3 of 4 gives 3*100/4.0 = 75.0 before formatting; with zero occurrences the
		// double divisor yields Infinity or NaN.
		return DeviceManager.getTwoPlacesFormattedNumberFromLocaleDefault(
				model.getConverted() * 100 / (double) model.getOccurrences()) + "%";
	}

	public String getOccurrencesText() {
		return String.valueOf(model.getOccurrences());
	}

}
