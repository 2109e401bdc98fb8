// Stands in for the data and rules of the app's REST backend (the routes of
// com.galletia.rookie.model.ApiClient and AnonymousTokenService): the content seeded from
// seed.json, the per-user state (tokens, bookmarks, follows, favourites, read marks, comments,
// settings) held in memory, and the answer to each route as JSON-ready maps and lists.
package stubserver

import com.squareup.moshi.Moshi
import java.math.BigInteger
import java.security.MessageDigest
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID

/**
 * Routes answer requests from seeded content plus per-user state kept in memory. StubData.load
 * reads seed.json from the classpath, and the constructor turns it into lookup maps keyed by id
 * and into account users with their seeded follows and bookmarks. The caller gets a User from
 * userFor and wraps each request in a Call with its query, body and base URL. It then finds the
 * Route whose method and pattern match and passes its answer the Call and the segments captured by
 * "*". Answers read and change shared state (tokens, users, comments, reports, counters and the
 * nextId sequence), return maps and lists for write to encode, or return null. A bad or missing
 * input raises HttpError with the status to send, such as 400 from the Call helpers or 404 from
 * the lookups.
 */
class HttpError(val status: Int, message: String) : RuntimeException(message)

/** One request as the routes see it: base is this server's root URL as the client reached it. */
class Call(val query: Map<String, String>, val body: Map<*, *>?, val user: StubData.User, val base: String) {
    fun int(key: String, default: Int) =
        query[key]?.let { it.toIntOrNull() ?: throw HttpError(400, "$key is not a number") } ?: default

    fun text(key: String) = query[key] ?: throw HttpError(400, "$key is missing")

    fun field(key: String) = body?.get(key) ?: throw HttpError(400, "$key is missing")
}

class StubData private constructor(seed: Map<*, *>) {

    class Mark(val text: String, val type: String, val createdAt: String)
    class Page(val width: Int, val height: Int, val style: String)
    class Author(val id: String, val nickname: String?, val pathname: String, val profile: String, val twitter: String?,
                 val isAuthor: Boolean, val adUnit: String?, val special: Boolean, val otherFollowers: Long)
    class Series(val id: String, val authorId: String, val title: String, val description: String, val categories: List<*>,
                 val magazineCategory: String?, val status: String, var pv: Long, val commentAllowed: Boolean,
                 val banner: Boolean, val awards: List<Mark>, val badges: List<Mark>)
    class Episode(val id: String, val seriesId: String, val number: Int, val openedAt: String, var favorites: Long,
                  val afterword: String, val pages: List<Page>)
    class Comment(val id: String, val episodeId: String, val nickname: String, val displayId: String, val body: String,
                  val createdAt: String)
    class StatusMessage(val id: String, val authorId: String, val body: String, val createdAt: String)
    class Account(val email: String, val password: String, val authorId: String)

    class User(val id: String, val account: Account?) {
        val follows = LinkedHashSet<String>()
        val bookmarks = LinkedHashSet<String>()
        val favorites = HashSet<String>()
        val reads = HashSet<String>()
        val settings = HashMap<String, Boolean>()
        val devices = LinkedHashSet<String>()
        val displayId: String = Base64.getUrlEncoder().encodeToString(
            MessageDigest.getInstance("SHA-256").digest(id.toByteArray())).take(8)
    }

