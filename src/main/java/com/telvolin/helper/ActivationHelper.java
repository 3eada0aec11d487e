package com.telvolin.helper;

import com.telvolin.model.AccountStatus;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Time left to activate an account before it expires, and day spans between two dates.
 */
public class ActivationHelper {

    public static final int DAYS = 0;
    public static final int HOURS = 1;

    /**
     * Whole days from the first date to the second.
     */
    public static int getDifferenceDays(Date from, Date to) {
        return (int) TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
    }

    /**
     * Whole days (DAYS) or hours (HOURS) until the account expires; 0 once expired or when the
     * account has no expiry.
     */
    public static int getAmountOfTime(int unit, AccountStatus accountStatus) {
        long left = getExpiryMillis(accountStatus) - System.currentTimeMillis();
        if (getExpiryMillis(accountStatus) == 0 || left <= 0) {
            return 0;
        }
        return (int) (unit == DAYS ? TimeUnit.MILLISECONDS.toDays(left) : TimeUnit.MILLISECONDS.toHours(left));
    }

    public static boolean isExpired(AccountStatus accountStatus) {
        long expiry = getExpiryMillis(accountStatus);
        return expiry != 0 && expiry <= System.currentTimeMillis();
    }

    /**
     * The expiry is given in seconds since the epoch; 0 when there is none.
     */
    private static long getExpiryMillis(AccountStatus accountStatus) {
        if (accountStatus == null || accountStatus.getExpires() == null) {
            return 0;
        }
        try {
            return Long.parseLong(accountStatus.getExpires().trim()) * 1000L;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
