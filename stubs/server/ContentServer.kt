// Stand-in for the content server, which can't be had here: serves content.json beside it on loopback.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class ContentServer(port: Int) {
    private val data = JsonParser.parseString(javaClass.getResource("/content.json")!!.readText()).asJsonObject
    private val tokens = ConcurrentHashMap.newKeySet<String>()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val port get() = http.address.port

    init {
        http.createContext("/") { exchange -> exchange.use { answer(it) } }
        http.start()
    }

    fun stop() = http.stop(0)

    private fun answer(exchange: HttpExchange) {
        val headers = exchange.requestHeaders
        val path = exchange.requestURI.path.trim('/').split('/')
        val (code, body) = when {
            path[0] == "token" -> if (headers.getFirst("AmsClientSecret") == data["clientSecret"].asString)
                200 to message("token", UUID.randomUUID().toString().also { tokens.add(it) }) else 401 to null
            path[0] == "logout" -> if (tokens.removeIf { headers.getFirst("Authorization") == "Bearer $it" })
                200 to message("message", "Logged out") else 401 to null
            headers.getFirst("AmsMasterToken") !in tokens -> 401 to null
            path.size == 2 -> found(data[path[0]]?.asJsonArray?.find { it.asJsonObject["id"].asString == path[1] })
            path[0] == "posts" -> 200 to posts(exchange.requestURI.rawQuery)
            else -> found(data[path[0]])
        }
        val bytes = (body ?: JsonObject()).toString().toByteArray()
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun found(body: JsonElement?) = (if (body == null) 404 else 200) to body

    private fun message(key: String, value: String) = JsonObject().apply { addProperty(key, value) }

    /** Posts whose title or content holds search, in any case, and that carry one of the categories and tags ids asked for. */
    private fun posts(rawQuery: String?): JsonArray {
        val query = rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val matching = data["posts"].asJsonArray.map { it.asJsonObject }.filter { post ->
            query["search"].let { text -> text == null || listOf("title", "content").any { post[it].asString.contains(text, true) } } &&
                listOf("categories", "tags").all { key ->
                    query[key]?.split(',')?.any { id -> post[key].asJsonArray.any { it.asString == id } } ?: true
                }
        }
        return JsonArray().apply { matching.forEach(::add) }
    }
}
