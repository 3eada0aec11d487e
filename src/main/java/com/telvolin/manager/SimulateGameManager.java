/*
 * Plays back a randomly generated bowling game one ball at a time, as if it were live scores.
 * generateSimulateData builds the whole game up front: 20 or 21 throw symbols and a parallel list
 * of ten-bit pin masks. A Timer then fires every four seconds. Each tick copies the next throw and
 * mask into the simulated claimed game, recomputes its running scores through GamesManager, and
 * posts ClaimedGameLoaded_. If the user has no active game, the tick cancels the timer and posts
 * CurrentGameNotFound_ instead. A SimulateGameClaimed event clears both games, so the next tick
 * regenerates data and playback restarts from the first ball.
 */
package com.telvolin.manager;

import androidx.annotation.NonNull;

import com.ixrilix.declex.annotation.OnEvent;
import com.ixrilix.declex.event.ClaimedGameLoaded_;
import com.ixrilix.declex.event.CurrentGameNotFound_;
import com.ixrilix.declex.event.SimulateGameClaimed;
import com.telvolin.model.games.ClaimedGame_;
import com.telvolin.model.games.CompletedGamesBlock_;
import com.telvolin.model.games.GameLiveScoresLane_;
import com.telvolin.model.livescores.LiveScoresLane_;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean(scope = EBean.Scope.Default)
public class SimulateGameManager {

    /**
     * At most one timer runs per instance; startLiveScoreTimer cancels any existing one before
     * creating a new one.
     */
    private Timer liveScoresTimer;

    // from all games generating data for simulated game
    private LiveScoresLane_ generatedGame;

    /**
     * Grows by one throw per tick, while the generated game is already complete.
     */
    private ClaimedGame_ simulatedGame;

    // position of game to insert to simulated game
    private int positionOfGame = 0;
    /**
     * Used both as the tick period and as the window in which repeated start calls are ignored.
     */
    public final static long TIME_TO_UPDATE_GAME_INFO = 4000; // 4s

    /**
     * Starts at 0, so the first start call always passes the time check.
     */
    private long lastTimeStartTimersWasCalled = 0;


    @Bean
    GamesManager gamesManager;
    @Bean
    AuthenticationManager authenticationManager;
    @Bean
    AnalyticsManager analyticsManager;

    public void startSimulateTimers()
    {
        // Example: a call at 2.5 s after the last accepted one is ignored; one at 4.1 s is
        // accepted and resets the window.
        if ( ( System.currentTimeMillis() - lastTimeStartTimersWasCalled) < TIME_TO_UPDATE_GAME_INFO)
        {
            return;
        }
        else
        {
            lastTimeStartTimersWasCalled = System.currentTimeMillis();
        }

        if (gamesManager.isSimulatedGame() && gamesManager.getGameActiveForUser() != null)
        {
            // Existing data is kept, so restarting the timer resumes playback at positionOfGame
            // instead of starting a new game.
            if(generatedGame == null)
            {
                generateSimulateData();
            }

            startLiveScoreTimer();
        }
    }

    public void cancelSimulateLiveScoresTimer() {
        // The field is nulled because a cancelled java.util.Timer cannot schedule again, so a
        // later start must create a new one.
        if (liveScoresTimer != null) {
            liveScoresTimer.cancel();
            liveScoresTimer = null;
        }
    }


    @OnEvent(SimulateGameClaimed.class)
    public void onSimulateClaimedGame()
    {
        // generateSimulateData resets positionOfGame when it rebuilds, so the cleared state
        // replays from the first ball.
        generatedGame = null;
        simulatedGame = null;
    }



    private void updateSimulatedGames() {
        if (gamesManager.getGameActiveForUser() != null) {
            // Runs on the Timer's own thread, not the main thread.
            updateSimulateGame();
            ClaimedGameLoaded_.create(simulatedGame).postEvent();
        } else {
            cancelSimulateLiveScoresTimer();
            CurrentGameNotFound_.post();

        }
    }

    private void updateSimulateGame() {
        if (generatedGame == null) {
            generateSimulateData();
        }
        // The first tick only builds an empty live game with no throws, so the first ball appears
        // on the following tick, four seconds later.
        if(simulatedGame == null)
        {
            simulatedGame = new ClaimedGame_();
            GameLiveScoresLane_ game = new GameLiveScoresLane_();
            game.setGame(1);
            // The lane is drawn from 0 to 19, separately from the generated game's lane.
            game.setLane(new Random().nextInt(20));
            game.setActivePlayer(true);
            game.setThrows(new LinkedList<String>());
            game.setPins(new LinkedList<BigDecimal>());
            game.setScores(new LinkedList<BigDecimal>());
            game.setActivePlayer(true);

            CompletedGamesBlock_ completedGamesBlock_ = new CompletedGamesBlock_();
            completedGamesBlock_.setGames(new LinkedList<>());

            simulatedGame.setCompleted(completedGamesBlock_);
            simulatedGame.setLive(game);
        }
        else
        {
            addThrowsToSimulateGame();
        }


    }

