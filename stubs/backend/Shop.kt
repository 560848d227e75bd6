// Local replacement of the app's servers: the shop data of stubs/backend/shop-data.json and the queries on it (goods shapes, search, home modules).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File
import kotlin.math.roundToInt

/** Builds a JsonObject from Kotlin values; null values are left out. */
internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().also { o ->
    pairs.forEach { (k, v) -> if (v != null) o.add(k, json(v)) }
}

internal fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> if (x != null) o.add(k.toString(), json(x)) } }
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(json(it)) } }
    else -> JsonPrimitive(v.toString())
}

internal fun JsonObject.str(k: String): String? = get(k)?.takeIf { it.isJsonPrimitive }?.asString
internal fun JsonObject.num(k: String): Double? = get(k)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()
internal fun JsonObject.deepCopyWithout(vararg keys: String) = deepCopy().also { c -> keys.forEach { c.remove(it) } }
internal fun slug(s: String) = s.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')

internal class Cat(val id: Int, val name: String, val parent: Cat?) {
    val children = ArrayList<Cat>()
    val link get() = "/${slug(name)}-c_$id"
    val icon get() = "{{host}}/img/cat/${slug(name)}-200x200.png"
    fun path(): List<Cat> = (parent?.path() ?: emptyList()) + this
    fun covers(c: Cat?): Boolean = c != null && (c === this || covers(c.parent))
}

internal class Good(val j: JsonObject, val cat: Cat?) {
    val sn = j.str("goodSn")!!
    val webSn = j.str("webGoodSn") ?: sn
    val title = j.str("goodTitle")!!
    val price = j.num("shopPrice") ?: 0.0
    val mark = j.num("markPrice") ?: price
    val reg = j.num("registerPrice") ?: price
    val rating = j.num("commentLevel") ?: 0.0
    val reviews = j.num("commentTotal")?.toInt() ?: 0
    val stock = j.num("salesStock")?.toInt() ?: 0
    val sales = j.num("sales")?.toInt() ?: 0
    val upTime = j.num("firstUpTime")?.toLong() ?: 0L
    val deal = j.get("deal")?.asBoolean ?: false
    val url = "/${slug(title)}-p_$webSn"
    val image = j.str("mainImage") ?: "{{host}}/img/goods/${sn.lowercase()}-400x400.png"
    val sites: List<String>? = j.getAsJsonArray("sites")?.map { it.asString }
    val text = (listOf(title) + (cat?.path()?.map { it.name } ?: emptyList())).joinToString(" ").lowercase()
}

/** The sort keys of search-result and the recommend lists. */
internal fun sortGoods(list: List<Good>, by: String?, order: String?): List<Good> {
    val c: Comparator<Good> = when (by) {
        "sales" -> compareBy { it.sales }
        "price" -> compareBy { it.price }
        "new" -> compareBy { it.upTime }
        "rating" -> compareBy<Good> { it.rating }.thenBy { it.reviews }
        else -> return list
    }
    return list.sortedWith(if (order == "asc") c else c.reversed())
}

internal class Shop(val root: JsonObject) {
    val sites: List<JsonObject> = root.getAsJsonArray("sites").map { it.asJsonObject }
    val cats = LinkedHashMap<Int, Cat>()
    val topCats = ArrayList<Cat>()
    val goods: List<Good>
    val users: List<JsonObject> = root.getAsJsonArray("users").map { it.asJsonObject }

    init {
        fun add(o: JsonObject, parent: Cat?) {
            val c = Cat(o.get("id").asInt, o.str("name")!!, parent)
            cats[c.id] = c
            if (parent == null) topCats.add(c) else parent.children.add(c)
            o.getAsJsonArray("children")?.forEach { add(it.asJsonObject, c) }
        }
        root.getAsJsonArray("categories").forEach { add(it.asJsonObject, null) }
        goods = root.getAsJsonArray("goods").map { val o = it.asJsonObject; Good(o, cats[o.get("categoryId").asInt]) }
    }

    fun site(code: String?): JsonObject =
        sites.firstOrNull { it.str("pipeline_code").equals(code, true) } ?: sites.firstOrNull { it.get("default")?.asBoolean == true } ?: sites[0]

    fun goodsFor(site: JsonObject): List<Good> = goods.filter { it.sites == null || site.str("pipeline_code") in it.sites }
    fun good(sn: String?) = goods.firstOrNull { it.sn == sn || it.webSn == sn }
    fun user(id: String?) = users.firstOrNull { it.str("userId") == id }
    fun orders(userId: String): List<JsonObject> =
        root.getAsJsonArray("orders").map { it.asJsonObject }.filter { it.str("userId") == userId }

