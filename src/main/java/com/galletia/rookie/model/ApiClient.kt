package com.galletia.rookie.model

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import v9.b_2
import v9.y_2

/**
 * Paths without a leading slash resolve relative to the Retrofit base URL.
 */
interface ApiClient {

    @GET("app/api/v1/browse")
    fun getBrowse(): y_2<ResponseBrowse>

    @GET("app/api/v1/episodes/{episode_id}")
    fun getEpisode(@Path("episode_id") episodeId: String): y_2<ResponseEpisode>

    /**
     * limit and offset go out as query parameters, for example ?limit=20&offset=40.
     */
    @GET("app/api/v1/episodes/{episode_id}/comments")
    fun getGarteZaList(@Path("episode_id") episodeId: String, @Query("limit") limit: Int, @Query("offset") offset: Int): y_2<ResponseEpisodeCommentsWithPager>

    @GET("app/api/v1/ranking")
    fun getRanking(@Query("type") type: RankingType): y_2<ResponseRanking>

    @GET("app/api/v1/ranking/hall_of_fame")
    fun getRankingHallOfFame(): y_2<ResponseRankingHallOfFame>

    /**
     * type is a plain String here, unlike the RankingType taken by getRanking.
     */
    @GET("app/api/v1/ranking/hall_of_fame/series")
    fun getRankingHallOfFameSeries(@Query("type") type: String): y_2<ResponseRankingHallOfFameSeries>

    @GET("app/api/v1/ranking/series")
    fun getRankingSeries(@Query("type") type: RankingType, @Query("group") group: RequestRankingGroup): y_2<ResponseRankingSeries>

    /**
     * The leading slash makes this path resolve from the host root, dropping any path part of the
     * base URL.
     */
    @GET("/stub/app/api/v1/series/{series_id}/first_episode")
    fun getSeriesFirstEpisode(@Path("series_id") seriesId: String): y_2<ResponseFirstEpisode>

    @GET("app/api/v1/series/{series_id}")
    fun getSeries(@Path("series_id") seriesId: String): y_2<ResponseSeries>

    /**
     * All four parameters are non-null, so every request carries all four query keys.
     */
    @GET("app/api/v1/trend")
    fun getTrendList(@Query("limit") limit: Int, @Query("offset") offset: Int, @Query("filter") filter: RequestSeriesFilter, @Query("magazine_category") magazineCategory: RequestMagazineCategory): y_2<ResponseEpisodesWithPager>

    @GET("app/api/v1/accounts/timeline/series")
    fun getTimelineSeries(@Query("limit") limit: Int, @Query("offset") offset: Int): y_2<ResponseEpisodesWithPager>

    @GET("app/api/v1/accounts/timeline/notifications")
    fun getTimelineNotification(): y_2<ResponseTimelineNotifications>

    @GET("app/api/v1/accounts/bookmarked_series")
    fun getMyPageBookmarkedSeries(@Query("limit") limit: Int, @Query("offset") offset: Int): y_2<ResponseBookmarkedSeriesWithPager>

    @GET("app/api/v1/accounts/following_authors")
    fun getMyPageFollowingAuthors(@Query("limit") limit: Int, @Query("offset") offset: Int): y_2<ResponseFollowingAuthorsWithPager>

    @POST("app/api/v1/episodes/{episode_id}/comments")
    fun postGarteZa(@Path("episode_id") episodeId: String, @Body body: RequestGarteZa): y_2<JsonGarteZa>

    /**
     * This returns b_2 rather than y_2, so no response body type is declared.
     */
    @POST("app/api/v1/episodes/{episode_id}/comments/{comment_id}/reports")
    fun postEpisodeReportComment(@Path("episode_id") episodeId: String, @Path("comment_id") commentId: String): b_2

