/*
 * Declares the remote content and account service as Retrofit methods, so no request logic lives
 * here: each annotation gives a path relative to the Retrofit base URL, and each argument becomes
 * a query parameter, a URL path segment or a request body. Nothing is sent when a method is
 * called; the returned Call must be executed or enqueued, and a returned Single must be
 * subscribed. Catalogue, TCF, memo and vocabulary reads use GET. Account calls use POST and send
 * key and token as query parameters, except login, registration and password reset, which send
 * only key. Retrofit leaves a query parameter out of the URL when its argument is null.
 */
package com.sollevia.tv5.alf.api

import com.sollevia.alf.api.requests.ApiHistoryItem
import com.sollevia.alf.api.requests.ApiLeitnerWordItem
import com.sollevia.alf.api.requests.FavoriteUpdateItem
import com.sollevia.alf.api.requests.GetLeitnerWordsRequest
import com.sollevia.alf.api.requests.LeaveClassRequest
import com.sollevia.alf.api.requests.LoginRequest
import com.sollevia.alf.api.requests.PasswordReminderRequest
import com.sollevia.alf.api.requests.RegisterToClassRequest
import com.sollevia.alf.api.requests.RegistrationRequest
import com.sollevia.alf.api.responses.LeaveClassResponse
import com.sollevia.alf.api.responses.RegisterToClassResponse
import com.sollevia.alf.classes.model.AllClassesResponse
import com.sollevia.alf.exercise.model.data.LevelTestResults
import com.sollevia.alf.exercise.model.type.LevelTest
import com.sollevia.alf.last_publications.model.LastPublishedResponse
import com.sollevia.alf.memos.model.MemoDetails
import com.sollevia.alf.memos.model.MemosByCategory
import com.sollevia.alf.memos.model.MemosResponse
import com.sollevia.alf.preferences.model.AvailableFilters
import com.sollevia.alf.series.model.api.ActionResultResponse
import com.sollevia.alf.series.model.api.BaseAccountResponse
import com.sollevia.alf.series.model.api.FilterCollectionSeries
import com.sollevia.alf.series.model.api.GetLeitnerWordsResponse
import com.sollevia.alf.series.model.api.LoginResponse
import com.sollevia.alf.series.model.api.RegistrationResponse
import com.sollevia.alf.series.model.api.SyncSeriesResponse
import com.sollevia.alf.series.model.api.VocabHomeResponse
import com.sollevia.alf.tcf.model.TcfQuestionsResponse
import com.sollevia.alf.tcf.model.TcfResults
import com.sollevia.alf.tcf.model.TcfSimulationResults
import com.sollevia.alf.tcf.model.TcfTrainingResponses
import com.sollevia.alf.vocabulary.api.VocabQuizResponse
import com.sollevia.alf.vocabulary.api.VocabRevisionResponse
import com.sollevia.alf.vocabulary.api.VocabSeriesListResponse
import com.sollevia.alf.vocabulary.api.VocabSuggestionsResponse
import com.sollevia.alf.vocabulary.api.VocabWordsResponse
import com.sollevia.tv5.alf.series.model.api.AllSeriesResponse
import com.sollevia.tv5.alf.series.model.api.SeriesResponse

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The interface used for Retrofit to generate actual HTTP call methods in a generated client
 */
interface ApiClient {

    /**
     * With the default null level, the request goes to bare "collections" with no im_field_niveau
     * parameter, so no level filter is sent.
     */
    @GET("collections")
    fun getCollectionsByLevel(
        @Query("im_field_niveau") levelId: Int? = null
    ): Call<SeriesResponse>

    /**
     * Same query rule as getCollectionsByLevel: a null levelId drops the level parameter.
     */
    @GET("great-themes")
    fun getThemeByLevel(
        @Query("im_field_niveau") levelId: Int? = null
    ): Call<SeriesResponse>

    /**
     * The theme id is URL-encoded into the path segment. Unlike the search calls, the result is
     * parsed as FilterCollectionSeries.
     */
    @GET("great-themes/{THEME_ID}")
    fun getGreatThemeById(
        @Path("THEME_ID") id: String,
        @Query("im_field_niveau") levelId: Int? = null
    ): Call<FilterCollectionSeries>