    val authors = seed.list("authors").map {
        Author(it.s("id"), it.sn("nickname"), it.s("pathname"), it.s("profile"), it.sn("twitter_account"),
            it.b("is_author"), it.sn("ad_unit_android"), it.b("special"), it.n("other_followers"))
    }.associateBy { it.id }
    val series = seed.list("series").map {
        Series(it.s("id"), it.s("author_id"), it.s("title"), it.s("description"), it.l("categories"),
            it.sn("magazine_category"), it.s("status"), it.n("pv"), it.b("is_comment_allowed"), it.b("banner"),
            it.list("awards").map(::mark), it.list("badges").map(::mark))
    }.associateBy { it.id }
    val episodes = seed.list("episodes").map { e ->
        Episode(e.s("id"), e.s("series_id"), e.n("number").toInt(), e.s("opened_at"), e.n("favorites"), e.s("afterword"),
            e.l("pages").map { p -> (p as List<*>).let { Page((it[0] as Number).toInt(), (it[1] as Number).toInt(), it[2] as String) } })
    }.associateBy { it.id }
    private val comments = seed.list("comments").mapTo(ArrayList()) {
        Comment(it.s("id"), it.s("episode_id"), it.s("nickname"), it.s("display_id"), it.s("body"), it.s("created_at"))
    }
    private val statusMessages = seed.list("status_messages").mapTo(ArrayList()) {
        StatusMessage(it.s("id"), it.s("author_id"), it.s("body"), it.s("created_at"))
    }
    private val rankings = seed["rankings"] as Map<*, *>
    val seasons = seed.list("seasons")
    private val browse = seed["browse"] as Map<*, *>
    private val sections = seed.list("notification_sections")
    private val notifications = seed.list("notifications")

    private val accounts = seed.list("accounts").associate {
        val account = Account(it.s("email_address"), it.s("password"), it.s("author_id"))
        account.email to User("account-${account.authorId}", account).apply {
            it.l("follows").forEach { id -> follows += id as String }
            it.l("bookmarks").forEach { id -> bookmarks += id as String }
        }
    }
    private val tokens = HashMap<String, User>()
    private val users = ArrayList(accounts.values)
    private var nextId = 100_000L
    val reports = ArrayList<Map<*, *>>()

    /** The user a bearer token stands for; a missing token is a fresh anonymous user, an unknown one becomes one. */
    fun userFor(token: String?): User =
        if (token == null) User("anonymous-${nextId++}", null) else tokens.getOrPut(token) { newAnonymous() }

    private fun newAnonymous() = User("anonymous-${nextId++}", null).also { users += it }

