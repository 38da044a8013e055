package de.dalreria.babelli.widget

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Hands the widget's article list its factory; the intent carries the widget's article count.
 */
class ArticlesWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        return ArticlesGridViewsService(applicationContext, intent)
    }
}