    /**
     * ids is sent as a single string and URL-encoded into one path segment. Retrofit never splits
     * or joins it. Both query parameters are nullable and are dropped when null.
     */
    @GET("series/{ids}")
    fun getSeriesByIds(@Path("ids") ids: String,
                       @Query("im_field_niveau") levelId: Int? = null,
                       @Query("page") page: Int? = null
                       ): Call<SeriesResponse>

    /**
     * levelId is non-null, so the level is always sent. When a Kotlin caller omits rows, the
     * Kotlin default of 6 is sent.
     */
    @GET("last-series")
    fun getLastSeriesSliderSeries(
        @Query("im_field_niveau") levelId: Int,
        @Query("rows") limit: Int = 6
    ): Call<SeriesResponse>

    /**
     * Same parameter rules as getLastSeriesSliderSeries: the level is always sent and rows is 6
     * unless given.
     */
    @GET("most-popular")
    fun getMostPopularSlider(
        @Query("im_field_niveau") levelId: Int,
        @Query("rows") limit: Int = 6
    ): Call<SeriesResponse>

    /**
     * Same parameter rules as the other slider calls: a required level and 6 rows by default.
     */
    @GET("collection-seven-days")
    fun get7DaysCollectionSliderSeries(
        @Query("im_field_niveau") levelId: Int,
        @Query("rows") limit: Int = 6
    ): Call<SeriesResponse>

    /**
     * Takes only the level, so no page size is sent.
     */
    @GET("home-by-level")
    fun getALaUneSliderSeries(
        @Query("im_field_niveau") levelId: Int
    ): Call<SeriesResponse>

    /**
     * The level is fixed in the relative URL itself, so this method has no levelId argument.
     * Retrofit appends im_field_premiere_classe and rows to that query string; for example id "5"
     * with the default limit gives
     * search/series?im_field_niveau=19&im_field_premiere_classe=5&rows=10.
     */
    @GET("search/series?im_field_niveau=19")
    fun searchParcourA1Series(
        @Query("im_field_premiere_classe") id: String,
        @Query("rows") limit: Int = 10
    ): Call<AllSeriesResponse>

    /**
     * Builds its URL like searchParcourA1Series, but with a different fixed level and filters on
     * im_field_objectifs_ieap instead.
     */
    @GET("search/series?im_field_niveau=21")
    fun searchParcourB1Series(
        @Query("im_field_objectifs_ieap") id: String,
        @Query("rows") limit: Int = 10
    ): Call<AllSeriesResponse>

    /**
     * Combines a collection filter with a required level. rows is 6 unless the caller passes
     * another value.
     */
    @GET("search/series")
    fun searchCollectionSeries(
        @Query("im_field_collection") filterId: String,
        @Query("im_field_niveau") levelId: Int,
        @Query("rows") limit: Int = 6
    ): Call<AllSeriesResponse>

    /**
     * Same shape as searchCollectionSeries, but the filter goes in im_field_theme.
     */
    @GET("search/series")
    fun searchThemeSeries(
        @Query("im_field_theme") filterId: String,
        @Query("im_field_niveau") levelId: Int,
        @Query("rows") limit: Int = 6
    ): Call<AllSeriesResponse>

    /**
     * The URL depends only on the arguments, not on the method name. sort, is_downloadable and
     * is_flash are dropped when null, so the request narrows to downloadable series only if the
     * caller passes isDownloadable.
     */
    @GET("search/series")
    fun searchDownloadableSeries(@Query("im_field_niveau") levelId: Int,
                                 @Query("page") page: Int,
                                 @Query("sort") sort: String? = null,
                                 @Query("is_downloadable") isDownloadable: Int? = null,
                                 @Query("is_flash") isFlash: Int? = null
    ): Call<AllSeriesResponse>

    /**
     * Builds the same query as searchDownloadableSeries; is_flash filters only when the caller
     * passes isFlash.
     */
    @GET("search/series")
    fun searchFlashSeries(@Query("im_field_niveau") levelId: Int,
                          @Query("page") page: Int,
                          @Query("sort") sort: String? = null,
                          @Query("is_downloadable") isDownloadable: Int? = null,
                          @Query("is_flash") isFlash: Int? = null
    ): Call<AllSeriesResponse>

