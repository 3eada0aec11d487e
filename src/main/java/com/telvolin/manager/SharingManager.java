/*
 * Handles outgoing sharing for an Activity: it fetches a server-made share image URL, saves
 * bitmaps to files exposed through a FileProvider, opens Android share choosers for images and
 * text, builds Branch deep links for match shares and invites, and copies a match link to the
 * clipboard. Requests made by loadSharingData stay in apiCalls from enqueue until finished, so
 * cancelCalls can cancel any still pending. Their results reach callers through
 * LoadImageMyStatsForShareCallback on the main thread via mainHandler, which
 * initializeDependencies must create before a response arrives. The share and invite paths record
 * analytics through trackShareEvent and trackInviteEvent.
 */
package com.telvolin.manager;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvolin.R;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.model.share.ShareOptions;
import com.telvolin.view.util.ToastUtil;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.SharingHelper;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class SharingManager {

    /**
     * Supplies resources, strings, the package manager, file directories and system services, and
     * starts every chooser and SMS intent, so each public method dereferences it.
     */
    Activity activity;
    /**
     * Used only by loadSharingData to obtain the archive service that builds the sharing-data
     * request.
     */
    ApiManager apiManager;
    /**
     * Supplies the current user id, used as the Branch canonical identifier and in the invite
     * event, and the full name that goes into the match share description.
     */
    AuthenticationManager authenticationManager;
    LocalImagesCacheManager localImagesCacheManager;
    /**
     * Receives the named events built by trackShareEvent and trackInviteEvent.
     */
    AnalyticsManager analyticsManager;

    /**
     * Holds in-flight requests. It is a synchronized wrapper because network callbacks remove
     * entries on another thread while cancelCalls may iterate the list.
     */
    private final List<Call> apiCalls = Collections.synchronizedList(new LinkedList<Call>());
    /**
     * Bound to the main looper, so callback methods posted through it run on the UI thread even
     * when the network layer finishes on a background thread.
     */
    private Handler mainHandler;

    /**
     * Must run before any loadSharingData response is delivered, because success and error post
     * through mainHandler, which is assigned only here.
     */
    void initializeDependencies(){
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Receives the result of loadSharingData on the main thread. onSuccess gets the value of the
     * response's url field, and onError gets either the network error message or the fixed text
     * NULL IMAGE when the body held no usable url.
     */
    public interface LoadImageMyStatsForShareCallback {
        void onSuccess(String url);

        void onError(String message);

    }


    /**
     * Sends shareOptions as request parameters, then turns the raw response body into a URL string
     * and hands it to callback. A null callback is allowed: the request still runs, but success
     * and error results are dropped.
     */
    public void loadSharingData(ShareOptions shareOptions, final LoadImageMyStatsForShareCallback callback) {

        // Each id getter returning zero is sent as null, so zero means no value here; for example
        // getIdTag1() of 0 passes null, while 5 passes 5. The other options are passed through as
        // they are.
        Call<ResponseBody> call = apiManager.getArchiveService().getSharingData(shareOptions.getBelongsToUserId(),
                shareOptions.getFolder(), shareOptions.getPeriod(),
                shareOptions.getDateFrom(), shareOptions.getDateTo(), shareOptions.getGames(), shareOptions.getAllTime(),
                shareOptions.getCategory(), shareOptions.getProvider(), shareOptions.getComparingWithUserId() == 0 ? null : shareOptions.getComparingWithUserId(),
                shareOptions.getIdTag1() == 0 ? null : shareOptions.getIdTag1(), shareOptions.getIdTag2() == 0 ? null : shareOptions.getIdTag2(),
                shareOptions.getTags(), shareOptions.getIdBall1() == 0 ? null : shareOptions.getIdBall1(),
                shareOptions.getIdBall2() == 0 ? null : shareOptions.getIdBall2(), shareOptions.getArsenalBalls());

        // Registered before enqueue so the entry already exists when finished removes it; adding
        // it afterwards could let a quick completion run first and leave a finished call in the
        // list.
        apiCalls.add(call);
        call.enqueue(new ApiErrorHandlerCallback<String>() {


            @Override
            public String convert(String bodyString) {
                Log.i("ArchivesManager", "convert: " + bodyString);
                // Any body that is not a JSON object, or that has no url key, ends in the final
                // return null; for example {"url":"x"} yields x, while {"score":1} yields null.
                try {
                    JSONObject responseObject = new JSONObject(bodyString);
                    if (responseObject.has("url")) {
                        return responseObject.getString("url");
                    }
                } catch (JSONException e) {
                    // A malformed body is reported to Crashlytics rather than thrown, so the
                    // request still completes and success receives null.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void success(String images) {
                // A null value means convert found no url, and it is sent to the caller as an
                // error rather than as a success.
                if (images == null) {
                    if (callback != null) {
                        mainHandler.post(() -> callback.onError("NULL IMAGE"));
                    }
                } else if (callback != null) {
                    mainHandler.post(() -> callback.onSuccess(images));
                }
            }

            @Override
            public boolean error(String message) {
                // Returning true tells the base callback that the message reached a caller; with
                // no callback it returns false and posts nothing.
                if (callback != null) {
                    mainHandler.post(() -> callback.onError(message));
                    return true;
                }
                return false;
            }

            @Override
            public void finished(Call<ResponseBody> call) {
                // Drops the completed request so cancelCalls only touches calls that are still
                // pending.
                apiCalls.remove(call);
            }
        });
    }

    /**
     * Writes bitmap to a PNG through getLocalBitmapUri, then offers it to every app that can
     * receive an image/png ACTION_SEND. When no activity matches, nothing is shown and the method
     * returns silently.
     */
    public void shareImage(Bitmap bitmap) {
        List<Intent> targetedShareIntents = new ArrayList<Intent>();
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_TITLE, "title");
        Uri bmpUri = getLocalBitmapUri(bitmap);
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        // The read grant lets the receiving app open the FileProvider content URI, which it
        // otherwise could not read.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PackageManager pm = activity.getPackageManager();

        List<ResolveInfo> resInfo = pm.queryIntentActivities(shareIntent, 0);

        if (!resInfo.isEmpty()) {
            // One package-bound copy of the send intent is built for each matching app and handed
            // to the chooser as initial intents; the copies carry the stream and the read grant
            // but not the title extra.
            for (ResolveInfo info : resInfo) {
                Intent targeted = new Intent(android.content.Intent.ACTION_SEND);
                targeted.setType("image/png");
                targeted.setPackage(info.activityInfo.packageName);
                targeted.putExtra(Intent.EXTRA_STREAM, bmpUri);
                targeted.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                targetedShareIntents.add(targeted);
            }
            Intent chooserIntent = Intent.createChooser(shareIntent, "Select source");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
            // Started for a result with request code 110, so the result comes back to the
            // activity's onActivityResult with that code.
            activity.startActivityForResult(chooserIntent, 110);
        }
    }

    /**
     * Same chooser flow as shareImage, but it uses a caller-supplied uri instead of writing a
     * file, so the caller must ensure the receiving app can read that uri.
     */
    public void shareImageFromUri(Uri uri) {
        List<Intent> targetedShareIntents = new ArrayList<Intent>();
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_TITLE, "title");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PackageManager pm = activity.getPackageManager();

        List<ResolveInfo> resInfo = pm.queryIntentActivities(shareIntent, 0);

        if (!resInfo.isEmpty()) {
            for (ResolveInfo info : resInfo) {
                Intent targeted = new Intent(android.content.Intent.ACTION_SEND);
                targeted.setType("image/png");
                targeted.setPackage(info.activityInfo.packageName);
                targeted.putExtra(Intent.EXTRA_STREAM, uri);
                targeted.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                targetedShareIntents.add(targeted);
            }
            Intent chooserIntent = Intent.createChooser(shareIntent, "Select source");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
            activity.startActivityForResult(chooserIntent, 110);
        }
    }

    /**
     * The int parameter is a string resource id: it is resolved with getString and used as the
     * subject, while shortUrl becomes the shared text. The chooser title always comes from the
     * scorecard share link resource.
     */
    public void shareUrl(String shortUrl, int string) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, activity.getString(string));
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shortUrl);
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.scorecard_share_link)));
    }

    /**
     * Returns the content URI string of the saved PNG, or null when getLocalBitmapUri failed to
     * write it.
     */
    public String getImageUrl(Bitmap bitmap) {
        Uri uri = getLocalBitmapUri(bitmap);
        return uri == null ? null : uri.toString();
    }


    /**
     * Saves bmp as a new PNG and returns a FileProvider content URI for it, or null after an
     * IOException. Because the name carries System.currentTimeMillis, each call normally makes a
     * new file, for example share_<millis>.png, and earlier files are not deleted here.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        String fileName = "share_" + System.currentTimeMillis() + ".png";
        Uri bmpUri = null;
        try {
            File file = null;
            // On emulated external storage the file goes to the app-specific external Pictures
            // directory; otherwise it goes to internal files storage. The provider configuration
            // must cover both paths or getUriForFile will reject the file.
            if (Environment.isExternalStorageEmulated()) {
                file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
            } else {
                file = new File(activity.getFilesDir(), fileName);
            }
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 is ignored by the encoder.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // The authority string must match the FileProvider declared for the app. Only
            // IOException is caught here, and on it bmpUri stays null.
            bmpUri = FileProvider.getUriForFile(activity, "com.telvolin.provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    /**
     * Opens the Branch share sheet for a match. The link content is keyed to the current user's
     * id, carries a fixed embedded image and a description ending with the user's full name, and
     * stores matchId in custom metadata under the key passed as shareContentColor.
     */
    public void share(int matchId, String title, String shareContentColor) {
        io.branch.indexing.BranchUniversalObject branchUniversalObject = new io.branch.indexing.BranchUniversalObject()
                .setCanonicalIdentifier(String.valueOf(authenticationManager.getUserId()))
                .setTitle(activity.getString(R.string.share_match_join_me_match))
                .setContentImageUrl("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAcsAAABuCAMAAAB/esicAAABR1BMVEX///8AAADAwMB2dnZERETQAhua2EZtbW2V1ESZ10aYmJiQ0EKe20iKyz+jo6Pu7u59wTpZWVmCxTzW1tZ0ujZmrzCm4UtvtjRfqi2AwztosTFxuDX4+Pil4Evg4OCPj4/o6OjLy8vOAAC0tLTGxsaEhISurq4rKyt6enpPT0/iiY1ZpSsYGBhXV1eenp6SkpIxMTHvwMI8PDwmJiYQEBBjY2PnoaRMmyUeHh6x61Dz1NWEszwRGAi28VJcjCoKEQVFeCFPdCQbOQ0bJQw1SBg9VBtIZCEoNxJvljKWzER4pjZefiqOv0BOaCNonzAYHwtRRkfOp6kyThcuPRWiAACMARLHAhpsAQ5sjjC3AABbAADEh4pbP0B8pDhUjiehi4wtAAScARQ5ZBtFAACnbnFIjSM2axoqVRUhLg9KdyI5ex0tSRVXmClJc6vGAAAUa0lEQVR4nO1d618buRWNgNoG4wc2BmMbPwomUGOgIS5QSEI2r03CJm3S7m4fm7a0m7Cb/P+fK81LRzNXD0Ma8HbOLx/wjEaj0dG9urr3Srl16xJoT631Spd5MMXNQmuXeZhZv+6WpLgi1lmEhetuS4orYYMB9lvX3ZwUl0fPo3Cj3a32xV+3r7s9KS6NliBw0/+7e8j/7l9ve1JcHpucvunwh0ds9/oak+IqEOzty5/ryGyKyUKRk4crkS3++9oak+JK4Nxt4+8pzmXvuhqT4kqQho+PEr+wc12NSXEVtBLU8Quda2pMiquBUzcXv5ByOUkoVTf6C8OZ23dvxxeUSUFNcXNRWts8RK8dG+LdNr8wdV1NSzEOWmtbLI59LCDs2PZ1tS6FO6ojoPDR4ydPnj59xv9Cd/pc7HeKG4leJJJPvj5+fnS0JPCC/6xCoWxMTlPcQLRnAiJfni0JGldX5wXOYvPjXhrDvPHoBxJ5fCQEcnU1oHI+wy/uymKec306VbKfDxtzARQrpFTc9S7u7oydmNPzmfzm+T1Ps0ZUZjJLJ4yNZMG2XzC1ZD8XwNSEqy15dW/MCju+TM77THpcBlRm5p8wdihLhukim/rKUoyBLhibIIGYyjFWfS1vpjw5DpkUZIZUzs6/VKrb4b8uvOEyjuyv74UN20rVs4IpmrS+vDrSPkug5HkGHh75huvR0ezxixfPlwIqZzMvlAXlNP+Vf+i9pOv8BtAYqXZWsSt75g5cBs27q302CV/KX9zzqDw6+uGt9/v7JZ/K3KxqyHIRflwovPLKVA21KsDBl/oZFMCCHqetyw1+z5h5Pe9L5dHZ67AKIZaznMtcnv8o4kueFiqVsqdnXeOYc5fV/r987MuekZ2szKLug1+EI9mzo4DK72UVIZW5DA4ZoS1/qqxwPB7jPTD4tu2l/5+Asw9IBiQkuw/+1jYv/Zig8uVqQGUuw5XuH34b4I/81v3KSrlcrrwRxdwMIHDVjzWT//JRBdKgL4vy6h39wzEI+/JtSOWZrOHtfEhlPsMXJezXAf7E/35VKQtUPvK/7zqZpdDgOXvpG4vWaPvQw/Zns8bXaAHMyqvOiXLimddHoQX7MKrgiaQynxOXfxXgz/zv5ZWyDzFnDu0vCf0LHibZjIWpomgv7QRYe2BP3paXXWPF3qhYDagELr9eysxmAirzufv8yrfApS+Wixyv3d6Fg2+Szdj/wZCEtQdG/OFNjvalZ/echVQuLc0+89Tr15n5kMoEl9/xvwshlYt1Ud6+MunQimTScDnj0gyock1eRUXm6JIRg+L7exGVq0tLz8/OZpdWFSrzebGY/EswX/6VsQeVkMrFRUGzfX/JgmyZ+0x+83Ap49KMElQJMqFxBhkgnngMVPqI1pUBk/m8cPz87Xc+/s7Yo0pIZbNZFsasde6Alk1yyvvO5x+SPZo0UGQzbhWJos8VKiMnLEhlIY/RaD79X1QiKpvNhqjEYtTh4JvkrK/LGJcWwNoD4hdoZLltxBKewJf3rFQmuHxUiahcXm6e2r8MB5/rTL6+09mcjqEzt7FOzVOtaoDoSnuquOs/vtnvzE0ZZ/RWe31jF1622d8trnepkuCi2TBU2J6aS7R9k7e9R1Q6LavEhTesx9eSD4WfW5WdwQueRHaPnsqCN1+Gj2XFfCmp5GSKhYl5fsb4jctM3trZY3oM418nl9te7kqpuJB8aKQZQ925O/RbtvvdRGG43S9GUJtT6tw1tD0bbwa8HRbe6AxKjEMQ5Yhoof1/QA2robKQFwZOyIHQ5BWgsrH8jtkUwSa83VjQB65gSBx2df1RutWd1jyUJd5UTaYcAuLapq0phwK1qykTYUutE+7AKgedQfH5C9cEkZbjfz6450BlwYtw/T7AP/jfNaCy0fAE0zhjQmc7zOSYCagDSjcOYlx6x5F8taGwh1hAXzfGZMUtkz6hKsVVTldeBkUWd1+jVEaiLIzYr12oLOQfM/ZP9OG9QyprDSGYRlMW3m6fyV2oVIQMxGVfozB9xM2uGVNhD6pPq6MpJb/pUFNCAU61Ywei8QH54iH/EaURIJWzMSoLBV7yu9CH9y3/8RCobNRqyw/MOSk4+Ew2gwerkkp8+JS9dPKhWy5Uxrw7ulEWTZhGjR0Buwpigag2oCLVfd3DiqIBLdYJ3yTtnqRU+nHnf4Vc/uqf3JAtI5W1xjkz+kFwiW0zY3VzUhxgETiyz2JmhE3BelCWkTqjJqx2Q3M/DqgSVjkugWild6TSEHr37MhEZcBlpfCUSde678QbIJW12idm3PkFS2yrGesiLLFPdFLKHlApVO3FY+1t6cqEtoJrM7qyzm15FWapEl1YuY7DbCgWJEkqZxNUVir8wX//OsJf+M/zRaSy3rgwprLD4LOZsa5iiauufXvpAJg44zho4D069kMXpqtYAj2aQHQPLkOTW6gYsL9ZqGJtVBbEiuQ/v5EQfddEKus1oWT1EgfGnS1Apii+rQUFio0o+1grLkmA4dVTbmyP5tamfGzMKbMeTFc6MzasFe2ubbXtw218QHKpcaFrAtHYARg2FoPsxVGMygwllQVu2SjiJN502gQq63VhyeqDQHRvkoCRl/R3YP/LURwXl+mNXrvU8tHtKQoY5gG8vh07468Lkg6zGI4zaGc26FVUgEmrABOeJGswPO5CYdpXqIyxbqzuWScqhVgqxpQQhJMmUlkfmGjCwUc4pDRFqZIwMKWppYpLwk5GBS8/A4V5K/4INgMWP5YsR2gHZQfCC+VFGB7YCpBwOYvih6hvGPnTpZXKSuGExT0BYp11ugxU1mvPDF6AMfIppXIhM7yGsiLZIhQXYs9SD27L8WFYjAvIqD7IBVRE6SDZ15SHCZ6GmW6MQLQy+6h+PU79kyO72eOLZcxGFYP6QbMhqRzUPzC9WYNrBl2ZANL/Rkq5nHWAACCYSgvDxa1UfdCJ1CGqsk756ahDqSEpG0cxDYoAWklPKdQsimuB+Av4lZdHBn96QGWlImbLuINOjJHTRkQl5/I90xs/4Om+qykSQioXUhnLiraoi6QjgjQvoGdJ+3tIVNmDisyNo5iGWV0qaPdAtDKRxD5T1PKD2XPnU0mIZSCYDUnloP4z06eKwOCz5VNKLin/LtAixVbTH6aOUbwXZFqgbIcUZTAuSSeX+S4odTlMe9A2+GBQZMNkwUSLxTA5XrJTScyW4dtOGxGVg8GPTGvItgzNiKM6nRXBvuwmOa/C4LT2RwTSSwaTD/kmebsbXYP4CxmunfIDldkOGWYg3wjDA2dtsLF9MVJW3YnZR3B5tmSg0uNyhRbLwJRtSCoHn/Rc4prhaslr0B9SAjX9EQHMP9kLYChSz5So26Rx6YwZqkqIBaK9FO8wnPIJw6onuLRTWYifOxFCCOa7WkTl4IBp3eboDrla8hoYLLJN0B/kznsyF0BeI61vOfxgqQ6fcYnTAOXDoIKBYE0geu/O3p4S+yG+Ucwiz1f1CrbgUVmpMc2eWTFyv2pEVHpcajJ50Jgevw/glSDgkBoDX0q5hMkIPeis6VYpCalOpRRcIssR2g7TAwgWVKkJRMdBDb21kEtaKv3ZcqWiD4AI1TWIqDRxCdLklLzWmtrNbll8rGBD0f1BdkxEgTVxIYL8Jqcsx9JafzRjCWLKKjWBaEPryOzVSC5NVK6sMG1gssdvvY+oNOlYaAq5iFZRdYp6SLPeln5Mbtdwj5LJxSfYUElHkY8pp/ilrFKTbmsIxpFmVY/fOPPFMpOMcvlUliumhAF+66IWcam3fcbLp9wkPoCAfBWKC/WlkAsgpxr3KFmbeob2VrbcItGsGz0Bw0OzIzoOcqL21iQ+k2fzNJUr/qY8XSKPGD2RVBrWJDj4rP9PjWv0UnYx9AepQcArJKdT9yiZrAgiHaQCKukr0VUJwwNXOYZnSY0gVNMPq5zKPGMv58VeLv4vRmW5zAynMvX4zdPQih0IXwFt3WGukc1myBLNt/QHPEJqcMpL5h4lo91LpFPEKdWHKdYLPKIJRCdAZgfz69/PZ2bnxebZ41w+wxeSD3MqlSuvmCmwwW9+8Lk8OBjofXiY4qity0fPsTvQBAARozQ40hb1g2NKAUNVg2asxSVhBiwL4KomEJ2Abrw+XZ3NzIv8jzeZ3LEo+FNekcqKOcLM1fpJ3afyYKD3rUOcypZPaUyiQ0iNhFxRGhxpiy46m7HQc/AM5cF1F3WpoO2B6L1bXhSW0QUjcCYulrhcii3PzN8ty9gKUlmuPDNu4RLG4IFP5cHgK63BC+2wBKIVT9VWfw5RXOtBbxbJZ7pEneR2DbCHRlk9Ojg48BniPUp+yKiDTd8prlXBNJUSqNkRnfQVomFLraFF23KzuYw4h4mdZbyjB9hPhWAt4m9hZ8bDtYQF+aNP5YFYktALjjHyKUFNjQg1BlEf2cma/ohAesmG5mdIwDNUIHrBfBusHClYmh3RSV+h4sMjahdMHGdys2LbD//D5/JJHqgs15jR8yjecBpQ+aOWKVwzWFxf0hYnzTXoj2500ba3jfSSSXvI/exU+AzKXpd3SeUjb0PUjzSxyVkUVykEI8JaesmXlhkRCFkJdOzbgnD2hIcRvLJ0P799HnD5ntEqTl2WW8xYC+kw8cqLIA+WTpQUwPzjfHaqJRANqp4yjOBpkECo0hKIxnUdFQLmXXMhVpZcMC9yec/2EWcwRVQulu/T7Y7ATeoPAZdfMZ26wmW5oa5bmuAEQN6mzXpKL5BeMugt5/MZe+bPkNrH4qu3B15JXyEmUxJqQWinM7GqPP6mnC/kvIOX7hcklYtlsbHStOWHK/av5HSp2YLpbsbKwUcaXGQg2ri37ZbGS2YLRK9v3RbYn4EawbahbDw51ZPaYZxANOkrxEU60Y1irLzMCG9PTvh7KheMfRQqNqRysfwTM4sS128Xg0jFarQxNMKy4Va2l7SiwMqREmja2yZAbkqHnqW4lIMGeg1sKOozpPYhDQwyEA3NwGmb9BUqyxJi0PJV9kkOd428UqhcLD+0cJll7LXP5SNtSVQkFoUmbXHSbduhPsZ2yCqZaAoEU1zKMQVzG9hQFFvSwUcOaXiaDLxqdkTDrIEeF2JNJIT5RU6GRryQpaRycdHGJR9tJx6XwoGn2U6CgmPRsZa8LbByyHxKWyBaUgCjgtIA8kW0i8ZsxnapZsjbkPow1o5oZe2dfId46m1GjXIhlYs2HRtxKSwfjZHUwzaYUyvMvQUCDv0Bxjo5mODlUmDMhw2BuSTHFKoXYqRBT1O2OkzQYwWicdbAqAMxJwu5fZFXolxAZXPx1MLlZsClWFzqEuwULrlVs5DEcDfeXYS0oHUHEmjuYo2XDF2nycnvDvUIfsbhepB9ILsaWkeMV0xtlRI45o5oZZNp0jQQtT2L+dMjLps+l6YloZgvQ7HU5VPGuKThiYyijXeLgJ25rLK1xj39mM4FUHaJ3ylWw80nHKUpmK4gpkh7cPtUjaM5pe0dNVYqJdAeiFZnDayFMCiEZfAqr6Gy2Xyn6aEQfGJ5FMyWuki7W0iiHf82M2iznno77RVy3UcNpscOXSK87RwkoQOvTkdzK+9IfqoQzAcaKpeXmyJXwOT3EetLzuUJM1DuFKH1Svac+8M9/ZjOBegmqyRBL/oA0QgukrfNdY65I1pdlhATihi3T/M0lcvLYvOWyR1+m69IDw7OmXG14RCiPRyrh+PH+Acg16SaXAC3sDGuV2iyovHhngsmqwQniiYQHRMQDNRTI1dcf1UgqBRkNpn5/yzltz94GtbkHXI4FSAr2+KELtUftkA0TuhOYqQ4n3pkkWh8OOeHAJdw0b4jWkCZrgh96T1alqERpLLRPDFuABEf8P5AbB0ybap0+MyABt2JKwkoB4eFsAWileHmIphdpSqyiBwfrnlKkh+XQHQMGKqnDBShpd4WYqsRn8pG86MxFt3jj/4sbFhzpqRd/wTzgjk0Dx8ZjUlbIBrsezW64KDP29qqJCQHxmMWZmCURkNKE3jV7EpI9iRloQjPyJMCRWVj+ZyZFpiidwWVh/oiHqwGajcoWNIfJDfERImIS1v6sf7EI1v+41ZiLUZZP3C7p6+rjzcjLoFfDEQbZw211iS8IfqwEqfSO1lCLDD1i5LQ8LDvEVkbMgOgmzW2fbaKHy9FDPqIdOFCdYn1b8+QIzukrPdu/3asmOIWaNGZvXe9ExKjkSOXjLDKwbeRW2ZC4NglDRmvQx7C6b7ybDSxKNHPhYGv05rz6vdEdX2Khtpv1Y3+aEZiOOpvhDS0gwfwAI2wEo2rInpnl7pb3ehkt2ZiGHWmtP6RVhs/Ijk8iv0FbHu2sxaO86Ch2Fd021pR9WRMO7qr6XVvKjivlBNU1sQxv9p8q8CosZ6JluJLwjMr3pQTVNYazwwZMVN63Zbi+uCR+ahWjlHpn3OnWTv6/8vi5/pPOlJ8NvjW7n1OpnLMXU1/BJNvnE7yfxvzi4W/qv5YV4+5845gIjM7pscwe1J8YQQHEp/XlLPRGnR+nS/G290v3soUbggW1ufK2WinLOn6C0J8k/z/jPzSIYTt9fmnJlJZF8mSahBkzWfybqpfbzCEk2S5uaxQOairSnY9jLuYwicprh1Cx6qHT4rztE4j109V/q8f02Ofo5Hii2LI2EUzRiUHp26v2B9BVLefMnnTsc/Ym2aCyk8PVF/xluUA2BQ3ACKm9H45QaVC5GgjFclJgPAWvGs0FCrrEZWHC52NSf7/ZP+/IHyygxiVXi7PXjsVxgmDCM024XTfgX++L9v/XP9feYovBhH2WsbTfb10dDaTUjlxEMlHpw3pI/AWlqmjbiIh0k8+RWJZ//k1S8OTk4o74pxmn8ra4PQR862e625Vikug5EVI6sL2efchWIek6R+TCbEi+bRc/3T6MfLUpUbPhEKkt7+5kB6ezXRNOalQU+jvpHmSEww4HGtho3vdrUlxFfipAjP9tdRynXSU1qqp03Vi8V+flEiE4qWyYgAAAABJRU5ErkJggg==")
                .setContentDescription(
                        activity.getString(R.string.share_match_match_shared_by) +
                                authenticationManager.getCurrentUser().getFullName())
                .setContentMetadata(new ContentMetadata()
                        .addCustomMetadata(shareContentColor, String.valueOf(matchId)));

        // Shapes the sheet: a copy-link entry with its clipboard confirmation text, a show-more
        // entry, Facebook and email listed first, and full width.
        ShareSheetStyle ss = new ShareSheetStyle(activity, activity.getString(R.string.share_match_join_me_on_telvolin), activity.getString(R.string.share_match_joing_me_match_telvolin))
                .setCopyUrlStyle(activity.getResources().getDrawable(android.R.drawable.ic_menu_send), activity.getString(R.string.share_match_copy), activity.getString(R.string.share_match_added_copied_clipboard))
                .setMoreOptionStyle(activity.getResources().getDrawable(android.R.drawable.ic_menu_search), activity.getString(R.string.share_match_show_more))
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.EMAIL)
                .setAsFullWidthStyle(true)
                .setSharingTitle(activity.getResources().getString(R.string.matches_share_match));


        // These channel, campaign and feature values are attached to the generated link for Branch
        // attribution.
        LinkProperties linkProperties = new LinkProperties()
                .setChannel("facebook")
                .setCampaign("gobowling")
                .setFeature("sharing");

        branchUniversalObject.showShareSheet(activity,
                linkProperties,
                ss,
                new Branch.BranchLinkShareListener() {
                    @Override
                    public void onShareLinkDialogLaunched() {
                    }

                    @Override
                    public void onShareLinkDialogDismissed() {
                    }

                    @Override
                    public void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error) {
                    }

                    // The only listener method with work: analytics fire as soon as a channel is
                    // picked, whether or not the share is finished, and dismissals or link errors
                    // are not reported.
                    @Override
                    public void onChannelSelected(String channelName) {
                        trackShareEvent(matchId, title);
                    }
                });
    }

    /**
     * Builds the leaderboard link by adding matchId to a fixed URL prefix, puts it on the
     * clipboard as plain text with a resource label, and confirms with a long toast.
     */
    public void copyLinkToClipboard(int matchId) {
        String link = "https://leaderboards.app.example/leaderboard/" + matchId;

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(activity.getResources().getString(R.string.matches_leaderboard_link_button), link);
        clipboard.setPrimaryClip(clip);
        ToastUtil.showToast(activity, R.string.match_details_copied_to_clipboard, Toast.LENGTH_LONG);
    }

    /**
     * Records a Share Match event with the match title under Name and the id as text under ID.
     */
    protected void trackShareEvent(int matchId, String title) {
        Map<String, String> values = new HashMap<>();
        values.put("Name", title);
        values.put("ID", String.valueOf(matchId));
        analyticsManager.trackEvent("Share Match", values);
    }

    /**
     * Records a Send Invite event keyed by the current user's id.
     */
    protected void trackInviteEvent() {
        Map<String, String> values = new HashMap<>();
        values.put("User ID", String.valueOf(authenticationManager.getUserId()));
        analyticsManager.trackEvent("Send Invite", values);
    }

    /**
     * Creates a short Branch link for the current user and opens the SMS app addressed to
     * phoneNumber with the invite text and link as the body. This path records no invite event.
     */
    public void inviteContactByPhone(String phoneNumber) {
        BranchUniversalObject branchUniversalObject = new io.branch.indexing.BranchUniversalObject()
                .setCanonicalIdentifier(String.valueOf(authenticationManager.getUserId()))
                .setContentDescription(activity.getString(R.string.share_match_join_me_on_telvolin));

        LinkProperties linkProperties = new LinkProperties()
                .setCampaign("gobowling")
                .setFeature("sharing");

        // generateShortUrl completes asynchronously; when error is non-null no SMS screen opens
        // and nothing is reported.
        branchUniversalObject.generateShortUrl(activity, linkProperties, (url, error) -> {
            if (error == null) {
                String message = activity.getString(R.string.share_match_join_me_on_telvolin);
                message += "\n" + url;
                // The sms: scheme with ACTION_SENDTO targets a messaging app, and sms_body
                // pre-fills the message text.
                Intent smsIntent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.parse("sms:" + phoneNumber));
                smsIntent.putExtra("sms_body", message);
                activity.startActivity(smsIntent);
            }
        });
    }

    /**
     * Creates a short Branch link and opens the share chooser with the invite text and the link.
     * Link creation is asynchronous, and if it fails no chooser opens.
     */
    public void inviteContact() {
        BranchUniversalObject branchUniversalObject = new io.branch.indexing.BranchUniversalObject()
                .setCanonicalIdentifier(String.valueOf(authenticationManager.getUserId()))
                .setContentDescription(activity.getString(R.string.share_match_join_me_on_telvolin));

        LinkProperties linkProperties = new LinkProperties()
                .setCampaign("gobowling")
                .setFeature("sharing");

        // The invite event is recorded only when a link was created, before the chooser opens.
        branchUniversalObject.generateShortUrl(activity, linkProperties, (url, error) -> {
            if (error == null) {
                trackInviteEvent();
                String message = activity.getString(R.string.share_match_join_me_on_telvolin) + "\n" + url;
                // The full message, not just the URL, goes into shareUrl's text slot, and the same
                // invite string is also used as the subject.
                shareUrl(message, R.string.share_match_join_me_on_telvolin);
            }
        });
    }

    /**
     * Cancels every pending request and empties the list. Holding the list's own lock while
     * iterating is required for a synchronized list, since finished can remove entries
     * concurrently.
     */
    public void cancelCalls() {
        synchronized (apiCalls) {
            for (Call call : apiCalls) {
                call.cancel();
            }
            apiCalls.clear();
        }
    }

}
