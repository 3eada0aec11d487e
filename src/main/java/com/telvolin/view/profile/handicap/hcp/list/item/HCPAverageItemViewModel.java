/*
 * Average-section row model with a fixed average header title and a description resource; a fresh
 * random UUID keeps each instance distinct under equals.
 */
package com.telvolin.view.profile.handicap.hcp.list.item;

import com.telvolin.R;

import java.util.UUID;

public class HCPAverageItemViewModel extends BaseHCPItemModel {

    final int descriptionRes;

    public HCPAverageItemViewModel(int descriptionRes) {
        super(UUID.randomUUID().toString(), R.string.handicap_average_header);

        this.descriptionRes = descriptionRes;
    }

    public int getDescriptionRes() {
        return descriptionRes;
    }
}