    /**
     * Same parameter set as searchDownloadableSeries, with no id filter, despite the name.
     */
    @GET("search/series")
    fun searchCourseSeriesById(@Query("im_field_niveau") levelId: Int,
                               @Query("page") page: Int,
                               @Query("sort") sort: String? = null,
                               @Query("is_downloadable") isDownloadable: Int? = null,
                               @Query("is_flash") isFlash: Int? = null
    ): Call<AllSeriesResponse>

    /**
     * Adds the im_field_collection filter to the shared paged search parameters. Optional filters
     * are omitted when null.
     */
    @GET("search/series")
    fun searchCollectionSeriesById(@Query("im_field_collection") id: String,
                                   @Query("im_field_niveau") levelId: Int,
                                   @Query("page") page: Int,
                                   @Query("sort") sort: String? = null,
                                   @Query("is_downloadable") isDownloadable: Int? = null,
                                   @Query("is_flash") isFlash: Int? = null
    ): Call<AllSeriesResponse>

        /**
         * Unlike the searches around it, this method requests collections/{id} and parses the
         * result as FilterCollectionSeries. It also sends rows, which is 10 unless given,
         * alongside page and the optional filters.
         */
        @GET("collections/{id}")
    fun searchFilterCollectionSeriesById(@Path("id") id: String,
                                         @Query("im_field_niveau") levelId: Int,
                                         @Query("page") page: Int,
                                         @Query("rows") limit: Int = 10,
                                         @Query("sort") sort: String? = null,
                                         @Query("is_downloadable") isDownloadable: Int? = null,
                                         @Query("is_flash") isFlash: Int? = null
         ): Call<FilterCollectionSeries>


    /**
     * Filters by theme, using the same optional sort and flag parameters as the other paged
     * searches.
     */
    @GET("search/series")
    fun searchSubjectSeriesById(@Query("im_field_theme") id: String,
                                @Query("im_field_niveau") levelId: Int,
                                @Query("page") page: Int,
                                @Query("sort") sort: String? = null,
                                @Query("is_downloadable") isDownloadable: Int? = null,
                                @Query("is_flash") isFlash: Int? = null
    ): Call<AllSeriesResponse>

    /**
     * Returns an RxJava Single instead of a Call, which Retrofit can build only when an RxJava
     * call adapter is registered. It sends no sort, rows or flag parameters.
     */
    @GET("search/series")
    fun searchHomeSubjectSeriesById(
        @Query("im_field_theme") id: String,
        @Query("im_field_niveau") levelId: Int,
        @Query("page") page: Int
    ): Single<AllSeriesResponse>

    /**
     * Like searchHomeSubjectSeriesById, this returns a Single. It filters on im_field_competence.
     */
    @GET("search/series")
    fun searchHomeSkillSeriesById(
        @Query("im_field_competence") id: String,
        @Query("im_field_niveau") levelId: Int,
        @Query("page") page: Int
    ): Single<AllSeriesResponse>

    /**
     * The Call-based skill search. It takes the same optional sort and flag parameters as the
     * other paged searches.
     */
    @GET("search/series")
    fun searchSkillSeriesById(@Query("im_field_competence") id: String,
                              @Query("im_field_niveau") levelId: Int,
                              @Query("page") page: Int,
                              @Query("sort") sort: String? = null,
                              @Query("is_downloadable") isDownloadable: Int? = null,
                              @Query("is_flash") isFlash: Int? = null
    ): Call<AllSeriesResponse>

    //used for full text search
    @GET("search/series")
    fun searchSeriesFullText(@Query("keyword") text: String,
                             @Query("im_field_niveau") levelId: Int,
                             @Query("page") page: Int,
                             @Query("sort") sort: String? = null,
                             @Query("is_downloadable") isDownloadable: Int? = null,
                             @Query("is_flash") isFlash: Int? = null
    ): Call<AllSeriesResponse>

    /**
     * Every argument is nullable with a null default, so calling it with no arguments requests
     * plain "series" with no query string.
     */
    @GET("series")
    fun getAllSeries(
        @Query("im_field_niveau") levelId: Int? = null,
        @Query("page") page: Int? = null,
        @Query("sort") sort: String? = null,
        @Query("is_downloadable") isDownloadable: Int? = null,
        @Query("is_flash") isFlash: Int? = null
    ): Call<AllSeriesResponse>

