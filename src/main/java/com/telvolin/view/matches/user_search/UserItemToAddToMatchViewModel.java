/*
 * Backs one user row in a list where players are picked for a match invitation, supplying display
 * text, visibility values, a country flag and an avatar for the bound User_ model. Selection is
 * not stored in the row but in the list returned by challengesManager.getUsersToInviteToMatch(),
 * so playerClicked, getSelected and isSelectedUser all read or change that shared list, matching
 * entries by user identification. The four manager fields are not set here and must be filled
 * before these methods run.
 */
package com.telvolin.view.matches.user_search;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.User_;
import com.telvolin.view.playing.match.viewmodel.impl.CountryFlagHelper;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import pl.com.ixrilix.archiannotations.api.ItemViewModel;

public class UserItemToAddToMatchViewModel extends ItemViewModel<User_> {

    UsersManager usersManager;
    CountryManager countryManager;
    ChallengesManager challengesManager;
    AuthenticationManager authenticationManager;

    public String getName() {
        return model.getCompleteName();
    }

    /**
     * Returns the country name for the user's country code in the language from
     * authenticationManager, or an empty string when the user has no country code.
     */
    public String getCity() {
        if(model.getCountry()!=null){
            return countryManager.getCountryOfCodeInLanguage(model.getCountry(), authenticationManager.getLanguageForUser());
        }
        return "";
    }

    public void getCountryFlag(ImageView countryFlag) {
        // A resource id of 0 means no flag is known for the code; INVISIBLE hides the image but
        // keeps its layout space.
        int flag_flagID = CountryFlagHelper.getFlagMasterResID(model.getCountry());
        if (flag_flagID != 0) {
            countryFlag.setVisibility(View.VISIBLE);
            countryFlag.setImageResource(flag_flagID);
        } else {
            countryFlag.setVisibility(View.INVISIBLE);
        }
    }

    public int getCityVisibility(){
        if(model.getCountry()!=null){
            return View.VISIBLE;
        }
        // GONE, unlike the flag's INVISIBLE, removes the city line from the layout entirely.
        return View.GONE;
    }

    public void playerClicked(View cardMainContainer) {
        // Toggles membership: an existing entry at the found index is removed, otherwise the model
        // is appended. E.g. a list of ids [5, 9] with model id 9 gives index 1, which is removed.
        int indexOfUserSelected = isSelectedUser();
        if (indexOfUserSelected != -1) {
            challengesManager.getUsersToInviteToMatch().remove(indexOfUserSelected);
        } else {
            challengesManager.getUsersToInviteToMatch().add(model);
        }
        // Selection is recomputed from the list after the change rather than inverted, so the card
        // state always follows the list.
        boolean selected = isSelectedUser() !=-1;
        cardMainContainer.setSelected(selected);
    }

    public boolean getSelected(){
        return isSelectedUser() !=-1;
    }

    public void getUserImage(ImageView userImage, MaterialLetterIcon userInitialsAvatar) {
        loadUserImage(model, userImage, userInitialsAvatar);
    }

    public void loadUserImage(User_ model, ImageView imageView, MaterialLetterIcon userMaterialLetterIcon) {
        // One target per ImageView is created and kept as the view's tag, so later loads reuse it
        // and the view holds a strong reference to it; Picasso itself keeps only a weak reference
        // to a Target.
        if (imageView.getTag() == null) {
            imageView.setTag(new BaseResourceImageTarget(imageView) {
                // On success the photo replaces the initials avatar; on failure, in the next
                // override, the initials are shown instead.
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    imageView.setVisibility(View.VISIBLE);
                    userMaterialLetterIcon.setVisibility(View.GONE);
                    super.onBitmapLoaded(bitmap, from);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    imageView.setVisibility(View.GONE);
                    userMaterialLetterIcon.setVisibility(View.VISIBLE);
                    super.onBitmapFailed(errorDrawable);
                }
            });
        }
        // Initials are set before loading so the fallback avatar is ready whether the load fails
        // or never starts, as when usersManager is null.
        userMaterialLetterIcon.setLetter(model.getCompleteName());
        if (usersManager != null) {
            usersManager.loadAvatarForUser(model.getUserIdentification(), (Target) imageView.getTag());
        }
    }

    public int isSelectedUser() {
        // Linear scan by user identification, returning the first matching index or -1; the list
        // is fetched from the manager again on each step.
        for (int i = 0; i < challengesManager.getUsersToInviteToMatch().size(); i++) {
            if (challengesManager.getUsersToInviteToMatch().get(i).getUserIdentification() == model.getUserIdentification()) {
                return i;
            }
        }
        return -1;
    }

    public String getCompleteName(){
        // Null or empty name parts become empty strings but the separating space is always kept,
        // e.g. first "Ana" and last null give "Ana ".
        return (model.getFirstName()!=null && !model.getFirstName().isEmpty() ? model.getFirstName():"") + " " + (model.getLastName()!=null && !model.getLastName().isEmpty() ? model.getLastName():"");
    }

    public String getCountry(){
        return model.getCountry();
    }

    public int getUserIdentification(){
        return model.getUserIdentification();
    }
}
