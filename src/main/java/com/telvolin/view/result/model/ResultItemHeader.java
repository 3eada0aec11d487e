package com.telvolin.view.result.model;

public class ResultItemHeader extends BaseResultItemModel {
    String date;

    public ResultItemHeader(String date) {
        // Random id, as for the other items; the date is compared through getDate().
        super(java.util.UUID.randomUUID().toString());
        this.date = date;
    }

    public static ResultItemHeader buildFromString(String date) {
        return new ResultItemHeader(date);
    }

    public String getDate() {
        return date;
    }
}
