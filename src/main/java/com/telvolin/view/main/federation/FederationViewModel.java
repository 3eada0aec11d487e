/*
 * Holds a copy of the current user and writes the federation id and club into it, then passes it
 * to the authentication manager for update. setInformation must run first, or saveUser finds user
 * null.
 */
package com.telvolin.view.main.federation;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.model.User_;

public class FederationViewModel {

    AuthenticationManager authenticationManager;

    User_ user;

    public void setInformation(){
        user = this.authenticationManager.getCurrentUser().copy();
    }

    /**
     * For each field, null and empty both clear the value.
     */
    public void saveUser(String federationId, String bowlingClub){
        if(federationId!=null && !federationId.isEmpty()) {
            user.setFederationId(federationId);
        }
        else
            user.setFederationId(null);

        if(bowlingClub!=null && !bowlingClub.isEmpty()) {
            user.setClub(bowlingClub);
        }
        else
            user.setClub(null);

        this.authenticationManager.updateUser(user);
    }
}
