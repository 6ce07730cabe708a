package rank

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Stand-in for the rank server: answers GET /rank with the users of the file it was started with
 * (lines of nickname, head image URL and steps, tab-separated) as a JSON array, most steps first.
 * It listens on this machine only; port 0 takes a free one.
 */
class RankServer(usersFile: File, port: Int = 0) {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url get() = "http://127.0.0.1:${server.address.port}"

    init {
        // The body is built once here, so later edits to the file are not served; each line needs
        // a third, whole-number field, or construction throws.
        val body = usersFile.readLines().filter { it.isNotBlank() }
            .map { it.split('\t') }
            .sortedByDescending { it[2].trim().toLong() }
            .joinToString(",", "[", "]") {
                """{"nickname":${quote(it[0])},"headimgurl":${quote(it[1])},"steps":${it[2].trim().toLong()}}"""
            }
            .toByteArray()
        server.createContext("/rank") { exchange ->
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun quote(text: String) = text.flatMap {
        when {
            it == '"' || it == '\\' -> listOf('\\', it)
            it < ' ' -> "\\u%04x".format(it.code).toList()
            else -> listOf(it)
        }
    }.joinToString("", "\"", "\"")

    companion object {
        /** Arguments: the users file, then the port (8080 when left out). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = RankServer(File(args[0]), args.getOrNull(1)?.toInt() ?: 8080)
            println("rank server at ${server.url}/rank")
        }
    }
}
