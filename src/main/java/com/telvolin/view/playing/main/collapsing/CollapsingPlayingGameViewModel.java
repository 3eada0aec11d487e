/*
 * Holds the display state for the collapsing live-game panel and derives it from a lane's
 * per-throw lists of throw symbols, pin values and speeds. Helpers turn these lists into the last
 * two throw symbols, the highest score still reachable, the last speed as text, and the last two
 * pin values. Throw lists use two slots per frame for frames one to nine and indexes 18 to 20 for
 * the tenth. The speed list also sets speedContainerVisibility and feeds
 * Action.$UpdateSpeedGradient.
 */
package com.telvolin.view.playing.main.collapsing;

import android.app.Activity;
import android.view.View;

import com.ixrilix.declex.Action;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.model.games.GameLiveScoresLane_;
import com.telvolin.model.scorecard.ScorecardResult_;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CollapsingPlayingGameViewModel  {
    Activity activity;
    String actualGameText;
    String velocityAvgText;
    String scoreText;
    String totalScoreText;
    String maxScoreText;
    String firstThrowText;
    String secondThrowText;
    String challengeScoreText;

    int pinViewPinValue;
    int pinViewPreviousPinValue;
    /**
     * Starts GONE and turns VISIBLE only after getLastSpeed sees a non-empty list whose last
     * entry is nonzero; the fragment
     * reads it to weight the pins container.
     */
    int speedContainerVisibility = View.GONE;
    int scoreDetailsContainerVisibility;
    int pinViewVisibility;
    int waitingDataVisibility;
    int lastThrowInfoContainerVisibility;
    int currentProgressProgress;

    /**
     * A "/" in the second throw marks a spare: the second-throw text turns INVISIBLE, keeping its
     * space, while the spare and separator views become VISIBLE; otherwise those two are GONE.
     */
    public int getSecondThrowVisibility() {
        return (secondThrowText != null && secondThrowText.contains("/")) ? View.INVISIBLE : View.VISIBLE;
    }

    public int getSpareVisibility() {
        return (secondThrowText != null && secondThrowText.contains("/")) ? View.VISIBLE : View.GONE;
    }

    public int getSeparatorVisibility() {
        return (secondThrowText != null && secondThrowText.contains("/")) ? View.VISIBLE : View.GONE;
    }

    public int getSpeedContainerVisibility() {
        return speedContainerVisibility;
    }

    private static final float DISTANCE_FROM_FOUL_LINE_TO_FRONT_OF_HEAD_PIN = 18.29F;
    private static final double CONVERSION_KMPH_TO_MPH = 0.621;

    public void initializeViews() {
        scoreDetailsContainerVisibility = View.VISIBLE;
    }

    public void hideCurrentGame() {
    }

    int totalScoreCalculate = 0;
    int currentScore = 0;
    int currentGameInProgressFrames = 0;
    GamesManager gamesManager;
    ChallengesManager challengesManager;
    SettingsManager settingsManager;
    AuthenticationManager authenticationManager;

    // Fills the remaining throws with strikes to get the highest score still reachable
    protected String getMaxScore(List<String> throwsScore) {
        if (throwsScore != null) {
            List<String> tempThrows = new ArrayList<>(throwsScore);
            // More than 21 throws cannot fit one game, so 0 is returned.
            if (tempThrows.size() > 21) {
                return String.valueOf(0);
            }
            // An odd count means a frame is half played, so it is closed with a spare, e.g. ["7"]
            // becomes ["7","/"]; a strike at index 18 is followed by a strike instead.
            if (tempThrows.size() % 2 == 1 && tempThrows.size() < 21) {
                if (tempThrows.size() != 19 || !tempThrows.get(18).equals("X")) {
                    tempThrows.add("/");
                } else {
                    tempThrows.add("X");
                }
            }
            int tempSize = tempThrows.size();
            // Each remaining frame gets a strike and an empty slot, except that at i == 18 the
            // tenth frame gets two strikes; from an empty list this gives nine X,"" pairs, then
            // X,X, for a size of 20.
            for (int i = tempSize; i < 20; i += 2) {
                tempThrows.add("X");
                if (i == 18) {
                    tempThrows.add("X");
                } else {
                    tempThrows.add("");
                }
            }
            // A 21st throw is added only when the tenth frame earns one: a spare after a strike at
            // 18 whose next throw is not X, otherwise a strike.
            if (tempThrows.size() < 21) {
                if (tempThrows.get(18).equals("X") || (tempThrows.get(19).equals("X") || tempThrows.get(19).equals("/"))) {
                    if (tempThrows.get(18).equals("X") && !tempThrows.get(19).equals("X")) {
                        tempThrows.add("/");
                    } else {
                        tempThrows.add("X");
                    }
                }
            }
            return String.valueOf(GamesManager.getGameScoreFromThrows(tempThrows));
        }
        return String.valueOf(0);
    }

    List<ScorecardResult_> lastCompletedGamesScorecards;

    public void saveLastCompletedGames(List<ScorecardResult_> updatedResults) {
        lastCompletedGamesScorecards = updatedResults;
    }

    protected void updateThrowsValues(List<String> list) {
        if (list != null) {
            // An even count up to 18 shows the last complete frame's two throws, and a strike in
            // the second slot shows as X with an empty second throw. In the tenth frame or
            // mid-frame, only the latest throw is shown; a null list leaves both texts unchanged.
            if (list.size() > 0 && list.size() % 2 == 0 && list.size() <= 18) {
                secondThrowText = list.get(list.size() - 1);
                firstThrowText= list.get(list.size() - 2);
                if (secondThrowText.equals("X")) {
                    secondThrowText = "";
                    firstThrowText = "X";
                }
            } else {
                secondThrowText = "";
                if (list.size() > 0)
                    firstThrowText = list.get(list.size() - 1);
                else
                    firstThrowText = "";
            }
        }
    }

    protected String getLastSpeed(List<BigDecimal> list) {
        BigDecimal currentValue = new BigDecimal("0.0");
        if (list != null && list.size() > 0) {
            currentValue = list.get(list.size() - 1);
        }
        if (list == null || list.size() == 0 || currentValue.signum() == 0) {
            speedContainerVisibility = View.GONE;
        } else {
            speedContainerVisibility = View.VISIBLE;
        }

        // distance to the head pin in kilometres divided by the time in hours
        double velocity = currentValue.signum() == 0 ? 0 : 0.01829F / (currentValue.floatValue() / (3.6f * 1000_000L));
        String speedUnit = settingsManager.getSpeedUnit();
        if (speedUnit.equals("mph")) {
            velocity = velocity * CONVERSION_KMPH_TO_MPH;
        }
        // Example: a last value of 2000 gives 0.01829 / (2000 / 3,600,000) ≈ 32.9, shown with one
        // decimal, or 20.4 in mph. Values below 10 keep two decimals and values of 100 or more are
        // truncated to whole numbers.
        if (velocity< 10) {
            return String.format("%.02f " + speedUnit, velocity);
        } else {
            if (velocity< 100) {
                return String.format("%.01f " + speedUnit, velocity);
            } else {
                return String.format("%d " + speedUnit, (int) velocity);
            }
        }
    }

    protected float getMeanSpeed(List<BigDecimal> speed) {
        float meanSpeed = 0;
        int count = 0;
        // Averages the even indexes of frames one to nine plus every index from 18 on. A null adds
        // zero without being counted, while zero values are counted; e.g. [10, 5, null, 7, 20]
        // gives 30 / 2 = 15. The list must not be null.
        for (int i = 0; i < speed.size(); i++) {
            if ((i > 17) || (i % 2 == 0)) {
                BigDecimal currentValue = speed.get(i);
                if (currentValue != null) {
                    count += 1;
                } else {
                    currentValue = new BigDecimal(0);
                }
                meanSpeed = meanSpeed + currentValue.floatValue();
            }
        }
        if ((count == 0)) {
            return 0;
        }
        return meanSpeed / count;
    }

    // Reports the deviation of the last throw and the largest deviation on its side of the mean
    protected void updateSpeedValue(List<BigDecimal> list) {
        if (list == null) {
            list = new LinkedList<>();
        }
        float averageSpeed = getMeanSpeed(list);
        float deviation = 0f;
        float maxDeviation = 0f;
        float positiveDeviation = 0f;
        float negativeDeviation = 0f;
        for (int i = 0; i < list.size(); i++) {
            BigDecimal currentValue = list.get(i);
            if (currentValue == null) {
                currentValue = new BigDecimal(0);
            }
            float value = currentValue.floatValue();
            // Zero and null speeds are skipped. deviation ends as the last nonzero throw's offset
            // from the mean, and maxDeviation as the largest gap on that throw's side, or 0 if it
            // equals the mean. Example: [10, 99, 20] has mean 15, so the result is (5, 84).
            if (value != 0) {
                deviation = value - averageSpeed;
                if (value > averageSpeed) {
                    if (deviation > positiveDeviation) {
                        positiveDeviation = deviation;
                    }
                    maxDeviation = positiveDeviation;
                } else {
                    maxDeviation = 0f;
                }
                if (value < averageSpeed) {
                    if (deviation < negativeDeviation) {
                        negativeDeviation = deviation;
                    }
                    maxDeviation = negativeDeviation;
                }
            }
        }
        Action.$UpdateSpeedGradient(deviation, maxDeviation);
    }

    protected int getLastPinValue(List<BigDecimal> currentGameValuesList) {
        // A null or empty list falls back to 1023. The value is rounded half up, and intValueExact
        // throws ArithmeticException if it does not fit an int.
        BigDecimal currentValue = new BigDecimal(1023);
        if (currentGameValuesList != null && currentGameValuesList.size() > 0) {
            currentValue = currentGameValuesList.get(currentGameValuesList.size() - 1);
        }
        currentValue = currentValue.setScale(0, RoundingMode.HALF_UP);
        return currentValue.intValueExact();
    }

    protected int getPreviousPinValue(List<BigDecimal> currentGameValuesList) {
        BigDecimal currentValue = new BigDecimal("0.0");
        // Only an even count of at most 18 yields a value, the first throw of the last complete
        // frame (e.g. index 2 of 4), the same case in which updateThrowsValues shows two throws;
        // otherwise 0.
        if (currentGameValuesList != null && currentGameValuesList.size() > 1) {
            if (currentGameValuesList.size() % 2 == 0 && currentGameValuesList.size() <= 18) {
                currentValue = currentGameValuesList.get(currentGameValuesList.size() - 2);
            }
        }
        currentValue = currentValue.setScale(0, RoundingMode.HALF_UP);
        return currentValue.intValueExact();
    }

    public void onTotalScoreLoaded(final int totalScore) {

    }

    public void parseLiveScores(final GameLiveScoresLane_ gameLiveScoresLane) {

    }

    boolean gameWillChange = false;
}
