/*
 * Shows the newest version of one agreement by resolving its current version name and then opening
 * the rules dialog for that version. The agreement type comes from the launching intent. The
 * type's latest-version URL is passed to the agreement manager, and the name it returns is turned
 * into a download URL. That URL and the type's title go to ContestRulesDialog, after which this
 * activity finishes. If no type was passed, the screen closes at once.
 */
package com.telvolin.view.start.onboarding.agreement

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.telvolin.R
import com.telvolin.manager.AgreementManager
import com.telvolin.manager.AgreementManager_
import com.telvolin.view.matches.agreement.ContestRulesDialog_

class AgreementDownloader : AppCompatActivity() {

    /**
     * Read with the same key that AGREEMENT_TYPE_EXTRA holds, so callers using that constant
     * match; null when the extra is missing.
     */
    private val agreementType: AgreementType? by lazy {
        intent.getSerializableExtra("agreement_type") as AgreementType?
    }

    private val agreementManager: AgreementManager by lazy {
        AgreementManager_.getInstance_(applicationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_agreement_downloader)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Without a type there is no URL to resolve, so the screen closes instead of waiting for a
        // callback.
        if (agreementType == null) {
            finishAfterTransition()
            return
        }
        val type = agreementType!!
        agreementManager.loadAgreementLastVersionName(type.latestVersionUrl()) { name ->
            println("name: $name")
            ContestRulesDialog_.intent(this)
                .agreementUrl(type.downloadUrl(name))
                .titleForHeader(resources.getString(type.getTitleStringRes()))
                .start()
            // Finishing after starting the dialog keeps this screen out of the back stack.
            finish()
        }
    }

}