    /**
     * A null level omits im_field_niveau, as in the other catalogue calls.
     */
    @GET("filters")
    fun getAvailableFilters(
        @Query("im_field_niveau") levelId: Int? = null
    ): Call<AvailableFilters>

    /**
     * The result is a raw ResponseBody that no converter parses. The caller must read it itself
     * and close it to release the connection.
     */
    @GET("exercises/{id}")
    fun getExerciseById(
        @Path("id") id: String
    ): Call<ResponseBody>

    // Account
    @POST("account/classes/list")
    fun getAllClasses(
        @Query("key") key: String,
        @Query("token") token: String
    ): Call<AllClassesResponse>

    /**
     * The key and token go in the query string, while the class details go in the body, which the
     * configured Retrofit converter serializes.
     */
    @POST("account/classes/register")
    fun registerToClass(
        @Query("key") key: String,
        @Query("token") token: String,
        @Body request: RegisterToClassRequest
    ): Call<RegisterToClassResponse>

    /**
     * Same authentication parameters as registerToClass. The quit details are carried in
     * LeaveClassRequest.
     */
    @POST("account/classes/quit")
    fun leaveClass(
        @Query("key") key: String,
        @Query("token") token: String,
        @Body request: LeaveClassRequest
    ): Call<LeaveClassResponse>

    @POST("account/favorites/list")
    fun getFavoriteSeries(
        @Query("key") key: String,
        @Query("token") token: String
    ): Call<SyncSeriesResponse>

    /**
     * Like getFavoriteSeries, this sends an empty POST body and parses the reply into
     * SyncSeriesResponse.
     */
    @POST("account/dashboard/list")
    fun getHistorySeries(
        @Query("key") key: String,
        @Query("token") token: String
    ): Call<SyncSeriesResponse>

    /**
     * Unlike the other list calls, this one sends a request body, GetLeitnerWordsRequest, along
     * with key and token.
     */
    @POST("account/word/list")
    fun getLeitnerWords(
        @Query("key") key: String,
        @Query("token") token: String,
        @Body body: GetLeitnerWordsRequest
    ): Call<GetLeitnerWordsResponse>

    /**
     * The whole list is sent as one body in a single request. The result reports the outcome of
     * the update as a whole, with no per-item status.
     */
    @POST("account/favorites/update")
    fun updateFavorites(
        @Query("key") key: String,
        @Query("token") token: String,
        @Body request: List<FavoriteUpdateItem>
    ): Call<ActionResultResponse>

    /**
     * Sends all history items in one body. The response type is the same ActionResultResponse that
     * the other update calls use.
     */
    @POST("account/dashboard/update")
    fun updateHistory(
        @Query("key") key: String,
        @Query("token") token: String,
        @Body request: List<ApiHistoryItem>
    ): Call<ActionResultResponse>

    /**
     * Sends all Leitner word items in one body, the same way updateFavorites does.
     */
    @POST("account/word/update")
    fun updateLeitnerWords(
        @Query("key") key: String,
        @Query("token") token: String,
        @Body request: List<ApiLeitnerWordItem>
    ): Call<ActionResultResponse>

    /**
     * Unlike the calls above, this sends no token, only key. Credentials travel in the
     * LoginRequest body.
     */
    @POST("account/login")
    fun login(
        @Query("key") key: String,
        @Body request: LoginRequest
    ): Call<LoginResponse>

    /**
     * Takes only key plus a RegistrationRequest body, with no token.
     */
    @POST("account/register")
    fun registerAccount(
        @Query("key") key: String,
        @Body request: RegistrationRequest
    ): Call<RegistrationResponse>

    /**
     * Takes only key, with no token. The result is parsed as the shared BaseAccountResponse.
     */
    @POST("account/password")
    fun requestPasswordReset(
        @Query("key") key: String,
        @Body request: PasswordReminderRequest
    ): Call<BaseAccountResponse>

    // Favorites
    @POST("account/favorites/{id}/like")
    fun likeFavorite(
        @Path("id") id: String,
        @Query("key") key: String,
        @Query("token") token: String
    ): Call<BaseAccountResponse>

    /**
     * The favorite id is a path segment, while key and token are query parameters. Like
     * likeFavorite, it sends an empty POST body.
     */
    @POST("account/favorites/{id}/unlike")
    fun unlikeFavorite(
        @Path("id") id: String,
        @Query("key") key: String,
        @Query("token") token: String
    ): Call<BaseAccountResponse>

