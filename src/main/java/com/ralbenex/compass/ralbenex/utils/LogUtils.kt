/*
 * Builds one bordered, multi-line log entry from any number of values, headed by the caller's file
 * name, the thread name and a configurable number of caller stack frames. log checks the shared
 * Config, captures the stack trace, formats each argument by type into an indexed block, then
 * joins header, frames and message and writes them at ERROR priority under the tag LogUtils. The
 * lazily created Config is process-wide state read on every call, so changing enabled or
 * stackDepth affects all later calls. A nested IntDef annotation mirrors the Log priority
 * constants.
 */
package com.ralbenex.compass.ralbenex.utils

import android.graphics.Bitmap
import android.util.Log
import androidx.annotation.IntDef
import java.util.Arrays

object LogUtils {
    /**
     * Created on first access and then reused; callers change its fields to reconfigure all later
     * log calls.
     */
    val config: Config by lazy { Config() }


    @JvmStatic
    fun log(
            vararg contents: Any?
    ) {
        // Checked before the stack trace is captured, so disabled logging skips that cost.
        if (!this.config.enabled) {
            return
        }
        // Frame 0 is this method, which has no wrapper; the file name and printed frames start at
        // index 1, the caller.
        val stackTrace = Throwable().stackTrace
        val threadName = Thread.currentThread().name
        // 检查内容是否为空
        val message: String = if (contents.isEmpty()) {
            ""
        } else {
            // Each argument becomes its own line, '|| [index] ' plus its text, ending in a
            // newline, e.g. log("a", 5) gives '|| [0] a' and '|| [1] 5'; with no arguments the
            // message stays empty and only the header and frames print.
            val sb = StringBuilder()
            for ((index, content) in contents.withIndex()) {
                sb.append("|| [")
                    .append(index)
                    .append("] ")
                    .append(
                            when (content) {
                                // A null argument prints the word null instead of failing on
                                // toString.
                                null -> {
                                    "null"
                                }
                                is Bitmap -> {
                                    // Bitmaps add their width, height and recycled and mutable
                                    // flags after their default string.
                                    content.toString() + "{ width = " + content.width + " , height = " +
                                            "" + content.height + " , isRecycled = " +
                                            "" + content.isRecycled
                                            .toString() + " , isMutable = " + content.isMutable
                                            .toString() + " }"
                                }
                                is String -> {
                                    content
                                }
                                is Throwable -> {
                                    // Throwables expand to their full stack trace, which spans
                                    // several lines and so gets indented below.
                                    Log.getStackTraceString(content)
                                }
                                is Array<*> -> {
                                    // Arrays print their elements rather than an identity string;
                                    // each primitive array type needs its own branch because none
                                    // of them matches Array<*>.
                                    Arrays.toString(content)
                                }
                                is LongArray -> {
                                    Arrays.toString(content)
                                }
                                is IntArray -> {
                                    Arrays.toString(content)
                                }
                                is ShortArray -> {
                                    Arrays.toString(content)
                                }
                                is ByteArray -> {
                                    Arrays.toString(content)
                                }
                                is CharArray -> {
                                    Arrays.toString(content)
                                }
                                is BooleanArray -> {
                                    Arrays.toString(content)
                                }
                                is DoubleArray -> {
                                    Arrays.toString(content)
                                }
                                is FloatArray -> {
                                    Arrays.toString(content)
                                }
                                else -> {
                                    content.toString()
                                }
                            }.run {
                                // Lines after the first in multi-line text are prefixed with '||
                                // ' to stay inside the border, e.g. "x\ny" becomes "x", a newline,
                                // then "||     y".
                                if (contains('\n')) {
                                    split("\n").run {
                                        val innerSb = StringBuilder()
                                        val iterator = iterator()
                                        // 至少每一个数组都会包含一个元素
                                        innerSb.append(iterator.next())
                                        var element: String
                                        while (iterator.hasNext()) {
                                            element = iterator.next()
                                            innerSb.append("\n")
                                                .append("||     ")
                                                .append(element)
                                        }
                                        innerSb.toString()
                                    }
                                } else {
                                    this
                                }
                            }
                    )
                    .append("\n")
            }
            sb.toString()
        }

        // When the caller frame has no file name, the name falls back to the last dot-separated
        // part of the class name, cut at the first '$' and given a .java suffix, e.g.
        // com.a.Foo$Bar becomes Foo.java.
        val builder = StringBuilder(
                "FileName: " +
                        (stackTrace[1].fileName
                                ?: stackTrace[1].className
                                        .split(".").let {
                                            if (it.isNotEmpty()) {
                                                it[it.size - 1]
                                            } else stackTrace[1].className
                                        }
                                        // 处理内部类的情况
                                        .let { if (it.indexOf('$') != -1) it.substring(0, it.indexOf('$')) else it } + ".java")
                        + " , ThreadName: " + threadName
                        + "\n=====================================================================================\n"
        )

        // stackDepth 0 or less prints no frames, 1 prints frame 1, and n prints frames 1 to n,
        // capped at the trace length, e.g. depth 3 prints frames 1, 2 and 3.
        if (config.stackDepth > 0) {
            if (config.stackDepth == 1) {
                builder.append("|| at ")
                        .append(stackTrace[1])
                        .append('\n')
            } else {
                // max is an exclusive bound: stackDepth + 1 stops after frame stackDepth, while a
                // shorter trace stops at its last frame, e.g. depth 5 with a 4-frame trace prints
                // frames 1 to 3.
                var max = stackTrace.size
                if (max > config.stackDepth + 1) {
                    max = config.stackDepth + 1
                }
                for (i in 1 until max) {
                    builder.append("|| at ")
                            .append(stackTrace[i])
                            .append("\n")
                }
            }
        }
        // Each argument line already ends in a newline, so the closing border starts on its own
        // line.
        builder
                .append(
                        "||===================================================================================\n"
                )
                .append(message)
                .append("=====================================================================================\n")

        // Every entry goes out at ERROR priority with one fixed tag, whatever its content.
        Log.println(Log.ERROR, "LogUtils", builder.toString())
    }

    /**
     * Mutable settings read on each log call; the defaults log with only the caller's frame.
     */
    class Config {
        var enabled = true
        /**
         * Number of caller frames printed under the header.
         */
        var stackDepth = 1
    }

    /**
     * Source-only IntDef matching the six Log priorities, for lint checks on Int priority
     * arguments.
     */
    @IntDef(TYPE.V, TYPE.I, TYPE.D, TYPE.W, TYPE.E, TYPE.A)
    @Retention(
            AnnotationRetention.SOURCE
    )
    annotation class TYPE {
        companion object {
            const val E = Log.ERROR
            const val V = Log.VERBOSE
            const val W = Log.WARN
            const val D = Log.DEBUG
            const val I = Log.INFO
            const val A = Log.ASSERT
        }
    }
}
