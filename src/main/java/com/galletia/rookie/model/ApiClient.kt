/*
 * Declares the server's REST endpoints as a Retrofit interface; create has Retrofit generate the
 * implementation on an OkHttp client that adds the access token. Endpoints with a reply body
 * return Single, which emits the parsed response or an error, and the rest return Completable.
 * Paged lists take limit and offset query values, and entities are named by string ids placed in
 * the path.
 */
package com.galletia.rookie.model

import com.galletia.rookie.domain.userAccount.AccessTokenProvider
import com.galletia.rookie.network.AccessTokenInterceptor
import com.galletia.rookie.network.apiRetrofit
import io.reactivex.Completable
import okhttp3.OkHttpClient
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiClient {

    @GET("app/api/v1/browse")
    fun getBrowse(): Single<ResponseBrowse>

    @GET("app/api/v1/episodes/{episode_id}")
    fun getEpisode(@Path("episode_id") episodeId: String): Single<ResponseEpisode>

    /**
     * Paged through the limit and offset query values, which Retrofit appends to the URL as
     * decimal strings.
     */
    @GET("app/api/v1/episodes/{episode_id}/comments")
    fun getGarteZaList(@Path("episode_id") episodeId: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Single<ResponseEpisodeCommentsWithPager>

    /**
     * A RankingType argument becomes its string form in the query, via toString unless a
     * registered converter factory handles the type.
     */
    @GET("app/api/v1/ranking")
    fun getRanking(@Query("type") type: RankingType): Single<ResponseRanking>

    @GET("app/api/v1/ranking/hall_of_fame")
    fun getRankingHallOfFame(): Single<ResponseRankingHallOfFame>

    /**
     * Unlike the other ranking calls, type here is a plain String, so any value is sent as given.
     */
    @GET("app/api/v1/ranking/hall_of_fame/series")
    fun getRankingHallOfFameSeries(@Query("type") type: String): Single<ResponseRankingHallOfFameSeries>

    @GET("app/api/v1/ranking/series")
    fun getRankingSeries(@Query("type") type: RankingType, @Query("group") group: RequestRankingGroup): Single<ResponseRankingSeries>

    /**
     * This path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * in the base URL, unlike the relative paths around it.
     */
    @GET("/stub/app/api/v1/series/{series_id}/first_episode")
    fun getSeriesFirstEpisode(@Path("series_id") seriesId: String): Single<ResponseFirstEpisode>

    @GET("app/api/v1/series/{series_id}")
    fun getSeries(@Path("series_id") seriesId: String): Single<ResponseSeries>

    /**
     * All four query values are required; the filter and category objects are sent in string form,
     * like RankingType above.
     */
    @GET("app/api/v1/trend")
    fun getTrendList(@Query("limit") limit: Int, @Query("offset") offset: Int, @Query("filter") filter: RequestSeriesFilter, @Query("magazine_category") magazineCategory: RequestMagazineCategory): Single<ResponseEpisodesWithPager>

    /**
     * The account endpoints carry no user id in the request; the only per-user value they send is
     * the token that create's interceptor adds.
     */
    @GET("app/api/v1/accounts/timeline/series")
    fun getTimelineSeries(@Query("limit") limit: Int, @Query("offset") offset: Int): Single<ResponseEpisodesWithPager>

    @GET("app/api/v1/accounts/timeline/notifications")
    fun getTimelineNotification(): Single<ResponseTimelineNotifications>

    @GET("app/api/v1/accounts/bookmarked_series")
    fun getMyPageBookmarkedSeries(@Query("limit") limit: Int, @Query("offset") offset: Int): Single<ResponseBookmarkedSeriesWithPager>

    @GET("app/api/v1/accounts/following_authors")
    fun getMyPageFollowingAuthors(@Query("limit") limit: Int, @Query("offset") offset: Int): Single<ResponseFollowingAuthorsWithPager>

    /**
     * The RequestGarteZa body is serialized by the Retrofit converter in use, and the reply is
     * read as JsonGarteZa.
     */
    @POST("app/api/v1/episodes/{episode_id}/comments")
    fun postGarteZa(@Path("episode_id") episodeId: String, @Body body: RequestGarteZa): Single<JsonGarteZa>

    /**
     * This returns Completable rather than Single, so no response body type is declared.
     */
    @POST("app/api/v1/episodes/{episode_id}/comments/{comment_id}/reports")
    fun postEpisodeReportComment(@Path("episode_id") episodeId: String, @Path("comment_id") commentId: String): Completable

    /**
     * A Completable completes on a successful status and fails with an HttpException otherwise;
     * any reply body is discarded.
     */
    @DELETE("app/api/v1/episodes/{episode_id}/comments/{comment_id}")
    fun deleteEpisodeDeleteComment(@Path("episode_id") episodeId: String, @Path("comment_id") commentId: String): Completable

    /**
     * Favorites, follows and bookmarks share one pattern: POST on the collection path adds, and
     * DELETE on the same path removes.
     */
    @POST("app/api/v1/episodes/{episode_id}/favorites")
    fun postEpisodeFavorite(@Path("episode_id") episodeId: String): Completable

    @DELETE("app/api/v1/episodes/{episode_id}/favorites")
    fun deleteEpisodeDeleteFavorite(@Path("episode_id") episodeId: String): Completable

    @POST("app/api/v1/episodes/{episode_id}/mark_read")
    fun postEpisodeMarkRead(@Path("episode_id") episodeId: String): Completable

    @GET("app/api/v1/authors/{author_id}")
    fun getAuthor(@Path("author_id") authorId: String): Single<ResponseAuthor>

    /**
     * Looks an author up by pathname instead of id; because encoded is left false, Retrofit
     * percent-encodes the pathname before placing it in the path.
     */
    @GET("app/api/v1/authors_pathname/{pathname}")
    fun getAuthorAuthorPathname(@Path(value = "pathname") authorPathname: String): Single<ResponseAuthor>

    @POST("app/api/v1/authors/{author_id}/followers")
    fun postAuthorFollow(@Path("author_id") authorId: String): Completable

    @DELETE("app/api/v1/authors/{author_id}/followers")
    fun deleteAuthorDeleteFollow(@Path("author_id") authorId: String): Completable

    @POST("app/api/v1/series/{series_id}/bookmarks")
    fun postSeriesBookmark(@Path("series_id") seriesId: String): Completable

    @DELETE("app/api/v1/series/{series_id}/bookmarks")
    fun deleteSeriesDeleteBookmark(@Path("series_id") seriesId: String): Completable

    /**
     * The search text q is URL-encoded into the query string; paging works as for the other list
     * endpoints.
     */
    @GET("app/api/v1/search")
    fun getBrowseSearch(@Query("q") q: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Single<ResponseSearch>

    @GET("app/api/v1/accounts/relations/authors/{author_id}")
    fun getAccountRelationAuthor(@Path("author_id") authorId: String): Single<ResponseRelationAuthor>

    @GET("app/api/v1/accounts/relations/episodes/{episode_id}")
    fun getAccountRelationEpisode(@Path("episode_id") episodeId: String): Single<ResponseRelationEpisode>

    @GET("app/api/v1/accounts/relations/series/{series_id}")
    fun getAccountRelationSeries(@Path("series_id") seriesId: String): Single<ResponseRelationSeries>

    /**
     * Settings are read with GET and sent back with POST on the same path.
     */
    @GET("app/api/v1/accounts/notifications")
    fun getNotificationSetting(): Single<ResponseNotificationSections>

    @POST("app/api/v1/accounts/notifications")
    fun postNotificationPostSetting(@Body body: RequestNotificationSettings): Completable

    @POST("app/api/v1/accounts/notification/devices")
    fun postNotificationRegisterDevice(@Body body: RequestNotificationDevices): Completable

    @POST("app/api/v1/accounts/redirect")
    fun postUserAccountRedirect(@Body body: RequestRedirect): Single<ResponseRedirect>

    @POST("app/api/v1/accounts/reports")
    fun postUserAccountReport(@Body body: RequestReport): Completable

    @POST("app/api/v1/accounts/status_messages")
    fun postUserAccountStatusMessage(@Body body: RequestStatusMessage): Completable

    /**
     * Returns the same ResponseAccessToken type as the anonymous token endpoint in
     * AnonymousTokenService.
     */
    @POST("app/api/v1/token/rookie_account")
    fun postAccessTokenRookieAccount(@Body body: RequestLogin): Single<ResponseAccessToken>

    @GET("app/api/v1/accounts")
    fun getUserAccountMy(): Single<ResponseUserAccount>

    /**
     * Each call builds a fresh OkHttpClient and Retrofit instance, so clients from separate calls
     * share no connection pool.
     */
    companion object {
        /**
         * A client on ApiRootUrl that sends the access token of accessTokenProvider with every
         * request.
         */
        fun create(accessTokenProvider: AccessTokenProvider): ApiClient = apiRetrofit(
            OkHttpClient.Builder()
                .addInterceptor(AccessTokenInterceptor(accessTokenProvider))
                .build()
        ).create(ApiClient::class.java)
    }
}
