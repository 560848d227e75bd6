// Local replacement of the app's servers (API, H5 pages, images, tracking): an HTTP server on a free loopback port, data from stubs/backend/shop-data.json.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** A business error: answered as HTTP 200 with `{"status":status,"msg":msg,"data":null}`. */
class Fail(val status: Int, msg: String) : Exception(msg)

/** One tracking post: [channel] is self, push or s2s; [body] the decoded JSON (or {"raw":text}). */
data class TrackEvent(val channel: String, val body: JsonObject)

private class Html(val text: String)
private class Png(val bytes: ByteArray)
private class Full(val body: JsonElement)
private class Xml(val text: String)
/** A storage-service refusal: an HTTP error status with the service's XML error body. */
private class Denied(val status: Int, val code: String)

/** One request: query, form and JSON body parameters, headers, cookies and the session from the JWT cookie. */
class Call internal constructor(private val ex: HttpExchange, internal val shop: Shop) {
    val method: String = ex.requestMethod.uppercase()
    val path: String = ex.requestURI.path.trimEnd('/').ifEmpty { "/" }
    val query = form(ex.requestURI.rawQuery)
    val bytes: ByteArray = ex.requestBody.readBytes()
    val body: String = bytes.toString(Charsets.UTF_8)
    val json: JsonObject? = body.trim().takeIf { it.startsWith("{") }?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }
    private val formBody = if (header("Content-Type")?.contains("form-urlencoded") == true) form(body) else emptyMap()
    val cookies: Map<String, String> = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }
        .mapNotNull { c -> c.split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0].trim() to it[1].trim() } }.toMap()
    val claims: JsonObject? = Jwt.verify(cookies["braravan_soa_app_session"])
    /** Session key: the JWT subject, else the device id. */
    val session: String = claims?.str("sub") ?: "device-${header("deviceid") ?: "anonymous"}"
    val userId: String? = claims?.takeIf { it.get("visitor")?.asBoolean == false }?.str("uid")
    val site: JsonObject = shop.site(header("pipeline") ?: cookies["braravan_app_pipeline"])
    val lang: String = header("lang") ?: site.str("lang") ?: "en"

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    fun p(name: String): String? = query[name] ?: formBody[name] ?: json?.get(name)?.takeIf { it.isJsonPrimitive }?.asString
    fun user(): JsonObject = shop.user(userId) ?: throw Fail(10001, "Please sign in")

    private fun form(s: String?): Map<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val kv = it.split('=', limit = 2)
        URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
    }
}

/** HS256 tokens for visitor sessions and signed-in users (the app sends them back in the braravan_soa_app_session cookie). */
object Jwt {
    private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val b64 = Base64.getUrlEncoder().withoutPadding()
    private fun mac(s: String) = b64.encodeToString(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(s.toByteArray()))

    fun sign(claims: JsonObject): String {
        val head = b64.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = b64.encodeToString(claims.toString().toByteArray())
        return "$head.$body.${mac("$head.$body")}"
    }

    fun verify(token: String?): JsonObject? {
        val parts = token?.split('.')?.takeIf { it.size == 3 } ?: return null
        if (!MessageDigest.isEqual(mac("${parts[0]}.${parts[1]}").toByteArray(), parts[2].toByteArray())) return null
        return runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject }.getOrNull()
    }

    fun visitor(): String = sign(obj("sub" to "v-${UUID.randomUUID()}", "visitor" to true, "iat" to System.currentTimeMillis() / 1000))
    fun user(id: String): String = sign(obj("sub" to "u-$id", "uid" to id, "visitor" to false, "iat" to System.currentTimeMillis() / 1000))
}

/**
 * The local backend. [start] serves on a free loopback port, sets the system property `braravan.server`
 * (read by Domain) to the base URL and returns it; [stop] ends it. State lives in memory per start.
 */
object LocalBackend {
    const val PROPERTY = "braravan.server"
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null
    var baseUrl: String = ""; private set
    internal lateinit var shop: Shop; private set