    private void generateSimulateData() {
        positionOfGame = 0;
        generatedGame = new LiveScoresLane_();
        generatedGame.setGame(1);
        int laneNumber = new Random().nextInt(20);
        generatedGame.setLane(laneNumber);
        // belongsTo is set only when an authentication manager has been injected.
        if (authenticationManager != null) {
            generatedGame.setBelongsTo(authenticationManager.getCurrentUser());
        }
        generatedGame.setActivePlayer(true);

        List<String> throwsList = new LinkedList<>();
        generatedGame.setThrows(throwsList);
        List<BigDecimal> pins = new LinkedList<>();
        generatedGame.setPins(pins);
        List<BigDecimal> scores = new LinkedList<>();
        generatedGame.setScores(scores);
        List<LiveScoresLane_> liveScoresLanes = new LinkedList<>();
        liveScoresLanes.add(generatedGame);
        // Frames one to nine take two slots each, with "" after a strike, filling indexes 0 to 17.
        // Indexes 18 and 19 hold the tenth frame, and index 20 is added only after a tenth-frame
        // strike or spare. The list ends with 20 or 21 entries.
        while (throwsList.size() < 20) {
            // previousThrow is the entry just added, which is "" right after an early strike.
            String previousThrow = throwsList.size() > 0 ? throwsList.get(throwsList.size() - 1) : null;
            String generatedThrow = generateRandomThrow(previousThrow, throwsList);
            throwsList.add(generatedThrow);

            /* A strike before the last frame leaves the second throw of its frame empty */
            if (throwsList.size() < 18) {
                if (generatedThrow.equals("X")) {
                    throwsList.add("");
                }
            }
            /* The last frame gets a third throw after a strike or a spare */
            if (throwsList.size() >= 20) {
                if ((throwsList.get(18).equals("X") || throwsList.get(19).equals("X") || throwsList.get(19).equals("/"))) {
                    String lastThrow = generateRandomThrow(null, throwsList);
                    throwsList.add(lastThrow);
                }
            }
        }

        // Pins has exactly i entries here, so the test means i < 18. In frames 1–9 the second ball
        // starts from the mask left by the first. The tenth frame's second ball does the same after a
        // non-strike first ball; other tenth-frame balls start from a full rack.
        for (int i = 0; i < throwsList.size(); i++) {
            BigDecimal generatedPins = null;
            if (pins.size() < 18) {
                if (i % 2 == 0)
                    generatedPins = generateSimulatePin(throwsList.get(i), null);
                else {
                    BigDecimal previousPins = pins.get(i - 1);
                    generatedPins = generateSimulatePin(throwsList.get(i), previousPins);
                }
            } else if (i == 19 && !throwsList.get(18).equals("X")) {
                generatedPins = generateSimulatePin(throwsList.get(i), pins.get(18));
            } else {
                generatedPins = generateSimulatePin(throwsList.get(i), null);
            }
            pins.add(generatedPins);
        }

    }

    /**
     * Copies the entry at the cursor into the live game. Once the cursor reaches the end, the
     * player is marked inactive, and later ticks add nothing but still repost the same game.
     */
    private void addThrowsToSimulateGame() {

        List<String> generatedThrows = generatedGame.getThrows();
        List<BigDecimal> generatedPins = generatedGame.getPins();
        List<BigDecimal> generatedScores = generatedGame.getScores();

        List<String> simulateThrows = simulatedGame.getLive().getThrows();
        List<BigDecimal> simulatePins = simulatedGame.getLive().getPins();
        List<BigDecimal> simulateScores = simulatedGame.getLive().getScores();

        /* adding data to simulate list */
        if (positionOfGame < generatedThrows.size()) {
            simulateThrows.add(generatedThrows.get(positionOfGame));
            simulatePins.add(generatedPins.get(positionOfGame));

            // The score list is cleared and refilled from the full throw list on each tick, so it
            // always reflects every throw copied so far.
            simulateScores.clear();
            simulateScores.addAll(GamesManager.getGameScoresFromThrows(simulateThrows));

            positionOfGame++;
            if (positionOfGame == generatedThrows.size()) {
                simulatedGame.getLive().setActivePlayer(false);
            }

        }

    }

    /**
     * Draws one throw symbol and rerolls until it fits its slot. The throw list's size is the
     * index being filled, so an odd size means a second ball. Each reroll is a fresh random draw,
     * so recursion ends with probability one.
     */
    private String generateRandomThrow(String previousThrow, List<String> throwsList) {
        List<String> wordsList = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "/", "-", "X");
        Random random = new Random();

