/*
 * Holds the state of a date-of-birth picker: year, month and day are kept as strings in
 * dateOfBirth, and the getters turn them into button labels and next-step button styling.
 * initializeDependencies shows the loading state and asks usersAgeManager for the minimum age.
 * setMinimumAge stores that age, publishes it through the minimumAge LiveData and switches to the
 * ready state. The checkIf methods check how much of the date is set and pass the picker what it
 * needs next. saveUser writes the full date onto the current user and closes the screen once the
 * update succeeds.
 */
package com.telvolin.view.main.age;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.UsersAgeManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.DateOfBirth_;
import com.telvolin.model.User_;
import com.telvolin.view.main.MainNavigator;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class SetAgeViewModel {

    AuthenticationManager authenticationManager;

    UsersManager usersManager;

    AnalyticsManager analyticsManager;

    UsersAgeManager usersAgeManager;

    /**
     * Each part stays null until picked; the month is stored 1-based, "1" to "12", as a string.
     */
    DateOfBirth_ dateOfBirth;

    int colorMain;

    int colorGrayDisableButton;

    /**
     * Holds a View visibility constant; setLoadingState and setReadyState always set it opposite
     * to userDataContainerVisibility.
     */
    int loadingVisibility;

    /**
     * Observable copy of minimumAgeAllowed for views that watch it.
     */
    MutableLiveData<Integer> minimumAge;

    int minimumAgeAllowed;

    int userDataContainerVisibility;

    Context context;

    MainNavigator navigator;

    /**
     * Month names indexed 0 to 11; getMonthText subtracts one from the stored month, so "3" reads
     * index 2.
     */
    String[] monthsList;

    User_ user;

    /**
     * Runs at the end of injection; the screen stays in the loading state until loadMinimumAge
     * calls back into setMinimumAge.
     */
    void initializeDependencies() {
        setLoadingState();
        usersAgeManager.loadMinimumAge(this::setMinimumAge);
    }

    public String getYearText() {
        if (dateOfBirth == null || dateOfBirth.getYear() == null) {
            // The same placeholder is shown for any part not picked yet, and also when dateOfBirth
            // itself is null.
            return context.getResources().getString(R.string.set);
        }

        return dateOfBirth.getYear();
    }

    public String getMonthText() {
        if (dateOfBirth == null || dateOfBirth.getMonth() == null) {
            return context.getResources().getString(R.string.set);
        }

        return monthsList[Integer.parseInt(dateOfBirth.getMonth())-1];
    }

    public String getDayText() {
        if (dateOfBirth == null || dateOfBirth.getDay() == null) {
            return context.getResources().getString(R.string.set);
        }

        return dateOfBirth.getDay();
    }

    /**
     * The button gets the main color only when all three parts are set, otherwise the gray
     * disabled color.
     */
    public int getGoToNextStepBackgroundClr() {
        return dateOfBirth != null && isDateCompleted() ?
                colorMain : colorGrayDisableButton;
    }

    public boolean getGoToNextStepEnabled() {
        // Same condition as the color and alpha getters: true only when dateOfBirth exists and is
        // complete.
        return !(dateOfBirth == null || !isDateCompleted());
    }

    public float getGoToNextStepAlpha() {
        return dateOfBirth != null && isDateCompleted() ? 1f : 0.5f;
    }

    public void setMinimumAge(int minimumAge) {
        this.minimumAgeAllowed = minimumAge;

        // LiveData.setValue must run on the main thread, so the loader callback is expected to
        // arrive there.
        this.minimumAge.setValue(minimumAge);
        setReadyState();
    }

    /**
     * Reads dateOfBirth without a null check; every caller in this class tests it for null first.
     */
    public boolean isDateCompleted() {
        return dateOfBirth.getYear() != null &&
                dateOfBirth.getMonth() != null &&
                dateOfBirth.getDay() != null;
    }

    /**
     * Shows the user's avatar photo when it loads and the initials icon when it fails; returns
     * without touching either view if there is no current user.
     */
    public void loadUserImage(ImageView userImage, MaterialLetterIcon userInitialsAvatar) {
        int userId = authenticationManager.getUserId();
        User_ user = authenticationManager.getCurrentUser();
        if (user == null) return;

        String userFullName = user.getCompleteName();

        // The Picasso target is created only once and stored in the view's tag, so later calls
        // reuse it, and the tag keeps it referenced while the view exists.
        if (userImage.getTag() == null) {
            userImage.setTag(new BaseResourceImageTarget(userImage) {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    userImage.setVisibility(View.VISIBLE);
                    userInitialsAvatar.setVisibility(View.GONE);

                    super.onBitmapLoaded(bitmap, from);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    userImage.setVisibility(View.GONE);
                    userInitialsAvatar.setVisibility(View.VISIBLE);

                    super.onBitmapFailed(errorDrawable);
                }
            });
        }

        // The initials are set before loading starts, so the fallback icon is ready if the load
        // fails.
        userInitialsAvatar.setLetter(userFullName);
        usersManager.loadAvatarForUser(userId, (Target) userImage.getTag());
    }

    public interface DateIntegrityCallback {
        void execSelectDataAction(int year);
        void execShowErrorAction();
    }

    /**
     * The month picker needs a year first; without one the error action runs instead.
     */
    public void checkIfYearIsSet(DateIntegrityCallback callback) {
        if (dateOfBirth == null || dateOfBirth.getYear() == null) {
            callback.execShowErrorAction();
            return;
        }

        callback.execSelectDataAction(Integer.parseInt(dateOfBirth.getYear()));
    }

    public interface DaysCounterForMonthCallback {
        void execSelectDataAction(int daysCount, int year, int month);
        void execShowErrorAction();
    }

    /**
     * Needs both year and month, because the day count depends on both.
     */
    public void checkIfMonthIsSet(DaysCounterForMonthCallback callback) {
        if (dateOfBirth == null || dateOfBirth.getYear() == null || dateOfBirth.getMonth() == null) {
            callback.execShowErrorAction();
            return;
        }

        int year = Integer.parseInt(dateOfBirth.getYear());
        // GregorianCalendar months are 0-based, so one is subtracted here and added back for the
        // callback; February gives 29 days in a leap year and 28 otherwise.
        int month = Integer.parseInt(dateOfBirth.getMonth()) - 1;
        Calendar calendar = new GregorianCalendar(year, month, 1);

        int maxDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        callback.execSelectDataAction(maxDaysInMonth, year, month+1);
    }

    void updateCurrentUser(User_ user) {
        this.user = user;
    }

    public interface SaveUserDateOfBirthCallback {
        void execShowErrorAction();
    }

    /**
     * Any missing part triggers the error action before anything is parsed.
     */
    public void saveUser(SaveUserDateOfBirthCallback saveUserDateOfBirthCallback) {
        if (dateOfBirth == null || dateOfBirth.getYear() == null || dateOfBirth.getMonth() == null || dateOfBirth.getDay() == null) {
            saveUserDateOfBirthCallback.execShowErrorAction();
            return;
        }

        int yearInt = Integer.parseInt(dateOfBirth.getYear());
        int monthInt = Integer.parseInt(dateOfBirth.getMonth());
        int dayInt = Integer.parseInt(dateOfBirth.getDay());

        // Each part is zero-padded to at least two digits, so month 3 and day 5 end in "-03-05".
        String birthdate = String.format(Locale.US, "%02d-%02d-%02d", yearInt, monthInt, dayInt);

        User_ user = authenticationManager.getCurrentUser();
        // With no current user it returns silently, without calling the error action.
        if (user == null) return;
        // The new birthdate is set on the object returned by copy(), and that object is what gets
        // sent to updateUserAge.
        this.user = user.copy();
        this.user.setBirthdate(birthdate);

        authenticationManager.updateUserAge(this.user, new AuthenticationManager.UserSavedCallback() {
            @Override
            public void onUserUpdated() {
                // Success closes the screen through the navigator; failure only reports the error,
                // and the screen stays open for another try.
                navigator.finish();
            }

            @Override
            public void onFailToUpdate(String errorMessage) {
                saveUserDateOfBirthCallback.execShowErrorAction();
            }
        });
    }

    public MutableLiveData<Integer> getMinimumAge() {
        return minimumAge;
    }

    protected void setReadyState() {
        // Implemented by the generated subclass.
    }

    protected void setLoadingState() {
        // Implemented by the generated subclass.
    }

    public void setYearOfBirth(int position, List<String> years) {
        // Implemented by the generated subclass.
    }

    public void setMonthOfBirth(int position) {
        // Implemented by the generated subclass.
    }

    public void setDayOfBirth(int position, List<String> days) {
        // Implemented by the generated subclass.
    }
}
