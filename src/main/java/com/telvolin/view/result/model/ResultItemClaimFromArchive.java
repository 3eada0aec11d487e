/*
 * A list item with no data beyond a random UUID, so every instance is distinct under equals.
 */
package com.telvolin.view.result.model;

public class ResultItemClaimFromArchive extends BaseResultItemModel {

    public ResultItemClaimFromArchive() {
        super(java.util.UUID.randomUUID().toString());
    }

    public static ResultItemClaimFromArchive build() {
        return new ResultItemClaimFromArchive();
    }
}
