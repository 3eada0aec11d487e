/*
 * Progressive-section row model whose section title is the caller's resource id, with a fresh
 * random UUID per instance.
 */
package com.telvolin.view.profile.handicap.hcp.list.item;

import java.util.UUID;

public class ProgressiveHCPItemViewModel extends BaseHCPItemModel {

    public ProgressiveHCPItemViewModel(int headerTitle) {
        super(UUID.randomUUID().toString(), headerTitle);
    }
}
