/*
 * Fetches calendar events from the remote API, tells the server when an event is marked done, and
 * reads and toggles events in a Realm database. The class is a lazily created singleton reached
 * through get(), and each network call builds a fresh service from the shared Retrofit client.
 * postEventDone only informs the server and posts an EventCalendar with the outcome. The local
 * done flag changes only through setEventDone, on a Realm the caller supplies.
 */
package de.dalreria.babelli.repositories;

import de.dalreria.babelli.api.API;
import de.dalreria.babelli.api.APIInterfaceEvents;
import de.dalreria.babelli.api.objects.Success;
import de.dalreria.babelli.bus.EventCalendar;
import de.dalreria.babelli.bus.EventSuccess;
import de.dalreria.babelli.models.Event;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventRepository {

    private static EventRepository rep;
     /**
      * Creates the shared instance on the first call and returns that same instance on every later
      * call.
      */
     public static EventRepository get() {
        if(rep == null){
            rep = new EventRepository();
        }
        return rep;
     }

     /**
      * Uses execute(), so the request blocks until the server answers and throws IOException on a
      * transport failure. It must therefore run off the Android main thread.
      */
     public Response<List<Event>> getEvents() throws IOException {
        return API.getRetrofitClient().create(APIInterfaceEvents.class).getEvents().execute();
     }

    public void postEventDone(int id) {
        API.getRetrofitClient().create(APIInterfaceEvents.class).postDone(id).enqueue(new Callback<Success>() {
            @Override
            public void onResponse(Call<Success> call, Response<Success> response) {
                // An unsuccessful HTTP status posts the same event with false and leaves the error
                // type unset.
                if(response.isSuccessful()){
                    EventBus.getDefault().post(new EventCalendar(id,true,EventCalendar.EventType.toggleDone));
                }else{
                    EventBus.getDefault().post(new EventCalendar(id,false,EventCalendar.EventType.toggleDone));
                }
            }

            @Override
            public void onFailure(Call<Success> call, Throwable t) {
                EventCalendar event = new EventCalendar(id,false,EventCalendar.EventType.toggleDone);
                // Only an unknown host is labelled a connection error; any other throwable is
                // posted with the default error type.
                if(t instanceof UnknownHostException){
                    event.setErrorType(EventSuccess.ErrorType.CONNECTION);
                }
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Opens its own transaction, so the Realm must not already be in one. The flag flips between 0
     * and 1, and any value other than 0 becomes 0.
     */
    public void setEventDone(Realm realm, int id) {
        realm.beginTransaction();
        Event event = realm.where(Event.class).equalTo("id",id).findFirst();
        if(event.getDone() == 0){
            event.setDone(1);
        }else{
            event.setDone(0);
        }
        realm.commitTransaction();
    }

    /**
     * Selects events whose week range ssw_from..ssw_to contains ssw: ssw 12 matches an event from
     * 10 to 14 but not one from 13 to 15. Results are ordered by to and then by done, so events
     * with the same to value list undone (0) before done (1).
     */
    public RealmResults<Event> getEventsForWeek(Realm realm, boolean asyncQuery, int ssw) {
        if(asyncQuery){
            return realm.where(Event.class).greaterThanOrEqualTo("ssw_to",ssw)
                    .and().lessThanOrEqualTo("ssw_from",ssw).findAllAsync()
                    .sort("to", Sort.ASCENDING,"done",Sort.ASCENDING);
        }
        return realm.where(Event.class).greaterThanOrEqualTo("ssw_to",ssw)
                .and().lessThanOrEqualTo("ssw_from",ssw).findAll()
                .sort("to", Sort.ASCENDING,"done",Sort.ASCENDING);
    }


}
