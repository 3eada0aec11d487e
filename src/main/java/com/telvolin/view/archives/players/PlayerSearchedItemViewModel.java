/*
 * Plain model holding a player's name and an empty click handler for a searched item.
 */
package com.telvolin.view.archives.players;

import com.ixrilix.declex.annotation.JsonModel;
import com.ixrilix.declex.annotation.UseModel;

@UseModel
@JsonModel
public class PlayerSearchedItemViewModel {
    String playerName;

    void itemLaneContainerClicked() {
    }
}
