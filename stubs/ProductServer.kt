// Stand-in for the product service, which can't be had here: an HTTP server on 127.0.0.1 that answers
// GET /products from stubs/products.json (oldest first) and serves the placeholder pictures in stubs/img.
package stubs

import com.google.gson.*
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

object ProductServer {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val query = "${exchange.requestURI.query}".split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            val body = if (path != "/products") File("stubs$path").readBytes() else {
                val products = Gson().fromJson(File("stubs/products.json").reader(), Array<JsonObject>::class.java)
                products.forEachIndexed { i, it -> it.addProperty("pict_url", "${url}img/${i % 6 + 1}.png") }
                val found = products.filter { it["title"].asString.contains(query.getValue("keyword")) }.reversed()
                val sorted = if (query["sort"] == "new") found else found.sortedByDescending { it["sale_num"].asInt }
                val size = query.getValue("page_size").toInt()
                Gson().toJson(sorted.drop((query.getValue("page").toInt() - 1) * size).take(size)).toByteArray()
            }
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }
}
