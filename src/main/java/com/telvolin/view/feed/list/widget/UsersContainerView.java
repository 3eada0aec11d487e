/*
 * Shows a post's likes summary: up to three liker avatars, a like-count text with the first "you"
 * match tinted, and a comment-count text. A caller binds data through one of two setValues
 * overloads, which fill the texts and avatars and then show or hide the whole row; setExpanded
 * forces the row open at 44 dp. Views, managers and the tint color are not set here: the subclass
 * assigns them after inflation, so every method other than the constructor needs that binding done
 * first. Tapping the avatars or the like count opens the likers screen for the last bound postId.
 */
package com.telvolin.view.feed.list.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.feed.FeedComment_;
import com.telvolin.model.feed.FeedUser_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.new_.vmodel.repository.model.FeedComment;
import com.telvolin.view.feed.new_.vmodel.repository.model.FeedUser;
import com.telvolin.widgets.util.ScreenUtilities;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;

import java.util.Iterator;
import java.util.List;

public class UsersContainerView extends FrameLayout {
    /**
     * Outer row that expand, collapse and setExpanded show or hide.
     */
    View hiFiversMainContainer;

    View userAvatarContainer;

    TextView highFiveCount;

    TextView commentsCount;

    ImageView firstUserImage;
    ImageView secondUserImage;
    ImageView thirdUserImage;

    private final Context context;

    /**
     * isDefaultState picks expand()'s branch; while expanded is true, setValues can no longer
     * collapse the row.
     */
    private boolean isDefaultState;
    private boolean expanded;

    /**
     * Tint applied to the current-user word in the like text.
     */
    int userCurrentColor;

    FeedsHelper feedsHelper;
    FeedManager feedManager;
    UsersManager usersManager;

    AuthenticationManager authenticationManager;

    FeedNavigator navigator;

    /**
     * Last post bound by setValues; hiFiversContainerClicked passes it to the navigator.
     */
    long postId;

    /**
     * Needs userAvatarContainer and highFiveCount already found; a tap on either one opens the
     * likers screen.
     */
    void initializeViews() {
        userAvatarContainer.setOnClickListener(view -> hiFiversContainerClicked());
        highFiveCount.setOnClickListener(view -> hiFiversContainerClicked());
    }

    public UsersContainerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    public void hiFiversContainerClicked() {
        navigator.openHiFivers(postId);
    }

    /**
     * While expanded is true, the row keeps its 44 dp height through later setValues calls,
     * because animatePinsRowContainer returns early.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        doSetExpanded();
    }

    private void doSetExpanded() {
        if (this.expanded) {
            // Sets a fixed height before showing the row, and requests layout so the new height
            // takes effect.
            hiFiversMainContainer.getLayoutParams().height = ScreenUtilities.dpToPx(44);
            hiFiversMainContainer.setVisibility(View.VISIBLE);
            hiFiversMainContainer.requestLayout();
        } else {
            collapse();
        }
    }

    /**
     * Acts only when the row is not forced open: it hides the row when setValues hid the avatars
     * (no likes) and shows it otherwise, so it has to run after the avatar visibility is set.
     */
    private void animatePinsRowContainer() {
        if (expanded)
            return;
        if (userAvatarContainer.getVisibility() == View.GONE)
            collapse();
        else
            expand();
    }

    /**
     * Binds new-model data: with no likes the count shows a placeholder string in gray, otherwise
     * the formatted text in the light color; comments follow the same rule, and feedsHelper is
     * called only for a non-empty list.
     */
    public void setValues(long postId, OnClickListener commentClickListener, List<FeedUser> likes, List<FeedComment> comments) {
        this.postId = postId;

        userAvatarContainer.setVisibility(likes == null || likes.size() == 0 ? View.GONE : View.VISIBLE);
        highFiveCount.setText(likes == null || likes.size() == 0 ? context.getString(R.string.no_high_five) : getHiveFiveTextOrEmpty(likes));
        highFiveCount.setTextColor(likes == null || likes.size() == 0 ? ContextCompat.getColor(context, R.color.colorGrayDisableButton) : ContextCompat.getColor(context, R.color.colorLightest));

        commentsCount.setOnClickListener(commentClickListener);

        // Highlighting reads the text just set, so it has to come after setText.
        setHighLightedText(highFiveCount);

        commentsCount.setText(comments == null || comments.size() == 0 ? context.getString(R.string.no_comments)
                : feedsHelper.getFormattedComments(comments.size()));

        commentsCount.setTextColor(comments == null || comments.size() == 0 ? ContextCompat.getColor(context, R.color.colorGrayDisableButton) : ContextCompat.getColor(context, R.color.colorLightest));

        // Avatars are filled for the first three likers in list order; each slot beyond the list
        // size is hidden, and loading is skipped when usersManager is null.
        if (likes != null && likes.size() != 0) {
            firstUserImage.setVisibility(VISIBLE);
            if (usersManager != null)
                usersManager.loadAvatarForUser(likes.get(0).getId(), BaseResourceImageTarget.getTargetFrom(firstUserImage));
        } else
            firstUserImage.setVisibility(GONE);

        if (likes != null && likes.size() >= 2) {
            secondUserImage.setVisibility(VISIBLE);
            if (usersManager != null)
                usersManager.loadAvatarForUser(likes.get(1).getId(), BaseResourceImageTarget.getTargetFrom(secondUserImage));
        } else
            secondUserImage.setVisibility(GONE);

        if (likes != null && likes.size() >= 3) {
            thirdUserImage.setVisibility(VISIBLE);
            if (usersManager != null)
                usersManager.loadAvatarForUser(likes.get(2).getId(), BaseResourceImageTarget.getTargetFrom(thirdUserImage));
        } else
            thirdUserImage.setVisibility(GONE);

        animatePinsRowContainer();

    }

