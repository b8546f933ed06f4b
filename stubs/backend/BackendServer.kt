package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Stand-in for the app's backend (the real one can't be had here): a small in-memory server for the
 * endpoints that remote/APIService.kt and remote/TokenService.kt call, answering in the envelope
 * ServerResponse reads ({"data": ...}) and in the shapes of the models' @SerializedName fields.
 *
 * State starts from a seed file (stubs/backend/seed.json, or the file named by -Dbackend.seed) and
 * lives in memory: what the app pushes through `POST sync` + `POST sync/{id}/process` is kept and
 * served back on `GET sync`. The SMS sign-in is stood in for by a code that `users/auth/get_code`
 * prints on the console; `users/auth/validate_code` accepts only that code.
 *
 * In a test: `val server = BackendServer.start(0)`, point the app at it with
 * `System.setProperty("ctrl.baseUrl", server.url)`, and `server.stop()` at the end.
 * Standalone: `main` starts it on the port given as first argument (8080 when none).
 */
class BackendServer private constructor(seed: JsonObject) {

    private lateinit var http: HttpServer
    private lateinit var executor: ExecutorService
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val lock = Any()
    private val random = SecureRandom()

    /** Base URL of the API, e.g. http://127.0.0.1:41234/api/v1/ - the value for -Dctrl.baseUrl. */
    lateinit var url: String
        private set

    /** Root of the server, where the presigned file URLs point. */
    private lateinit var root: String

    // ---- state (guarded by lock) ----
    private val user: JsonObject = seed.getAsJsonObject("user")
    private val meta: JsonObject = seed.getAsJsonObject("meta")

    /** One stored entity row: its JSON as the app reads it, plus bookkeeping the app never sees. */
    private class Record(var json: JsonObject, var root: Long?, val createdMs: Long, var updatedMs: Long, var deletedMs: Long? = null)

    /** type name (the SyncPullResult key, e.g. "Defect") -> id -> record */
    private val store = LinkedHashMap<String, LinkedHashMap<Long, Record>>()
    private var nextId = 100_000L

    /** phone digits -> the code printed for it */
    private val codes = HashMap<String, String>()
    private class Session(val auth: String, val refresh: String, var expired: Boolean = false)
    private val sessions = ArrayList<Session>()
    private val devices = ArrayList<JsonObject>()
    private val pushes = LinkedHashMap<Long, JsonObject>()
    private val processed = HashSet<Long>()
    private var nextPushId = 1L
    /** (device key, type, client id) -> server id, so later pushes can name rows by their old ids */
    private val clientIds = HashMap<Triple<String, String, Long>, Long>()
    private class Job(val id: Long, val kind: String, val projectId: Long, val itemId: Long, var polls: Int = 0)
    private val jobs = HashMap<Long, Job>()
    private var nextJobId = 1L
    /** presigned file store: "<context>/<key>" -> bytes */
    private val files = HashMap<String, ByteArray>()

    /** The last code printed by users/auth/get_code (for tests). */
    @Volatile var lastCode: String? = null
        private set

    /** How many times users/auth/refresh handed out new tokens. */
    @Volatile var refreshCount = 0
        private set

    init {
        val entities = seed.getAsJsonObject("entities")
        for ((type, list) in entities.entrySet()) {
            for (e in list.asJsonArray) {
                val json = e.asJsonObject
                val id = json["id"].asLong
                table(type)[id] = Record(json, null, 0L, 0L)
            }
        }
        // roots need every Project loaded first
        for ((type, rows) in store) for (rec in rows.values) rec.root = rootOf(type, rec.json, null)
    }

    // ---------------------------------------------------------------- test hooks

    /** Marks every auth token handed out so far as expired: the next request with one gets 401. */
    fun expireTokens() = synchronized(lock) { sessions.forEach { it.expired = true } }

    /** How many requests an API path (e.g. "users/me") has had. */
    fun hits(path: String): Int = hitCounts[path] ?: 0
    private val hitCounts = java.util.concurrent.ConcurrentHashMap<String, Int>()

    /** Changes the value of one of the meta's settings (e.g. min_android_version) that utils/meta serves. */
    fun setSetting(key: String, value: String) = synchronized(lock) {
        meta.getAsJsonArray("settings").map { it.asJsonObject }.first { it.str("key") == key }.addProperty("value", value)
    }

