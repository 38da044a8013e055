/*
 * Fetches widget data from the API for a date sent as a local yyyy-MM-dd day, and reads or stores
 * it in Realm. loadData chains the steps: fetch the user, take the expected birth date, fetch the
 * widget, write both in one transaction and return a detached copy of the stored user. Failures in
 * loadData and loadWidgetData turn into null instead of throwing.
 */
package de.dalreria.babelli.repositories

import de.dalreria.babelli.api.API
import de.dalreria.babelli.api.APIInterfaceUser
import de.dalreria.babelli.api.APIInterfaceWidget
import de.dalreria.babelli.models.User
import de.dalreria.babelli.models.Widget
import io.realm.Realm
import java.io.IOException
import java.util.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.Response

object WidgetRepository {
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    /** Get the data for a widget from the API. This *can* throw an IOException if there is
     *  no internet connection available.
     */
    @Throws(IOException::class)
    fun getWidgetFromApi(childBirthDate: Date): Response<Widget> {
        // The date is taken in the device time zone, so 23:30 UTC on one day is sent as the next
        // day on a device at UTC+2.
        val date = DateTimeUtils.toInstant(childBirthDate).atZone(ZoneId.systemDefault()).toLocalDate()
        val apiInterface = API.retrofitClient.create(APIInterfaceWidget::class.java)
        return apiInterface.getWidget(formatter.format(date)).execute()
    }

    /**
     * With async true Realm returns an object that is filled in later and must be checked for
     * being loaded; with false the query runs now and gives null if no Widget is stored.
     */
    fun getWidgetFromLocal(realm: Realm, async: Boolean): Widget? = if (async) {
        realm.where(Widget::class.java).findFirstAsync()
    } else {
        realm.where(Widget::class.java).findFirst()
    }

    suspend fun loadData(): User? {
        // An exception or a response without a body ends loadData with null before anything is
        // written.
        val user = try {
            val apiInterface = API.retrofitClient.create(APIInterfaceUser::class.java)
            apiInterface.getUserInfoSuspending().body()
        }catch (e: Exception){
            null
        } ?: return null

        // Without an expected birth date no widget can be requested, so nothing is stored.
        val birthDate = user.expectedChildBirth ?: return null

        val widget = loadWidgetData(birthDate)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.insertOrUpdate(user)
                // A failed widget fetch still saves the user and leaves any stored widget as it
                // was.
                widget?.let { widget -> it.insertOrUpdate(widget) }
            }
            // copyFromRealm detaches the user so it stays usable after use closes the Realm
            // instance.
            return@loadData realm.copyFromRealm(UserRepository.get().getUser(realm))
        }
    }

    suspend fun loadWidgetData(expectedBirthDate: Date): Widget? = try {
        val date = DateTimeUtils.toInstant(expectedBirthDate).atZone(ZoneId.systemDefault()).toLocalDate()
        val apiInterface = API.retrofitClient.create(APIInterfaceWidget::class.java)
        apiInterface.getWidgetSuspending(formatter.format(date)).body()
    } catch (e: Exception){
        null
    }
}
