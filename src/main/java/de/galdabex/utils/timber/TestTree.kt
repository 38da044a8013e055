/*
 * Timber debug tree that prints each log call to standard output with println instead of Logcat.
 * It builds tags as class.method(file:line) from the calling stack frame.
 */
package de.galdabex.utils.timber

import android.util.Log
import timber.log.Timber

class TestTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String? {
        val className = element.className.substringAfterLast(".")
        return "$className.${element.methodName}(${element.fileName}:${element.lineNumber})"
    }

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?
    ) {
        val priorityString = when(priority) {
            Log.INFO -> "[Info] "
            Log.VERBOSE -> "[Verbose] "
            Log.DEBUG -> "[DEBUG] "
            Log.WARN -> "[WARNING] "
            Log.ERROR -> "[ERROR] "
            Log.ASSERT -> "[ASSERT] "
            else-> ""
        }

        // Only the throwable's message is printed, not its stack trace; a null throwable or
        // message adds nothing.
        println("$priorityString $tag $message ${t?.message ?: ""}")
    }
}
