/*
 * Wraps the feed and image web services for posts, comments, likes, replies and deletions,
 * reporting each outcome to a listener interface declared at the bottom. Each request method
 * except loadFeedImage enqueues a call from apiManager with an ApiErrorHandlerCallback: convert
 * parses the body, then success or error picks the listener method. Most outcomes are posted
 * through mainHandler onto the main looper, so initializeDependencies must run before the first
 * request; both createImageForPost overloads call their listener directly. The apiManager,
 * apiConfig and context fields are package-private so a same-package subclass can fill them.
 */
package com.telvolin.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.model.UploadAvatar_;
import com.telvolin.model.feed.FeedComment_;
import com.telvolin.model.feed.FeedNewComment_;
import com.telvolin.model.feed.FeedNewPost_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.details.comments.CommentsProvider;
import com.telvolin.view.feed.new_.vmodel.repository.model.FeedComment;
import com.telvolin.view.feed.new_.vmodel.repository.model.Post;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.lang.reflect.Type;
import java.util.List;

public class FeedManager {
    /**
     * Handler on the main looper, so every listener call posted through it runs on the main
     * thread; it stays null until initializeDependencies runs.
     */
    private Handler mainHandler;
    ApiManager apiManager;
    ApiConfig apiConfig;
    Context context;
    /**
     * Held only in memory between a caller that sets it and one that reads it; nothing in this
     * class uploads or clears it.
     */
    private Bitmap imageToUpload;

    /**
     * Must be called once before any request method, since their success and error paths post
     * through mainHandler.
     */
    void initializeDependencies() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * No separator is added, so a configured API URL ending in a slash, such as X/, gives
     * X/v1/images/.
     */
    public String getImagesBaseUrl(){
        return apiConfig.getApiUrl()+"v1/images/";
    }

    /**
     * Always asks for page 1; the listener gets the parsed Feed_ list, or onFeedbackLoadingError
     * with no detail for any error.
     */
    public void loadFeedsFirstPage(final FeedsLoadedCallback callback) {
        this.apiManager.getFeedsService().getPosts(1).enqueue(new ApiErrorHandlerCallback<List<Feed_>>() {
            @Override
            public List<Feed_> convert(String bodyString) {
                return Feed_.listFromJson(bodyString);
            }

            @Override
            public void success(final List<Feed_> responseObject) {
                mainHandler.post(()->callback.onFeedbackLoaded(responseObject));
            }

            @Override
            public boolean error(String errorCode) {
                mainHandler.post(callback::onFeedbackLoadingError);
                return true;
            }
        });
    }

    /**
     * Same request as loadFeedsFirstPage for any page; pageToLoad is echoed to both listener
     * methods so the caller can tell which page answered.
     */
    public void loadFeeds(final int pageToLoad, final FeedsLoadedByPageCallback callback) {
        this.apiManager.getFeedsService().getPosts(pageToLoad).enqueue(new ApiErrorHandlerCallback<List<Feed_>>() {
            @Override
            public List<Feed_> convert(String bodyString) {
                return Feed_.listFromJson(bodyString);
            }

            @Override
            public void success(final List<Feed_> responseObject) {
                mainHandler.post(()->callback.onFeedbackLoaded(responseObject, pageToLoad));
            }

            @Override
            public boolean error(String errorCode) {
                mainHandler.post(()->callback.onFeedbackLoadingError(pageToLoad));
                return true;
            }
        });
    }
    /**
     * A null userId loads the general post list and any other value loads that user's posts, both
     * for pageToLoad; results are parsed into Post rather than Feed_.
     */
    public void loadPosts(Long userId,final int pageToLoad, final PostLoadedByPageCallback callback) {
        (userId != null
                ? this.apiManager.getFeedsService().getPostsByUsers(userId.longValue(),pageToLoad)
                : this.apiManager.getFeedsService().getPosts(pageToLoad)).enqueue(new ApiErrorHandlerCallback<List<Post>>() {
            @Override
            public List<Post> convert(String bodyString) {
                // The TypeToken carries the full List<Post> type to Gson, which a plain class
                // literal cannot, because generic types are erased at runtime.
                Type type = new TypeToken<List<Post>>(){}.getType();
                return new Gson().fromJson(bodyString,type);
            }

            @Override
            public void success(final List<Post> responseObject) {
                mainHandler.post(()->callback.onPostPageLoaded(responseObject, pageToLoad));
            }

            @Override
            public boolean error(String errorCode) {
                mainHandler.post(()->callback.onFailedToLoadPage(pageToLoad));
                return true;
            }
        });
    }

