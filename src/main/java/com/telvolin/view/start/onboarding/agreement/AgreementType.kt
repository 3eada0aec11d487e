/*
 * Lists the two agreement kinds the onboarding flow handles. They are Serializable so they can be
 * passed as intent extras.
 */
package com.telvolin.view.start.onboarding.agreement

import java.io.Serializable

enum class AgreementType : Serializable {
    TERMS_OF_SERVICE,
    PRIVACY_POLICY
}
