/*
 * Renders home-screen widgets from data stored locally in Realm, with the layout resource passed
 * in by the subclass constructor. Widget updates and size changes both go through updateAppWidget.
 * It reads the first stored User, and loadViews then builds the RemoteViews: week texts, click
 * intents, an article list served by ArticlesWidgetService, and Glide images that arrive later
 * through AppWidgetTargets. onEnabled schedules one shared periodic UpdateWork job, and onDisabled
 * cancels it once no small, medium or big widget instance remains.
 */
package de.dalreria.babelli.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.TaskStackBuilder
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.AppWidgetTarget
import com.bumptech.glide.request.transition.Transition

import de.dalreria.babelli.ActivityMain
import de.dalreria.babelli.R
import de.dalreria.babelli.models.User
import de.dalreria.babelli.models.Widget
import de.dalreria.babelli.news.ActivityNewsDetail
import de.dalreria.babelli.repositories.WidgetRepository
import de.dalreria.babelli.welcome.ActivityWelcome

import io.realm.Realm

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

/**
 * layout is a layout resource id. It sets the list entry count, the embryo transformation, whether
 * the logo loads and whether fruit, weight and size are filled in.
 */
abstract class BabelliAppWidget(private val layout: Int) : AppWidgetProvider() {

    /**
     * UPDATE_PERIOD is read in hours by onEnabled. WORK_NAME keeps the periodic job unique, and
     * WORK_TAG is what onDisabled cancels by.
     */
    companion object {
        const val EXTRA_KEY_WIDGET_COUNT = "widget_count"
        const val UPDATE_PERIOD: Long = 8
        const val INTENT_KEY_ARTICLE_ID = "id"
        const val WORK_NAME = "babelli_update_worker"
        const val WORK_TAG = "babelli_update_worker_tag"
    }


    /**
     * Reads state once per widget id, so onUpdate with several ids opens Realm once per id.
     */
    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        var user: User? = null

        Realm.getDefaultInstance().use { realm ->
            realm.where(User::class.java).findFirst()?.let {
                // copyFromRealm gives an unmanaged copy, which stays readable after use closes the
                // Realm.
                user = realm.copyFromRealm(it)
            }
        }