    /**
     * Like loadFeeds but for one user's posts, and it adjusts match image URLs before delivery.
     */
    public void loadFeedsForUser(final int userId,final int pageToLoad, final FeedsLoadedByPageCallback callback) {
        this.apiManager.getFeedsService().getPostsByUsers(userId,pageToLoad).enqueue(new ApiErrorHandlerCallback<List<Feed_>>() {
            @Override
            public List<Feed_> convert(String bodyString) {
                return Feed_.listFromJson(bodyString);
            }

            @Override
            public void success(final List<Feed_> responseObject) {
                // Runs on the thread that delivers success, before the post to the main thread, so
                // listeners only see entries after fixImageUrlIfNeeded. Only entries whose type is
                // match_attempt and whose match is non-null are touched; comparing on the literal
                // means a null type is simply skipped.
                for(Feed_ feed:responseObject){
                    if("match_attempt"
                            .equals(feed.getType())
                            && feed.getMatch() != null){
                        feed.getMatch().fixImageUrlIfNeeded(getImagesBaseUrl());
                    }

                }
                mainHandler.post(()->callback.onFeedbackLoaded(responseObject, pageToLoad));
            }

            @Override
            public boolean error(String errorCode) {
                mainHandler.post(()->callback.onFeedbackLoadingError(pageToLoad));
                return true;
            }
        });
    }
    /**
     * Success reports the postId. Errors are sorted by their text: one containing you are not
     * allowed to like goes to onPostLikeOperationNotAllowed, one containing 201 Created gets no
     * listener call at all, and any other goes to onPostLikeOperationFailed with the raw text and
     * postId.
     */
    public void likePost(final long postId, final PostLikeOperationCallback callback){
        this.apiManager.getFeedsService().likePost(postId).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String bodyString) {
                // The body is discarded, so nothing is parsed.
                return null;
            }

            @Override
            public void success(Void responseObject) {
                mainHandler.post(()->callback.onPostLikeOperationDone(postId));
            }

