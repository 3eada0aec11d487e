/*
 * Holds the serializable parameters for sharing a statistics view: a category, a provider string
 * and two user ids, plus either strings flattened from a FilterData or a pair of tag ids and a
 * pair of ball ids. The first constructor fills the filter strings through setFilterData, while
 * the second takes the ids directly. Callers read everything back through getters, with the
 * category exposed as its string form.
 */
package com.telvolin.model.share;

import com.telvolin.view.profile.main.tabs.my_stats.StatisticsViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.filter.model.FilterData;

import java.io.Serializable;

public class ShareOptions implements Serializable {
    /**
     * Final and set by both constructors; getCategory dereferences it, so a null category makes
     * that getter throw NullPointerException.
     */
    private final CategoryType category;
    private final String provider;
    private final int comparingWithUserId;
    private final int belongsToUserId;
    private String folder;
    private String tags;
    private String period;
    private String dateFrom;
    private String dateTo;
    private String games;
    private String allTime;

    private long idTag1;
    private long idTag2;
    private String arsenalBalls;
    private long idBall1;
    private long idBall2;

    /**
     * Filter-based form; idTag1, idTag2, idBall1 and idBall2 stay at 0.
     */
    public ShareOptions(CategoryType category, String provider, FilterData filterData, int comparingWithUserId, int belongsToUserId) {
        this.category = category;
        this.provider = provider;
        setFilterData(filterData);
        this.comparingWithUserId = comparingWithUserId;
        this.belongsToUserId = belongsToUserId;
    }

    /**
     * Id-based form; comparingWithUserId is fixed at 0, and folder, tags, period, the dates,
     * games, allTime and arsenalBalls all stay null.
     */
    public ShareOptions(CategoryType category, String provider, long idTag1, long idTag2, long idBall1, long idBall2, int belongsToUserId) {
        this.category = category;
        this.provider = provider;
        this.idTag1 = idTag1;
        this.idTag2 = idTag2;
        this.idBall1 = idBall1;
        this.idBall2 = idBall2;
        comparingWithUserId = 0;
        this.belongsToUserId = belongsToUserId;
    }

    private void setFilterData(FilterData filterData) {
        // With no filter or no filter type, every filter string stays null.
        if (filterData == null || filterData.filterType == null) return;

        folder = filterData.getFoldersAsString();
        tags = filterData.getTagsAsStringOrNull();
        arsenalBalls = filterData.getArsenalAsStringOrNull();

        // Exactly one mode is recorded: GAMES sets games, ALL_TIME sets allTime to "true", and any
        // other type sets period to "true" plus both dates. For example, GAMES with games 10 gives
        // games "10" and leaves period, allTime, dateFrom and dateTo null.
        if (filterData.filterType == StatisticsViewModel.FilterType.GAMES) {
            games = String.valueOf(filterData.games);
        } else if (filterData.filterType == StatisticsViewModel.FilterType.ALL_TIME) {
            allTime = "true";
        } else {
            period = "true";
            dateFrom = filterData.dateFrom;
            dateTo = filterData.dateTo;
        }
    }


    public String getCategory() {
        return category.getCategoryType();
    }

    public String getProvider() {
        return provider;
    }

    public String getFolder() {
        return folder;
    }

    public String getTags() {
        return tags;
    }

    public String getPeriod() {
        return period;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public String getGames() {
        return games;
    }

    public String getAllTime() {
        return allTime;
    }

    public int getComparingWithUserId() {
        return comparingWithUserId;
    }

    public boolean isSharingAnUrl() {
        // True only for PIN_LEAVES.
        return category == CategoryType.PIN_LEAVES;
    }

    public int getBelongsToUserId() {
        return belongsToUserId;
    }

    public long getIdTag1() {
        return idTag1;
    }

    public long getIdTag2() {
        return idTag2;
    }

    public String getArsenalBalls() {
        return arsenalBalls;
    }

    public long getIdBall1() {
        return idBall1;
    }

    public long getIdBall2() {
        return idBall2;
    }

    /**
     * Each constant carries the string that getCategory returns, e.g. COMPARISON_TAGS yields
     * "comparison-tags".
     */
    public enum CategoryType {
        MY_STATS("my-stats"),
        MORE_STATS("more-stats"),
        PIN_LEAVES("pin-leaves"),
        COMPARISON_STATS("comparison-stats"),
        COMPARISON_TAGS("comparison-tags"),
        COMPARISON_BALLS("comparison-balls");

        private final String categoryType;
        CategoryType(String categoryType) {
            this.categoryType = categoryType;
        }
        public String getCategoryType() {
            return categoryType;
        }
    }
}
