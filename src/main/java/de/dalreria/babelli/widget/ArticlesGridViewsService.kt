/*
 * Supplies the rows of a collection app widget from news cached in Realm. onDataSetChanged reloads
 * a detached copy of the widget news into an in-memory list. getCount and getViewAt then build one
 * RemoteViews per article, waiting for each Glide image with a gradient and rounded corners
 * applied. A click carries the article id.
 */
package de.dalreria.babelli.widget

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import de.dalreria.babelli.R
import de.dalreria.babelli.models.WidgetNews
import de.dalreria.babelli.repositories.WidgetRepository

import io.realm.Realm

class ArticlesGridViewsService(private val context: Context, intent: Intent) : RemoteViewsService.RemoteViewsFactory {
    private val articles = mutableListOf<WidgetNews>()
    /**
     * This is null only when the intent has no extras, and getCount then returns 0. A missing key
     * in existing extras reads as 0.
     */
    private val itemMaxCount: Int? = intent.extras?.getInt("widget_count")

    override fun onCreate() {
    }

    override fun onDataSetChanged() {
        articles.clear()
        val news = Realm.getDefaultInstance().use { realm ->
            WidgetRepository.getWidgetFromLocal(realm, false)
                ?.let {
                    // Detaches the object from Realm so its news list stays readable after use
                    // closes the instance.
                    val copy = realm.copyFromRealm(it)
                    copy.widgetNews
                }
        }

        if (null != news && news.size > 0) {
            articles.addAll(news)
        }
    }

    override fun onDestroy() {
    }

    /**
     * Caps the rows: a limit of 4 with 10 articles gives 4, and with 2 articles gives 2.
     */
    override fun getCount(): Int {
        return if (itemMaxCount != null) {
            if (articles.size >= itemMaxCount!!) {
                itemMaxCount!!
            } else {
                articles.size
            }
        } else {
            0
        }
    }

    override fun getViewAt(position: Int): RemoteViews {
        val article = articles[position]

        val item = RemoteViews(context.packageName, R.layout.article_widget_item)

        try {
            // Blocks on the Glide future so the bitmap is ready before the row is returned. Any
            // failure is logged, and the row goes out without the image.
            val bitmap = Glide
                .with(context)
                .asBitmap()
                .load(article.image)
                .transform(
                    GradientOverlay(
                        ContextCompat.getColor(context, R.color.transparent),
                        ContextCompat.getColor(context, R.color.purple)
                    ),
                    RoundedCorners(context.resources.getDimension(R.dimen.activity_margin_2x).toInt())
                )
                .submit()
                .get()

            item.setImageViewBitmap(R.id.remote_image, bitmap!!)
        } catch (e: Exception) {
            Log.e("TAG", e.stackTraceToString())
        }


        // The fill-in intent is merged into the widget's pending intent template, so only the
        // article id and flag are set here.
        item.setOnClickFillInIntent(R.id.article_widget_item_1, Intent().putExtra("id", article.id).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
        item.setTextViewText(R.id.grid_item_article_headline_1, article.title)

        return item
    }

    override fun getLoadingView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.article_loading_item)
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }
}
