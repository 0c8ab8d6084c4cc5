/*
 * Validates registration input and builds the registration request, bundling the user's locally
 * stored learning progress with the credentials. Validation is delegated synchronously to
 * RegistrationValidator. register wraps all reads and the account call in a Single, so nothing
 * runs until it is subscribed. The Single succeeds with the string the account service returns and
 * fails with any exception thrown along the way.
 */
package com.sollevia.tv5.alf.profile.account.registration

import com.sollevia.alf.account.AccountService
import com.sollevia.alf.api.requests.ApiFavouriteItem
import com.sollevia.alf.api.requests.ApiHistoryItem
import com.sollevia.alf.api.requests.ApiLeitnerWordItem
import com.sollevia.alf.api.requests.RegistrationRequest
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.service.SeriesStateService
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService
import io.reactivex.Single
import javax.inject.Inject

class RegistrationModel @Inject constructor(private val accountService: AccountService,
                                                  private val languageService: LanguageService,
                                                  private val seriesStateService: SeriesStateService,
                                                  private val leitnerService: LeitnerService,
                                                  private val preferences: AppPreferences) : RegistrationContract.Model {

    override fun validate(registrationData: RegistrationData): RegistrationValidationResult =
            RegistrationValidator.validate(registrationData)


    override fun register(registrationData: RegistrationData): Single<String> {
        return Single.create { emitter ->
            try {
                val language = languageService.currentLanguage.code
                // Favourite ids go through toInt, so one non-numeric id fails the whole Single; a
                // null stored list is sent as an empty list.
                val favouriteSeries = preferences.myFavouriteSeriesList.get()?.map { ApiFavouriteItem(it.toInt()) } ?: emptyList()
                val words = leitnerService.getWords().map {
                    // lastSeen is divided by 1000 with integer division, so 1999 becomes 1, and a
                    // null lastSeen is sent as 0.
                    ApiLeitnerWordItem(it.id.toString(), it.level, (it.lastSeen?.div(1000))
                            ?: 0L, it.review, it.stopLearning)
                }
                // Null states, states without an id and exercise ids that don't parse as Int (for
                // example "ex3") are dropped; a null isPassed is sent as 0.
                val exercises = seriesStateService.getSeriesStates().filterNotNull()
                        .filter { it.id != null && it.exerciseId?.toIntOrNull() != null }
                        .map { ApiHistoryItem(it.exerciseId!!.toInt(), if (it.isPassed == true) 1 else 0, it.lastUpdate / 1000) }
                // Only the email is trimmed; the username and password are sent exactly as typed.
                val request = RegistrationRequest(registrationData.username, registrationData.email.trim(),
                        registrationData.password, language, favouriteSeries, exercises, words)
                emitter.onSuccess(accountService.register(request))
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }
    }
}