    val tracked = CopyOnWriteArrayList<TrackEvent>()
    /** While true the tracking service is down: its posts are answered 503 and not recorded. */
    @Volatile var trackDown = false
    val feedback = CopyOnWriteArrayList<JsonObject>()
    val subscriptions = CopyOnWriteArrayList<JsonObject>()
    val carts = ConcurrentHashMap<String, MutableMap<String, Int>>()
    val wishes = ConcurrentHashMap<String, MutableSet<String>>()
    val history = ConcurrentHashMap<String, MutableList<String>>()
    /** session -> template code -> coupon code */
    val coupons = ConcurrentHashMap<String, MutableMap<String, String>>()
    /** users whose first app login has been answered (the login gift shows once per user) */
    val giftShown: MutableSet<String> = ConcurrentHashMap.newKeySet<String>()
    private val qrCodes = ConcurrentHashMap<String, String>()
    private val images = ConcurrentHashMap<String, ByteArray>()
    /** Every API request (not images or tracking), in arrival order: path, query, headers. */
    val requests = CopyOnWriteArrayList<Call>()
    /** Push registrations posted to binding-token, and the pushIds reported opened (user/open-app-push). */
    val pushBindings = CopyOnWriteArrayList<JsonObject>()
    val openedPushes = CopyOnWriteArrayList<String>()
    /** Push-endpoint service stand-in (AWS SNS for the app): device token -> endpoint ARN. */
    val snsEndpoints = ConcurrentHashMap<String, String>()
    /** While true every request fails as an unreachable server would (the connection closes unanswered). */
    @Volatile var unreachable = false
    /** Storage-service stand-in (Aliyun OSS for the app): object path -> bytes; [ossTokens] are the STS tokens handed out by users/get_policy. */
    val objects = ConcurrentHashMap<String, ByteArray>()
    /**
     * Tokens here never expire, though get_policy reports an Expiration one hour ahead; Aliyun STS
     * tokens stop working at their expiration.
     */
    private val ossTokens = ConcurrentHashMap.newKeySet<String>()

