/*
 * Builds placeholder RankingItem pairs for a category. Each pair mixes the signed-in user's real
 * name, country, id-based avatar and subscription flags with randomly picked names, countries and
 * scores. getRankingItem flips one coin to decide whether the current user sits at position 1 or
 * 2. It passes that flag and its negation through the helpers, so each helper returns either the
 * real user's data or random data. The resulting item is always marked blurred.
 */
package com.telvolin.view.profile.main.tabs.ranking.viewmodel.data;

import android.util.Pair;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.view.util.NativeText;

import java.util.Random;

public class TestDataGenerator {
    private static final String[] FIRST_NAMES = {"John", "Mary", "David", "Jennifer", "James", "Sarah", "Michael", "Emily", "Robert", "Ava"};
    private static final String[] LAST_NAMES = {"Smith", "Johnson", "Williams", "Jones", "Brown", "Davis", "Miller", "Wilson", "Moore", "Taylor"};
    private static final String[] COUNTRIES = {"France", "Germany", "Italy", "Spain", "United Kingdom", "United States", "China", "Japan", "Russia", "India", "Brazil", "Mexico"};
    private static final String[] COUNTRY_CODES = {"FR", "DE", "IT", "ES", "GB", "US", "CN", "JP", "RU", "IN", "BR", "MX"};
    private final ApiConfig apiConfig;
    private final AuthenticationManager authenticationManager;
    private final CountryManager countryManager;

    public TestDataGenerator(ApiConfig apiConfig, AuthenticationManager authenticationManager, CountryManager countryManager) {
        this.apiConfig = apiConfig;
        this.authenticationManager = authenticationManager;
        this.countryManager = countryManager;
    }

    public RankingItem getRankingItem(RankingCategory category) {
        // A single coin flip drives every helper call below; passing it to one player and its
        // negation to the other makes exactly one of the two the current user.
        boolean isCurrentUserFirst = new Random().nextBoolean();
        Pair<String, String> firstCountry = generateRandomCountry(isCurrentUserFirst);
        Pair<String, String> secondCountry = generateRandomCountry(!isCurrentUserFirst);
        // Ids and positions are fixed at 1 and 2, and both players take the subscription type and
        // ambassador flag from the current user.
        return new RankingItem(
            new RankingPlayer(
                getAvatarUrl(getRandomUserId(isCurrentUserFirst)),
                1,
                generateRandomName(isCurrentUserFirst),
                firstCountry.first,
                firstCountry.second,
                1,
                new NativeText.Simple(generateRandomScore()),
                isCurrentUserFirst,
                authenticationManager.getCurrentUser().getSubscriptionType(),
                authenticationManager.getCurrentUser().isAmbassador()
            ),
            new RankingPlayer(
                getAvatarUrl(getRandomUserId(!isCurrentUserFirst)),
                2,
                generateRandomName(!isCurrentUserFirst),
                secondCountry.first,
                secondCountry.second,
                2,
                new NativeText.Simple(generateRandomScore()),
                !isCurrentUserFirst,
                authenticationManager.getCurrentUser().getSubscriptionType(),
                authenticationManager.getCurrentUser().isAmbassador()
            ),
            category,
            true,
            authenticationManager.isCurrentUserSubscriber()
        );
    }

    /**
     * Returns the signed-in user's full name when isCurrentUser is set, otherwise one of the 100
     * first and last name combinations.
     */
    public String generateRandomName(boolean isCurrentUser) {
        if (isCurrentUser) {
            return authenticationManager.getCurrentUser().getFullName();
        }
        Random rand = new Random();
        String firstName = FIRST_NAMES[rand.nextInt(FIRST_NAMES.length)];
        String lastName = LAST_NAMES[rand.nextInt(LAST_NAMES.length)];
        return firstName + " " + lastName;
    }

    /**
     * nextInt(301) yields 0 through 300 inclusive, so "300" can be returned and "301" cannot.
     */
    public static String generateRandomScore() {
        Random rand = new Random();
        return Integer.toString(rand.nextInt(301));
    }

    /**
     * Returns a (display name, code) pair: for the current user the name is looked up from the
     * user's country code in the user's language, otherwise one random index picks from both
     * arrays.
     */
    public Pair<String, String> generateRandomCountry(boolean isCurrentUser) {
        if (isCurrentUser) {
            return new Pair<>(
                countryManager.getCountryOfCodeInLanguage(authenticationManager.getCurrentUser().getCountry(), authenticationManager.getLanguageForUser()),
                authenticationManager.getCurrentUser().getCountry()
            );
        }
        Random rand = new Random();
        // The same index reads COUNTRIES and COUNTRY_CODES, so the two arrays must keep matching
        // order and length; index 4 gives United Kingdom with GB.
        int index = rand.nextInt(COUNTRIES.length);
        return new Pair<>(COUNTRIES[index],COUNTRY_CODES[index]);
    }

    private int getRandomUserId(boolean isCurrentUser) {
        if (isCurrentUser) {
            return authenticationManager.getCurrentUser().getUserIdentification();
        }
        // Random ids fall in 0 to 999 and are used here only to build an avatar thumbnail URL.
        return new Random().nextInt(1000);
    }

    private String getAvatarUrl(int randomUserId) {
        return apiConfig.getUserAvatarThumbnailUrl(randomUserId);
    }
}
