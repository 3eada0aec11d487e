/*
 * Holds one subscription record as read through Gson from JSON keys of the same names. It adds two
 * things on top of the raw values. One maps product ids for one purchase origin onto other ids.
 * The other tells whether a free trial ends within five days, which User uses for its trial
 * checks. getActiveUntil returns the stored timestamp as a US-style display date.
 */
package com.telvolin.model;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.UiState;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class UserSubscriptionsDetails implements Serializable {

    @SerializedName("activeUntil")
    private String activeUntil;

    @SerializedName("autoResumeTime")
    private Object autoResumeTime;

    @SerializedName("isAccountHold")
    private boolean isAccountHold;

    @SerializedName("isAcknowledged")
    private boolean isAcknowledged;

    @SerializedName("isEntitlementActive")
    private boolean isEntitlementActive;

    @SerializedName("isExpired")
    private boolean isExpired;

    @SerializedName("isFreeTrial")
    private boolean isFreeTrial;

    @SerializedName("isGracePeriod")
    private boolean isGracePeriod;

    @SerializedName("isPaused")
    private boolean isPaused;

    @SerializedName("name")
    private String name;

    @SerializedName("product")
    private String product;

    @SerializedName("provider")
    private String provider;

    @SerializedName("willRenew")
    private boolean willRenew;

    public boolean isWillRenew() {
        return willRenew;
    }

    public boolean isIsPaused() {
        return isPaused;
    }

    public String getProduct() {
        // The provider is compared without regard to case against the APPLE purchase origin's
        // string form. Only that origin has its product id mapped.
        if (provider.equalsIgnoreCase(UiState.PURCHASE_ORIGIN.APPLE.toString())) {
            return mappedId(product);
        } else {
            return product;
        }
    }

    /**
     * Returns a fixed replacement for each listed id. Ids not listed come back unchanged, as do
     * some listed ones that map to themselves.
     */
    private String mappedId(String product) {
        if ("test_subscription".equals(product)) {
            return "com.telvolin.test";
        }
        if ("com.telvolin.supporter.yearly".equals(product)) {
            return "com.telvolin.supporter.yearly";
        }
        if ("com.telvolin.supporter.monthly".equals(product)) {
            return "com.telvolin.supporter";
        }
        if ("com.telvolin.tournament.testsubcription".equals(product)) {
            return "com.telvolin.subscription";
        }

        if ("com.telvolin.dev1.pro.monthly".equals(product)) {
            return "com.telvolin.dev.pro.monthly";
        }
        if ("com.telvolin.pro1.yearly".equals(product)) {
            return "com.telvolin.pro.yearly";
        }
        if ("com.telvolin.pro1.monthly".equals(product)) {
            return "com.telvolin.pro.monthly";
        }
        if ("com.telvolin.dev1.pro.yearly".equals(product)) {
            return "com.telvolin.dev.pro.yearly";
        }
        if ("com.telvolin.dev.pro.yearly.usbc".equals(product)) {
            return "com.telvolin.dev.pro.yearly.usbc";
        }
        if ("com.telvolin.pro.yearly.usbc".equals(product)) {
            return "com.telvolin.pro.yearly.usbc";
        }

        return product;
    }

    public boolean isIsGracePeriod() {
        return isGracePeriod;
    }

    public boolean isIsEntitlementActive() {
        return isEntitlementActive;
    }

    public String getProvider() {
        return provider;
    }

    public Object getAutoResumeTime() {
        return autoResumeTime;
    }

    public boolean isIsAcknowledged() {
        return isAcknowledged;
    }

    public boolean isIsAccountHold() {
        return isAccountHold;
    }

    public boolean isIsExpired() {
        return isExpired;
    }

    /**
     * Parses a timestamp with a numeric zone offset and formats it as full month name, two-digit
     * day and four-digit year in the US locale. If parsing fails, it logs and returns the raw text
     * unchanged.
     */
    public String getActiveUntil() {
        SimpleDateFormat inputSimpleTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ", Locale.US);
        SimpleDateFormat outputSimpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
        Date date;
        try {
            date = inputSimpleTimeFormat.parse(activeUntil);
            if (date != null) {
                return outputSimpleDateFormat.format(date);
            }
        } catch (ParseException e) {
            Log.v("Exception", e.getLocalizedMessage());
            return activeUntil;
        }
        return "";
    }

    public String getName() {
        return name;
    }

    /**
     * isFreeTrial is left out here and in hashCode, so two records that differ only in that flag
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserSubscriptionsDetails that = (UserSubscriptionsDetails) o;
        return willRenew == that.willRenew && isPaused == that.isPaused && isGracePeriod == that.isGracePeriod && isEntitlementActive == that.isEntitlementActive && isAcknowledged == that.isAcknowledged &&
            isAccountHold == that.isAccountHold && isExpired == that.isExpired && Objects.equals(product, that.product) && Objects.equals(provider, that.provider) && Objects.equals(autoResumeTime,
            that.autoResumeTime) && Objects.equals(activeUntil, that.activeUntil) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(willRenew, isPaused, product, isGracePeriod, isEntitlementActive, provider, autoResumeTime, isAcknowledged, isAccountHold, activeUntil, isExpired, name);
    }

    /**
     * Needs both the trial flag and an end within five days; a paid subscription ending soon gives
     * false.
     */
    public boolean isFreeTrialAboutToEnd() {
        return isFreeTrial && isEndsInFiveDays();
    }

    public boolean isFreeTrial(){
        return isFreeTrial;
    }

    /**
     * Days.daysBetween counts whole days from now to activeUntil, parsed as an ISO timestamp. An
     * end 5 days 23 hours away gives 5 → true, and 6 days gives false. A date already past gives a
     * negative count and also true.
     */
    private boolean isEndsInFiveDays() {
        DateTime toDT = DateTime.parse(activeUntil);
        DateTime fromDT = new DateTime();
        Days days = Days.daysBetween(fromDT, toDT);
        return days.getDays() <= 5;
    }
}