        // user stays null when no User row exists, which loadViews treats as the not-set-up case.
        setWidget(context, appWidgetManager, appWidgetId, user, layout)
    }


    private fun setWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        user: User?,
        layout: Int
    ) {
        val views = loadViews(layout, context, appWidgetId, user)

        // Pushes the views without bitmaps first. Each Glide target pushes its image later with
        // its own update.
        appWidgetManager.updateAppWidget(appWidgetId, views)
        // Makes the list's RemoteViewsFactory reload its data, so the articles refresh along with
        // the texts.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.list_view)
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.empty_view)
    }


    /**
     * Builds the whole widget state for one id. Texts, intents and the adapter are set at once,
     * while the logo, embryo and fruit images are filled in asynchronously by Glide into this same
     * RemoteViews.
     */
    private fun loadViews(layout: Int, context: Context, appWidgetId: Int, user: User?): RemoteViews {
        // Set the RemoteAdapter in order to show the article list
        val args = Bundle()
        args.apply {
            putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // Widget size (number of list entries in list view)
            when (layout) {
                // Entry counts per layout: the 1_2_x_2 layout asks for 0 articles, 2_2_x_4 for 2,
                // and any other layout for 4.
                R.layout.babelli_widget_layout_1_2_x_2 -> putInt(EXTRA_KEY_WIDGET_COUNT, 0)
                R.layout.babelli_widget_layout_2_2_x_4 -> putInt(EXTRA_KEY_WIDGET_COUNT, 2)
                else -> {   // widget size == 3x4
                    putInt(EXTRA_KEY_WIDGET_COUNT, 4)   // number articles in widget
                }
            }
        }

        val serviceIntent = Intent(context, ArticlesWidgetService::class.java).apply {
            this.putExtras(args)
            // Intent equality ignores extras, so writing the intent's own URI into data makes each
            // widget id's adapter intent distinct. Without it, widgets could share one bound
            // factory and one entry count.
            data = Uri.parse(this.toUri(Intent.URI_INTENT_SCHEME))
        }

        // init views, we operate on this remote view
        val views = RemoteViews(context.packageName, layout)

        // Load Babelli logo programmatically
        // Hint: Not supported by size 2x2
        if (layout != R.layout.babelli_widget_layout_1_2_x_2) {
            // Loads asynchronously. AppWidgetTarget sets the bitmap on babelli_logo and updates
            // this widget id once it is ready.
            Glide.with(context.applicationContext)
                .asBitmap()
                .load(R.drawable.ic_babelli)
                .into(object : AppWidgetTarget(context, R.id.babelli_logo, views, appWidgetId) {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        super.onResourceReady(bitmap, transition)
                    }
                })
        }

        // Set correct text, corresponding to user state
        if (user == null || user.isResetted) {
            // User not set -> show default values
            setTexts(views, context,13, 0, 189)

            // Set "go to welcome screen" Intent on views
            val voidIntent = Intent(context, ActivityWelcome::class.java).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            // A missing user gets skipLaunchScreen, while a reset user gets changePublicDataOnly.
            // Only one of the two extras is ever set.
            if (user == null) {
                voidIntent.putExtra("skipLaunchScreen", true)
            } else {
                voidIntent.putExtra("changePublicDataOnly", true)
            }

            // Request code 0 with FLAG_UPDATE_CURRENT means every widget shares this
            // PendingIntent, so the extras from the latest call replace earlier ones.
            val voidPendingIntent = PendingIntent.getActivity(
                context, 0, voidIntent, getFlags()
            )
            views.setOnClickPendingIntent(R.id.widget_container, voidPendingIntent)
            // Without a user, list items open the welcome screen too, through the same intent as
            // the container.
            views.setPendingIntentTemplate(R.id.list_view, voidPendingIntent)
        } else {
            // User available
            setTexts(views, context, user.ssw, user.dayInSsw, user.remainingDays)

            // Set "go to homepage" Intent on views
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                context, 0, Intent(context, ActivityMain::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                getFlags()
            )
            // Tapping the container opens ActivityMain. List item taps instead go through the
            // ActivityNewsDetail template set below, which gets a parent back stack.
            views.setOnClickPendingIntent(R.id.widget_container, pendingIntent)
            // Set template to allow clicking on sub views, like the list view
            views.setPendingIntentTemplate(
                R.id.list_view,
                TaskStackBuilder.create(context).addNextIntentWithParentStack(
                    Intent(
                        context,
                        ActivityNewsDetail::class.java
                    )
                ).getPendingIntent(0, getTemplateFlags())
            )
        }

        // The service intent carries the widget id and entry count. empty_view is shown whenever
        // the adapter reports no items.
        views.setRemoteAdapter(R.id.list_view, serviceIntent)
        views.setEmptyView(R.id.list_view, R.id.empty_view)

        // Load embryo
        var widget: Widget? = null
        // getWidgetFromLocal is read with false as its second argument. The copy again outlives
        // the closed Realm. If no row is found, no embryo or big-widget content is set.
        Realm.getDefaultInstance().use { realm ->
            WidgetRepository.getWidgetFromLocal(realm, false)?.let {
                widget = realm.copyFromRealm(it)
            }
        }
        widget?.let {
            // Every layout crops the embryo to a circle. The 1_2_x_2 layout and unknown layouts
            // also get an offset and corner radius from constraint_border_radius, and 3_4_x_4 gets
            // its own offset and activity_margin_0_75x.
            Glide.with(context.applicationContext)
                .asBitmap()
                .centerCrop()
                .load(it.widgetPregnancy.embryo)
                .transform(
                when (layout) {
                    R.layout.babelli_widget_layout_1_2_x_2 -> {
                        // Converting to dp and straight back to px returns the given value up to
                        // float rounding, so the offsets are 20 and 80 pixels at any density.
                        MultiTransformation(
                            CircleCrop(),
                            Move(
                                dpToPx(context, pxToDp(context, 20f)),
                                dpToPx(context, pxToDp(context, 80f))
                            ),
                            RoundedCorners(
                                context.resources.getDimension(R.dimen.constraint_border_radius).toInt()
                            )
                        )
                    }
                    // The medium layout gets only the circle crop, with no offset or rounding.
                    R.layout.babelli_widget_layout_2_2_x_4 -> {
                        CircleCrop()
                    }
                    R.layout.babelli_widget_layout_3_4_x_4 -> {
                        MultiTransformation(
                            CircleCrop(),
                            Move(
                                dpToPx(context, pxToDp(context, 40f)),
                                dpToPx(context, pxToDp(context, -40f))
                            ),
                            RoundedCorners(
                                context.resources.getDimension(R.dimen.activity_margin_0_75x).toInt()
                            )
                        )
                    }
                    else -> {
                        MultiTransformation(
                            CircleCrop(),
                            Move(
                                dpToPx(context, pxToDp(context, 20f)),
                                dpToPx(context, pxToDp(context, 80f))
                            ),
                            RoundedCorners(
                                context.resources.getDimension(R.dimen.constraint_border_radius).toInt()
                            )
                        )
                    }
                }).into(object : AppWidgetTarget(context, R.id.embryo, views, appWidgetId) {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        super.onResourceReady(bitmap, transition)
                    }
                })

            // Set fruit for "fruitsWidget"
            if (layout == R.layout.babelli_widget_layout_3_4_x_4) {
                // Fruit, weight and size exist only in the 3_4_x_4 layout, so other layouts skip
                // them.
                loadContentForBigWidget(context, views, appWidgetId, it)
            }
        }

        return views
    }

    /**
     * Example: 20 dp at density 2.0 gives 40 px.
     */
    private fun dpToPx(context: Context, dp: Float): Float {
        val density = context.resources.displayMetrics.density
        return dp * density
    }

    /**
     * Inverse of dpToPx. Example: 40 px at density 2.0 gives 20 dp.
     */
    private fun pxToDp(context: Context, px: Float): Float {
        val density = context.resources.displayMetrics.density
        return px / density
    }

    /**
     * getQuantityString picks the plural form from remainingDays and also inserts it as the format
     * argument, so 1 and 189 can use different wording.
     */
    private fun setTexts(views: RemoteViews, context: Context, ssw: Int, dayInSsw: Int, remainingDays: Int) {
        views.setTextViewText(
            R.id.appwidget_current_week,
            context.getString(R.string.news_pregnancy_week, ssw)
        )
        views.setTextViewText(
            R.id.appwidget_plus_day,
            context.getString(R.string.pregnancy_plus_days_placeholder, dayInSsw)
        )
        views.setTextViewText(
            R.id.appwidget_remaining_days,
            context.resources.getQuantityString(R.plurals.remaining_days_placeholder, remainingDays, remainingDays)
        )
    }

    /**
     * A null fruit hides the fruit image and ruler and shows the scales container. Weight and size
     * texts are then left unset.
     */
    private fun loadContentForBigWidget(context: Context, views: RemoteViews, id: Int, widgetData: Widget) {
        // When no fruit is available
        if (widgetData.widgetPregnancy.fruit == null) {
            // Weight and size are only written when a fruit exists.
            setWidgetVisibility(views, false)
        } else {
            setWidgetVisibility(views, true)
            // Show fruit
            Glide.with(context.applicationContext)
                .asBitmap()
                .load(widgetData.widgetPregnancy.fruit)
                .transform(
                    RoundedCorners(context.resources.getDimension(R.dimen.constraint_border_radius).toInt())
                )
                .into(object : AppWidgetTarget(context, R.id.imageFruit, views, id) {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        super.onResourceReady(bitmap, transition)
                    }
                })
            views.setTextViewText(
                R.id.weightText,
                formatWeight(context, widgetData.widgetPregnancy.weight)
            )
            views.setTextViewText(
                R.id.sizeText,
                formatSize(context, widgetData.widgetPregnancy.size)
            )
        }
    }

    /**
     * Values below 1 are shown as grams and anything from 1 upward as kilograms. Example: 1.5
     * gives kg_placeholder with "1.5".
     */
    private fun formatWeight(context: Context, weight: Double): String {
        return if (weight < 1.0) {
            // Going through weight.toString() keeps the short decimal form, so 0.25 becomes "0.25"
            // rather than the binary expansion of the double.
            val str: String = BigDecimal(weight.toString()).toPlainString()
            // end counts the trailing '0' characters, so the trimmed string drops them. Example:
            // "0.250" has end 1 and trims to "0.25".
            val end: Int = str.reversed().indexOfFirst { it != '0' }
            val zeros = if (end != -1) str.subSequence(0, str.length - end) else ""
            if (zeros.isEmpty()) {
                ""
            } else {
                // Skips the leading "0." so fractionalPlaces counts only the digits after the
                // point.
                val startPos = 2
                val fractionalPlaces = zeros.length - startPos
                // Fractional digits become grams. 0.5 gives "500", 0.25 gives "250", 0.025 gives
                // "25" and 0.0025 gives "2.5". Zero or five or more places give an empty value.
                val sizeString = when (fractionalPlaces) {
                    1 -> {
                        "${zeros.substring(2)}00"
                    }
                    2 -> {
                        "${zeros.substring(2)}0"
                    }
                    3 -> {
                        zeros.substring(2).trimStart('0')
                    }
                    4 -> {
                        "${zeros.substring(2, 5).trimStart('0').ifEmpty { "0" }}.${zeros.substring(5)}"
                    }
                    else -> {
                        ""
                    }
                }
                context.getString(R.string.g_placeholder, sizeString)
            }
        } else {
            // The plain string avoids exponent notation for large values.
            context.getString(R.string.kg_placeholder, BigDecimal(weight.toString()).toPlainString())
        }
    }

    /**
     * Sizes below 1 are scaled by ten and shown with at most one decimal under the small unit
     * string. Example: 0.5 gives "5". Larger sizes use Double's text form, so 2.0 stays "2.0".
     */
    private fun formatSize(context: Context, size: Double): String {
        return if (size < 1) {
            val df = DecimalFormat("#.#")
            df.format(size * 10) + context.getString(R.string.belly_girth_placeholder_small)
        } else {
            "$size${context.getString(R.string.belly_girth_placeholder)}"
        }
    }

    /**
     * The fruit image and ruler are always shown together, and the scales container always takes
     * the opposite state.
     */
    private fun setWidgetVisibility(views: RemoteViews, isVisible: Boolean) {
        views.setViewVisibility(R.id.imageFruit, if (isVisible) View.VISIBLE else View.GONE)
        views.setViewVisibility(R.id.imageRulerContainer, if (isVisible) View.VISIBLE else View.GONE)
        views.setViewVisibility(R.id.imageScalesContainer, if (isVisible) View.GONE else View.VISIBLE)
    }

    /**
     * From Android 12 (S) a PendingIntent must state its mutability. These intents need no
     * fill-in, so they are immutable there.
     */
    private fun getFlags(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }


    /** A template gets each article's fill-in intent (its id) merged in, which an immutable one drops. */
    private fun getTemplateFlags(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }


    /**
     * A resize may change which layout fits, so the widget is re-rendered with the current data.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetId: Int, newOptions: Bundle
    ) {
        // update your widget here
        updateAppWidget(context, appWidgetManager, appWidgetId)
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }


    /**
     * Each id is rebuilt independently with fresh Realm reads.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them
        appWidgetIds.forEach { updateAppWidget(context, appWidgetManager, it) }
    }


    /**
     * Runs when the last instance of this provider class goes away. Other widget classes may still
     * be placed, so all three are checked before the shared job is stopped.
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)

        context?.let {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val smallWidget = appWidgetManager.getAppWidgetIds(
                ComponentName(context, Widgets.SmallWidget::class.java)
            )
            val mediumWidget = appWidgetManager.getAppWidgetIds(
                ComponentName(context, Widgets.MediumWidget::class.java)
            )
            val bigWidget = appWidgetManager.getAppWidgetIds(
                ComponentName(context, Widgets.BigWidget::class.java)
            )

            // last widget type removed -> stop worker
            if (smallWidget.isEmpty() && mediumWidget.isEmpty() && bigWidget.isEmpty()) {
                // Cancelling by tag also removes the unique work enqueued in onEnabled, since that
                // request carries WORK_TAG.
                WorkManager.getInstance(context).cancelAllWorkByTag(WORK_TAG)
            }

        }
    }


    // Enter relevant functionality for when the first widget is created
    override fun onEnabled(context: Context?) {
        // Runs when the first instance of a provider class is added, so it can run once per widget
        // class.
        super.onEnabled(context)
        context?.let {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The job repeats every 8 hours and only runs while a network connection is available.
            val widgetUpdateWorker = PeriodicWorkRequest.Builder(UpdateWork::class.java, UPDATE_PERIOD, TimeUnit.HOURS)
                .addTag(WORK_TAG)
                .setConstraints(constraints)
                .build()

            // KEEP leaves an already scheduled job and its timing untouched when another widget
            // class is enabled.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, widgetUpdateWorker)
        }
    }

}