    @Synchronized
    fun start(): String {
        server?.let { return baseUrl }
        shop = Shop.load()
        listOf(tracked, feedback, subscriptions).forEach { it.clear() }
        trackDown = false
        listOf(carts, wishes, history, coupons, qrCodes).forEach { it.clear() }
        giftShown.clear()
        val loopback = InetAddress.getLoopbackAddress()
        val s = HttpServer.create(InetSocketAddress(loopback, 0), 0)
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "local-backend").apply { isDaemon = true } }.also { pool = it }
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        baseUrl = "http://${loopback.hostAddress}:${s.address.port}"
        System.setProperty(PROPERTY, baseUrl)
        return baseUrl
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null
        if (System.getProperty(PROPERTY) == baseUrl) System.clearProperty(PROPERTY)
    }

    /** A signed-in JWT for the data file's user with this email (what the H5 login page hands to the app). */
    fun loginJwt(email: String): String =
        Jwt.user(shop.users.firstOrNull { it.str("email") == email }?.str("userId") ?: throw Fail(10002, "Unknown account"))

    fun cartCount(session: String): Int = carts[session]?.values?.sum() ?: 0

    // ---- routing ----
    private infix fun String.serves(h: (Call) -> Any?): Pair<String, (Call) -> Any?> = Pair(this, h)

    private val routes: Map<String, (Call) -> Any?> = mapOf(
        "/app/get-session-id" serves { _ -> mapOf("sessionId" to Jwt.visitor()) },
        "/app-config" serves { c -> shop.root.getAsJsonObject("appConfig").deepCopy().apply {
            add("qr_white", json((getAsJsonArray("qr_white")?.map { it.asString } ?: emptyList()) + ("^" + Regex.escape(baseUrl) + "(/.*)?$")))
            add("showNewCategory", json(shop.sites.associate { it.str("pipeline_code") to (it.num("showNewCategory")?.toInt() ?: 0) }))
        } },
        "/app/index-open-ad" serves { c -> shop.root.getAsJsonObject("ad").deepCopy().apply { add("others", obj("pipeline" to c.site.str("pipeline_code"))) } },
        "/app/multiple-lang" serves { c -> obj("language" to (shop.root.getAsJsonObject("texts").get(c.lang) ?: JsonObject())) },
        "/app/get-pro-member-pipelines" serves { _ -> shop.sites.filter { it.get("pro")?.asBoolean == true }.map { it.str("pipeline_code") } },
        "/app/get-forter-config" serves { _ -> mapOf("siteId" to shop.root.str("forterSiteId")) },
        "/api/popup-resource" serves { c -> shop.root.getAsJsonArray("popups").map { it.asJsonObject }
            .filter { p -> p.getAsJsonArray("pageTypes").any { it.asString == c.p("pageType") } }
            .map { fill(c, it.deepCopyWithout("pageTypes")).asJsonObject }
            .filter { p -> p.getAsJsonObject("resourcePositionInfoDto")?.getAsJsonArray("couponInfoList")?.size() != 0 }
            .sortedByDescending { it.num("priority")?.toInt() ?: 0 } },
        "/app/get-pipline-list" serves { c -> val current = c.site.str("pipeline_code")
            shop.sites.map { s -> s.deepCopyWithout("default", "shipCountries", "showNewCategory", "openEuTax", "pro").apply {
                addProperty("selected", s.str("pipeline_code") == current)
                addProperty("domain", s.str("domain") ?: InetAddress.getLoopbackAddress().hostAddress)
                getAsJsonArray("availableLangsNameList").forEach { l -> l.asJsonObject.addProperty("isCurrent", l.asJsonObject.str("langCode") == c.lang) }
            } } },
        "/app/api/shipping-country" serves { c -> c.site.getAsJsonArray("shipCountries") },
        "/app/checkout/address/list" serves { c -> c.user().getAsJsonArray("addresses") },
        "/app/index" serves { c -> obj("homeSetting" to obj("id" to 1, "homeId" to 1, "updateTime" to 0, "domain" to baseUrl,
            "homeData" to fill(c, shop.root.getAsJsonArray("home")))) },
        "/app/recommend/for-you" serves { c -> page(c, shop.query(c.site, obj("sort" to "rating")), c.p("pageNum"), c.p("pageSize") ?: c.p("rows"), 10) },
        "/app/recommend/best" serves { c -> page(c, shop.query(c.site, obj("cat" to c.p("categoryId"), "sort" to "sales")), c.p("pageNum"), c.p("pageSize"), 20) },
        "/app/recommend/new" serves { c -> page(c, shop.query(c.site, obj("cat" to c.p("categoryId"), "sort" to "new")), c.p("page"), c.p("pageSize"), 20) },
        "/app/recommend/deals" serves { c -> page(c, shop.query(c.site, obj("cat" to c.p("categoryIdList"), "deal" to true)), c.p("page"), c.p("pageSize"), 20) },
        "/api/newcomer/index-info" serves { c -> obj("top3" to fill(c, JsonParser.parseString("""{"${'$'}goods":{"sort":"price","order":"asc","limit":3,"shape":"top"}}""")),
            "maxDiscounts" to shop.root.getAsJsonObject("newcomer").str("maxDiscounts"), "countdownTime" to countdown()) },
        "/app/user/info" serves { c -> obj("data" to c.user().deepCopyWithout("password", "addresses")) },
        "/app/index/nav-class" serves { _ -> shop.topCats.map { shop.cateBean(it, 1) } },
        "/app/index/nav-subclass" serves { c -> c.p("id")?.toIntOrNull()?.let { shop.cats[it] }
            ?.let { listOf(shop.cateBean(it, 2).apply { addProperty("m_link", it.link) }) } ?: emptyList<Any>() },
        "/app/index/top-nav" serves { _ -> shop.topNav() },
        "/app/search-result" serves { c -> shop.search(c.site, c::p) { sn -> c.userId?.let { wishes[it] }?.contains(sn) == true } },
        "/app/recommend/also-like" serves { c -> shop.query(c.site, obj("sort" to "rating", "limit" to 8)).map { shop.shape(it, "deal") } },
        "/app/recommend/user-browsing-history" serves { c -> viewed(c) },
        "/app/get-search-deals" serves { c -> val r = shop.search(c.site, { k -> if (k == "dealsTypes") "1" else mapOf("page" to c.p("pageNum"), "page_size" to c.p("pageSize"))[k] ?: c.p(k) }, { false })
            obj("totalCount" to r.get("totalCount"), "list" to r.getAsJsonArray("list").map { it.asJsonObject.deepCopyWithout("isWish", "arriveNotice", "goodsNoticeType", "promoType") }) },
        "/app/goods/notice-subscribe" serves { c -> subscriptions.add(c.json ?: throw Fail(1, "Bad request")); null },
        "/app/search-trends" serves { _ -> shop.root.getAsJsonArray("trends") },
        "/app/search-sug" serves { c -> obj("prefix" to c.p("prefix"), "suggestions" to shop.suggestions(c.site, c.p("prefix").orEmpty()).map { mapOf("word" to it) }) },
        "/app/cart/add" serves { c -> addToCart(c); null },
        "/app/cart/num" serves { c -> mapOf("cartNum" to cartCount(c.session)) },
        "/app/user/wish/add" serves { c -> val set = wishes.getOrPut(c.user().str("userId")!!) { LinkedHashSet() }
            c.json?.getAsJsonArray("goodsList")?.forEach { g -> set.add(known(g.asJsonObject.str("goodSn")).sn) }; null },
        "/app/user/wish/delete" serves { c -> wishes[c.user().str("userId")!!]?.remove(c.p("goodSn")); null },
        "/app/user/browsing-history" serves { c -> val list = history.getOrPut(c.session) { CopyOnWriteArrayList() }
            c.json?.getAsJsonArray("goodsList")?.forEach { g -> g.asJsonObject.str("goodSn")?.let { list.remove(it); list.add(0, it) } }; emptyMap<String, String>() },
        "/api/user/coupon/batch-receive" serves { c -> collectCoupons(c) },
        "/api/newcomer/gift" serves { c -> shop.root.getAsJsonObject("newcomer").getAsJsonObject("gift").deepCopy().apply {
            addProperty("user_nickname", shop.user(c.userId)?.str("nickName") ?: "") } },
        "/app/user/get-login-gift" serves { c -> val first = giftShown.add(c.user().str("userId")!!)
            obj("firstLoginApp" to if (first) 1 else 0, "lists" to listOf(shop.root.getAsJsonObject("newcomer").getAsJsonObject("gift"))) },
        "/app/account/social/login" serves { c -> mapOf("sessionId" to loginJwt(c.p("token").orEmpty()), "redirectUrl" to "/") },
        "POST /account/login" serves { c -> val u = shop.users.firstOrNull { it.str("email") == c.p("email") && it.str("password") == c.p("password") }
            ?: throw Fail(10002, "Wrong email or password")
            carts.remove(c.session)?.forEach { (sn, q) -> carts.getOrPut("u-${u.str("userId")}") { ConcurrentHashMap() }.merge(sn, q) { a, b -> a + b } }
            mapOf("jwt" to Jwt.user(u.str("userId")!!), "jid" to u.str("userId")) },
        "POST /app/users/get_policy" serves { _ -> val token = UUID.randomUUID().toString().also { ossTokens.add(it) }
            Full(obj("status" to 200, "msg" to "success", "content" to obj("AccessKeyId" to "local-id", "AccessKeySecret" to "local-secret",
                "SecurityToken" to token, "Expiration" to java.time.Instant.now().plusSeconds(3600).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString(),
                "EndPoint" to baseUrl, "bucket" to "oss", "key" to "/uploads"))) },
        "/account/logout" serves { _ -> mapOf("sessionId" to Jwt.visitor()) },
        "/api/user/order/type-statics" serves { c -> val orders = shop.orders(c.user().str("userId")!!)
            mapOf("1" to orders.count { it.num("payStatus") == 0.0 }, "10" to orders.count { it.num("commentStatus") == 0.0 }) },
        "/tax-support" serves { c -> mapOf("openEuTax" to (c.site.get("openEuTax")?.asBoolean ?: false)) },
        "/api/user/qrCode" serves { c -> val code = "QR-${c.user().str("userId")}-${UUID.randomUUID().toString().take(8)}"
            qrCodes[code] = c.userId!!; mapOf("qrCode" to code, "expireTime" to System.currentTimeMillis() / 1000 + 300) },
        "/api/payment" serves { c -> val sn = c.p("parentOrderSn")
            shop.orders(c.user().str("userId")!!).firstOrNull { it.str("parentOrderSn") == sn } ?: throw Fail(20001, "Order not found")
            mapOf("redirectUrl" to "$baseUrl/cart/checkout/pay?sn=$sn") },
        "/app/user/warranty/service-add" serves { c -> val f = c.json ?: throw Fail(1, "Bad request")
            if (f.str("message").isNullOrBlank()) throw Fail(30001, "Please describe the problem")
            feedback.add(f); null },
        "/app-scan-code" serves { c -> scan(c, c.p("code").orEmpty().trim()) },
        "/batch-goods-info" serves { c -> c.p("skuList").orEmpty().split(',').mapNotNull { shop.good(it.trim()) }.map { g ->
            obj("goodSn" to g.sn, "webGoodSn" to g.webSn, "image" to g.image, "commentLevel" to g.rating.toString(), "commentTotal" to g.reviews) } },
        "/app/user/open-app-push" serves { c -> openedPushes.add(c.p("pushId").orEmpty()); null },
        "POST /app/binding-token" serves { c -> pushBindings.add(c.json ?: throw Fail(1, "Bad request")); Full(obj("status" to 0, "content" to JsonObject())) },
        "/account/login" serves { _ -> Html(page("Sign in", LOGIN_FORM)) },
        "/cart" serves { c -> val lines = carts[c.session].orEmpty().mapNotNull { (sn, q) -> shop.good(sn)?.let { it to q } }
            Html(page("Cart", lines.joinToString("", "<ul>", "</ul>") { (g, q) -> "<li>${g.title} × $q — $${"%.2f".format(g.price * q)}</li>" } +
                "<p>Total: $${"%.2f".format(lines.sumOf { (g, q) -> g.price * q })}</p>")) },
        "/user/wishlist" serves { c -> Html(page("Wishlist", c.userId?.let { wishes[it] }.orEmpty().mapNotNull { shop.good(it) }.joinToString("", "<ul>", "</ul>") { "<li>${it.title}</li>" })) },
    )

    private fun handle(ex: HttpExchange) {
        val reply: Any? = try {
            // The connection has already been accepted, so the client sees a dropped exchange
            // rather than the connect failure of a truly unreachable host.
            if (unreachable) { ex.close(); return }
            val c = Call(ex, shop)
            if (!c.path.startsWith("/img/") && !c.path.startsWith("/track/")) requests.add(c)
            when {
                c.path.startsWith("/track/") -> if (trackDown) Denied(503, "ServiceUnavailable") else track(c)
                c.path.startsWith("/img/") -> Png(images.getOrPut(c.path) { image(c.path) })
                // Storage calls skip OSS request signatures: a PUT needs only a security token
                // handed out by get_policy, and every other method is served as a GET, so a DELETE
                // returns the bytes instead of removing them.
                c.path.startsWith("/oss/") -> oss(c)
                c.path == "/sns" -> sns(c)
                else -> {
                    val p = c.path
                    val alt = if (p.startsWith("/app/")) p.removePrefix("/app") else "/app$p"
                    val r = routes["${c.method} $p"] ?: routes[p] ?: staticRoute(p) ?: routes[alt] ?: staticRoute(alt)
                    when {
                        r != null -> r(c)
                        c.method == "GET" && !p.startsWith("/app/") && !p.startsWith("/api/") -> htmlPage(p)
                        else -> null
                    }
                }
            }
        } catch (f: Fail) {
            Full(obj("status" to f.status, "msg" to f.message).apply { add("data", null) })
        } catch (e: Exception) {
            Full(obj("status" to 500, "msg" to e.toString()).apply { add("data", null) })
        }
        // Storage replies differ from OSS here: a stored PUT gets the JSON success envelope
        // instead of an empty body with an ETag, objects are always labelled image/png rather than
        // their upload type, and Denied bodies hold only a Code, without the Message, RequestId
        // and HostId that OSS error XML carries.
        val (type, bytes) = when (reply) {
            is Html -> "text/html; charset=UTF-8" to reply.text.toByteArray()
            is Png -> "image/png" to reply.bytes
            is Full -> "application/json; charset=UTF-8" to hosted(gson.toJson(reply.body))
            is Xml -> "text/xml; charset=UTF-8" to reply.text.toByteArray()
            is Denied -> "application/xml" to "<Error><Code>${reply.code}</Code></Error>".toByteArray()
            else -> "application/json; charset=UTF-8" to hosted(gson.toJson(obj("status" to 0, "msg" to "success").apply { add("data", json(reply)) }))
        }
        ex.responseHeaders.add("Content-Type", type)
        ex.responseHeaders.add("Access-Control-Allow-Origin", "*")
        ex.sendResponseHeaders((reply as? Denied)?.status ?: 200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun hosted(s: String) = s.replace("{{host}}", baseUrl).toByteArray()

    /** Data-file answers: "static" maps a path to its data (or to {"$full": whole body}). */
    private fun staticRoute(path: String): ((Call) -> Any?)? = shop.root.getAsJsonObject("static").get(path)?.let { v ->
        { _ -> v.takeIf { it.isJsonObject }?.asJsonObject?.get("\$full")?.let { Full(it) } ?: v }
    }

    private fun fill(c: Call, e: JsonElement): JsonElement = shop.expand(e) { k, arg ->
        when (k) {
            "\$goods" -> json(shop.query(c.site, arg.asJsonObject).map { shop.shape(it, arg.asJsonObject.str("shape") ?: "deal") })
            "\$categories" -> json(shop.topCats.flatMap { listOf(it) + it.children }.filter { it.parent == null || it.children.isEmpty() }.take(8)
                .map { mapOf("pictureUrl" to it.icon, "skipLinks" to it.link, "title" to it.name, "isRecommend" to if (it.parent == null) 1 else 0) })
            "\$viewed" -> json(viewed(c))
            "\$orders" -> json(c.userId?.let { id -> shop.orders(id).map { order(fill(c, it).asJsonObject) } } ?: emptyList<Any>())
            "\$coupons" -> json(arg.asJsonArray.map { it.asString }.filter { coupons[c.session]?.containsKey(it) != true }
                .mapNotNull { code -> shop.root.getAsJsonArray("coupons").map { it.asJsonObject }.firstOrNull { it.str("code") == code } })
            "\$held" -> json(arg.asJsonArray.map { it.asString }.filter { coupons[c.session]?.containsKey(it) == true }
                .mapNotNull { code -> shop.root.getAsJsonArray("coupons").map { it.asJsonObject }.firstOrNull { it.str("code") == code } })
            "\$countdown" -> json(countdown())
            "\$now" -> json(System.currentTimeMillis() / 1000)
            else -> null
        }
    }

    private fun countdown() = System.currentTimeMillis() / 1000 / 86400 * 86400 + 7 * 86400

    private fun viewed(c: Call) = history[c.session].orEmpty().mapNotNull { shop.good(it) }.map { shop.shape(it, "deal") }

    private fun page(c: Call, list: List<Good>, page: String?, size: String?, defSize: Int): JsonObject {
        val n = size?.toIntOrNull()?.coerceIn(1, 100) ?: defSize
        val p = page?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        return obj("list" to list.drop((p - 1) * n).take(n).map { shop.shape(it, "deal") }, "totalCount" to list.size)
    }

    private fun known(sn: String?): Good = shop.good(sn) ?: throw Fail(40001, "Product not found: $sn")

    private fun addToCart(c: Call) {
        val lines = c.json?.getAsJsonArray("goods") ?: throw Fail(1, "Bad request")
        val cart = carts.getOrPut(c.session) { ConcurrentHashMap() }
        lines.map { it.asJsonObject }.forEach { l ->
            val g = known(l.str("goodSn"))
            val qty = (l.num("qty")?.toInt() ?: 1).coerceAtLeast(1)
            if (g.stock < (cart[g.sn] ?: 0) + qty) throw Fail(40002, "${g.title} is out of stock")
            cart.merge(g.sn, qty) { a, b -> a + b }
        }
    }

    private fun collectCoupons(c: Call): JsonObject {
        val codes = c.p("templateCode").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val all = shop.root.getAsJsonArray("coupons").map { it.asJsonObject.str("code") }
        codes.firstOrNull { it !in all }?.let { throw Fail(52136, "Coupon $it does not exist") }
        val mine = coupons.getOrPut(c.session) { ConcurrentHashMap() }
        val fresh = codes.filter { it !in mine }
        if (fresh.isEmpty()) throw Fail(52097, "You have already collected this coupon")
        fresh.forEach { mine[it] = "$it-${UUID.randomUUID().toString().take(6).uppercase()}" }
        return obj("list" to fresh.map { mapOf("templateCode" to it, "couponCode" to mine[it]) })
    }

    private fun order(o: JsonObject): JsonObject {
        val goods = o.getAsJsonArray("goods").map { it.asJsonObject }.mapNotNull { l -> shop.good(l.str("goodSn"))?.let { it to (l.num("qty")?.toInt() ?: 1) } }
        val amount = goods.sumOf { (g, q) -> g.price * q }
        val sn = o.str("parentOrderSn")
        val expire = o.num("orderTime")!!.toLong() + 30 * 86400
        // an unpaid order past its payment window is cancelled (11)
        val status = if (o.num("payStatus") == 0.0 && expire < System.currentTimeMillis() / 1000) 11 else o.num("orderStatus")?.toInt()
        val child = obj("orderSn" to sn, "orderAmount" to amount, "goodsAmount" to amount, "orderStatus" to o.num("orderStatus")?.toInt(),
            "orderStatusSequ" to status, "expireTime" to expire, "orderCurrency" to o.str("currency"), "pickupInfo" to o.get("pickupInfo"),
            "payStatus" to o.num("payStatus")?.toInt(), "commentStatus" to o.num("commentStatus")?.toInt(), "isPickup" to (o.num("isPickup")?.toInt() ?: 0), "shipToStore" to 0,
            "actualMinDay" to 3, "actualMaxDay" to 7, "expressPackageLists" to emptyList<Any>(),
            "goodsList" to goods.map { (g, q) -> mapOf("goodsSn" to g.sn, "webGoodsSn" to g.webSn, "price" to g.price, "shopPrice" to g.price, "qty" to q, "goodsImg" to g.image) })
        return obj("parentOrderSn" to sn, "orderAmount" to amount, "orderTime" to o.num("orderTime")?.toLong(), "allowedToCancel" to 0, "childOrderList" to listOf(child))
    }

    /** ScanCodeResult for a raw code: a product (goodSn, webGoodSn or barcode), a data-file QR code, or a member QR code. */
    private fun scan(c: Call, code: String): JsonObject {
        val site = c.site.str("pipeline_code")
        val g = shop.goods.firstOrNull { it.sn.equals(code, true) || it.webSn == code || it.j.str("barcode") == code }
        if (g != null) return obj("goodCode" to 1, "type" to "goods", "newLangUrlTitle" to baseUrl + g.url, "pipelineCode" to site,
            "forcedRedirect" to 1, "data" to obj("goodSn" to g.sn))
        shop.root.getAsJsonObject("qrCodes").str(code)?.let { link ->
            return obj("goodCode" to 0, "type" to "link", "newLangUrlTitle" to baseUrl + link, "pipelineCode" to site, "forcedRedirect" to 1) }
        // a code printed for one site ({"site", "link"}) links to that site's domain, whichever site scans it
        shop.root.getAsJsonObject("qrCodes").getAsJsonObject(code)?.let { q -> val owner = shop.site(q.str("site"))
            val host = owner.str("domain")?.let { "http://$it:${java.net.URI(baseUrl).port}" } ?: baseUrl
            return obj("goodCode" to 0, "type" to "link", "newLangUrlTitle" to host + q.str("link"), "pipelineCode" to owner.str("pipeline_code"), "forcedRedirect" to 1) }
        qrCodes[code]?.let { uid -> return obj("goodCode" to 0, "type" to "member", "newLangUrlTitle" to "$baseUrl/user/member?uid=$uid", "pipelineCode" to site, "forcedRedirect" to 1) }
        return obj("goodCode" to 0, "newLangUrlTitle" to "", "forcedRedirect" to 0)
    }

    private fun track(c: Call): Any? {
        val text = runCatching { String(Base64.getDecoder().decode(c.body.trim())) }.getOrDefault(c.body)
        val body = runCatching { JsonParser.parseString(text).asJsonObject }.getOrElse { obj("raw" to text) }
        tracked.add(TrackEvent(c.path.removePrefix("/track/"), body))
        return null
    }

    /** PutObject stores the bytes when signed with a token from users/get_policy; GET serves them. */
    private fun oss(c: Call): Any? = when (c.method) {
        "PUT" -> if (c.header("x-oss-security-token") in ossTokens) { objects[c.path] = c.bytes; null } else Denied(403, "AccessDenied")
        else -> objects[c.path]?.let { Png(it) } ?: Denied(404, "NoSuchKey")
    }

    /** SNS query API, action CreatePlatformEndpoint: one endpoint per device token (asking again returns the same ARN). */
    private fun sns(c: Call): Any? {
        // Only CreatePlatformEndpoint is served and requests are not signature-checked; any other
        // Action, or a missing Token or PlatformApplicationArn, gets a bare InvalidParameter code
        // with HTTP 200, where SNS answers 400 with Type, Message and RequestId.
        if (c.p("Action") != "CreatePlatformEndpoint" || c.p("Token").isNullOrEmpty() || c.p("PlatformApplicationArn").isNullOrEmpty())
            return Xml("<ErrorResponse><Error><Code>InvalidParameter</Code></Error></ErrorResponse>")
        // The first ARN for a token is reused even under another PlatformApplicationArn, where SNS
        // keeps endpoints per application; for example arn:aws:sns:r:1:app/GCM/a becomes
        // arn:aws:sns:r:1:endpoint/GCM/a/ followed by a random UUID.
        val arn = snsEndpoints.getOrPut(c.p("Token")!!) { c.p("PlatformApplicationArn")!!.replace(":app/", ":endpoint/") + "/" + UUID.randomUUID() }
        // The reply omits the ResponseMetadata block with a RequestId that SNS includes.
        return Xml("<CreatePlatformEndpointResponse><CreatePlatformEndpointResult><EndpointArn>$arn</EndpointArn></CreatePlatformEndpointResult></CreatePlatformEndpointResponse>")
    }

    private fun htmlPage(path: String): Html {
        val entry = shop.root.getAsJsonObject("pages").getAsJsonArray(path)
        val title = entry?.get(0)?.asString ?: path.substringAfterLast('/').replace('-', ' ').replace('_', ' ').ifEmpty { "Home" }
        return Html(page(title, "<p>${entry?.get(1)?.asString ?: "Page $path of the local shop."}</p>"))
    }

    private fun page(title: String, body: String) = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" +
        "<meta name=\"viewport\" content=\"width=device-width\"><title>$title</title></head><body><h1>$title</h1>$body</body></html>"

    private const val LOGIN_FORM = """<form id="f"><input name="email" type="email" placeholder="Email"><input name="password" type="password" placeholder="Password"><button>Sign in</button></form><p id="m"></p>
<script>document.getElementById('f').onsubmit=function(e){e.preventDefault();var f=e.target,m=document.getElementById('m');
fetch('/account/login',{method:'POST',headers:{'Content-Type':'application/json'},body:JSON.stringify({email:f.email.value,password:f.password.value})})
.then(function(r){return r.json();}).then(function(r){if(r.status!==0){m.textContent=r.msg;return;}
var msg={method:'POST',content:{type:1000,data:{jwt:r.data.jwt,jid:r.data.jid,isNCRegister:0}}};
if(window.WebViewJavascriptBridge)WebViewJavascriptBridge.callHandler('onChannelData',msg,function(){});else m.textContent='Signed in';});};</script>"""

    /** A solid-colour PNG; the size comes from a "-WxH" in the file name (default 400x400), the colour from the path. */
    private fun image(path: String): ByteArray {
        val m = Regex("-(\\d{1,4})x(\\d{1,4})\\.").find(path)
        val w = m?.groupValues?.get(1)?.toInt()?.coerceIn(1, 2000) ?: 400
        val h = m?.groupValues?.get(2)?.toInt()?.coerceIn(1, 2000) ?: 400
        val rgb = (path.hashCode() and 0x7F7F7F) + 0x303030
        val row = ByteArray(1 + w * 3).also { r -> for (x in 0 until w) { r[1 + 3 * x] = (rgb shr 16).toByte(); r[2 + 3 * x] = (rgb shr 8).toByte(); r[3 + 3 * x] = rgb.toByte() } }
        val idat = ByteArrayOutputStream().also { b -> DeflaterOutputStream(b).use { z -> repeat(h) { z.write(row) } } }.toByteArray()
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, body: ByteArray) {
            data.writeInt(body.size)
            val tb = type.toByteArray() + body
            data.write(tb)
            data.writeInt(CRC32().apply { update(tb) }.value.toInt())
        }
        chunk("IHDR", ByteArrayOutputStream().also { b -> DataOutputStream(b).apply { writeInt(w); writeInt(h); write(byteArrayOf(8, 2, 0, 0, 0)) } }.toByteArray())
        chunk("IDAT", idat)
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }
}