    // ---- goods shapes (keys as in DealItemBean, GoodsInfo, CateGoods, SKUGoodeInfoBean) ----
    /** dayMin/dayMax: the delivery dates (epoch seconds), 3 and 7 days from now. */
    private fun priceInfo(g: Good) = obj("data" to obj("shopPrice" to g.price, "markPrice" to g.mark, "registerPrice" to g.reg,
        "dayMin" to System.currentTimeMillis() / 1000 + 3 * 86400, "dayMax" to System.currentTimeMillis() / 1000 + 7 * 86400, "shipToStore" to 0))

    private fun common(g: Good) = obj("goodSn" to g.sn, "webGoodSn" to g.webSn, "goodTitle" to g.title, "mainImage" to g.image,
        "goodsUrl" to g.url, "labelName" to g.j.str("labelName"), "commentTotal" to g.reviews, "salesStock" to g.stock,
        "shopPrice" to g.price, "priceInfo" to priceInfo(g))

    fun shape(g: Good, shape: String?, wished: Boolean = false): JsonObject = when (shape) {
        "info" -> common(g).apply {
            add("categoryId", json(g.cat?.id)); addProperty("categoryName", g.cat?.name); addProperty("promoType", "0")
            addProperty("marketPrice", g.mark); addProperty("arriveNotice", 0)
            add("review", obj("count" to g.reviews, "star" to g.rating.roundToInt()))
        }
        "sku" -> obj("goodsInfo" to shape(g, "info"), "isMain" to 1, "sku" to g.sn)
        "top" -> obj("shopPrice" to g.price, "mainImage" to g.image)
        else -> common(g).apply {
            addProperty("categoryId", g.cat?.id?.toString()); addProperty("commentLevel", g.rating.toString())
            addProperty("marketPrice", g.mark); addProperty("registerPrice", g.reg)
            addProperty("promotionPriceType", if (g.deal) "7" else "0")
            if (g.deal) addProperty("promotionPriceEndTime", System.currentTimeMillis() / 1000 + 3 * 86400)
            if (shape == "cate") {
                addProperty("promoType", "0"); addProperty("arriveNotice", g.j.num("arriveNotice")?.toInt() ?: 0)
                addProperty("goodsNoticeType", g.j.num("goodsNoticeType")?.toInt() ?: 0)
                addProperty("isWish", if (wished) 1 else 0)
                g.j.get("video")?.let { add("video", it.deepCopy()) }
            }
        }
    }

    /** The `{"$goods": {cat, deal, sort, order, limit, shape}}` query of the data file and the recommend lists. */
    fun query(site: JsonObject, q: JsonObject): List<Good> {
        val cat = q.num("cat")?.toInt()?.let { cats[it] }
        var list = goodsFor(site).filter { cat == null || cat.covers(it.cat) }
        if (q.get("deal")?.asBoolean == true) list = list.filter { it.deal }
        list = sortGoods(list, q.str("sort"), q.str("order") ?: if (q.str("sort") == "price") "asc" else "desc")
        return list.take(q.num("limit")?.toInt() ?: list.size)
    }

    // ---- categories ----
    fun cateBean(c: Cat, depth: Int): JsonObject = obj("id" to c.id, "name" to c.name, "m_url" to c.icon,
        "m_link" to if (c.children.isEmpty()) c.link else "", "banner_url" to "{{host}}/img/cat/${slug(c.name)}-banner-750x250.png",
        "banner_link" to c.link, "parent_id" to (c.parent?.id ?: 0), "is_show" to 1, "sorting" to c.id,
        "children" to if (depth > 0) c.children.map { cateBean(it, depth - 1) } else emptyList<Any>())

    fun topNav(): List<JsonObject> {
        fun nav(c: Cat): JsonObject = obj("navName" to c.name, "linkUrl" to c.link, "iconUrl" to c.icon,
            "children" to obj("data" to c.children.map { nav(it) }))
        val special = obj("navName" to "Specials", "children" to obj("data" to root.getAsJsonArray("specialNav")))
        return listOf(special) + topCats.map { nav(it) }
    }

