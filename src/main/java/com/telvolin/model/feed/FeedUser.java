/*
 * Holds a feed author's id, names, subscription type and ambassador flag, filled from a User_ by
 * copy.
 */
package com.telvolin.model.feed;

import com.telvolin.model.User_;
import com.telvolin.widgets.SubscriptionType;

public class FeedUser {

    int id;


    String firstName;

    String lastName;
    SubscriptionType subscriptionType;
    boolean isAmbassador;

    /**
     * Null or empty names become "", but the space always stays. So firstName "Ann" alone gives
     * "Ann ", and no names gives " ".
     */
    public String getFullName() {
        return ((firstName != null && !firstName.isEmpty()) ? firstName : "") + " " + ((lastName != null && !lastName.isEmpty()) ? lastName : "");
    }

    public void copy(User_ user){
        if (user != null) {
            this.id = user.getUserIdentification();
            this.firstName = user.getFirstName();
            this.lastName = user.getLastName();
            this.subscriptionType = user.getSubscriptionType();
            this.isAmbassador = user.isAmbassador();
        }else {
            // A null user sets id to -1 and empties the names, but leaves subscriptionType and
            // isAmbassador unchanged.
            id = -1;
            firstName = "";
            lastName = "";
        }
    }

    public boolean isAmbassador() {
        return isAmbassador;
    }
}
