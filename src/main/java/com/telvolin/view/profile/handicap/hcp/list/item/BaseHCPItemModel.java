/*
 * Common base for the handicap list rows: each row model carries an identifier string and a string
 * resource for its section title, and two models are equal exactly when their identifiers match.
 */
package com.telvolin.view.profile.handicap.hcp.list.item;

public class BaseHCPItemModel {

    private final String UUID;
    private final int sectionTitle;

    public BaseHCPItemModel(String UUID, int sectionTitle) {
        this.UUID = UUID;
        this.sectionTitle = sectionTitle;
    }

    public String getUUID() {
        return UUID;
    }

    public int getSectionTitle() {
        return sectionTitle;
    }

    @Override
    public boolean equals(Object anObject) {
        if (anObject instanceof BaseHCPItemModel) {
            return ((BaseHCPItemModel) anObject).getUUID().equals(getUUID());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null identifier hashes to 0, so such models share one bucket.
        if (UUID != null) {
            return UUID.hashCode();
        }
        return 0;
    }
}