    /**
     * Older-model variant: empty lists give empty texts, and text colors are left as an earlier
     * binding set them. The int postId widens into the long field.
     */
    public void setValues(int postId, List<FeedUser_> likes, List<FeedComment_> comments, OnClickListener commentClickListener) {
        this.postId = postId;

        userAvatarContainer.setVisibility(likes == null || likes.size() == 0 ? View.GONE : View.VISIBLE);
        highFiveCount.setText(likes == null || likes.size() == 0 ? "" : getFormattedHighFive(likes));

        commentsCount.setOnClickListener(commentClickListener);

        setHighLightedText(highFiveCount);

        commentsCount.setText(comments == null || comments.size() == 0 ? "" : feedsHelper.getFormattedComments(comments.size()));

        if (likes != null && likes.size() != 0) {
            firstUserImage.setVisibility(VISIBLE);
            if (usersManager != null)
                usersManager.loadAvatarForUser(likes.get(0).getId(), BaseResourceImageTarget.getTargetFrom(firstUserImage));
        } else
            firstUserImage.setVisibility(GONE);

        if (likes != null && likes.size() >= 2) {
            secondUserImage.setVisibility(VISIBLE);
            if (usersManager != null)
                usersManager.loadAvatarForUser(likes.get(1).getId(), BaseResourceImageTarget.getTargetFrom(secondUserImage));
        } else
            secondUserImage.setVisibility(GONE);

        if (likes != null && likes.size() >= 3) {
            thirdUserImage.setVisibility(VISIBLE);
            if (usersManager != null)
                usersManager.loadAvatarForUser(likes.get(2).getId(), BaseResourceImageTarget.getTargetFrom(thirdUserImage));
        } else
            thirdUserImage.setVisibility(GONE);

        animatePinsRowContainer();
    }

    /**
     * The row is first measured with no size limit; with isDefaultState set it gets a fixed 44 dp
     * height, otherwise it is only made visible, and in both cases the flag ends cleared.
     */
    public void expand() {
        hiFiversMainContainer.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if (isDefaultState) {
            hiFiversMainContainer.getLayoutParams().height = ScreenUtilities.dpToPx(44);
            hiFiversMainContainer.requestLayout();
        } else
            hiFiversMainContainer.setVisibility(VISIBLE);

        isDefaultState = false;
    }

    /**
     * Also clears isDefaultState, so a later expand() only shows the row.
     */
    public void collapse() {
        isDefaultState = false;
        hiFiversMainContainer.setVisibility(GONE);
    }

    /**
     * Tints only the first match of the localized "you" string: the loop breaks once occurs
     * reaches 1, so in "you and you" only the first word is colored. Matching is case-sensitive,
     * and with no match the text is left unchanged.
     */
    private void setHighLightedText(TextView tv) {
        String text = tv.getText().toString();
        final String you = getResources().getString(R.string.you);
        int indexOfUSer = text.indexOf(you);
        SpannableStringBuilder ss = new SpannableStringBuilder(tv.getText());

        int occurs = 0;
        for (int i = 0; i < text.length() && indexOfUSer != -1; i = indexOfUSer + 1) {
            indexOfUSer = text.indexOf(you, i);
            if (indexOfUSer == -1)
                break;

            if (occurs > 0)
                break;
            else {
                ss.setSpan(new ForegroundColorSpan(userCurrentColor), indexOfUSer, indexOfUSer + you.length(), 0);
                tv.setText(ss, TextView.BufferType.SPANNABLE);

                occurs++;
            }
        }
    }

    /**
     * The current user is subtracted from the count once. With three likers including the user,
     * count is 2 and the with-current-user string gets 2; one other liker gives the single form,
     * no others give the user-only string, and without the user the plural resource gets the full
     * count.
     */
    private String getHiveFiveTextOrEmpty(List<FeedUser> likes) {
        if (likes == null || likes.size() == 0)
            return "";

        int count = likes.size();

        boolean containsCurrentUser = false;

        for (FeedUser user : likes) {
            if (user.getId() == authenticationManager.getUserId()) {
                containsCurrentUser = true;
                count--;
                break;
            }
        }

        if (containsCurrentUser) {
            if (count == 0)
                return context.getString(R.string.feeds_high_fives_count_with_current_user_only);
            else if (count == 1)
                return context.getString(R.string.feeds_high_fives_single_count_with_current_user, 1);
            else
                return context.getString(R.string.feeds_high_fives_count_with_current_user, count);
        } else
            return context.getResources().getQuantityString(R.plurals.plural_high_five, count, count);
    }

    /**
     * Same rules as getHiveFiveTextOrEmpty, for the older user model; the scan stops at the first
     * user matching the signed-in id.
     */
    private String getFormattedHighFive(List<FeedUser_> likes) {
        if (likes == null || likes.size() == 0)
            return "";

        int count = likes.size();

        boolean containsCurrentUser = false;

        for (FeedUser_ user : likes) {
            if (user.getId() == authenticationManager.getUserId()) {
                containsCurrentUser = true;
                count--;
                break;
            }
        }

        if (containsCurrentUser) {
            if (count == 0)
                return context.getString(R.string.feeds_high_fives_count_with_current_user_only);
            else if (count == 1)
                return context.getString(R.string.feeds_high_fives_single_count_with_current_user, 1);
            else
                return context.getString(R.string.feeds_high_fives_count_with_current_user, count);
        } else
            return context.getResources().getQuantityString(R.plurals.plural_high_five, count, count);
    }
}
