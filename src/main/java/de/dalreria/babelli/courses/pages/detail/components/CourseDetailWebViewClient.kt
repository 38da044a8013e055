package de.dalreria.babelli.courses.pages.detail.components

import android.content.Context
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebViewClient

/**
 * Opens https links of the course description in an outside app; other links load as usual.
 */
class CourseDetailWebViewClient(private val context: Context) : AccompanistWebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url
        if (url != null && url.toString().startsWith("https://")) {
            context.startActivity(Intent(Intent.ACTION_VIEW, url))
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