    // TCF
    @GET("tcf-trainings")
    fun getTcfTrainings(): Call<TcfTrainingResponses>

    /**
     * The id is a path segment. skill is nullable, and a null value omits the skill parameter, so
     * the request carries only the training id.
     */
    @GET("tcf-training/{id}")
    fun getTrainingQuestion(
        @Path("id") id: String,
        @Query("skill") skill: String?
    ): Call<TcfQuestionsResponse>

    /**
     * Takes no parameters, so every call requests the same URL.
     */
    @GET("tcf-simulation")
    fun getTcfSimulation(): Call<TcfSimulationResults>

    /**
     * Takes no parameters, so the request URL never varies.
     */
    @GET("tcf-results")
    fun getResults(): Call<TcfResults>

    /**
     * Takes no parameters, so every call fetches the same resource.
     */
    @GET("level-test")
    fun getLevelTest(): Call<LevelTest>

    /**
     * Takes no parameters. The result is parsed as LevelTestResults.
     */
    @GET("level-test-results")
    fun getLevelTestResults(): Call<LevelTestResults>

    //Other Methods
    @POST("account/parcours")
    fun getFirstClassSteps(
        @Query("key") key: String,
        @Query("token") token: String,
        @Query("im_field_collection") collection: Int
    ): Call<ResponseBody>

    /**
     * A null levelId omits the level filter, as in the catalogue calls.
     */
    @GET("help-all")
    fun getMemos(
        @Query("im_field_niveau") levelId: Int? = null
    ): Call<MemosResponse>

    /**
     * The help id is URL-encoded into the path. The result is parsed as MemoDetails.
     */
    @GET("helps/{HELP_ID}")
    fun getMemoDetails(
        @Path("HELP_ID") id: String
    ): Call<MemoDetails>

    /**
     * All four parameters are non-null Ints with no defaults, so category, level, page and rows
     * are always sent.
     */
    @GET("helps-list")
    fun getMemosSummaryByCategory(
        @Query("im_field_competence") categoryId: Int,
        @Query("im_field_niveau") levelId: Int,
        @Query("page") page: Int,
        @Query("rows") rows: Int
    ): Call<MemosByCategory>

    // Vocabulary
    @GET("vocabulary/leitner")
    fun getVocabularyRevision(): Call<VocabRevisionResponse>

    /**
     * favorites_id is sent only when ids is non-null. Otherwise the request goes to
     * vocabulary/home with no query.
     */
    @GET("vocabulary/home")
    fun getVocabularyDashboard(
        @Query("favorites_id") ids: String? = null
    ): Call<VocabHomeResponse>

    /**
     * ids fills the path, while current-list is dropped when listId is null.
     */
    @GET("vocabulary/result/{ids}")
    fun getVocabularySuggestions(
        @Path("ids") ids: String,
        @Query("current-list") listId: String?
    ): Call<VocabSuggestionsResponse>

    /**
     * type is required and always sent. ids is encoded into one path segment.
     */
    @GET("vocabulary/words-game/{ids}")
    fun getVocabularyGame(
        @Path("ids") ids: String,
        @Query("type") type: String
    ): Call<VocabQuizResponse>

    /**
     * Takes only the path string, with no query parameters.
     */
    @GET("vocabulary/word/{ids}")
    fun getVocabularyWords(@Path("ids") ids: String): Call<VocabWordsResponse>

    @GET("vocabulary/series-game/{id}")
    fun getVocabularySeriesGame(
        @Path("id") ids: String,
        @Query("type") type: String
    ): Call<VocabQuizResponse>

    /**
     * The whole ids string becomes one encoded path segment.
     */
    @GET("vocabulary/list-word/{ids}")
    fun getVocabularySeriesList(@Path("ids") ids: String): Call<VocabSeriesListResponse>

    /**
     * page defaults to 1 but is nullable. Passing null explicitly drops the page parameter, while
     * omitting it sends page=1, and rows is 10 unless given.
     */
    @GET("last-published")
    fun getLastPublishedSeries(
        @Query("im_field_niveau") levelId: Int,
        @Query("rows") limit: Int = 10,
        @Query("page") page: Int? = 1,
    ): Call<LastPublishedResponse>
}