    // ---- search-result (CategoryFilterResult) ----
    private fun words(g: Good) = g.text.split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }
    private fun matches(g: Good, query: String): Boolean {
        val w = words(g)
        return query.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }.all { t ->
            g.text.contains(t) || w.any { it == t.removeSuffix("s") || it.removeSuffix("s") == t }
        }
    }

    fun vocabulary(site: JsonObject): Set<String> = goodsFor(site).flatMap { words(it) }.filter { it.length >= 3 }.toSortedSet()

    private fun editDistance(a: String, b: String): Int {
        var prev = IntArray(b.length + 1) { it }
        for (i in 1..a.length) {
            val cur = IntArray(b.length + 1); cur[0] = i
            for (j in 1..b.length) cur[j] = minOf(prev[j] + 1, cur[j - 1] + 1, prev[j - 1] + if (a[i - 1] == b[j - 1]) 0 else 1)
            prev = cur
        }
        return prev[b.length]
    }

    fun suggestions(site: JsonObject, prefix: String): List<String> {
        val p = prefix.trim().lowercase()
        if (p.isEmpty()) return emptyList()
        val titles = goodsFor(site).map { it.title.lowercase() }.filter { it.contains(p) }
        val cats = cats.values.map { it.name.lowercase() }.filter { it.startsWith(p) }
        return (vocabulary(site).filter { it.startsWith(p) } + cats + titles).distinct().take(10)
    }

    fun search(site: JsonObject, p: (String) -> String?, wished: (String) -> Boolean): JsonObject {
        val cat = p("cat_id")?.toIntOrNull()?.let { cats[it] }
        var query = p("query")?.trim().orEmpty()
        val inCat = goodsFor(site).filter { cat == null || cat.covers(it.cat) }
        var hits = if (query.isEmpty()) inCat else inCat.filter { matches(it, query) }
        var correction: JsonObject? = null
        if (hits.isEmpty() && query.isNotEmpty() && p("autoCorrectQuery") != "N") {
            val fixed = query.lowercase().split(Regex("\\s+")).joinToString(" ") { t ->
                vocabulary(site).minByOrNull { editDistance(it, t) }?.takeIf { editDistance(it, t) <= 2 } ?: t
            }
            val fixedHits = inCat.filter { matches(it, fixed) }
            if (fixedHits.isNotEmpty()) {
                correction = obj("data" to obj("showingResults" to fixed, "editResults" to query, "autoCorrectQuery" to "N",
                    "url" to "/s/${fixed.replace(' ', '-')}"))
                hits = fixedHits; query = fixed
            }
        }
        // filters
        val selected = ArrayList<JsonObject>()
        val stars = p("star")?.split(",").orEmpty()
        val ends = p("end")?.split(",").orEmpty()
        val ranges = stars.indices.mapNotNull { i -> val s = stars[i].toDoubleOrNull(); val e = ends.getOrNull(i)?.toDoubleOrNull()
            if (s == null && e == null) null else Pair(s, e) }
        var filtered = hits
        if (ranges.isNotEmpty()) filtered = filtered.filter { g -> ranges.any { (s, e) -> (s == null || g.price >= s) && (e == null || g.price < e) } }
        ranges.forEach { (s, e) -> selected.add(obj("type" to "priceInterval", "key" to "price", "name" to "price",
            "star" to (s?.let { fmt(it) } ?: ""), "end" to (e?.let { fmt(it) } ?: ""), "text" to rangeText(s, e), "isSelected" to true)) }
        if (p("dealsTypes") == "1") { filtered = filtered.filter { it.deal }
            selected.add(obj("type" to "dealsTypesUrl", "key" to "dealsTypes", "name" to "on_sale", "value" to "1", "isSelected" to true)) }
        p("minCommentLevel")?.toIntOrNull()?.let { m -> filtered = filtered.filter { it.rating >= m }
            selected.add(obj("type" to "commentLevelUrl", "key" to "minCommentLevel", "name" to "$m", "value" to "$m", "isSelected" to true)) }
        if (p("hideOutOfStock") == "true") { filtered = filtered.filter { it.stock > 0 }
            selected.add(obj("type" to "hideOutOfStockUrl", "key" to "hideOutOfStock", "name" to "hide_out_of_stock", "value" to true, "isSelected" to true)) }
        p("sukList")?.takeIf { it.isNotBlank() }?.let { l -> val sns = l.trim('[', ']').split(",").map { it.trim() }; filtered = filtered.filter { it.sn in sns } }
        val sorted = sortGoods(filtered, p("sort_by"), p("order"))
        val size = p("page_size")?.toIntOrNull()?.coerceIn(1, 200) ?: 20
        val page = p("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val base = if (query.isNotEmpty()) "/s/${query.replace(' ', '-')}" else cat?.link ?: "/s/"
        // facets, counted on the hits before filtering
        val intervals = root.getAsJsonArray("priceIntervals").map { it.asJsonArray }.map {
            Pair(it[0].takeUnless { e -> e.isJsonNull }?.asDouble, it[1].takeUnless { e -> e.isJsonNull }?.asDouble) }
        val priceInterval = intervals.filter { (s, e) -> hits.any { (s == null || it.price >= s) && (e == null || it.price < e) } }.map { (s, e) ->
            obj("star" to (s?.let { fmt(it) } ?: ""), "end" to (e?.let { fmt(it) } ?: ""), "text" to rangeText(s, e), "isSelected" to (Pair(s, e) in ranges)) }
        val children = (cat?.children ?: topCats).filter { c -> hits.any { c.covers(it.cat) } }
        return obj(
            "totalCount" to sorted.size,
            "list" to sorted.drop((page - 1) * size).take(size).map { shape(it, "cate", wished(it.sn)) },
            "sortUrl" to root.getAsJsonArray("sorts").map { val s = it.asJsonObject
                s.deepCopy().apply { addProperty("url", "$base?sort_by=${s.str("sort_by")}&order=${s.str("order")}") } },
            "categoryTree" to children.map { c -> obj("categoryId" to c.id, "categoryName" to c.name, "parentId" to (c.parent?.id ?: 0),
                "hasChildren" to c.children.isNotEmpty(), "isShow" to 1, "url" to c.link, "urlTitle" to slug(c.name)) },
            "crumbs" to (cat?.path() ?: emptyList()).map { c -> obj("categoryId" to c.id, "categoryName" to c.name, "url" to c.link, "urlTitle" to slug(c.name)) },
            "recommendCategory" to children.map { c -> obj("categoryId" to c.id, "categoryName" to c.name, "url" to c.link, "mainImage" to c.icon) },
            "priceInterval" to priceInterval,
            "commentLevelUrl" to (4 downTo 1).map { obj("key" to "minCommentLevel", "name" to "$it", "value" to "$it",
                "isSelected" to (p("minCommentLevel") == "$it"), "url" to "$base?minCommentLevel=$it") },
            "dealsTypesUrl" to listOf(obj("key" to "dealsTypes", "name" to "on_sale", "value" to "1", "isSelected" to (p("dealsTypes") == "1"), "url" to "$base?dealsTypes=1")),
            "hideOutOfStockUrl" to listOf(obj("key" to "hideOutOfStock", "name" to "hide_out_of_stock", "value" to true,
                "isSelected" to (p("hideOutOfStock") == "true"), "url" to "$base?hideOutOfStock=true")),
            "pickUpUrl" to emptyList<Any>(), "inStoreUrl" to emptyList<Any>(),
            "selectArr" to selected,
            "correctionQueryUrl" to correction)
    }

    private fun fmt(d: Double) = if (d == Math.floor(d)) d.toLong().toString() else d.toString()
    private fun rangeText(s: Double?, e: Double?) = when {
        s == null || s == 0.0 -> "Under $${fmt(e ?: 0.0)}"
        e == null -> "$${fmt(s)} & above"
        else -> "$${fmt(s)} - $${fmt(e)}"
    }

    /** Expands the `{"$name": arg}` placeholders of a data-file JSON tree. */
    fun expand(e: JsonElement, fill: (String, JsonElement) -> JsonElement?): JsonElement = when {
        e.isJsonObject && e.asJsonObject.size() == 1 && e.asJsonObject.keySet().first().startsWith("$") -> {
            val (k, v) = e.asJsonObject.entrySet().first().let { it.key to it.value }
            fill(k, v) ?: JsonArray()
        }
        e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, expand(v, fill)) } }
        e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(expand(it, fill)) } }
        e.isJsonPrimitive && e.asString.startsWith("$") -> fill(e.asString, JsonNull.INSTANCE) ?: e
        else -> e
    }

    companion object {
        /** Reads stubs/backend/shop-data.json from the working directory (or the system property braravan.shopData), else the classpath. */
        fun load(): Shop {
            val file = File(System.getProperty("braravan.shopData") ?: "stubs/backend/shop-data.json")
            val text = if (file.isFile) file.readText() else Shop::class.java.getResourceAsStream("/backend/shop-data.json")
                ?.use { it.readBytes().toString(Charsets.UTF_8) } ?: error("shop data not found: ${file.absolutePath}")
            return Shop(JsonParser.parseString(text).asJsonObject)
        }
    }
}
