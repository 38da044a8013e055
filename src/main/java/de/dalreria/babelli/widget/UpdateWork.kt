/*
 * A background worker that refreshes home-screen widget data and then redraws the widgets. It
 * reads the first stored User as a detached copy and picks a loading path from its isResetted
 * flag. Both paths end by calling Utils.updateWidgets and reporting success.
 */
package de.dalreria.babelli.widget

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import de.dalreria.babelli.Utils
import de.dalreria.babelli.models.User
import de.dalreria.babelli.repositories.WidgetRepository

import io.realm.Realm

import kotlin.io.use

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class UpdateWork(private val appContext: Context, workerParams: WorkerParameters): CoroutineWorker(appContext, workerParams) {
	
	override suspend fun doWork(): Result {
		// copyFromRealm keeps the user readable after use closes the Realm; with no stored user
		// this is null.
		val currentUser = Realm.getDefaultInstance().use { realm -> realm.where(User::class.java).findFirst()?.let { realm.copyFromRealm(it) } }
		// A null user does not equal false, so it takes the else path.
		if (currentUser?.isResetted == false) {
			// not resetted: reload the widget data
			WidgetRepository.loadData()
			Utils.updateWidgets(appContext)
			
			return Result.success()
		} else {
			// otherwise load the widget data up to 189 days ahead and store it
			val date = DateTimeUtils.toDate(LocalDate.now().atStartOfDay().plusDays(189L).atZone(ZoneId.systemDefault()).toInstant())
			// A null result skips the write, but the widgets are still refreshed below.
			WidgetRepository.loadWidgetData(date)?.let { widget -> Realm.getDefaultInstance().use { it.executeTransaction { it.insertOrUpdate(widget) } } }
			
			Utils.updateWidgets(appContext)
			
			return Result.success()
		}
	}
}
