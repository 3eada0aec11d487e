/*
 * Placeholder entry kept at the list tail while more pages may come; each instance gets a random
 * UUID, so no two are equal.
 */
package com.telvolin.view.profile.bowler_stats.feed.vmodel.repository.model;

public class LoadingPostItem extends PostItemBaseModel {
        public LoadingPostItem() {
            super(java.util.UUID.randomUUID().toString());
        }

        public static LoadingPostItem build() {
            return new LoadingPostItem();
        }
}