    /**
     * The POST and DELETE on the same path add and remove the comment's state; favorites,
     * followers and bookmarks below pair the same way.
     */
    @DELETE("app/api/v1/episodes/{episode_id}/comments/{comment_id}")
    fun deleteEpisodeDeleteComment(@Path("episode_id") episodeId: String, @Path("comment_id") commentId: String): b_2

    @POST("app/api/v1/episodes/{episode_id}/favorites")
    fun postEpisodeFavorite(@Path("episode_id") episodeId: String): b_2

    @DELETE("app/api/v1/episodes/{episode_id}/favorites")
    fun deleteEpisodeDeleteFavorite(@Path("episode_id") episodeId: String): b_2

    @POST("app/api/v1/episodes/{episode_id}/mark_read")
    fun postEpisodeMarkRead(@Path("episode_id") episodeId: String): b_2

    @GET("app/api/v1/authors/{author_id}")
    fun getAuthor(@Path("author_id") authorId: String): y_2<ResponseAuthor>

    /**
     * Retrofit encodes the pathname as one path segment, so a "/" inside it is sent as %2F.
     */
    @GET("app/api/v1/authors_pathname/{pathname}")
    fun getAuthorAuthorPathname(@Path(value = "pathname") authorPathname: String): y_2<ResponseAuthor>

    @POST("app/api/v1/authors/{author_id}/followers")
    fun postAuthorFollow(@Path("author_id") authorId: String): b_2

    @DELETE("app/api/v1/authors/{author_id}/followers")
    fun deleteAuthorDeleteFollow(@Path("author_id") authorId: String): b_2

    @POST("app/api/v1/series/{series_id}/bookmarks")
    fun postSeriesBookmark(@Path("series_id") seriesId: String): b_2

    @DELETE("app/api/v1/series/{series_id}/bookmarks")
    fun deleteSeriesDeleteBookmark(@Path("series_id") seriesId: String): b_2

    /**
     * q is URL-encoded as a query value, so spaces and symbols are escaped.
     */
    @GET("app/api/v1/search")
    fun getBrowseSearch(@Query("q") q: String, @Query("limit") limit: Int, @Query("offset") offset: Int): y_2<ResponseSearch>

    @GET("app/api/v1/accounts/relations/authors/{author_id}")
    fun getAccountRelationAuthor(@Path("author_id") authorId: String): y_2<ResponseRelationAuthor>

    @GET("app/api/v1/accounts/relations/episodes/{episode_id}")
    fun getAccountRelationEpisode(@Path("episode_id") episodeId: String): y_2<ResponseRelationEpisode>

    @GET("app/api/v1/accounts/relations/series/{series_id}")
    fun getAccountRelationSeries(@Path("series_id") seriesId: String): y_2<ResponseRelationSeries>

    @GET("app/api/v1/accounts/notifications")
    fun getNotificationSetting(): y_2<ResponseNotificationSections>

    @POST("app/api/v1/accounts/notifications")
    fun postNotificationPostSetting(@Body body: RequestNotificationSettings): b_2

    @POST("app/api/v1/accounts/notification/devices")
    fun postNotificationRegisterDevice(@Body body: RequestNotificationDevices): b_2

    @POST("app/api/v1/accounts/redirect")
    fun postUserAccountRedirect(@Body body: RequestRedirect): y_2<ResponseRedirect>

    @POST("app/api/v1/accounts/reports")
    fun postUserAccountReport(@Body body: RequestReport): b_2

    @POST("app/api/v1/accounts/status_messages")
    fun postUserAccountStatusMessage(@Body body: RequestStatusMessage): b_2

    /**
     * This exchanges login credentials for the same ResponseAccessToken type as the anonymous
     * endpoint.
     */
    @POST("app/api/v1/token/rookie_account")
    fun postAccessTokenRookieAccount(@Body body: RequestLogin): y_2<ResponseAccessToken>

    @GET("app/api/v1/accounts")
    fun getUserAccountMy(): y_2<ResponseUserAccount>
}
