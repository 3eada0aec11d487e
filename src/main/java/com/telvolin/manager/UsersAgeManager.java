/*
 * Holds the minimum age users must reach, 18 by default, and checks entered birth dates against
 * it. loadMinimumAge reads the value from PlatformEnvironmentProvider on a background thread and
 * retries while it is not positive. It then writes the result, or 0 on failure, and notifies the
 * callback on the main thread, so minimumAge is changed only there.
 */
package com.telvolin.manager;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.joda.time.DateTime;
import org.joda.time.Years;

public class UsersAgeManager {

    private int minimumAge = 18;
    PlatformEnvironmentProvider platformEnvironmentProvider;

    final Handler handler = new Handler(Looper.getMainLooper());

    public void loadMinimumAge(MinimumAgeCallback callback) {
        AsyncTask.execute(() -> {
            int minimumAgeFromServer = 0;
            boolean loaded = false;
            try {
                minimumAgeFromServer = getMinimumAgeFromServer();
                loaded = true;
            } catch (InterruptedException ignored) {
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            } finally {
                // Falls back to 0 whenever the age could not be loaded
                if (!loaded) {
                    handler.post(() -> {
                        this.minimumAge = 0;
                        if (callback != null) {
                            callback.onAgeLoaded(0);
                        }
                    });
                }
            }

            // The fallback was already posted from finally, so returning here avoids posting a
            // second result.
            if (!loaded) {
                return;
            }
            final int loadedAge = minimumAgeFromServer;
            handler.post(() -> {
                this.minimumAge = loadedAge;
                if (callback != null) {
                    callback.onAgeLoaded(loadedAge);
                }
            });
        });

    }

    private int getMinimumAgeFromServer() throws InterruptedException {
        int minimumAge = platformEnvironmentProvider.getMinimumAge();

        // Makes at most two extra reads one second apart, so a load can take about two seconds; a
        // value still not positive becomes 18 rather than 0.
        for (int i = 0; i < 2 && minimumAge <= 0; i++) {
            Thread.sleep(1_000);
            minimumAge = platformEnvironmentProvider.getMinimumAge();
        }

        return minimumAge > 0 ? minimumAge : 18;
    }

    public int getCurrentMinimumAge() {
        return minimumAge;
    }

    public boolean isYoungerThanMinAge(int dayOfMonth, int month, int year) {
        // month is zero-based, so 0 becomes Joda's month 1, January; the entered date keeps the
        // current time of day.
        DateTime enteredDate = DateTime.now().withYear(year).withMonthOfYear(month + 1).withDayOfMonth(dayOfMonth);
        // Counts whole years only: if the birthday falls later this year, a year less is counted,
        // so someone who turns the minimum age tomorrow is still younger today.
        double age = computeAgeOn(DateTime.now(), enteredDate);
        return age < minimumAge;
    }

    /**
     * Returns completed years from birthDate up to startingOn; the result is negative when
     * birthDate is the later one.
     */
    static int computeAgeOn(DateTime startingOn, DateTime birthDate) {
        return Years.yearsBetween(birthDate, startingOn).getYears();
    }

    public interface MinimumAgeCallback {
        void onAgeLoaded(int minimumAge);
    }
}
