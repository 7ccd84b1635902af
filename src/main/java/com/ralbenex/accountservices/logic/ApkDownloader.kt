/*
 * Downloads a file over OkHttp into the app's cache as temp.apk and reports the work as a cold
 * flow of progress, completion or failure states. Nothing is fetched until the flow is collected,
 * and the blocking call and file writes run on the IO dispatcher. Every collection overwrites the
 * same file, and a failure deletes it.
 */
package com.ralbenex.accountservices.logic

import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/** Downloads an apk to cacheDir/temp.apk, reporting progress as a flow. */
class ApkDownloader(private val client: OkHttpClient = OkHttpClient()) {

    /**
     * Idle is never emitted by download; collectors can use it as their starting value.
     */
    sealed class DownloadState {
        object Idle : DownloadState()
        data class Progress(val progress: Int) : DownloadState()
        data class Completed(val path: String) : DownloadState()
        data class Failed(val error: Throwable) : DownloadState()
    }

    fun download(url: String): Flow<DownloadState>? {
        // A malformed URL makes the builder throw, and that becomes a null flow rather than a
        // Failed state.
        val request = try { Request.Builder().url(url).build() } catch (e: IllegalArgumentException) { return null }
        return flow {
            val file = File(Utils.getApp().cacheDir, "temp.apk")
            try {
                // use closes the response, body included, on every exit from the block, including
                // the thrown non-success case.
                client.newCall(request).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) throw IllegalStateException("HTTP ${response.code}")
                    val total = body.contentLength()
                    var done = 0L
                    var last = -1
                    body.byteStream().use { input ->
                        file.outputStream().use { out ->
                            val buf = ByteArray(8192)
                            while (true) {
                                val count = input.read(buf)
                                if (count < 0) break
                                out.write(buf, 0, count)
                                done += count
                                // When the length is unknown (contentLength gives -1), progress
                                // stays 0. For example, 4096 of 16384 bytes gives 4096*100/16384 =
                                // 25.
                                val percent = if (total > 0) (done * 100 / total).toInt() else 0
                                // Only changed values are emitted, so a download yields at most
                                // 101 progress events (0 to 100) rather than one per 8 KB read.
                                if (percent != last) { last = percent; emit(DownloadState.Progress(percent)) }
                            }
                        }
                    }
                }
                emit(DownloadState.Completed(file.path))
            } catch (e: Exception) {
                // Removes the partial file so the fixed path is not left holding truncated data
                // after a failure.
                file.delete()
                emit(DownloadState.Failed(e))
            }
        }.flowOn(Dispatchers.IO)
    }
}
