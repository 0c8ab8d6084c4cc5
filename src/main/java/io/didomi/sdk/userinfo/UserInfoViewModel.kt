/*
 * Builds the strings for the user information screen once, at construction: an app title, a
 * heading, a body and a copied label. The body joins the Base64 consent token, the user id and the
 * SDK version, each taken from the injected repositories and helpers. All values are eager vals,
 * so later changes to consent or user id are not reflected until a new instance is created.
 */
package io.didomi.sdk.userinfo

import android.util.Base64
import androidx.lifecycle.ViewModel
import io.didomi.sdk.ConsentRepository
import io.didomi.sdk.ContextHelper
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.resources.LanguagesHelper
import io.didomi.sdk.user.UserRepository
import io.didomi.sdk.utils.PreferencesTitleUtil

class UserInfoViewModel(
    configurationRepository: ConfigurationRepository,
    private val consentRepository: ConsentRepository,
    private val contextHelper: ContextHelper,
    private val languagesHelper: LanguagesHelper,
    private val userRepository: UserRepository
) : ViewModel() {

    val appTitle: String = PreferencesTitleUtil.getPreferencesTitle(configurationRepository, languagesHelper)

    val contentTitle: String = languagesHelper.getTranslation("user_information_title")

    /**
     * Runs after the constructor properties are assigned, so the private helpers below can already
     * use them; sections are separated by one blank line.
     */
    val contentText: String = getTokenText() + "\n\n" + getUserIdText() + "\n\n" + getSdkVersionText()

    val copiedLabel: String = languagesHelper.getTranslation("user_information_copied")

    private fun getSdkVersionText(): String {
        return languagesHelper.getTranslation(
            "user_information_sdk_version"
        ) +
            " " + contextHelper.getSDKVersionName()
    }

    private fun getTokenText(): String {
        return languagesHelper.getTranslation("user_information_token") +
            ":\n" +
            consentRepository.consentToken.toJSON().toString().toByteArray(Charsets.UTF_8).let {
                Base64.encodeToString(it, Base64.NO_WRAP)
            }
    }

    private fun getUserIdText(): String {
        return languagesHelper.getTranslation(
            "user_information_user_id"
        ) + ":\n" +
            userRepository.getUserId()
    }
}
