/*
 * Base for list entries, giving each one a string UUID that decides equality and hash code.
 * Subclasses pass a random UUID, so two separately built entries are unequal even when they wrap
 * the same post.
 */
package com.telvolin.view.profile.bowler_stats.feed.vmodel.repository.model;

public class PostItemBaseModel {

    final String UUID;

    public PostItemBaseModel(String UUID) {
        this.UUID = UUID;
    }

    public String getUUID() {
        return UUID;
    }

    /**
     * Compares by UUID alone, regardless of subclass, so a PostItem and a LoadingPostItem with
     * equal UUIDs would be equal.
     */
    @Override
    public boolean equals(Object anObject) {
        if (anObject instanceof PostItemBaseModel) {
            return ((PostItemBaseModel) anObject).getUUID().equals(getUUID());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null UUID hashes to 0.
        return UUID != null ? UUID.hashCode() : 0;
    }
}
