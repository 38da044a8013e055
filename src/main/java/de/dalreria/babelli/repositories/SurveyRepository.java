/*
 * Loads, votes on and refreshes surveys through one shared instance. The full list comes from a
 * blocking API call or from a Realm query bounded by week. A vote is sent in the background, and
 * when the server reports success the same survey is fetched again, written into Realm and
 * announced with EventSurveyUpdate. In both background calls a failed host lookup posts
 * EventRequireConnection, and other failures end without any event.
 */
package de.dalreria.babelli.repositories;

import de.dalreria.babelli.api.API;
import de.dalreria.babelli.api.APIInterfaceSurveys;
import de.dalreria.babelli.api.objects.Success;
import de.dalreria.babelli.bus.EventRequireConnection;
import de.dalreria.babelli.bus.EventSurveyUpdate;
import de.dalreria.babelli.models.Survey;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SurveyRepository {

    private static SurveyRepository rep;
    /**
     * Built on the first call; each later call returns that same instance.
     */
    public static SurveyRepository get() {
        if (rep == null)
            rep = new SurveyRepository();
        return rep;
    }

    /**
     * Blocking network call; the overload that takes a Realm reads the local copy instead.
     */
    public Response<List<Survey>> getSurveys() throws IOException {
        return API.getRetrofitClient().create(APIInterfaceSurveys.class).getSurveys().execute();
    }

    /**
     * Returns at once without a result, so callers see the outcome only through EventBus events or
     * the Realm data written later.
     */
    public void vote(int surveyId, MultipartBody.Part answerId) {
        API.getRetrofitClient().create(APIInterfaceSurveys.class).vote(surveyId, answerId)
                .enqueue(new Callback<Success>() {
                    @Override
                    public void onResponse(Call<Success> call, Response<Success> response) {
                        // All three checks must pass: an HTTP success with no body, or with a body
                        // reporting false, leaves the stored survey unchanged.
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                            // Vote accepted: refetch the survey; the result is posted via EventBus,
                            // so the caller does not wait for it.
                            getSingleSurvey(surveyId);
                        }
                    }
                    @Override
                    public void onFailure(Call<Success> call, Throwable t) {
                        // Only a failed host lookup is reported; timeouts and other errors are
                        // dropped.
                        if (t instanceof UnknownHostException) {
                            EventBus.getDefault().post(new EventRequireConnection());
                        }
                    }
                });

    }

    private void getSingleSurvey(int id) {
        API.getRetrofitClient().create(APIInterfaceSurveys.class).getSingleSurvey(id)
                .enqueue(new Callback<Survey>() {
                    @Override
                    public void onResponse(Call<Survey> call, Response<Survey> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // Received new survey data.
                            Realm realm = Realm.getDefaultInstance();
                            // The lambda runs on a Realm background thread, so the event is posted
                            // from that thread, inside the transaction and before it commits.
                            realm.executeTransactionAsync(transactionRealm -> {
                                transactionRealm.insertOrUpdate(response.body());
                                // Notify EventBus subscribers of the updated survey.
                                EventBus.getDefault().post(new EventSurveyUpdate(response.body()));
                            });
                            realm.close();
                        }
                    }
                    @Override
                    public void onFailure(Call<Survey> call, Throwable t) {
                        if (t instanceof UnknownHostException) {
                            EventBus.getDefault().post(new EventRequireConnection());
                        }
                    }
                });
    }

    public RealmResults<Survey> getSurveys(Realm realm, boolean async, int currentWeek) {
        // The ssw bound is inclusive, so week 4 includes ssw 4 and excludes 5; with async true the
        // results load after return.
        if (async) {
            return realm.where(Survey.class)
                    .lessThanOrEqualTo("ssw", currentWeek)
                    .findAllAsync();
        } else {
            return realm.where(Survey.class)
                    .lessThanOrEqualTo("ssw", currentWeek)
                    .findAll();
        }
    }

}
