/*
 * Sends pause and restart requests for the app content to the server and reports each outcome as
 * an EventApp on the default EventBus. It also offers a local-only pause toggle for guest
 * accounts. Both network methods count a request as successful only when the HTTP call succeeds
 * and the body's success flag is true. The event's second argument is true for pause and false for
 * restart, so subscribers can tell which request answered. Failures caused by an unknown host
 * carry the CONNECTION error type.
 */
package de.dalreria.babelli.repositories;

import de.dalreria.babelli.api.API;
import de.dalreria.babelli.api.APIInterfaceApp;
import de.dalreria.babelli.api.objects.DefaultResponse;
import de.dalreria.babelli.bus.EventApp;
import de.dalreria.babelli.bus.EventSuccess;
import de.dalreria.babelli.models.User;

import io.realm.Realm;

import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppRepository
{
    /**
     * Shared instance, created by get on its first call.
     */
    private static AppRepository rep;

    public static AppRepository get()
    {
        if(rep == null)
        {
            rep = new AppRepository();
        }

        return rep;
    }

    /**
     * Triggers a request on the network that the app-content should be paused for the user
     */
    public void pauseApp()
    {
        API.getRetrofitClient().create(APIInterfaceApp.class)
                .pauseApp()
                .enqueue(new Callback<DefaultResponse>()
                {
                    @Override
                    public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response)
                    {
                        // A 2xx reply with a missing body, or with success false, is reported the
                        // same way as a non-2xx reply.
                        if(response.isSuccessful() && response.body() != null && response.body().success)
                        {
                            EventBus.getDefault().post(new EventApp(true, true));
                        }
                        else
                        {
                            EventBus.getDefault().post(new EventApp(false, true));
                        }
                    }

                    @Override
                    public void onFailure(Call<DefaultResponse> call, Throwable t)
                    {
                        EventApp eventApp = new EventApp(false, true);
                        // Only an unknown host is tagged; timeouts and other errors post the event
                        // with no error type set.
                        if(t instanceof UnknownHostException)
                        {
                            eventApp.setErrorType(EventSuccess.ErrorType.CONNECTION);
                        }

                        EventBus.getDefault().post(eventApp);
                    }
                });
    }

    /**
     * Triggers a request on the network that the app-content should be restarted for the user
     */
    public void restartApp()
    {
        API.getRetrofitClient().create(APIInterfaceApp.class)
                .restartApp()
                .enqueue(new Callback<DefaultResponse>()
                {
                    @Override
                    public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response)
                    {
                        // Same success rule as pauseApp, with false as the second argument to mark
                        // a restart.
                        if(response.isSuccessful() && response.body() != null && response.body().success)
                        {
                            EventBus.getDefault().post(new EventApp(true, false));
                        }
                        else
                        {
                            EventBus.getDefault().post(new EventApp(false, false));
                        }

                    }

                    @Override
                    public void onFailure(Call<DefaultResponse> call, Throwable t)
                    {
                        EventApp eventApp = new EventApp(false, false);
                        if(t instanceof UnknownHostException)
                        {
                            eventApp.setErrorType(EventSuccess.ErrorType.CONNECTION);
                        }

                        EventBus.getDefault().post(eventApp);
                    }
                });
    }

    /**
     * Simulates pausing or restarting for a guest account by setting the user-paused flag locally
     */
    public void pauseOrRestartGuestAccountApp(Realm realm, boolean pause)
    {
        // Changes only the stored user: no request is sent and no event is posted. It runs a
        // synchronous transaction on the caller's realm, so that realm must not already be inside
        // a transaction.
        User user = UserRepository.get().getUser(realm);
        realm.beginTransaction();
        if(pause)
        {
            user.setPaused(1);
        }
        else
        {
            user.setPaused(0);
        }
        realm.commitTransaction();
    }
}