    /** Changes one field of a stored row as another user's edit would; the next pull brings it as updated. */
    fun edit(type: String, id: Long, field: String, value: String) = synchronized(lock) {
        val rec = table(type).getValue(id)
        rec.json.addProperty(field, value)
        rec.json.addProperty("updated_at", now())
        rec.updatedMs = System.currentTimeMillis()
    }

    /** Copies of the rows of one type that the server holds (deleted ones included, with deleted_at). */
    fun records(type: String): List<JsonObject> = synchronized(lock) { table(type).values.map { it.json.deepCopy() } }

    /** Bytes uploaded through a presigned URL under this key (any context), or null. */
    fun file(key: String): ByteArray? = synchronized(lock) { files.entries.firstOrNull { it.key.substringAfter('/') == key }?.value }

    /** The bodies of `POST users/me/devices` (device registrations), oldest first. */
    fun devices(): List<JsonObject> = synchronized(lock) { devices.map { it.deepCopy() } }

    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }

    // ---------------------------------------------------------------- HTTP

    private fun bind(port: Int) {
        val host = InetAddress.getLoopbackAddress()
        http = HttpServer.create(InetSocketAddress(host, port), 0)
        executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
        http.executor = executor
        http.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (t: Throwable) {
                t.printStackTrace()
                runCatching { send(ex, 500, error("server error: $t")) }
            } finally {
                ex.close()
            }
        }
        http.start()
        root = "http://${host.hostAddress}:${http.address.port}/"
        url = root + "api/v1/"
    }

    private class Req(val ex: HttpExchange, val method: String, val path: List<String>, val query: Map<String, String>, val body: String) {
        fun json(): JsonObject = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
        fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    }

    private fun handle(ex: HttpExchange) {
        val uri = ex.requestURI
        val rawPath = uri.rawPath
        val query = (uri.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val bodyBytes = ex.requestBody.readBytes()
        log("${ex.requestMethod} ${uri}")

        if (rawPath.startsWith("/files/")) {
            files(ex, rawPath.removePrefix("/files/"), bodyBytes)
            return
        }
        if (!rawPath.startsWith("/api/v1/")) {
            send(ex, 404, error("not found"))
            return
        }
        val path = rawPath.removePrefix("/api/v1/").trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        val req = Req(ex, ex.requestMethod.uppercase(), path, query, String(bodyBytes, Charsets.UTF_8))
        val p = path.joinToString("/")
        hitCounts.merge(p, 1, Int::plus)

        // open endpoints
        when {
            req.method == "POST" && p == "users/auth/get_code" -> return getCode(req)
            req.method == "POST" && p == "users/auth/validate_code" -> return validateCode(req)
            req.method == "POST" && p == "users/auth/refresh" -> return refresh(req)
            req.method == "GET" && p == "utils/meta" -> return send(ex, 200, ok(synchronized(lock) { meta.deepCopy() }))
        }

        // everything else needs a live X-Auth-Token
        val session = synchronized(lock) { sessions.firstOrNull { it.auth == req.header("X-Auth-Token") } }
        if (session == null || session.expired) {
            send(ex, 401, error(if (session == null) "unauthorized" else "token expired"))
            return
        }

        when {
            req.method == "GET" && p == "users/me" -> send(ex, 200, ok(synchronized(lock) { me() }))
            req.method == "POST" && p == "users/me/devices" -> {
                synchronized(lock) { devices.add(req.json()) }
                send(ex, 200, ok(JsonObject()))
            }
            req.method == "POST" && p == "users/me/logout" -> {
                synchronized(lock) { sessions.remove(session) }
                send(ex, 200, ok(JsonObject()))
            }
            req.method == "PUT" && p == "users/me/notifications/subscriptions" -> {
                val ids = req.json().getAsJsonArray("channel_ids")?.map { it.asLong }?.toSet() ?: emptySet()
                synchronized(lock) {
                    val channels = JsonArray()
                    meta.getAsJsonArray("notification_channels").filter { it.asJsonObject["id"].asLong in ids }.forEach { channels.add(it.deepCopy()) }
                    user.add("subscriptions", channels)
                }
                send(ex, 200, ok(JsonObject()))
            }
            req.method == "GET" && p == "users/me/pending_attachments" -> send(ex, 200, ok(pendingAttachments()))
            req.method == "GET" && p == "projects" -> send(ex, 200, ok(projects()))
            req.method == "GET" && p == "sync" -> syncPull(req)
            req.method == "POST" && p == "sync" -> syncPush(req)
            req.method == "POST" && path.size == 3 && path[0] == "sync" && path[2] == "process" -> syncProcess(req, path[1].toLong())
            req.method == "POST" && (p == "utils/presigned_urls" || p == "utils/mobile/presigned_urls") -> presignedUrls(req)
            req.method == "GET" && path.size == 4 && path[0] == "projects" && path[2] == "dashboard" && path[3] == "stats" ->
                send(ex, 200, ok(newJob("dashboard", path[1].toLong(), 0L)))
            req.method == "POST" && path.size == 5 && path[0] == "projects" && path[4] == "export" &&
                path[2] in setOf("defects", "rfis", "inspections", "daily_logs") ->
                send(ex, 200, ok(newJob(path[2], path[1].toLong(), path[3].toLong())))
            req.method == "GET" && path.size == 3 && path[0] == "utils" && path[1] == "jobs" -> job(req, path[2].toLong())
            else -> send(ex, 404, error("no such endpoint: ${req.method} $p"))
        }
    }

    // ---------------------------------------------------------------- auth

    private fun digits(phone: String?) = (phone ?: "").filter { it.isDigit() }.trimStart('0')

    private fun getCode(req: Req) {
        val body = req.json()
        val phone = digits(body.str("phone_number"))
        if (phone.isEmpty() || phone != digits(user.str("phone_number"))) {
            send(req.ex, 404, error("No user with this phone number"))
            return
        }
        val code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000))
        synchronized(lock) { codes[phone] = code }
        lastCode = code
        println("[backend] SMS code for ${body.str("country_code") ?: ""} ${body.str("phone_number")}: $code")
        send(req.ex, 200, ok(JsonObject()))
    }

    private fun validateCode(req: Req) {
        val body = req.json()
        val phone = digits(body.str("phone_number"))
        val expected = synchronized(lock) { codes[phone] }
        if (expected == null || body.str("code") != expected) {
            send(req.ex, 422, error("The code is not valid"))
            return
        }
        val session = newSession()
        synchronized(lock) { codes.remove(phone) }
        send(req.ex, 200, ok(synchronized(lock) { me() }), tokenHeaders(session))
    }

    /** The refresh token comes in the body's device_token (RefreshTokenBody) or the X-Refresh-Token header. */
    private fun refresh(req: Req) {
        val given = setOfNotNull(req.json().str("device_token"), req.header("X-Refresh-Token"))
        val known = synchronized(lock) { sessions.any { it.refresh in given } }
        if (!known) {
            send(req.ex, 401, error("refresh token not valid"))
            return
        }
        val session = newSession()
        refreshCount++
        send(req.ex, 200, ok(JsonObject()), tokenHeaders(session))
    }

    private fun newSession(): Session = Session(UUID.randomUUID().toString(), UUID.randomUUID().toString())
        .also { synchronized(lock) { sessions.add(it) } }

    private fun tokenHeaders(s: Session) = mapOf("X-Auth-Token" to s.auth, "X-Refresh-Token" to s.refresh)

    /** UserMe: id, name, thumbnail, tenant, subscriptions. */
    private fun me(): JsonObject = JsonObject().apply {
        for (k in listOf("id", "name", "thumbnail", "tenant", "subscriptions")) add(k, user[k]?.deepCopy() ?: JsonNull.INSTANCE)
    }

    // ---------------------------------------------------------------- projects & sync

    private fun table(type: String) = store.getOrPut(type) { LinkedHashMap() }

    /** The top-level project a row belongs to, or null for rows shared by every project. */
    private fun rootOf(type: String, json: JsonObject, fallback: Long?): Long? {
        fun projectRoot(id: Long): Long {
            val p = store["Project"]?.get(id)?.json ?: return id
            return p.long("parent_id")?.let { projectRoot(it) } ?: id
        }
        if (type == "Project") return projectRoot(json["id"].asLong)
        // A user's notifications come with every project's pull (the notification centre lists all projects').
        if (type == "Notification") return null
        val pid = json.long("project_id") ?: json.long("sub_project_id") ?: fallback
        return pid?.takeIf { it > 0 }?.let { projectRoot(it) }
    }

    private fun projects(): JsonArray = synchronized(lock) {
        JsonArray().apply {
            table("Project").values.filter { it.deletedMs == null && it.json.long("parent_id") == null }.forEach { add(it.json.deepCopy()) }
        }
    }

    /** Every type key SyncPullResult reads. */
    private val pullTypes = listOf(
        "ProjectGroupProfession", "ProjectGroup", "ProjectProfession", "Profession", "ProjectType", "ProjectSpaceType",
        "SpaceType", "DefectAssignment", "Audit", "Comment", "AssignedCheck", "InspectionItem", "BusinessAssociation",
        "Role", "RolePermission", "RoleAssignment", "ACLPermission", "Permission", "Inspection", "Documentation",
        "AttachmentOwnership", "Attachment", "Defect", "ACL", "Space", "Project", "Tag", "Chapter", "ExecutionStage",
        "Checklist", "Link", "LinkOwnership", "ChecklistItem", "Area", "Tenant", "GroupUser", "User", "Group", "Workflow",
        "AssignedInspection", "DailyLog", "LogRecord", "LogReview", "LogReviewer", "LogTemplate", "Weather", "Folder",
        "Plan", "PlanAllocation", "PlanStatus", "PlanType", "PlanSpace", "SpaceInfo", "SpaceInfoLink", "SpaceInfoSection",
        "SpaceCustomer", "Activity", "ActivityItem", "ActivityItemGroup", "ActivityItemPredecessor",
        "ActivityItemSpaceProgress", "Notification", "RFI", "RFIGroup", "RFIAssignment", "Chat", "ChatMembership",
        "LogTenant", "WorkflowSetting",
    )

    /**
     * GET sync?timestamp=<seconds>&project_id=<id>: per type, the rows of that project (and the shared
     * ones) changed since the timestamp, split into created / updated / deleted. Timestamp 0 gives
     * everything that is not deleted.
     */
    private fun syncPull(req: Req) {
        val since = (req.query["timestamp"]?.toLongOrNull() ?: 0L) * 1000
        val projectId = req.query["project_id"]?.toLongOrNull()
        val result = JsonObject()
        synchronized(lock) {
            val scope = projectId?.let { rootOf("Project", JsonObject().apply { addProperty("id", it) }, null) }
            for (type in pullTypes) {
                val created = JsonArray(); val updated = JsonArray(); val deleted = JsonArray()
                for (rec in table(type).values) {
                    if (rec.root != null && rec.root != scope) continue
                    val deletedMs = rec.deletedMs
                    when {
                        deletedMs != null -> if (since > 0 && deletedMs >= since) deleted.add(rec.json.deepCopy())
                        since == 0L || rec.createdMs >= since -> created.add(rec.json.deepCopy())
                        rec.updatedMs >= since -> updated.add(rec.json.deepCopy())
                    }
                }
                result.add(type, JsonObject().apply { add("created", created); add("updated", updated); add("deleted", deleted) })
            }
        }
        send(req.ex, 200, ok(result))
    }

    /** POST sync: keeps the SyncPushRequest and answers its id; the rows change on process. */
    private fun syncPush(req: Req) {
        val body = req.json()
        val id = synchronized(lock) { nextPushId++.also { pushes[it] = body } }
        send(req.ex, 200, ok(pushResult(id)))
    }

    private fun pushResult(id: Long) = JsonObject().apply { addProperty("id", id); addProperty("createdAt", now()) }

    /**
     * POST sync/{id}/process: applies the pushed LocalChanges. A row with a negative (local) id gets a
     * server id and a `sources` entry {clientId, deviceKey} so the app can swap its local row; *_id
     * fields that name local ids of this device are pointed at the server ids, and a new issue or RFI
     * gets its number. A row with deleted_at is marked deleted; any other row is merged into the stored one.
     */
    private fun syncProcess(req: Req, pushId: Long) {
        synchronized(lock) {
            val push = pushes[pushId]
            if (push == null) {
                send(req.ex, 404, error("no such sync"))
                return
            }
            if (processed.add(pushId)) apply(push)
        }
        send(req.ex, 200, ok(pushResult(pushId)))
    }

    /** Types whose rows carry a number_in_project that the app shows ("Issue #2"). */
    private val numbered = setOf("Defect", "RFI")

    private fun apply(push: JsonObject) {
        val deviceKey = push.str("device_key") ?: ""
        val requestProject = push.long("project_id")
        val changes = push.getAsJsonArray("payload")?.map { it.asJsonObject } ?: emptyList()
        val nowMs = System.currentTimeMillis()
        // first pass: server ids for every new row, so references between rows of one push resolve
        for (c in changes) {
            val type = c.str("type") ?: continue
            val id = c.getAsJsonObject("data")?.long("id") ?: continue
            if (id < 0) clientIds.getOrPut(Triple(deviceKey, type, id)) { nextId++ }
        }
        for (c in changes) {
            val type = c.str("type") ?: continue
            val data = c.getAsJsonObject("data")?.deepCopy() ?: continue
            val clientId = data.long("id") ?: continue
            remapReferences(deviceKey, type, data)
            val id = if (clientId < 0) clientIds.getValue(Triple(deviceKey, type, clientId)) else clientId
            data.addProperty("id", id)
            val existing = table(type)[id]
            if (data.has("deleted_at") && !data["deleted_at"].isJsonNull) {
                if (existing != null) {
                    existing.json.add("deleted_at", data["deleted_at"])
                    existing.deletedMs = nowMs
                    existing.updatedMs = nowMs
                }
                continue
            }
            // the server numbers a new issue or RFI within its project; a later push without a number keeps it
            if (type in numbered && (data.long("number_in_project") ?: 0L) < 1) {
                data.remove("number_in_project")
                if (existing == null) {
                    val root = rootOf(type, data, requestProject)
                    val last = table(type).values.filter { it.root == root }.maxOfOrNull { it.json.long("number_in_project") ?: 0L } ?: 0L
                    data.addProperty("number_in_project", last + 1)
                }
            }
            if (existing != null) {
                for ((k, v) in data.entrySet()) existing.json.add(k, v)
                existing.updatedMs = nowMs
                existing.root = rootOf(type, existing.json, requestProject)
            } else {
                if (!data.has("meta")) data.add("meta", JsonObject())
                // a new row that names no project takes the push's (sub-)project, as AttachmentOwnership.toMap expects
                if (!data.has("project_id") && requestProject != null) data.addProperty("project_id", requestProject)
                // a new issue without a description (Defect.toMap omits "") has an empty one, as Defect.description expects
                if (type == "Defect" && !data.has("description")) data.addProperty("description", "")
                if (clientId < 0) data.add("sources", JsonArray().apply {
                    add(JsonObject().apply { addProperty("clientId", clientId); addProperty("deviceKey", deviceKey) })
                })
                table(type)[id] = Record(data, rootOf(type, data, requestProject), nowMs, nowMs)
            }
        }
    }

    /**
     * The type each reference key of the pushed models names (their @SerializedName fields). owner_id,
     * commentable_id and associated_id name theirs in owner_type ...; parent_id names a row of its own type.
     * Keys to users, groups and tenants are left out: the app creates none of those.
     */
    private val references = mapOf(
        "log_id" to "DailyLog", "template_id" to "LogTemplate", "attachment_id" to "Attachment", "chat_id" to "Chat",
        "inspection_id" to "Inspection", "inspection_item_id" to "InspectionItem", "checklist_id" to "Checklist",
        "checklist_item_id" to "ChecklistItem", "rfi_id" to "RFI", "associated_comment_id" to "Comment", "plan_id" to "Plan",
        "space_id" to "Space", "project_id" to "Project", "activity_id" to "Activity", "activity_item_id" to "ActivityItem",
        "area_id" to "Area", "profession_id" to "Profession", "chapter_id" to "Chapter", "execution_stage_id" to "ExecutionStage",
        "weather_id" to "Weather",
    )

    /** A reference of a [type] row holding a local id of this device -> the server id. */
    private fun remapReferences(deviceKey: String, type: String, data: JsonObject) {
        for ((key, value) in data.entrySet().toList()) {
            if (key == "id" || !value.isJsonPrimitive || !value.asJsonPrimitive.isNumber || value.asLong >= 0) continue
            val target = data.str(key.removeSuffix("_id") + "_type") ?: if (key == "parent_id") type else references[key] ?: continue
            clientIds[Triple(deviceKey, target, value.asLong)]?.let { data.addProperty(key, it) }
        }
    }

    // ---------------------------------------------------------------- files

    /** POST utils/presigned_urls {type, context, keys}: one {key, url} per key; PUT uploads to it, GET reads it. */
    private fun presignedUrls(req: Req) {
        val body = req.json()
        val context = body.str("context") ?: "attachments"
        val list = JsonArray()
        body.getAsJsonArray("keys")?.forEach { k ->
            val key = if (k.isJsonNull) "" else k.asString
            list.add(JsonObject().apply {
                addProperty("key", key)
                addProperty("url", fileUrl(context, key))
            })
        }
        send(req.ex, 200, ok(list))
    }

    private fun fileUrl(context: String, key: String) =
        root + "files/" + enc(context) + "/" + enc(key) + "?signature=" + UUID.randomUUID()

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8").replace("+", "%20")

    private fun files(ex: HttpExchange, rest: String, body: ByteArray) {
        val context = URLDecoder.decode(rest.substringBefore('/'), "UTF-8")
        val key = URLDecoder.decode(rest.substringAfter('/', ""), "UTF-8")
        val name = "$context/$key"
        when (ex.requestMethod.uppercase()) {
            "PUT" -> {
                synchronized(lock) { files[name] = body }
                println("[backend] stored file $name (${body.size} bytes)")
                sendBytes(ex, 200, ByteArray(0), "text/plain")
            }
            "GET" -> {
                val bytes = synchronized(lock) { files[name] }
                if (bytes == null) sendBytes(ex, 404, "no such file".toByteArray(), "text/plain")
                else sendBytes(ex, 200, bytes, if (key.endsWith(".pdf")) "application/pdf" else "application/octet-stream")
            }
            else -> sendBytes(ex, 405, ByteArray(0), "text/plain")
        }
    }

    /** Attachments the server knows of whose file was never uploaded: {id, key, filename}. */
    private fun pendingAttachments(): JsonArray = synchronized(lock) {
        JsonArray().apply {
            for (rec in table("Attachment").values) {
                if (rec.deletedMs != null) continue
                val key = rec.json.str("file") ?: rec.json.str("path") ?: continue
                if (files.keys.any { it.substringAfter('/') == key }) continue
                add(JsonObject().apply {
                    addProperty("id", rec.json["id"].asLong)
                    addProperty("key", key)
                    addProperty("filename", key.substringAfterLast('/'))
                })
            }
        }
    }

    // ---------------------------------------------------------------- jobs (dashboard, exports)

    private fun newJob(kind: String, projectId: Long, itemId: Long): JsonObject {
        val job = synchronized(lock) { Job(nextJobId++, kind, projectId, itemId).also { jobs[it.id] = it } }
        return JsonObject().apply {
            addProperty("id", job.id)
            addProperty("status", "active")
            addProperty("updated_at", now())
            addProperty("mime_type", "pdf")
        }
    }

    /** GET utils/jobs/{id}: "active" on the first poll, then "completed" with its result. */
    private fun job(req: Req, id: Long) {
        val job = synchronized(lock) { jobs[id] }
        if (job == null) {
            send(req.ex, 404, error("no such job"))
            return
        }
        val done = job.polls++ > 0
        val result = if (!done) null else if (job.kind == "dashboard") dashboard(job.projectId) else export(job)
        send(req.ex, 200, ok(JsonObject().apply {
            addProperty("id", job.id)
            addProperty("status", if (done) "completed" else "active")
            addProperty("updated_at", now())
            addProperty("mime_type", "pdf")
            add("progress", JsonObject().apply {
                addProperty("percent", if (done) 100 else 50)
                add("result", result ?: JsonNull.INSTANCE)
            })
        }))
    }

    /** JobResult {daily, weekly}: per feature, counts of its rows in the project over 1 and 7 days. */
    private fun dashboard(projectId: Long): JsonObject = synchronized(lock) {
        val scope = rootOf("Project", JsonObject().apply { addProperty("id", projectId) }, null)
        val features = mapOf(
            "daily_logs" to "DailyLog", "rfis" to "RFI", "plans" to "Plan", "activities" to "ActivityItem",
            "defects" to "Defect", "inspections" to "Inspection", "submittals" to "Submittal",
        )
        fun window(days: Int): JsonObject {
            val from = System.currentTimeMillis() - days * 24L * 3600 * 1000
            return JsonObject().apply {
                for ((name, type) in features) {
                    val rows = table(type).values.filter { it.root == scope && it.deletedMs == null }
                    fun count(statuses: Set<String>) = rows.count { it.updatedMs >= from && it.json.str("status") in statuses }
                    add(name, JsonObject().apply {
                        addProperty("created", rows.count { it.createdMs >= from })
                        addProperty("updated", rows.count { it.updatedMs >= from && it.updatedMs > it.createdMs })
                        addProperty("pending", count(setOf("pending", "open", "draft")))
                        addProperty("completed", count(setOf("completed", "submitted", "reviewed")))
                        addProperty("submitted", count(setOf("completed", "submitted")))
                        addProperty("closed", count(setOf("closed", "fixed")))
                    })
                }
            }
        }
        JsonObject().apply { add("daily", window(1)); add("weekly", window(7)) }
    }

    /** Writes a one-page PDF about the exported row and answers its download URL. */
    private fun export(job: Job): JsonObject {
        val type = mapOf("defects" to "Defect", "rfis" to "RFI", "inspections" to "Inspection", "daily_logs" to "DailyLog")[job.kind]!!
        val key = "${job.kind}-${job.itemId}-${job.id}.pdf"
        synchronized(lock) {
            val row = table(type)[job.itemId]?.json
            val lines = listOf("$type #${job.itemId} (project ${job.projectId})") +
                (row?.entrySet()?.filter { it.value.isJsonPrimitive }?.map { "${it.key}: ${it.value.asString}" } ?: listOf("not found"))
            files["exports/$key"] = pdf(lines)
        }
        return JsonObject().apply { addProperty("url", fileUrl("exports", key)) }
    }

    private fun pdf(lines: List<String>): ByteArray {
        fun esc(s: String) = s.filter { it.code in 32..126 }.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        val text = StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL\n")
        lines.take(50).forEach { text.append("(").append(esc(it)).append(") Tj T*\n") }
        text.append("ET")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format(Locale.ROOT, "%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    // ---------------------------------------------------------------- helpers

    private fun ok(data: JsonElement) = JsonObject().apply { add("data", data) }

    /** The error body: no data, a message and an errors list. */
    private fun error(message: String) = JsonObject().apply {
        add("data", JsonNull.INSTANCE)
        addProperty("message", message)
        add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", message) }) })
    }

    private fun send(ex: HttpExchange, status: Int, body: JsonElement, headers: Map<String, String> = emptyMap()) {
        headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        sendBytes(ex, status, gson.toJson(body).toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")
    }

    private fun sendBytes(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        log("  -> $status")
    }

    private fun log(s: String) {
        if (System.getProperty("backend.quiet") == null) println("[backend] $s")
    }

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    private fun JsonObject.str(k: String): String? = get(k)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.long(k: String): Long? =
        get(k)?.takeIf { it.isJsonPrimitive && (it as JsonPrimitive).isNumber }?.asLong

    companion object {
        /** stubs/backend/seed.json, unless -Dbackend.seed names another file. */
        fun seedFile(): File = File(System.getProperty("backend.seed") ?: "stubs/backend/seed.json")

        /** Starts a server on 127.0.0.1:[port] (0 = any free port) with the seed's data. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, seed: File = seedFile()): BackendServer {
            val server = BackendServer(JsonParser.parseString(seed.readText()).asJsonObject)
            server.bind(port)
            return server
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toInt() ?: System.getProperty("backend.port")?.toInt() ?: 8080
            val server = start(port)
            println("[backend] listening on ${server.url}")
            println("[backend] point the app at it with -Dctrl.baseUrl=${server.url}")
            with(server) { println("[backend] seeded user: phone ${user.str("phone_number")} (${user.str("country_code")}); get_code prints the SMS code here") }
            Thread.currentThread().join()
        }
    }
}
