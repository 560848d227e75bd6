/*
 * Queues tracking payloads and posts them one at a time over OkHttp. A dedicated HandlerThread
 * runs all work on the cache and the database, so those steps happen in order. New items go to an
 * in-memory list until it overflows or the Room table already holds rows; after that they are
 * written straight to the database. Only the head of the memory list is in flight: a success
 * removes it from both stores, reloads a page when the list empties and sends the next item, while
 * a failure or non-2xx response retries the same item after a fixed delay. When the app's
 * started-activity count falls to zero, unsaved memory items are inserted into the database.
 */
package com.braravan.store.trackPoint.provider

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import androidx.room.Room
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.braravan.store.base.netWork.logging.Level
import com.braravan.store.base.netWork.logging.LoggingInterceptor
import java.io.IOException
import java.util.UUID
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class TrackReportDispatcher(context: Context, fileName: String) {
    /**
     * The random suffix gives each dispatcher instance its own thread name.
     */
    private var thread = HandlerThread("com.braravan.trackDispatcher.${UUID.randomUUID()}")
    private val pageSize = 100
    private val memMaxSize = 100
    private val networkRetryDuration = 5000L
    /**
     * fileName names the Room database, so dispatchers built with different names keep separate
     * queues.
     */
    private var db: TrackDatabase = Room.databaseBuilder(context, TrackDatabase::class.java, fileName).build()
    private var dao: TrackDao = db.trackDao()
    private var memCache = mutableListOf<TrackItem>()
    /**
     * Set while rows may remain in the database beyond what memCache holds; while it is set,
     * trackData writes new items to the database. Only getHistoryRecord clears it, when a fetched
     * page comes back short.
     */
    private var hasCacheInFile = false
    private val client: OkHttpClient
    private val observer: ApplicationLifecycleObserver

    init {
        // Started first because runInThread and delayInThread need this thread's looper.
        thread.start()

        val interceptor = LoggingInterceptor.Builder()
            .loggable(false)
            .setLevel(Level.BASIC)
            .log(4)
            .request("http-Request")
            .response("http-Response")
            .addHeader("log-header", "THERE IS LOG BEGIN:")
            .build();
        client = OkHttpClient.Builder().addInterceptor(interceptor!!).build()

        // Persist the in-memory queue once the app has no visible activities
        observer = ApplicationLifecycleObserver {
            saveMemoryData()
        }
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(observer)

        // On the worker thread, loads the first stored page and sends its head, resuming items
        // queued by an earlier session.
        runInThread {
            getHistoryRecord()
            if (memCache.isNotEmpty()) {
                sendTrack(memCache[0])
            }
        }
    }

    /**
     * Each call makes a new Handler, but all of them post to the same looper, so tasks run one at
     * a time in FIFO order.
     */
    private fun runInThread(runnable: Runnable) {
        Handler(thread.looper).post(runnable)
    }
    /**
     * During the delay the retried item stays at the head of memCache, so trackData starts no
     * second send.
     */
    private fun delayInThread(delay: Long, runnable: Runnable) {
        Handler(thread.looper).postDelayed(runnable, delay)
    }

    /**
     * Appends up to pageSize rows: a full page of 100 keeps hasCacheInFile true, while a page of
     * 37 clears it.
     */
    private fun getHistoryRecord() {
        memCache.addAll(dao.fetchLimit(pageSize))
        hasCacheInFile = memCache.size >= pageSize
    }
    /**
     * Runs from the main-thread lifecycle callback, so the work is posted. Items with a uid are
     * skipped, and storing the returned id keeps repeated saves from inserting the same item
     * again.
     */
    private fun saveMemoryData() {
        runInThread(Runnable {
            for (item in memCache) {
                if (item.uid == null) {
                    item.uid = dao.insertRecord(item)
                }
            }
        })
    }

    fun trackData(url: String, content: String, mediaType: String) {
        runInThread(Runnable {
            val item = TrackItem(
                null,
                url,
                content,
                mediaType,
                System.currentTimeMillis()
            )
            // At size 100 the check fails, so the 101st item still goes to memory; later items, or
            // any item once the flag is set, are inserted into the database.
            if (hasCacheInFile || memCache.size > memMaxSize) {
                item.uid = dao.insertRecord(item)
                hasCacheInFile = true
            } else {
                memCache.add(item)
                // A size of 1 means nothing was in flight, so this item starts the send chain;
                // otherwise the running chain reaches it later.
                if (memCache.size == 1) {
                    sendTrack(item)
                }
            }
        })
    }

    /**
     * OkHttp runs its callbacks on its own threads, so the follow-up work is posted back to the
     * worker thread.
     */
    private fun sendTrack(item: TrackItem) {
        val body = item.trackString.toRequestBody(item.mediaType.toMediaType())
        val request = Request.Builder().url(item.targetUrl).post(body).build()
        try{
            FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
                // Retries the same item with no limit, every networkRetryDuration milliseconds.
                override fun onFailure(call: Call, e: IOException) {
                    delayInThread(networkRetryDuration, Runnable {
                        sendTrack(item)
                    })
                }

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response once the branch has run.
                    response.use { response ->
                        if (response.isSuccessful) {
                            runInThread(Runnable {
                                dao.removeRecord(item)
                                memCache.remove(item)
                                // When memory drains, the next page comes from the database, which
                                // also recomputes hasCacheInFile.
                                if (memCache.isEmpty()) {
                                    getHistoryRecord()
                                }
                                if (memCache.isNotEmpty()) {
                                    sendTrack(memCache.first())
                                }
                            })
                        } else { // Request failed, will retry later.
                            delayInThread(networkRetryDuration, Runnable {
                                sendTrack(item)
                            })
                        }
                    }
                }
            })

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Adds one on each activity start and subtracts one on each stop across the app, then calls
     * callback when the count reaches zero.
     */
    class ApplicationLifecycleObserver constructor(val callback: () -> Unit) :
        Application.ActivityLifecycleCallbacks {
        private var activityCount = 0

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        }

        override fun onActivityStarted(activity: Activity) {
            activityCount++
        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {
            --activityCount
            if (activityCount == 0) {
                callback()
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        /**
         * A destroy while the count is zero also calls callback, so saveMemoryData can run more
         * than once.
         */
        override fun onActivityDestroyed(activity: Activity) {
            if (activityCount == 0) {
                callback()
            }
        }

    }
}
