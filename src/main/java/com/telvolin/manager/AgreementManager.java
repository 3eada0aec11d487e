/*
 * Works with two sources: plain-text files that give each agreement's latest version name, fetched
 * over a separate OkHttp client, and the API's per-user agreement records, fetched and signed
 * through ApiManager. Results are posted to the main thread. checkTelvolinAgreement chains the two
 * for each agreement type. It fetches the latest name, then looks up the user's record for that
 * name. It then either moves on to the next type or stops at the first failure or unsigned
 * agreement.
 */
package com.telvolin.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telvolin.manager.network.ApiConfig;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.model.Agreement_;
import com.telvolin.model.User_;
import com.telvolin.view.start.onboarding.agreement.AgreementDownloaderKt;
import com.telvolin.view.start.onboarding.agreement.AgreementType;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The legal agreements a user signs: the latest version of each is named in a text file beside
 * the documents, and the server records which versions a user has signed.
 */
public class AgreementManager {

    ApiManager apiManager;

    /**
     * Used only to resolve the agreement title string in checkAgreement.
     */
    Context context;

    /**
     * Off production (the API URL setting, as the app's URL dialog writes it) the API server also
     * serves the documents, under documents/.
     */
    private final OkHttpClient documentsClient = new OkHttpClient.Builder().addInterceptor(chain -> {
        // The setting is read on each request, so a changed API URL redirects document fetches
        // without rebuilding the client.
        String apiUrl = ApiConfig.getBaseUrl();
        if (ApiConfig.PRODUCTION_API_URL.equals(apiUrl)) return chain.proceed(chain.request());
        // Only the encoded path of the original request is kept; e.g. path /tos/latest.txt under
        // base B/ becomes B/documents/tos/latest.txt, dropping the original host and any query.
        return chain.proceed(chain.request().newBuilder().url(apiUrl + "documents" + chain.request().url().encodedPath()).build());
    }).build();

    /**
     * OkHttp callbacks run on its worker threads; results are posted through this so callers
     * receive them on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface AgreementNameCallback {
        /**
         * "" when the name could not be loaded.
         */
        void onAgreementNameLoaded(String name);
    }

    public interface LoadAgreementCallback {
        void onAgreementLoaded(Agreement_ agreement, String agreementName);

        void onAgreementNotSigned(String agreementName);

        void onFailedToLoadAgreement();
    }

    public interface SignAgreementCallback {
        void onAgreementSigned(Agreement_ agreement);

        void onFailedToSignAgreement();
    }

    public interface CheckAgreementCallback {
        void onAllAgreementSigned(User_ currentUser);

        void onFailedToLoadAgreement(User_ currentUser);

        void onAgreementNotSigned(String agreementTitle, String agreementUrl);
    }

    /**
     * Reads the version name from the given latest.txt address; the callback runs on the main
     * thread.
     */
    public void loadAgreementLastVersionName(String latestVersionUrl, AgreementNameCallback callback) {
        documentsClient.newCall(new Request.Builder().url(latestVersionUrl).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                mainHandler.post(() -> callback.onAgreementNameLoaded(""));
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                String readName;
                try {
                    // A non-2xx status, a missing body or a failed read all yield "", the same as
                    // a network failure.
                    readName = response.isSuccessful() && response.body() != null ? response.body().string().trim() : "";
                } catch (IOException e) {
                    readName = "";
                }
                // Closing releases the connection; the body has already been read into readName.
                response.close();
                // Copied to a final local because the lambda cannot capture readName, which is
                // assigned in two places.
                String name = readName;
                mainHandler.post(() -> callback.onAgreementNameLoaded(name));
            }
        });
    }

    /**
     * The user's record of the named agreement; a record that is not signed yet is reported as
     * not signed.
     */
    public void loadPBAAgreementName(int userId, String agreementName, LoadAgreementCallback callback) {
        apiManager.getChallengesService().getUserAgreementByName(agreementName, userId).enqueue(new ApiErrorHandlerCallback<Agreement_>() {
            @Override
            public Agreement_ convert(String responseBody) {
                return Agreement_.fromJson(responseBody);
            }

            @Override
            public void success(Agreement_ agreement) {
                // Only an explicit signed value of 0 counts as not signed; a null agreement or any
                // other value goes to onAgreementLoaded.
                if (agreement != null && agreement.getSigned() == 0) {
                    mainHandler.post(() -> callback.onAgreementNotSigned(agreementName));
                } else {
                    mainHandler.post(() -> callback.onAgreementLoaded(agreement, agreementName));
                }
            }

            @Override
            public boolean error(String errorMessage) {
                mainHandler.post(callback::onFailedToLoadAgreement);
                return true;
            }
        });
    }

    public void signAgreement(String agreementName, SignAgreementCallback callback) {
        apiManager.getChallengesService().setAgreementSigned(agreementName).enqueue(new ApiErrorHandlerCallback<Agreement_>() {
            @Override
            public Agreement_ convert(String responseBody) {
                return Agreement_.fromJson(responseBody);
            }

            @Override
            public void success(Agreement_ agreement) {
                mainHandler.post(() -> callback.onAgreementSigned(agreement));
            }

            @Override
            public boolean error(String errorMessage) {
                mainHandler.post(callback::onFailedToSignAgreement);
                return true;
            }
        });
    }

    /**
     * Checks the latest terms of service, then the latest privacy policy; the first one the user
     * has not signed is reported.
     */
    public void checkTelvolinAgreement(User_ currentUser, CheckAgreementCallback callback) {
        checkAgreement(currentUser, 0, callback);
    }

    private void checkAgreement(User_ currentUser, int index, CheckAgreementCallback callback) {
        // Types are checked in declaration order, with two asynchronous calls per type and index
        // as the position.
        AgreementType[] types = AgreementType.values();
        // With no types this is reported at once on the caller's thread; otherwise it arrives on
        // the main thread after the last check.
        if (index >= types.length) {
            callback.onAllAgreementSigned(currentUser);
            return;
        }
        AgreementType type = types[index];
        loadAgreementLastVersionName(AgreementDownloaderKt.latestVersionUrl(type), name -> {
            // An empty name means the latest version file could not be read, and the whole check
            // stops as a load failure.
            if (name.isEmpty()) {
                callback.onFailedToLoadAgreement(currentUser);
                return;
            }
            loadPBAAgreementName(currentUser.getUserIdentification(), name, new LoadAgreementCallback() {
                @Override
                public void onAgreementLoaded(Agreement_ agreement, String agreementName) {
                    // e.g. with two types and a signed value of 1 on both, this recurses to index
                    // 1, then index 2, which reports all signed.
                    if (agreement != null && agreement.getSigned() > 0) {
                        checkAgreement(currentUser, index + 1, callback);
                    } else {
                        // The first unsigned type ends the chain; the URL names the exact version
                        // the user has not signed.
                        callback.onAgreementNotSigned(context.getString(AgreementDownloaderKt.getTitleStringRes(type)),
                                AgreementDownloaderKt.downloadUrl(type, agreementName));
                    }
                }

                @Override
                public void onAgreementNotSigned(String agreementName) {
                    // Passing null sends an unsigned record into the else branch above.
                    onAgreementLoaded(null, agreementName);
                }

                @Override
                public void onFailedToLoadAgreement() {
                    callback.onFailedToLoadAgreement(currentUser);
                }
            });
        });
    }
}
