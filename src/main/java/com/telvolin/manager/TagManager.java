/*
 * Wraps the tag service of ApiManager to list, create, rename and delete tags, and reports every
 * outcome through TagCallback. Success hands back a list: all tags, the one created or edited tag,
 * or an empty list after a delete. An API error code of 403 goes to featureNotAllowed, and any
 * other error goes to error with the server's message. Only getTagList posts its callbacks to the
 * main thread through uiThreadHandler; the other three call the callback directly from the network
 * callback.
 */
package com.telvolin.manager;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.view.tag.data.Tag;
import com.telvolin.view.tag.data.TagPayload;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class TagManager {

    final ApiManager apiManager;
    private final Gson gson;
    private final Handler uiThreadHandler;

    public TagManager(ApiManager apiManager) {
        this.apiManager = apiManager;
        gson = new Gson();
        uiThreadHandler = new Handler(Looper.getMainLooper());
    }

    public void getTagList(TagCallback tagCallback) {
        apiManager.getTagService().getTags().enqueue(new ApiErrorHandlerCallback<List<Tag>>() {
            @Override
            public List<Tag> convert(String stringResponse) {
                // The TypeToken keeps the List<Tag> element type, which a plain List.class would
                // lose, so Gson builds Tag objects instead of generic maps.
                Type listType = new TypeToken<List<Tag>>(){}.getType();
                return gson.fromJson(stringResponse, listType);
            }

            @Override
            public void success(List<Tag> tagList) {
                uiThreadHandler.post(() -> tagCallback.success(tagList));
            }

            @Override
            public boolean error(Error_ error) {
                // Checks the API error code only, not the HTTP status.
                if (error.getCode() == 403) {
                    uiThreadHandler.post(tagCallback::featureNotAllowed);
                } else {
                    uiThreadHandler.post(() -> tagCallback.error(error.getMessage()));
                }
                return true;
            }
        });
    }

    public void createTag(String tagName, TagCallback tagCallback) {
        apiManager.getTagService().createTag(new TagPayload(tagName)).enqueue(new ApiErrorHandlerCallback<Tag>() {
            @Override
            public Tag convert(String stringResponse) {
                // requireNonNull turns a body that Gson reads as null, such as an empty string,
                // into a NullPointerException inside convert instead of passing null to success.
                return Objects.requireNonNull(new Gson().fromJson(stringResponse, Tag.class));
            }

            @Override
            public void success(Tag tag) {
                tagCallback.success(Collections.singletonList(tag));
            }

            @Override
            public boolean error(Error_ error) {
                if (error.getCode() == 403) {
                    tagCallback.featureNotAllowed();
                } else {
                    tagCallback.error(error.getMessage());
                }
                return true;
            }
        });
    }

    public void editTag(long id, String tagName, TagCallback tagCallback) {
        apiManager.getTagService().editTag(id, new TagPayload(tagName)).enqueue(new ApiErrorHandlerCallback<Tag>() {
            @Override
            public Tag convert(String stringResponse) {
                return Objects.requireNonNull(new Gson().fromJson(stringResponse, Tag.class));
            }

            @Override
            public void success(Tag tag) {
                tagCallback.success(Collections.singletonList(tag));
            }

            @Override
            public boolean error(Error_ error) {
                if (error.getCode() == 403) {
                    tagCallback.featureNotAllowed();
                } else {
                    tagCallback.error(error.getMessage());
                }
                return true;
            }
        });
    }

    public void deleteTag(long id, TagCallback tagCallback) {
        apiManager.getTagService().deleteTag(id).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public void success(Void o) {
                // A delete returns no body, so the caller gets an empty list to signal success.
                tagCallback.success(Collections.emptyList());
            }

            @Override
            public boolean error(Error_ error) {
                if (error.getCode() == 403) {
                    tagCallback.featureNotAllowed();
                } else {
                    tagCallback.error(error.getMessage());
                }
                return true;
            }
        });
    }

    /**
     * success receives zero, one or all tags depending on the call; featureNotAllowed stands for
     * error code 403 only.
     */
    public interface TagCallback {
        void success(List<Tag> tagList);
        void error(String errorMessage);
        void featureNotAllowed();
    }
}
