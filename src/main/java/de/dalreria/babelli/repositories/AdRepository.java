/*
 * Fetches ads from the server through the Retrofit client, mirrors them into the default Realm,
 * reports ad clicks, and queries the stored ads by week. getAdsAsync replaces the local ad set
 * with the server's list, so getAdList reads whatever the last successful fetch stored. A failed
 * fetch is dropped silently. A click that fails because the host is unknown posts an
 * EventRequireConnection on the default EventBus.
 */
package de.dalreria.babelli.repositories;

import de.dalreria.babelli.api.API;
import de.dalreria.babelli.api.APIInterfaceAds;
import de.dalreria.babelli.api.objects.Success;
import de.dalreria.babelli.bus.EventRequireConnection;
import de.dalreria.babelli.models.Ad;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdRepository
{
    /**
     * Shared instance, created by get on its first call.
     */
    private static AdRepository rep;

    public static AdRepository get()
    {
        if(rep == null)
        {
            rep = new AdRepository();
        }

        return rep;
    }

    /**
     * Blocking call: execute waits on the calling thread for the server's list and throws
     * IOException when the request cannot be made. Nothing is written to Realm here.
     */
    public Response<List<Ad>> getAds() throws IOException
    {
        return API.getRetrofitClient().create(APIInterfaceAds.class).getAds().execute();
    }

    /**
     * Executes a network call asynchronous to get all ads from the network
     * and updates them in the local storage afterwards
     */
    public void getAdsAsync()
    {
        API.getRetrofitClient().create(APIInterfaceAds.class)
                .getAds()
                .enqueue(new Callback<List<Ad>>()
                {
                    @Override
                    public void onResponse(Call<List<Ad>> call, Response<List<Ad>> response)
                    {
                        if(response.isSuccessful() && response.body() != null)
                        {
                            Realm defaultInstance = Realm.getDefaultInstance();
                            // The transaction runs on a Realm background thread. The ids are
                            // collected first because they decide which stored ads survive.
                            defaultInstance.executeTransactionAsync(realm ->
                            {
                                Integer[] integers = new Integer[response.body().size()];
                                for (int i = 0; i < response.body().size(); i++)
                                {
                                    integers[i] = response.body().get(i).getId();
                                }

                                //Remove local entries the server no longer returns
                                realm.where(Ad.class).not().in("id", integers).findAll().deleteAllFromRealm();
                                // Example: stored ids 1, 3 and 7 with a server list of 3 and 5
                                // leave 3 updated and 5 inserted, while the line above deletes 1
                                // and 7.
                                realm.insertOrUpdate(response.body());
                            });
                            defaultInstance.close();
                        }

                    }

                    // Failures are ignored, so callers get no signal when the refresh does not
                    // happen.
                    @Override
                    public void onFailure(Call<List<Ad>> call, Throwable t) {}
                });
    }

    /**
     * Notify the network that a specific Ad was clicked on by the user
     *
     * @param idOfAd id of the clicked ad
     */
    public void postAdClick(int idOfAd)
    {
        // Fire-and-forget: the response is ignored. Only a missing host triggers a connection
        // event; other failures are dropped.
        API.getRetrofitClient().create(APIInterfaceAds.class)
                .postAdView(idOfAd)
                .enqueue(new Callback<Success>()
                {
                    @Override
                    public void onResponse(Call<Success> call, Response<Success> response) { }

                    @Override
                    public void onFailure(Call<Success> call, Throwable t)
                    {
                        if(t instanceof UnknownHostException)
                        {
                            EventBus.getDefault().post(new EventRequireConnection());
                        }
                    }
                });
    }

    /**
     * Returns ads whose ssw is at most currentWeek; for example, week 12 keeps ssw 0 to 12 and
     * drops 13. With async the results return at once and fill in later.
     */
    public RealmResults<Ad> getAdList(Realm realm, boolean async, int currentWeek)
    {
        if(async)
        {
            return realm.where(Ad.class).lessThanOrEqualTo("ssw", currentWeek).findAllAsync();
        }
        else
        {
            return realm.where(Ad.class).lessThanOrEqualTo("ssw", currentWeek).findAll();
        }
    }
}
