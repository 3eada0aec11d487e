/*
 * Base for every result list item. Its identity is the UUID string alone, so equals and hashCode
 * ignore the subclass.
 */
package com.telvolin.view.result.model;

public class BaseResultItemModel {

    String UUID;

    public BaseResultItemModel(String UUID) {
        this.UUID = UUID;
    }

    public String getUUID() {
        return UUID;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BaseResultItemModel)) {
            return false;
        }
        // A footer and a game block with the same UUID compare equal.
        return ((BaseResultItemModel) obj).getUUID().equals(this.getUUID());
    }

    @Override
    public int hashCode() {
        return UUID != null ? UUID.hashCode() : 0;
    }
}
