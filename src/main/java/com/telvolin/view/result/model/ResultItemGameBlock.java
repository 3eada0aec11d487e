/*
 * A list item holding one scorecard game block and a folder name. Equality uses the random UUID,
 * not the block.
 */
package com.telvolin.view.result.model;

import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;

public class ResultItemGameBlock extends BaseResultItemModel {
    ScorecardSearchBlockResult_ gameBlock;
    /**
     * Set separately from the block. ResultGroupedModel copies it from the block's own folder name
     * when it builds the item.
     */
    String folderName;

    public ResultItemGameBlock() {
        super(java.util.UUID.randomUUID().toString());
    }

    public ScorecardSearchBlockResult_ getGameBlock() {
        return gameBlock;
    }

    public void setGameBlock(ScorecardSearchBlockResult_ gameBlock) {
        this.gameBlock = gameBlock;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }
}