        /* A second throw after a first one that was not a strike can only hit the pins left standing */
        int maxRandomNumber = wordsList.size();
        if ((previousThrow != null && !previousThrow.equals("X"))) {
            if (throwsList.size() % 2 == 1) {
                maxRandomNumber = previousThrow.equals("-") ? 10 : 10 - Integer.valueOf(previousThrow);
            }

        }

        String generatedThrow = wordsList.get(random.nextInt(maxRandomNumber));
        /* When and how to throw / */
        if (throwsList.size() % 2 == 1) {
            if (!generatedThrow.equals("/") && previousThrow != null && !previousThrow.equals("X")) {
                int prev = previousThrow.equals("-") ? 0 : Integer.valueOf(previousThrow);
                // A digit that brings the frame to ten pins is written as "/", so a second-ball
                // digit never clears the rack.
                if (prev + Integer.valueOf(generatedThrow) == 10) {
                    generatedThrow = "/";
                }
            }
        }

        if (throwsList.size() % 2 == 1 && generatedThrow.equals("/")) {
            // A spare cannot directly follow a strike, so in the tenth frame "/" after "X" is
            // redrawn.
            if (throwsList.size() >= 18) {
                if (previousThrow != null && previousThrow.equals("X")) {
                    generatedThrow = generateRandomThrow(previousThrow, throwsList);
                }
            }
        }

        // A first ball can never be a spare.
        if (throwsList.size() % 2 == 0 && generatedThrow.equals("/")) {
            generatedThrow = generateRandomThrow(previousThrow, throwsList);
        }
        // A strike on an odd index is redrawn, and that includes the tenth frame's second ball.
        if (throwsList.size() % 2 == 1 && generatedThrow.equals("X")) {
            generatedThrow = generateRandomThrow(previousThrow, throwsList);
        }

        return generatedThrow;
    }

    /**
     * Returns a ten-bit mask of standing pins, where the first list element is the highest bit.
     * "X" and "/" give 0, meaning none standing; "-" gives 1023, binary 1111111111, meaning all
     * ten standing; "" repeats the previous mask. A digit n knocks down n random standing pins,
     * starting from the previous mask or a full rack. Example: a "3" from a full rack that hits
     * the last three list positions leaves "1111111000", which is 1016.
     */
    private BigDecimal generateSimulatePin(String currentThrow, BigDecimal previousPins) {
        List<String> pinsList = null;
        if (currentThrow.equals("X") || currentThrow.equals("/"))
            return new BigDecimal(0);
        else if (currentThrow.equals("-")) {
            return new BigDecimal(1023);
        } else if (currentThrow.equals("")) {
            return previousPins;
        } else {
            if (previousPins != null) {
                pinsList = bigDecimalToList(previousPins);
            } else {
                // Arrays.asList gives a fixed-size list that supports set but not add. It already
                // has ten entries, so the padding below only runs on the growable list from
                // bigDecimalToList.
                pinsList = Arrays.asList("1", "1", "1", "1", "1", "1", "1", "1", "1", "1");
            }
            /* Pad with leading zeros to ten pins */
            if (pinsList.size() < 10) {
                for (int i = pinsList.size(); i < 10; i++) {
                    pinsList.add(0, "0");
                }
            }

            Random random = new Random();
            int currentThrowValue = Integer.valueOf(currentThrow);
            for (int y = 0; y < currentThrowValue; y++) {
                int pinNumber = random.nextInt(10);
                if (pinsList.get(pinNumber).equals("1")) {
                    pinsList.set(pinNumber, "0");
                } else {
                    // A draw that hits a fallen pin is not counted and is repeated. The throw
                    // generator keeps a second-ball digit below the pins left standing.
                    y--;
                }
            }

            String binaryString = listToBinary(pinsList);
            return new BigDecimal(Integer.parseInt(binaryString, 2));

        }
    }

    private String listToBinary(List<String> pins) {
        StringBuilder pinsC = new StringBuilder();
        for (String bit : pins) {
            pinsC.append(bit);
        }
        return pinsC.toString();
    }

    @NonNull
    private List<String> bigDecimalToList(BigDecimal previousPins) {
        // Converts only the int value; masks here never exceed 1023, so no digits are lost.
        String binaryPinsString = Integer.toBinaryString(previousPins.intValue());
        List<String> stringList = new ArrayList<>(binaryPinsString.length());
        for (int i = 0; i < binaryPinsString.length(); i++) {
            stringList.add(String.valueOf(binaryPinsString.charAt(i)));
        }
        return stringList;
    }

    private void startLiveScoreTimer() {
        cancelSimulateLiveScoresTimer();
        liveScoresTimer = new Timer();
        // The first run happens immediately, then every four seconds on the Timer's background
        // thread.
        liveScoresTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                updateSimulatedGames();
            }
        }, 0, TIME_TO_UPDATE_GAME_INFO);
    }
}