            @Override
            public boolean error(String errorCode) {
                // The not-allowed check runs first, so an error text containing both phrases
                // counts as not allowed.
                if(errorCode.contains("you are not allowed to like")){
                    mainHandler.post(callback::onPostLikeOperationNotAllowed);
                }else if(!errorCode.contains("201 Created")) {
                    // A "201 Created" reported here is not treated as a failure
                    mainHandler.post(()->callback.onPostLikeOperationFailed(errorCode, postId));
                }
                return true;
            }
        });
    }
    /**
     * An error whose text contains nothing to unlike is dropped, so the listener hears nothing;
     * other errors go to onPostLikeOperationFailed, and success reuses onPostLikeOperationDone.
     */
    public void unlikePost(final long postId, final PostLikeOperationCallback callback){
        this.apiManager.getFeedsService().unlikePost(postId).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String bodyString) {
                return null;
            }

            @Override
            public void success(Void responseObject) {
                mainHandler.post(()->callback.onPostLikeOperationDone(postId));
            }

            @Override
            public boolean error(String errorCode) {
                if(!errorCode.contains("nothing to unlike")) {
                    mainHandler.post(()->callback.onPostLikeOperationFailed(errorCode, postId));
                }
                return true;
            }
        });
    }
    /**
     * replyTo is passed to the service after mediaType and handed back unchanged as the mediaId
     * argument of onPostCommentOperation.
     */
    public void replyComment(final String replyTo, String comment, String mediaType,final PostCommentOperationCallback callback){
        FeedNewComment_ newComment_ = new FeedNewComment_();
        newComment_.setComment(comment);
        this.apiManager.getFeedsService().replyComment(mediaType,replyTo,newComment_).enqueue(new ApiErrorHandlerCallback<FeedComment_>() {
            @Override
            public FeedComment_ convert(String bodyString) {
                return FeedComment_.fromJson(bodyString);
            }

            @Override
            public void success(FeedComment_ responseObject) {
                mainHandler.post(()->callback.onPostCommentOperation(responseObject, replyTo));
            }

            @Override
            public boolean error(String errorCode) {
                // Error text containing you are not allowed to post comments maps to
                // onPostCommentForbidden; every other error maps to onPostCommentOperationFailed,
                // which carries no detail.
                if(errorCode.contains("you are not allowed to post comments")) {
                    mainHandler.post(callback::onPostCommentForbidden);
                }else{
                    mainHandler.post(callback::onPostCommentOperationFailed);
                }
                return true;
            }
        });
    }
    /**
     * parentCommentId is passed back with the parsed list on success, while onFailedToLoadReplies
     * receives no id.
     */
    public void loadReplies(final String parentCommentId,final String mediaType, final RepliesLoadedCallback callback){
        this.apiManager.getFeedsService().getReplies(mediaType, parentCommentId).enqueue(new ApiErrorHandlerCallback<List<FeedComment_>>() {
            @Override
            public List<FeedComment_> convert(String bodyString) {
                return FeedComment_.listFromJson(bodyString);
            }

            @Override
            public void success(List<FeedComment_> responseObject) {
                mainHandler.post(()->callback.onRepliesLoaded(responseObject, parentCommentId));
            }

            @Override
            public boolean error(String errorCode) {
                mainHandler.post(callback::onFailedToLoadReplies);
                return true;
            }
        });
    }
    /**
     * Takes the parent id as a long and parses replies into FeedComment with Gson, unlike
     * loadReplies which uses FeedComment_; success and error both pass the parent id back.
     */
    public void loadCommentsReplies(final long parentCommentId,final String mediaType,final CommentsProvider.LoadRepliesResult callback){
        this.apiManager.getFeedsService().getRepliesForComment(mediaType, parentCommentId).enqueue(new ApiErrorHandlerCallback<List<FeedComment>>() {
            @Override
            public List<FeedComment> convert(String bodyString) {
                Type type = new TypeToken<List<FeedComment>>(){}.getType();
                return new Gson().fromJson(bodyString,type);
            }

            @Override
            public void success(List<FeedComment> responseObject) {
                mainHandler.post(()->callback.onRepliesLoaded(parentCommentId, responseObject));
            }

            @Override
            public boolean error(String errorCode) {
                mainHandler.post(()->callback.onErrorLoadingReplies(parentCommentId));
                return true;
            }
        });
    }

    /**
     * Same error mapping as replyComment; on success the numeric postId is turned into text, so 42
     * reaches onPostCommentOperation as the string 42.
     */
    public void postComment(final long postId,String comment,final PostCommentOperationCallback callback){
        final FeedNewComment_ newComment_ = new FeedNewComment_();
        newComment_.setComment(comment);
        this.apiManager.getFeedsService().postCommentToFeed(postId,newComment_).enqueue(new ApiErrorHandlerCallback<FeedComment_>() {
            @Override
            public FeedComment_ convert(String bodyString) {
                return FeedComment_.fromJson(bodyString);
            }

            @Override
            public void success(FeedComment_ responseObject) {
                mainHandler.post(()->callback.onPostCommentOperation(responseObject, String.valueOf(postId)));
            }

            @Override
            public boolean error(String errorCode) {
                if(errorCode.contains("you are not allowed to post comments")) {
                    mainHandler.post(callback::onPostCommentForbidden);
                }else{
                    mainHandler.post(callback::onPostCommentOperationFailed);
                }
                return true;
            }
        });
    }
    /**
     * A null callback is allowed and makes the request fire-and-forget. A success whose parsed
     * post is null produces no listener call, and every error yields the fixed text Error creating
     * post instead of the server's message.
     */
    public void createPost(FeedNewPost_ newPost, final CreatePostOperationCallback callback){
        this.apiManager.getFeedsService().createPost(newPost).enqueue(new ApiErrorHandlerCallback<Feed_>() {
            @Override
            public Feed_ convert(String bodyString) {
                return Feed_.fromJson(bodyString);
            }

            @Override
            public void success(Feed_ responseObject) {
                if(callback != null && responseObject != null) {
                    mainHandler.post(()->callback.onPostCreatedOperation(responseObject));
                }
            }

            @Override
            public boolean error(String errorCode) {
                if(callback != null) {
                    mainHandler.post(()->callback.onFailToCreatePost("Error creating post"));
                }
                return true;
            }
        });
    }
    /**
     * Follows createPost: a null callback is allowed, a null parsed result is not reported, and
     * errors arrive as the fixed text Error creating post.
     */
    public void editPost(long postId, FeedNewPost_ newPost, final EditPostCallback callback){
        this.apiManager.getFeedsService().editPost(postId, newPost).enqueue(new ApiErrorHandlerCallback<Feed_>() {
            @Override
            public Feed_ convert(String bodyString) {
                return Feed_.fromJson(bodyString);
            }

            @Override
            public void success(Feed_ responseObject) {
                if(callback != null && responseObject != null) {
                    mainHandler.post(()->callback.onSuccess(responseObject));
                }
            }

            @Override
            public boolean error(String errorCode) {
                if(callback != null) {
                    mainHandler.post(()->callback.onError("Error creating post"));
                }
                return true;
            }
        });
    }

    /**
     * Uploads with the fixed object type user_feedpost and id 0. Unlike the other requests, the
     * listener is called directly rather than through mainHandler, so it runs on whichever thread
     * delivers the response.
     */
    public void createImageForPost(UploadAvatar_ generatedImage, final CreatePostOperationCallback callback) {
        this.apiManager.getImagesService().setObjectImage("user_feedpost","0",generatedImage).enqueue(new ApiErrorHandlerCallback<UploadAvatar_>() {
            @Override
            public UploadAvatar_ convert(String bodyString) {
                return UploadAvatar_.fromJson(bodyString);
            }

            @Override
            public void success(UploadAvatar_ responseObject) {
                if(callback != null){
                    callback.onPostImageCreated(responseObject);
                }
            }

            @Override
            public boolean error(String errorCode) {
                if(callback != null){
                    // Failure reuses onFailToCreatePost with the fixed text Error creating image.
                    callback.onFailToCreatePost("Error creating image");
                }
                return true;
            }
        });
    }


    /**
     * Same upload and threading as the overload above, reporting through UploadImageCallback; a
     * bare null callback argument needs a cast to pick between the two overloads.
     */
    public void createImageForPost(UploadAvatar_ generatedImage, final UploadImageCallback callback) {
        this.apiManager.getImagesService().setObjectImage("user_feedpost","0",generatedImage).enqueue(new ApiErrorHandlerCallback<UploadAvatar_>() {
            @Override
            public UploadAvatar_ convert(String bodyString) {
                return UploadAvatar_.fromJson(bodyString);
            }

            @Override
            public void success(UploadAvatar_ responseObject) {
                if(callback != null){
                    callback.onSuccess(responseObject);
                }
            }

            @Override
            public boolean error(String errorCode) {
                if(callback != null){
                    callback.onError("Error creating image");
                }
                return true;
            }
        });
    }

    /**
     * Builds the URL the same way as getImagesBaseUrl and lets Picasso load it into target with
     * the placeholder shown meanwhile; an imageName of a.jpg gives the API URL followed by
     * v1/images/a.jpg. Needs the context field to be set.
     */
    public void loadFeedImage(String imageName, int placeHolder,Target target) {
        Picasso.with(context)
                .load(this.apiConfig.getApiUrl()+"v1/images/"+imageName)
                .placeholder(placeHolder)
                .into(target);
    }

    /**
     * Success calls onPostDeleted with no id; errors pass the raw error text through.
     */
    public void deleteFeed(final long id,final DeletePostOperationCallback callback){
        this.apiManager.getFeedsService().deletePost(id).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String bodyString) {
                return null;
            }

            @Override
            public void success(Void responseObject) {
                mainHandler.post(callback::onPostDeleted);
            }

            @Override
            public boolean error(String errorCode) {
                mainHandler.post(()->callback.onFailToDeletePost(errorCode));
                return true;
            }
        });
    }
    /**
     * Takes an int id, unlike deleteFeed's long, and hands the same id back on success; errors
     * pass the raw text through.
     */
    public void deleteComment(final  int id,final DeleteCommentOperationCallback callback){
        this.apiManager.getFeedsService().deleteComment(id).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String bodyString) {
                return null;
            }

            @Override
            public void success(Void responseObject) {
                mainHandler.post(()-> callback.onCommentDeleted(id));
            }

            @Override
            public boolean error(String errorCode) {
                mainHandler.post(()->callback.onFailToDeleteComment(errorCode));
                return true;
            }
        });
    }
    /**
     * A null parsed feed, or one whose getPostedBy is null, is reported as onPostNotFound. Errors
     * use the Error_ form so the status code can be checked, and other errors hand the whole
     * Error_ to onFailToLoadFeed. A null callback silences every outcome.
     */
    public void loadFeedDetailsById(final long feedId,final FeedDetailsOperationCallback callback) {
        this.apiManager.getFeedsService().getPostDetails(feedId).enqueue(new ApiErrorHandlerCallback<Feed_>() {
            @Override
            public Feed_ convert(String bodyString) {
                return Feed_.fromJson(bodyString);
            }

            @Override
            public void success(Feed_ responseObject) {
                if(callback != null){
                    if(responseObject == null || responseObject.getPostedBy() == null){
                        mainHandler.post(callback::onPostNotFound);
                    }else {
                        mainHandler.post(() -> callback.onFeedLoaded(responseObject));
                    }
                }
            }

            @Override
            public boolean error(Error_ error) {
                if(callback != null){
                    // The message test runs first; a 404 code whose message lacks Not Found still
                    // counts as missing.
                    if(error.getMessage().contains("Not Found") || error.getCode() == 404){
                        mainHandler.post(callback::onPostNotFound);
                    }else{
                        mainHandler.post(() -> callback.onFailToLoadFeed(error));
                    }
                }
                return true;
            }
        });
    }
    /**
     * Calls the same getPostDetails endpoint as loadFeedDetailsById but parses into Post with
     * Gson; only a null result counts as not found here, with no check on the poster.
     */
    public void loadPostDetailsById(final long feedId,final PostDetailsOperationCallback callback) {
        this.apiManager.getFeedsService().getPostDetails(feedId).enqueue(new ApiErrorHandlerCallback<Post>() {
            @Override
            public Post convert(String bodyString) {
                return new Gson().fromJson(bodyString,Post.class);
            }

            @Override
            public void success(Post responseObject) {
                if(callback != null){
                    if(responseObject == null){
                        mainHandler.post(callback::onPostNotFound);
                    }else {
                        mainHandler.post(() -> callback.onPostLoaded(responseObject));
                    }
                }
            }

            @Override
            public boolean error(Error_ error) {
                if(callback != null){
                    if(error.getMessage().contains("Not Found") || error.getCode() == 404){
                        mainHandler.post(callback::onPostNotFound);
                    }else{
                        mainHandler.post(() -> callback.onFailToLoadPost(error));
                    }
                }
                return true;
            }
        });
    }


    /**
     * Shared by replyComment and postComment; mediaId is either the replyTo string or the post id
     * as text.
     */
    public interface PostCommentOperationCallback {
        void onPostCommentOperation(FeedComment_ feedComment_, String mediaId);

        void onPostCommentForbidden();

        void onPostCommentOperationFailed();
    }
    /**
     * onPostLikeOperationDone serves both likePost and unlikePost, so it does not say which
     * operation finished.
     */
    public interface PostLikeOperationCallback {

        void onPostLikeOperationDone(long postId);

        void onPostLikeOperationNotAllowed();

        void onPostLikeOperationFailed(String errorCode, long postId);

    }
    public interface RepliesLoadedCallback {
        void onRepliesLoaded(List<FeedComment_> replies, String parentId);

        void onFailedToLoadReplies();
    }
    public interface FeedsLoadedCallback {
        void onFeedbackLoaded(List<Feed_> feedItems);

        void onFeedbackLoadingError();
    }
    public interface PostLoadedByPageCallback {
        void onPostPageLoaded(List<Post> feedItems,int pageToLoad);

        void onFailedToLoadPage(int pageToLoad);
    }
    /**
     * pageLoaded in the error method carries the requested page, the same value given as
     * pageToLoad on success.
     */
    public interface FeedsLoadedByPageCallback {
        void onFeedbackLoaded(List<Feed_> feedItems,int pageToLoad);

        void onFeedbackLoadingError(int pageLoaded);
    }
    /**
     * onFailToLoadPost receives the whole Error_ object, whatever its parameter name says.
     */
    public interface PostDetailsOperationCallback{
        void onPostLoaded(Post post);

        void onPostNotFound();

        void onFailToLoadPost(Error_ errorCode);
    }

    public interface FeedDetailsOperationCallback {

        void onFeedLoaded(Feed_ feed);

        void onPostNotFound();

        void onFailToLoadFeed(Error_ errorCode);
    }

    public interface DeletePostOperationCallback {
        void onPostDeleted();

        void onFailToDeletePost(String errorCode);
    }

    public interface DeleteCommentOperationCallback {

        void onCommentDeleted(int commentId) ;

        void onFailToDeleteComment(String errorCode);
    }

    /**
     * Shared by createPost and the first createImageForPost overload; onFailToCreatePost receives
     * either Error creating post or Error creating image.
     */
    public interface CreatePostOperationCallback {
        void onPostCreatedOperation(Feed_ feedCreated);
        void onPostImageCreated(UploadAvatar_ uploadAvatar);

        void onFailToCreatePost(String errorCode);
    }
    public interface UploadImageCallback {
        void onSuccess(UploadAvatar_ uploadAvatar);

        void onError(String errorCode);
    }
    /**
     * The image of a post whose upload is still to run; the feed list starts the upload when it
     * resumes.
     */
    public Bitmap getImageToUpload() {
        return imageToUpload;
    }

    /**
     * Stores the reference as given; passing null clears it.
     */
    public void setImageToUpload(Bitmap imageToUpload) {
        this.imageToUpload = imageToUpload;
    }

    /**
     * Used by editPost; onSuccess receives the edited post despite the parameter name.
     */
    public interface EditPostCallback{
        void onSuccess(Feed_ feedCreated);

        void onError(String error);
    }
}
