// Stands in for the app's REST backend and its image host: a loopback-only HTTP server
// (com.sun.net.httpserver) answering every route of com.galletia.rookie.model.ApiClient and
// AnonymousTokenService under /app/api/v1/ from StubData, /images/... with generated PNGs, and the
// site's award page at /award.
// Tests call start()/stop(); by hand: see README "Local backend".
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.imageio.ImageIO

/**
 * Each request goes through handle, which runs answer while holding the lock on data, so calls
 * touch the shared StubData one at a time; an HttpError becomes its own status and any other
 * exception a 500, both with a JSON {"error":{"message":...}} body. answer serves images and the
 * award page first, then strips one of two API prefixes, URL-decodes the segments with literal '+'
 * kept, and takes the first route whose pattern fits and whose method matches: a fit under other
 * methods only gives 405, no fit 404. A null route result gives 204 with no body.
 */
class StubServer(private val data: StubData = StubData.load()) {
    private var server: HttpServer? = null
    var log = false

    /** Binds 127.0.0.1 on [port] (0 = a free one) and returns the base URL, e.g. `http://127.0.0.1:41234/`. */
    fun start(port: Int = 0): String {
        System.setProperty("java.awt.headless", "true")
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        http.createContext("/") { handle(it) }
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}/"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private class Reply(val status: Int, val body: ByteArray?, val type: String = "application/json; charset=utf-8")

    private fun handle(ex: HttpExchange) {
        val reply = try {
            synchronized(data) { answer(ex) }
        } catch (e: HttpError) {
            Reply(e.status, StubData.write(mapOf("error" to mapOf("message" to e.message))).toByteArray())
        } catch (e: Exception) {
            Reply(500, StubData.write(mapOf("error" to mapOf("message" to e.toString()))).toByteArray())
        }
        if (log) println("${ex.requestMethod} ${ex.requestURI} -> ${reply.status}")
        ex.responseHeaders.set("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.status, if (reply.body == null) -1 else reply.body.size.toLong())
        reply.body?.let { ex.responseBody.write(it) }
        ex.close()
    }

    private fun answer(ex: HttpExchange): Reply {
        val path = ex.requestURI.rawPath
        val base = "http://${ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:${server!!.address.port}"}/"
        if (path.startsWith("/images/")) return Reply(200, image(path.removePrefix("/images/")), "image/png")
        if (path == "/award") return Reply(200, data.awardPage(base).toByteArray(), "text/html; charset=utf-8")
        val prefix = listOf("/app/api/v1/", "/stub/app/api/v1/").firstOrNull { path.startsWith(it) } ?: throw HttpError(404, "no route $path")
        val segments = path.removePrefix(prefix).trimEnd('/').split('/').map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
        val matching = data.routes.mapNotNull { route -> match(route.pattern, segments)?.let { route to it } }
        val (route, args) = matching.firstOrNull { it.first.method == ex.requestMethod }
            ?: throw HttpError(if (matching.isEmpty()) 404 else 405, "no route ${ex.requestMethod} $path")
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split('=', limit = 2) + "").map { part -> URLDecoder.decode(part, Charsets.UTF_8) }
            key to value
        }
        val text = ex.requestBody.readBytes().decodeToString()
        val body = if (text.isBlank()) null else try {
            StubData.parse(text) as Map<*, *>
        } catch (e: Exception) {
            throw HttpError(400, "body is not a JSON object")
        }
        val token = ex.requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)?.trim()
        val result = route.answer(Call(query, body, data.userFor(token?.ifEmpty { null }), base), args)
        return if (result == null) Reply(204, null) else Reply(200, StubData.write(result).toByteArray())
    }

    /** The values of the "*" segments when [segments] fit [pattern], else null. */
    private fun match(pattern: String, segments: List<String>): List<String>? {
        val parts = pattern.split('/')
        if (parts.size != segments.size) return null
        if (parts.indices.any { parts[it] != "*" && parts[it] != segments[it] }) return null
        return parts.indices.filter { parts[it] == "*" }.map { segments[it] }
    }

    /** A solid PNG for pages/<episode>/<index>, covers/<series>, banners/<series>, icons/<author>, thumbnails/<season>. */
    private fun image(path: String): ByteArray {
        val parts = path.removeSuffix(".png").split('/')
        val missing = HttpError(404, "no image $path")
        val (width, height) = when (parts[0]) {
            "pages" -> parts.takeIf { it.size == 3 }?.let { data.episodes[it[1]]?.pages?.getOrNull(it[2].toIntOrNull() ?: -1) }
                ?.let { it.width to it.height } ?: throw missing
            "covers" -> (240 to 340).takeIf { parts.size == 2 && parts[1] in data.series } ?: throw missing
            "banners" -> (750 to 250).takeIf { parts.size == 2 && data.series[parts[1]]?.banner == true } ?: throw missing
            "icons" -> (96 to 96).takeIf { parts.size == 2 && parts[1] in data.authors } ?: throw missing
            "thumbnails" -> (320 to 180).takeIf { parts.size == 2 && data.seasons.any { it["type"] == parts[1] } } ?: throw missing
            else -> throw missing
        }
        val picture = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        picture.createGraphics().apply {
            color = Color.getHSBColor((path.hashCode() and 0xffff) / 65536f, 0.35f, 0.9f)
            fillRect(0, 0, width, height)
            dispose()
        }
        return ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
    }

    companion object {
        /**
         * Starts the server on the port given as the first argument or as -Dstubserver.port (default: a free one)
         * and prints its base URL.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer().apply { log = true }
            println("Local backend: " + server.start((args.firstOrNull() ?: System.getProperty("stubserver.port"))?.toInt() ?: 0))
            Thread.currentThread().join()
        }
    }
}
