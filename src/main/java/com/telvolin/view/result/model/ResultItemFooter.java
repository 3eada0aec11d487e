/*
 * A list item with no data. Each build() gives a new random UUID, so no two footers are equal.
 */
package com.telvolin.view.result.model;

public class ResultItemFooter extends BaseResultItemModel {
    public ResultItemFooter() {
        super(java.util.UUID.randomUUID().toString());
    }

    public static ResultItemFooter build() {
        return new ResultItemFooter();
    }

}
