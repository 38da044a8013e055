/*
 * Refreshes locally stored calendar events from EventRepository on a background thread and
 * announces the outcome on the EventBus as an EventCalendar of type getList. On a successful
 * response the stored Event rows are brought in line with the server list. Any failure posts a
 * false result, tagged CONNECTION when the host can't be resolved.
 */
package de.dalreria.babelli.api;

import android.os.AsyncTask;

import de.dalreria.babelli.bus.EventCalendar;
import de.dalreria.babelli.bus.EventSuccess;
import de.dalreria.babelli.models.Event;
import de.dalreria.babelli.repositories.EventRepository;

import io.realm.Realm;

import java.net.UnknownHostException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class EventTask extends AsyncTask<Void, Void, Void> {
	@Override
	protected Void doInBackground(Void... voids) {
		try {
			Response<List<Event>> response = EventRepository.get().getEvents();
			if (response.isSuccessful() && response.body() != null) {
				Realm defaultInstance = Realm.getDefaultInstance();
				defaultInstance.executeTransactionAsync(
						realm -> {
							Integer idList[] = new Integer[response.body().size()];
							for (int i = 0; i < response.body().size(); i++) {
								idList[i] = response.body().get(i).getId();
							}
							// Deleting rows whose id is absent from the received list before
							// upserting keeps only server-known events, e.g. stored 1,2 and
							// received 2,3 leave 2 and 3.
							realm.where(Event.class).not().in("id", idList).findAll().deleteAllFromRealm();
							realm.insertOrUpdate(response.body());
						});
				defaultInstance.close();
				EventBus.getDefault().post(new EventCalendar(true, EventCalendar.EventType.getList));
			} else {
				EventBus.getDefault().post(new EventCalendar(false, EventCalendar.EventType.getList));
			}
		} catch (Exception e) {
			EventCalendar eventCalendar = new EventCalendar(false, EventCalendar.EventType.getList);

			if(e instanceof UnknownHostException) {
				eventCalendar.setErrorType(EventSuccess.ErrorType.CONNECTION);
			}
			
			EventBus.getDefault().post(eventCalendar);
		}
		return null;
	}
}
