/*
 * Loads pregnancy-week info, news items and bookmarks from the server, stores them in the default
 * Realm and reads them back. Asynchronous calls use Retrofit's enqueue and report outcomes on the
 * EventBus as EventUpdate, EventFeedback, EventBookmark or EventRequireConnection. The
 * execute-based methods instead return the raw Response and block the calling thread. Local
 * changes such as the bookmark flag are written only after the server confirms them. Query methods
 * take the caller's Realm and return live results, filled lazily when asyncQuery is true.
 */
package de.dalreria.babelli.repositories;

import android.util.Log;

import de.dalreria.babelli.api.API;
import de.dalreria.babelli.api.APIInterfaceNews;
import de.dalreria.babelli.api.APIInterfacePregnancy;
import de.dalreria.babelli.api.UpdateTask;
import de.dalreria.babelli.api.objects.Success;
import de.dalreria.babelli.bus.EventBookmark;
import de.dalreria.babelli.bus.EventFeedback;
import de.dalreria.babelli.bus.EventRequireConnection;
import de.dalreria.babelli.bus.EventSuccess;
import de.dalreria.babelli.bus.EventUpdate;
import de.dalreria.babelli.models.PregnancyHeaderInfo;
import de.dalreria.babelli.models.PregnancyWeek;
import de.dalreria.babelli.models.SingleNews;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsRepository {

   private static NewsRepository rep;
     public static NewsRepository get() {
        if(rep == null){
            rep = new NewsRepository();
        }
        return rep;
     }


     /**
      * A successful body is upserted in the background with no event posted, and an error response
      * is only logged. A transport failure posts EventRequireConnection only for an unknown host.
      */
     public void getPregnancyInfo(){
         API.getRetrofitClient().create(APIInterfacePregnancy.class).getInfoForCurrentWeek().enqueue(new Callback<PregnancyHeaderInfo>() {
             @Override
             public void onResponse(Call<PregnancyHeaderInfo> call, Response<PregnancyHeaderInfo> response) {
                 if(response.isSuccessful() && response.body()!= null){
                     Realm realm = Realm.getDefaultInstance();
                     realm.executeTransactionAsync(realm1 -> realm1.insertOrUpdate(response.body()));
                     realm.close();
                 }else if(response.errorBody() != null){
                     Log.e("Call not successful PI","getPregnancyInfo with error"+response.errorBody().toString());
                 }else{
                     Log.e("Call not successful PI","response.errorBody() null");
                 }
             }

             @Override
             public void onFailure(Call<PregnancyHeaderInfo> call, Throwable t) {
                 sendConnectionEvent(t);
             }
         });
     }

     /**
      * Like getNewsList, this blocks until the server answers, throws IOException on a transport
      * failure and leaves the status check to the caller.
      */
     public Response<List<PregnancyWeek>> getWeeksDividerInfo() throws IOException {
          return API.getRetrofitClient().create(APIInterfacePregnancy.class).getPregnancyWeekHeaders().execute();
     }

     public Response<List<SingleNews>>  getNewsList() throws IOException {
        return API.getRetrofitClient().create(APIInterfaceNews.class).getNewsList().execute();
     }

    /**
     * Local news whose id is missing from the response are deleted, then the received items are
     * upserted by primary key. EventUpdate(true) is posted right after the transaction is queued,
     * not from a completion callback, so the write may still be running when the event arrives.
     */
    public void getNewsListAsync(){
        API.getRetrofitClient().create(APIInterfaceNews.class).getNewsList().enqueue(new Callback<List<SingleNews>>() {
            @Override
            public void onResponse(Call<List<SingleNews>> call, Response<List<SingleNews>> response) {
                if(response.isSuccessful() && response.body() != null){
                    Realm realm = Realm.getDefaultInstance();
                    realm.executeTransactionAsync(realm1 -> {
                        Integer[] pks = new Integer[response.body().size()];
                        for(int i = 0; i < response.body().size(); i++){
                            pks[i] = response.body().get(i).getId();
                        }
                        //Delete not required news
                        RealmResults<SingleNews> newsNot = realm1.where(SingleNews.class).not().in("id",pks).findAll();
                        newsNot.deleteAllFromRealm();
                        //Save retrieved news
                        realm1.insertOrUpdate(response.body());
                    });
                    realm.close();
                    EventBus.getDefault().post(new EventUpdate(true));
                }else{
                    EventBus.getDefault().post(new EventUpdate(false));
                }
            }

            @Override
            public void onFailure(Call<List<SingleNews>> call, Throwable t) {
                // Every transport failure, unknown host or not, posts a plain EventUpdate(false)
                // without an error type.
                EventBus.getDefault().post(new EventUpdate(false));
            }
        });
    }


    /**
     * Success needs both an HTTP success and a body that reports success. Anything else posts
     * EventFeedback(false) without an error type.
     */
    public void postWellFeedback(int id) {
        API.getRetrofitClient().create(APIInterfaceNews.class).postWellFeedback(id).enqueue(new Callback<Success>() {
            @Override
            public void onResponse(Call<Success> call, Response<Success> response) {
                if(response.isSuccessful() && response.body() != null && response.body().isSuccess()){
                    EventBus.getDefault().post(new EventFeedback(true));
                }else{
                    EventBus.getDefault().post(new EventFeedback(false));
                }
            }

            @Override
            public void onFailure(Call<Success> call, Throwable t) {
                sendEventFeedbackFailureEvent(t);
            }
        });
    }

    /**
     * Follows the same success rule as postWellFeedback, and also sends the feedback text with the
     * id.
     */
    public void postBadFeedback(int id,String feedback) {
        API.getRetrofitClient().create(APIInterfaceNews.class).postBadFeedback(id,feedback).enqueue(new Callback<Success>() {
            @Override
            public void onResponse(Call<Success> call, Response<Success> response) {
                if(response.isSuccessful() && response.body() != null && response.body().isSuccess()){
                    EventBus.getDefault().post(new EventFeedback(true));
                }else{
                    EventBus.getDefault().post(new EventFeedback(false));
                }
            }

            @Override
            public void onFailure(Call<Success> call, Throwable t) {
                sendEventFeedbackFailureEvent(t);
            }
        });
    }

    /**
     * Stores the fetched item and then asks AdRepository to load ads. An unsuccessful response is
     * ignored without an event.
     */
    public void getSingleNews(int id) {
         API.getRetrofitClient().create(APIInterfaceNews.class).getSingleNewEntry(id).enqueue(new Callback<SingleNews>() {
             @Override
             public void onResponse(Call<SingleNews> call, Response<SingleNews> response) {
                 if(response.isSuccessful() && response.body() != null){
                     Realm realm = Realm.getDefaultInstance();
                     realm.executeTransactionAsync(realm1 -> realm1.insertOrUpdate(response.body()));
                     realm.close();
                     AdRepository.get().getAdsAsync();
                 }
             }

             @Override
             public void onFailure(Call<SingleNews> call, Throwable t) {
                 sendConnectionEvent(t);
             }
         });
    }

    /**
     * add chooses both the endpoint and the flag value written locally once the server confirms: 1
     * when adding, 0 when removing.
     */
    public void bookmarkNews(boolean add, int id) {
        APIInterfaceNews api = API.getRetrofitClient().create(APIInterfaceNews.class);
        Call<Success> call;
        if(add){
            call = api.addBookmarkForNews(id);
        }else{
            call = api.removeBookmarkForNews(id);
        }
        call.enqueue(new Callback<Success>() {
            @Override
            public void onResponse(Call<Success> call, Response<Success> response) {
                if(response.isSuccessful() && response.body() != null && response.body().isSuccess()){
                    Realm realm = Realm.getDefaultInstance();
                    realm.executeTransactionAsync(realm1 -> {
                        SingleNews news = realm1.where(SingleNews.class).equalTo("id",id).findFirst();
                        // News not stored locally is skipped, and the ADDED or REMOVED event is
                        // still posted.
                        if(news != null){
                            news.setBookmarked(add ? 1 : 0);
                        }
                    });
                    realm.close();
                    // Posted right after the async transaction is queued, so the bookmark flag may
                    // not be committed yet when receivers react.
                    EventBus.getDefault().post(new EventBookmark(add ? EventBookmark.BookmarkResult.ADDED : EventBookmark.BookmarkResult.REMOVED));
                }else{
                    EventBus.getDefault().post(new EventBookmark(EventBookmark.BookmarkResult.FAILED));
                }
            }

            @Override
            public void onFailure(Call<Success> call, Throwable t) {
                EventBookmark ev = new EventBookmark(EventBookmark.BookmarkResult.FAILED);
                if(t instanceof UnknownHostException){
                    ev.setErrorType(EventSuccess.ErrorType.CONNECTION);
                }
                EventBus.getDefault().post(ev);
            }
        });
    }


    public void updateNewsStream() {
       new UpdateTask().execute();
    }

    /**
     * Failures other than an unknown host are dropped without any event.
     */
    private void sendConnectionEvent(Throwable t) {
        if(t instanceof UnknownHostException){
            EventBus.getDefault().post(new EventRequireConnection());
        }
    }

    private void sendEventFeedbackFailureEvent(Throwable t) {
        EventFeedback ev = new EventFeedback(false);
        if(t instanceof UnknownHostException){
            ev.setErrorType(EventSuccess.ErrorType.CONNECTION);
        }
        EventBus.getDefault().post(ev);
    }


    /**
     * Returns news for every week up to and including ssw, unsorted: ssw 12 yields items with ssw
     * 12, 11 and lower.
     */
    public RealmResults<SingleNews> getNews(Realm realm,boolean asyncQuery, int ssw) {
        if(asyncQuery){
            return realm.where(SingleNews.class).lessThanOrEqualTo("ssw",ssw).findAllAsync();
        }
        return realm.where(SingleNews.class).lessThanOrEqualTo("ssw",ssw).findAll();
    }

    public RealmResults<PregnancyHeaderInfo> getLocalPregnancyWeekInfo(Realm realm, boolean asyncQuery) {
        if(asyncQuery){
            return realm.where(PregnancyHeaderInfo.class).findAllAsync();
        }
        return realm.where(PregnancyHeaderInfo.class).findAll();
    }


    /**
     * The week arrives as text and is compared with ssw for exact equality, so it must match the
     * stored form.
     */
    public PregnancyWeek getCurrentPregnancyWeek(Realm realm,boolean asyncQuery,String currentPregnancyWeek) {
        if(asyncQuery){
            return realm.where(PregnancyWeek.class).equalTo("ssw",currentPregnancyWeek).findFirstAsync();
        }
        return realm.where(PregnancyWeek.class).equalTo("ssw",currentPregnancyWeek).findFirst();
    }

    /**
     * Bookmarked items are those whose flag bookmarkNews has set to 1.
     */
    public RealmResults<SingleNews> getFavoriteNews(Realm realm, boolean asyncQuery) {
        if(asyncQuery){
            return realm.where(SingleNews.class).equalTo("bookmarked",1).findAllAsync();
        }
        return realm.where(SingleNews.class).equalTo("bookmarked",1).findAll();
    }
}
