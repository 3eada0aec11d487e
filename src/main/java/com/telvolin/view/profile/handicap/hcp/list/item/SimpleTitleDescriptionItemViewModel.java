/*
 * Row model holding title and description string resources; its section title is fixed to the
 * formula header, and a fresh random UUID per instance keeps separate instances unequal.
 */
package com.telvolin.view.profile.handicap.hcp.list.item;

import com.telvolin.R;

import java.util.UUID;

public class SimpleTitleDescriptionItemViewModel extends BaseHCPItemModel {

    private final int title;
    private final int description;

    public SimpleTitleDescriptionItemViewModel(int title, int description) {
        super(UUID.randomUUID().toString(), R.string.handicap_formula_header);
        this.title = title;
        this.description = description;
    }

    public int getDescription() {
        return description;
    }

    public int getTitle() {
        return title;
    }
}
