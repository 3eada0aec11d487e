/*
 * Base for feed list rows, identified only by a UUID string: two models are equal exactly when
 * their UUIDs match, and a null UUID hashes to 0.
 */
package com.telvolin.view.feed.list.vmodel;

public class BaseFeedItemModel {

    final String UUID;

    public BaseFeedItemModel(String UUID) {
        this.UUID = UUID;
    }

    public String getUUID() {
        return UUID;
    }

    @Override
    public boolean equals(Object v) {
        if (v instanceof BaseFeedItemModel) {
            return ((BaseFeedItemModel) v).getUUID().equals(getUUID());
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (UUID != null) {
            return UUID.hashCode();
        }
        return 0;
    }
}