    private fun issueToken(user: User) = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user }

    // ---- lookups and derived values

    fun author(id: String) = authors[id] ?: throw HttpError(404, "no author $id")
    fun series(id: String) = series[id] ?: throw HttpError(404, "no series $id")
    fun episode(id: String) = episodes[id] ?: throw HttpError(404, "no episode $id")
    fun episodesOf(s: Series) = episodes.values.filter { it.seriesId == s.id }.sortedBy { it.number }
    private fun seriesOf(a: Author) = series.values.filter { it.authorId == a.id }
    private fun commentsOf(e: Episode) = comments.filter { it.episodeId == e.id }
    private fun seriesFavorites(s: Series) = episodesOf(s).sumOf { it.favorites }
    private fun seriesComments(s: Series) = episodesOf(s).sumOf { commentsOf(it).size.toLong() }
    private fun followerUsers(a: Author) = users.filter { a.id in it.follows }
    private fun statusOf(a: Author) = statusMessages.lastOrNull { it.authorId == a.id }
    private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
    private fun newestFirst(list: List<Episode>) = list.sortedByDescending { Instant.parse(it.openedAt) }

    /** The URL-safe Base64 of the id as an unsigned number, the form the app's deep links decode. */
    private fun enc(id: String) = Base64.getUrlEncoder().withoutPadding()
        .encodeToString(BigInteger(id).toByteArray().dropWhile { it == 0.toByte() }.toByteArray())

    /** Accepts the raw value (`new_oneshot`) and the enum name (`NewOneshot`). */
    private fun pick(value: String, choices: Collection<*>) =
        choices.map { it as String }.firstOrNull { it.replace("_", "").equals(value.replace("_", ""), ignoreCase = true) }
            ?: throw HttpError(400, "unknown value $value")

    private fun <T> paged(items: List<T>, c: Call): Pair<List<T>, Boolean> {
        val limit = c.int("limit", 20)
        val offset = c.int("offset", 0)
        if (limit < 0 || offset < 0) throw HttpError(400, "limit and offset must not be negative")
        return items.drop(offset).take(limit) to (offset + limit < items.size)
    }

    // ---- JSON shapes

    private fun authorJson(a: Author, b: String) = mapOf(
        "id" to a.id, "nickname" to a.nickname, "profile" to a.profile, "icon_url" to "${b}images/icons/${a.id}.png",
        "url" to null, "twitter_account" to a.twitter, "permalink" to "${b}users/${a.pathname}",
        "ad_unit_id" to mapOf("android" to a.adUnit, "ios" to null), "is_author" to a.isAuthor,
        "is_applied_to_special20200528" to a.special)

    private fun userJson(a: Author, b: String) =
        mapOf("author_id" to a.id, "nickname" to a.nickname, "is_author" to a.isAuthor, "icon_url" to "${b}images/icons/${a.id}.png")

    private fun markJson(s: Series, m: Mark) = mapOf("series_id" to s.id, "text" to m.text, "type" to m.type, "created_at" to m.createdAt)
    private fun awardsJson(list: List<Series>) = list.flatMap { s -> s.awards.map { markJson(s, it) } }
    private fun badgesJson(list: List<Series>) = list.flatMap { s -> s.badges.map { markJson(s, it) } }

    fun seriesJson(s: Series, b: String): Map<String, Any?> {
        val list = episodesOf(s)
        return mapOf(
            "id" to s.id, "author" to authorJson(author(s.authorId), b), "title" to s.title, "description" to s.description,
            "categories" to s.categories, "magazine_category" to s.magazineCategory, "status" to s.status,
            "first_episode_id" to list.first().id, "latest_episode_id" to list.last().id,
            "latest_episode_number" to list.last().number, "latest_episode_opened_at" to list.last().openedAt,
            "cover_image_url" to "${b}images/covers/${s.id}.png",
            "banner_image_url" to (if (s.banner) "${b}images/banners/${s.id}.png" else null),
            "permalink" to "${b}series/${enc(s.id)}", "pv" to s.pv, "favorite_count" to seriesFavorites(s),
            "comment_count" to seriesComments(s), "is_comment_allowed" to s.commentAllowed)
    }

    private fun listedSeriesJson(s: Series, b: String): Map<String, Any?> {
        val latest = episodesOf(s).last()
        return mapOf(
            "id" to s.id, "title" to s.title, "status" to s.status, "latest_episode_id" to latest.id,
            "latest_episode_number" to latest.number, "latest_episode_opened_at" to latest.openedAt,
            "cover_image_url" to "${b}images/covers/${s.id}.png",
            "series_awards" to awardsJson(listOf(s)), "series_badges" to badgesJson(listOf(s)))
    }

    private fun pageJson(e: Episode, index: Int, b: String) = e.pages[index].let {
        mapOf("url_template" to "${b}images/pages/${e.id}/$index.png?quality={quality}",
            "width" to it.width, "height" to it.height, "style" to it.style)
    }

    private fun episodeJson(e: Episode, b: String): Map<String, Any?> {
        val s = series(e.seriesId)
        return mapOf(
            "id" to e.id, "series" to seriesJson(s, b), "page_images" to e.pages.indices.map { pageJson(e, it, b) },
            "number" to e.number, "favorite_count" to e.favorites, "comment_count" to commentsOf(e).size.toLong(),
            "afterword" to e.afterword, "opened_at" to e.openedAt, "permalink" to "${b}series/${enc(s.id)}/${enc(e.id)}")
    }

    private fun commentJson(c: Comment) = mapOf(
        "id" to c.id, "episode_id" to c.episodeId, "nickname" to c.nickname, "display_id" to c.displayId,
        "body" to c.body, "created_at" to c.createdAt)

    private fun statusJson(m: StatusMessage?, b: String) = m?.let {
        val a = author(it.authorId)
        mapOf("id" to it.id, "body" to it.body, "user" to userJson(a, b), "created_at" to it.createdAt,
            "permalink" to "${b}users/${a.pathname}")
    }

    private fun withRankStatus(pairs: List<*>, b: String) = pairs.map {
        val (id, status) = it as List<*>
        mapOf("series" to seriesJson(series(id as String), b), "rank_status" to status)
    }

    private fun relSeries(u: User, s: Series) = mapOf("id" to s.id, "is_bookmarked" to (s.id in u.bookmarks))
    private fun relAuthor(u: User, a: Author) = mapOf("id" to a.id, "is_followed" to (a.id in u.follows))
    private fun accountJson(u: User, b: String) = u.account?.let { mapOf("email_address" to it.email, "author" to authorJson(author(it.authorId), b)) }

    private fun authorResponse(a: Author, b: String): Map<String, Any?> {
        val own = seriesOf(a)
        val followers = followerUsers(a)
        return mapOf(
            "author" to authorJson(a, b),
            "followers" to followers.mapNotNull { it.account }.map { userJson(author(it.authorId), b) },
            "follower_count" to a.otherFollowers + followers.size, "series_awards" to awardsJson(own),
            "series_badges" to badgesJson(own), "series" to own.map { listedSeriesJson(it, b) },
            "status_message" to statusJson(statusOf(a), b))
    }

    // ---- routes: method, path under app/api/v1/ ("*" = one path segment), answer (null = 204)

    class Route(val method: String, val pattern: String, val answer: (Call, List<String>) -> Any?)

    val routes = listOf(
        Route("POST", "token/anonymous") { _, _ -> mapOf("access_token" to issueToken(newAnonymous()), "user_account" to null) },
        Route("POST", "token/rookie_account") { c, _ ->
            val user = accounts[c.field("email_address") as? String]
            if (user == null || user.account!!.password != c.field("password")) throw HttpError(401, "wrong email address or password")
            mapOf("access_token" to issueToken(user), "user_account" to accountJson(user, c.base))
        },
        Route("GET", "accounts") { c, _ -> accountJson(c.user, c.base) ?: throw HttpError(403, "not signed in") },
        Route("GET", "browse") { c, _ ->
            mapOf(
                "recommendations" to (browse["recommendations"] as List<*>).map {
                    it as Map<*, *>
                    mapOf("id" to it["id"], "title" to it["title"], "short_description" to it["short_description"],
                        "series" to it.l("series").map { id -> seriesJson(series(id as String), c.base) })
                },
                "authors" to (browse["authors"] as List<*>).map {
                    it as Map<*, *>
                    val a = author(it.s("author_id"))
                    mapOf("author" to authorJson(a, c.base), "follower_count_increment" to it.n("follower_count_increment"),
                        "series_awards" to awardsJson(seriesOf(a)), "series_badges" to badgesJson(seriesOf(a)))
                })
        },
        Route("GET", "search") { c, _ ->
            val q = c.text("q").trim()
            fun hit(text: String?) = q.isNotEmpty() && text != null && text.contains(q, ignoreCase = true)
            val found = series.values.filter { hit(it.title) || hit(author(it.authorId).nickname) }
            val (page, hasNext) = paged(found, c)
            mapOf("series_with_pager" to mapOf("series" to page.map { seriesJson(it, c.base) }, "has_next" to hasNext),
                "authors" to authors.values.filter { hit(it.nickname) }.map { authorJson(it, c.base) })
        },
        Route("GET", "trend") { c, _ ->
            val category = pick(c.text("magazine_category"), listOf("all", "boys", "youths", "girls"))
            val filter = pick(c.text("filter"), listOf("all", "comment", "favorite"))
            val list = newestFirst(episodes.values.filter { category == "all" || series(it.seriesId).magazineCategory == category })
            val sorted = when (filter) {
                "comment" -> list.sortedByDescending { commentsOf(it).size }
                "favorite" -> list.sortedByDescending { it.favorites }
                else -> list
            }
            val (page, hasNext) = paged(sorted, c)
            mapOf("episodes" to page.map { episodeJson(it, c.base) }, "has_next" to hasNext)
        },
        Route("GET", "accounts/timeline/series") { c, _ ->
            val (page, hasNext) = paged(newestFirst(episodes.values.filter { series(it.seriesId).authorId in c.user.follows || it.seriesId in c.user.bookmarks }), c)
            mapOf("episodes" to page.map { episodeJson(it, c.base) }, "has_next" to hasNext)
        },
        Route("GET", "accounts/timeline/notifications") { c, _ ->
            fun expand(v: Any?): Any? = when (v) {
                is String -> v.replace("{base}", c.base)
                is Map<*, *> -> v.mapValues { expand(it.value) }
                is List<*> -> v.map(::expand)
                else -> v
            }
            val shown = notifications.filter { c.user.settings[it.s("type")] ?: defaultSetting(it.s("type")) }
            mapOf("notifications" to shown.sortedByDescending { Instant.parse(it.s("created_at")) }.map {
                expand(it + mapOf("item_count" to it.l("items").size))
            })
        },
        Route("GET", "episodes/*") { c, (id) ->
            val e = episode(id)
            val list = episodesOf(series(e.seriesId))
            val next = list.firstOrNull { it.number > e.number }
            val previous = list.lastOrNull { it.number < e.number }
            mapOf("episode" to episodeJson(e, c.base), "next_episode_id" to next?.id, "next_episode_number" to next?.number,
                "previous_episode_id" to previous?.id, "previous_episode_number" to previous?.number)
        },
        Route("GET", "accounts/relations/episodes/*") { c, (id) ->
            val e = episode(id)
            val s = series(e.seriesId)
            mapOf("series" to relSeries(c.user, s), "author" to relAuthor(c.user, author(s.authorId)),
                "episode" to mapOf("id" to e.id, "is_favorited" to (e.id in c.user.favorites), "comment_display_id" to c.user.displayId))
        },
        Route("POST", "episodes/*/favorites") { c, (id) -> episode(id).let { if (c.user.favorites.add(it.id)) it.favorites++ }; null },
        Route("DELETE", "episodes/*/favorites") { c, (id) -> episode(id).let { if (c.user.favorites.remove(it.id)) it.favorites-- }; null },
        Route("POST", "episodes/*/mark_read") { c, (id) -> episode(id).let { if (c.user.reads.add(it.id)) series(it.seriesId).pv++ }; null },
        Route("GET", "episodes/*/comments") { c, (id) ->
            val (page, hasNext) = paged(commentsOf(openForComments(id)).asReversed(), c)
            mapOf("episode_comments" to page.map(::commentJson), "has_next" to hasNext)
        },
        Route("POST", "episodes/*/comments") { c, (id) ->
            val e = openForComments(id)
            val body = (c.field("body") as String).trim()
            if (body.isEmpty()) throw HttpError(400, "body is empty")
            val nickname = (c.body?.get("nickname") as String?)?.trim().orEmpty()
            commentJson(Comment("${nextId++}", e.id, nickname, c.user.displayId, body, now()).also { comments += it })
        },
        Route("DELETE", "episodes/*/comments/*") { c, (id, commentId) ->
            val comment = comments.firstOrNull { it.episodeId == episode(id).id && it.id == commentId } ?: throw HttpError(404, "no comment $commentId")
            if (comment.displayId != c.user.displayId) throw HttpError(403, "not your comment")
            comments -= comment
            null
        },
        Route("POST", "episodes/*/comments/*/reports") { c, (id, commentId) ->
            val comment = comments.firstOrNull { it.episodeId == episode(id).id && it.id == commentId } ?: throw HttpError(404, "no comment $commentId")
            reports += mapOf("user" to c.user.id, "comment_id" to comment.id)
            null
        },
        Route("GET", "series/*") { c, (id) ->
            val s = series(id)
            val list = episodesOf(s)
            val total = seriesFavorites(s)
            val top = list.maxByOrNull { it.favorites }
            mapOf("series" to seriesJson(s, c.base), "series_awards" to awardsJson(listOf(s)), "series_badges" to badgesJson(listOf(s)),
                "episode_favorites" to list.map {
                    mapOf("episode_number" to it.number, "count" to it.favorites, "total" to total, "pickup" to (it === top))
                },
                "episodes" to list.map { mapOf("id" to it.id, "number" to it.number, "page_image" to pageJson(it, 0, c.base), "opened_at" to it.openedAt) })
        },
        Route("GET", "series/*/first_episode") { c, (id) ->
            val s = series(id)
            val e = episodesOf(s).first()
            mapOf("first_episode" to mapOf("episode_id" to e.id, "page_image" to pageJson(e, 0, c.base),
                "favorite_count" to e.favorites, "status" to s.status, "opened_at" to e.openedAt))
        },
        Route("GET", "accounts/relations/series/*") { c, (id) ->
            val s = series(id)
            mapOf("series" to relSeries(c.user, s), "author" to relAuthor(c.user, author(s.authorId)))
        },
        Route("POST", "series/*/bookmarks") { c, (id) -> c.user.bookmarks += series(id).id; null },
        Route("DELETE", "series/*/bookmarks") { c, (id) -> c.user.bookmarks -= series(id).id; null },
        Route("GET", "accounts/bookmarked_series") { c, _ ->
            val all = c.user.bookmarks.reversed()
            val (page, hasNext) = paged(all, c)
            mapOf("bookmarked_series" to page.map { mapOf("series" to seriesJson(series(it), c.base), "rank_text" to rankText(it)) },
                "has_next" to hasNext, "bookmarked_series_count" to all.size.toLong())
        },
        Route("GET", "accounts/following_authors") { c, _ ->
            val all = c.user.follows.reversed()
            val (page, hasNext) = paged(all, c)
            mapOf("following_authors_with_status_message" to page.map {
                val a = author(it)
                mapOf("author" to authorJson(a, c.base), "status_message" to statusJson(statusOf(a), c.base))
            }, "has_next" to hasNext, "following_author_count" to all.size.toLong())
        },
        Route("GET", "authors/*") { c, (id) -> authorResponse(author(id), c.base) },
        Route("GET", "accounts/relations/authors/*") { c, (id) ->
            val a = author(id)
            mapOf("series" to seriesOf(a).map { relSeries(c.user, it) }, "author" to relAuthor(c.user, a))
        },
        Route("GET", "authors_pathname/*") { c, (pathname) ->
            authorResponse(authors.values.firstOrNull { it.pathname == pathname } ?: throw HttpError(404, "no author $pathname"), c.base)
        },
        Route("POST", "authors/*/followers") { c, (id) -> c.user.follows += author(id).id; null },
        Route("DELETE", "authors/*/followers") { c, (id) -> c.user.follows -= author(id).id; null },
        Route("GET", "ranking") { c, _ ->
            val type = pick(c.text("type"), rankings.keys - "aggregated_at")
            val groups = rankings[type] as Map<*, *>
            mapOf("type" to type, "aggregated_at" to rankings["aggregated_at"]) +
                groups.map { (group, list) -> "series_$group" to withRankStatus(list as List<*>, c.base) }
        },
        Route("GET", "ranking/series") { c, _ ->
            val groups = rankings[pick(c.text("type"), rankings.keys - "aggregated_at")] as Map<*, *>
            mapOf("series" to withRankStatus(groups[pick(c.text("group"), groups.keys)] as List<*>, c.base))
        },
        Route("GET", "ranking/hall_of_fame") { c, _ ->
            mapOf("seasons" to seasons.map {
                mapOf("type" to it["type"], "text" to it["text"], "description" to it["description"],
                    "series_cover_image_url" to it.l("series").firstOrNull()?.let { id -> "${c.base}images/covers/$id.png" },
                    "series_special_thumbnail_url" to (if (it.b("special_thumbnail")) "${c.base}images/thumbnails/${it["type"]}.png" else null))
            })
        },
        Route("GET", "ranking/hall_of_fame/series") { c, _ ->
            val season = seasons.firstOrNull { it["type"] == c.text("type") } ?: throw HttpError(404, "no season ${c.text("type")}")
            mapOf("series" to season.l("series").mapIndexed { i, id -> mapOf("series" to seriesJson(series(id as String), c.base), "rank" to i + 1) })
        },
        Route("GET", "accounts/notifications") { c, _ ->
            mapOf("notification_sections" to sections.map { section ->
                mapOf("name" to section["name"], "notification_settings" to section.l("settings").map {
                    val (key, text) = it as List<*>
                    mapOf("key" to key, "text" to text, "enabled" to (c.user.settings[key] ?: defaultSetting(key as String)))
                })
            })
        },
        Route("POST", "accounts/notifications") { c, _ ->
            (c.field("notification_settings") as List<*>).forEach {
                it as Map<*, *>
                val key = it.s("key")
                if (sections.none { s -> s.l("settings").any { setting -> (setting as List<*>)[0] == key } }) throw HttpError(400, "unknown setting $key")
                c.user.settings[key] = it.b("enabled")
            }
            null
        },
        Route("POST", "accounts/notification/devices") { c, _ -> c.user.devices += c.field("token") as String; null },
        Route("POST", "accounts/redirect") { c, _ -> mapOf("url" to c.field("url")) },
        Route("POST", "accounts/reports") { c, _ ->
            reports += mapOf("user" to c.user.id, "type" to (c.field("type") as Number).toInt(), "url" to c.field("url"))
            null
        },
        Route("POST", "accounts/status_messages") { c, _ ->
            val account = c.user.account ?: throw HttpError(403, "not signed in")
            val body = (c.field("body") as String).trim()
            if (body.isEmpty()) throw HttpError(400, "body is empty")
            statusMessages += StatusMessage("${nextId++}", account.authorId, body, now())
            null
        },
    )

    private fun openForComments(episodeId: String): Episode =
        episode(episodeId).also { if (!series(it.seriesId).commentAllowed) throw HttpError(403, "comments are closed") }

    private fun defaultSetting(key: String): Boolean =
        sections.flatMap { it.l("settings") }.map { it as List<*> }.firstOrNull { it[0] == key }?.get(2) as Boolean? ?: true

    /** The series' best place in the daily ranking, e.g. "Daily boys #1". */
    private fun rankText(seriesId: String): String? =
        (rankings["daily"] as Map<*, *>).firstNotNullOfOrNull { (group, list) ->
            val rank = (list as List<*>).indexOfFirst { (it as List<*>)[0] == seriesId }
            if (rank < 0) null else "Daily $group #${rank + 1}"
        }

    /**
     * The site's award page (the app's RookieAwardActivity): each season's ranked series, linked as
     * series/<URL-safe Base64 of the id's big-endian bytes> under the site root.
     */
    fun awardPage(base: String): String = buildString {
        append("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Rookie Award</title></head><body>")
        for (season in seasons) {
            append("<h2>${season["text"]}</h2><p>${season["description"]}</p><ol>")
            for (id in season.l("series")) {
                val key = Base64.getUrlEncoder().withoutPadding().encodeToString(BigInteger(id as String).toByteArray())
                append("<li><a href=\"${base}series/$key\">${series(id).title}</a></li>")
            }
            append("</ol>")
        }
        append("</body></html>")
    }

    companion object {
        private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

        fun load(): StubData = StubData(
            StubData::class.java.getResourceAsStream("/stubserver/seed.json")!!.use { parse(it.readBytes().decodeToString()) } as Map<*, *>)

        fun parse(text: String): Any? = json.fromJson(text)
        fun write(value: Any?): String = json.toJson(value)

        private fun Map<*, *>.s(key: String) = this[key] as String
        private fun Map<*, *>.sn(key: String) = this[key] as String?
        private fun Map<*, *>.b(key: String) = this[key] as Boolean
        private fun Map<*, *>.n(key: String) = (this[key] as Number).toLong()
        private fun Map<*, *>.l(key: String) = this[key] as List<*>
        private fun Map<*, *>.list(key: String) = l(key).map { it as Map<*, *> }
        private fun mark(m: Map<*, *>) = Mark(m.s("text"), m.s("type"), m.s("created_at"))
    }
}
