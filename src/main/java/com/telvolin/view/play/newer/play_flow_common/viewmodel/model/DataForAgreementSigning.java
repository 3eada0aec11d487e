/*
 * Holds what the agreement-signing step needs: the agreement's id and URL plus the match image,
 * filled from the stored match by PlayMatchValidationsViewModel.
 */
package com.telvolin.view.play.newer.play_flow_common.viewmodel.model;

public class DataForAgreementSigning {
    public final String agreementId;
    public final String agreementURL;
    public final String matchImageUrl;

    public DataForAgreementSigning(String agreementId, String agreementURL, String matchImageUrl) {
        this.agreementId = agreementId;
        this.agreementURL = agreementURL;
        this.matchImageUrl = matchImageUrl;
    }
}
