package stubserver

import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StubServerTest {
    private val server = StubServer()
    private val base = server.start() + "app/api/v1/"

    @After
    fun stop() = server.stop()

    private fun call(method: String, path: String, body: String? = null): Pair<Int, Map<*, *>?> {
        val connection = URL(base + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val status = connection.responseCode
        val text = (if (status < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes().decodeToString() }
        return status to text?.takeIf { it.isNotEmpty() }?.let { StubData.parse(it) as Map<*, *> }
    }

    @Test
    fun loginTakesOnlyTheAccountsPassword() {
        val (refused, error) = call("POST", "token/rookie_account", """{"email_address":"reader@rookie.test","password":"mika-pass-2"}""")
        assertEquals(401, refused)
        assertTrue(error!!.containsKey("error"))

        val (status, token) = call("POST", "token/rookie_account", """{"email_address":"reader@rookie.test","password":"reader-pass-1"}""")
        assertEquals(200, status)
        assertEquals("201", ((token!!["user_account"] as Map<*, *>)["author"] as Map<*, *>)["id"])
    }

    @Test
    fun trendPagesByLimitAndOffset() {
        fun page(offset: Int) = call("GET", "trend?limit=2&offset=$offset&filter=all&magazine_category=boys").second!!
        val first = page(0)
        val last = page(4)
        assertEquals(listOf("5010", "5003"), (first["episodes"] as List<*>).map { (it as Map<*, *>)["id"] })
        assertEquals(true, first["has_next"])
        assertEquals(1, (last["episodes"] as List<*>).size)
        assertEquals(false, last["has_next"])
    }
}
