/*
 * Talks to the diary endpoints through the Retrofit client, mirrors downloaded entries into the
 * default Realm, and reports outcomes as EventDiary on the default EventBus. Most events carry a
 * Type: GET_TYPE for downloads, EDIT_TYPE for create, update and delete, and SEND_EMAIL_TYPE for
 * createDiary. Create and update build multipart parts for the text, new image files and removed
 * image ids, and pick the endpoint by which of these are present. Their 2xx replies go through
 * checkResponseOnBodyErrorInImageUpload, and transport failures go through sendFailureEvent, which
 * tags connection and timeout errors. The remaining methods query locally stored entries.
 */
package de.dalreria.babelli.repositories;

import android.util.Log;

import de.dalreria.babelli.api.API;
import de.dalreria.babelli.api.APIInterfaceDiary;
import de.dalreria.babelli.api.objects.Success;
import de.dalreria.babelli.bus.EventDiary;
import de.dalreria.babelli.bus.EventSuccess;
import de.dalreria.babelli.models.DiaryEntry;
import de.dalreria.babelli.models.Image;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DiaryRepository
{
    /**
     * Shared instance, created by get on its first call.
     */
    private static DiaryRepository rep;

    public static DiaryRepository get()
    {
        if(rep == null)
        {
            rep = new DiaryRepository();
        }

        return rep;
    }

    /**
     * Downloads asynchronously all entries for the current user, adds or updates them
     * in the local storage afterwards
     */
    public void getEntries()
    {
        API.getRetrofitClient().create(APIInterfaceDiary.class)
                .getEntries()
                .enqueue(new Callback<List<DiaryEntry>>()
                {
                    @Override
                    public void onResponse(Call<List<DiaryEntry>> call, Response<List<DiaryEntry>> response)
                    {
                        if(response.isSuccessful() && response.body() != null)
                        {
                            Realm defaultInstance = Realm.getDefaultInstance();
                            // Runs on a Realm background thread. The ids are gathered first so
                            // that stored entries missing from the response are deleted before the
                            // response is written.
                            defaultInstance.executeTransactionAsync(realm ->
                            {
                                Integer[] integers = new Integer[response.body().size()];
                                for (int i = 0; i < response.body().size(); i++)
                                {
                                    integers[i] = response.body().get(i).getId();
                                }

                                //Remove local entries the server no longer returns
                                realm.where(DiaryEntry.class).not().in("id", integers).findAll().deleteAllFromRealm();
                                // Example: stored ids 2, 4 and 6 with a server list of 4 and 8
                                // leave 4 updated and 8 added, while 2 and 6 are removed.
                                realm.insertOrUpdate(response.body());
                            });
                            defaultInstance.close();
                            // The success event is posted once the transaction is queued, not once
                            // it commits.
                            EventBus.getDefault().post(new EventDiary(EventDiary.Type.GET_TYPE, true));
                        }
                        else
                        {
                            EventBus.getDefault().post(new EventDiary(EventDiary.Type.GET_TYPE, false));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<DiaryEntry>> call, Throwable t)
                    {
                        sendFailureEvent(EventDiary.Type.GET_TYPE, t);
                    }
                });
    }

    /**
     * Executes a request on the network to delete the entry with the given id
     *
     * @param id of the entry to be deleted
     */
    public void deleteEntry(int id)
    {
        API.getRetrofitClient().create(APIInterfaceDiary.class)
                .deleteEntry(id)
                .enqueue(new Callback<Success>()
                {
                    @Override
                    public void onResponse(Call<Success> call, Response<Success> response)
                    {
                        // Four outcomes: a true success flag posts EDIT_TYPE success; a 2xx body
                        // with success false posts FORBIDDEN_OPERATION; a 404 posts
                        // DOES_NOT_EXIST; any other reply posts failure with its HTTP code, for
                        // example 500.
                        if(response.isSuccessful() && response.body() != null && response.body().isSuccess())
                        {
                            EventBus.getDefault().post(new EventDiary(EventDiary.Type.EDIT_TYPE, true));
                        }
                        else if(response.isSuccessful() && response.body() != null)
                        {
                            EventDiary eventDiary = new EventDiary(true);
                            eventDiary.setErrorType(EventSuccess.ErrorType.FORBIDDEN_OPERATION);
                            EventBus.getDefault().post(eventDiary);
                        }
                        else if(response.code() == 404)
                        {
                            EventDiary eventDiary = new EventDiary(EventDiary.Type.EDIT_TYPE, false);
                            eventDiary.setErrorType(EventSuccess.ErrorType.DOES_NOT_EXIST);
                            EventBus.getDefault().post(eventDiary);
                        }
                        else
                        {
                            EventBus.getDefault().post(new EventDiary(EventDiary.Type.EDIT_TYPE, false, response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<Success> call, Throwable t)
                    {
                        sendFailureEvent(EventDiary.Type.EDIT_TYPE, t);
                    }
                });
    }

    /**
     * Executes a request on the server to store a new {@link DiaryEntry}
     *
     * @param day of the {@link DiaryEntry}
     * @param weight of the {@link DiaryEntry}
     * @param belly_girth of the {@link DiaryEntry}
     * @param emotion of the {@link DiaryEntry}
     * @param text of the {@link DiaryEntry}
     * @param files of pictures associated with the {@link DiaryEntry}.
     *              Can be empty but not null
     * @param layout of the pictures
     */
    public void createEntry(String day, double weight, double belly_girth, String emotion,
                              String text, List<File> files, int layout)
    {
        MultipartBody.Part[] parts = new MultipartBody.Part[files.size()];
        for (int i = 0; i < files.size(); i++)
        {
            RequestBody requestBody = RequestBody.create(files.get(i), MediaType.parse("image/*"));
            parts[i] = MultipartBody.Part.createFormData("files[" + i + "]", files.get(i).getName(), requestBody);
        }

        // The text travels as its own form field named text.
        MultipartBody.Part textPart = MultipartBody.Part.createFormData("text", text);

        Retrofit retrofitClient = API.getRetrofitClient();
        Call<Success> createCall;

        // With no files, the picture-free endpoint is used, so an empty files array is never sent.
        if(parts.length > 0)
        {
            createCall = retrofitClient.create(APIInterfaceDiary.class)
                    .createEntry(day, weight, belly_girth, emotion, textPart, parts, layout);
        }
        else
        {
            createCall = retrofitClient.create(APIInterfaceDiary.class)
                    .createEntryWithoutPictures(day, weight, belly_girth, emotion, textPart, layout);
        }

        createCall.enqueue(new Callback<Success>()
        {
            @Override
            public void onResponse(Call<Success> call, Response<Success> response)
            {
                // A 2xx reply can still carry success false; the helper then posts failure with
                // the server's message, and success otherwise.
                if(response.isSuccessful())
                {
                    // Success is already sent in that method
                    checkResponseOnBodyErrorInImageUpload(response);
                }
                else
                {
                    EventBus.getDefault().post(new EventDiary(EventDiary.Type.EDIT_TYPE, false, response.code()));
                    if(response.errorBody() != null)
                    {
                        Log.e("Call not successful", response.errorBody().toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<Success> call, Throwable t)
            {
                sendFailureEvent(EventDiary.Type.EDIT_TYPE, t);
            }
        });
    }

    /**
     * Full update: new images go as files[i] parts and ids of images to remove go as
     * deleted_images[i] parts. For example, images 7 and 9 give deleted_images[0]=7 and
     * deleted_images[1]=9. Both lists must be non-null and may be empty; this overload calls
     * updateEntry either way.
     */
    public void updateEntry(int id, String day, double weight, double belly_girth, String emotion,
                            String text, List<File> files, List<Image> deleted_images, int layout)
    {
        MultipartBody.Part[] filesParts = new MultipartBody.Part[files.size()];
        for (int i = 0; i < files.size(); i++)
        {
            RequestBody requestBody = RequestBody.create(files.get(i), MediaType.parse("image/*"));
            filesParts[i] = MultipartBody.Part.createFormData("files[" + i + "]", files.get(i).getName(), requestBody);
        }

        MultipartBody.Part[] deletedParts = new MultipartBody.Part[deleted_images.size()];
        for(int i = 0; i < deleted_images.size(); i ++)
        {
            // Appending an empty string turns the int id into the text value of the part.
            deletedParts[i] = MultipartBody.Part.createFormData("deleted_images[" + i + "]", deleted_images.get(i).getId() + "");
        }

        MultipartBody.Part textPart = MultipartBody.Part.createFormData("text", text);

        API.getRetrofitClient().create(APIInterfaceDiary.class)
                .updateEntry(id, day, weight, belly_girth, emotion, textPart, filesParts, deletedParts, layout)
                .enqueue(new Callback<Success>()
                {
                    @Override
                    public void onResponse(Call<Success> call, Response<Success> response)
                    {
                        if(response.isSuccessful())
                        {
                            // Success is already sent in that method
                            checkResponseOnBodyErrorInImageUpload(response);
                        }
                        else
                        {
                            EventBus.getDefault().post(new EventDiary(EventDiary.Type.EDIT_TYPE, false, response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<Success> call, Throwable t)
                    {
                        sendFailureEvent(EventDiary.Type.EDIT_TYPE, t);
                    }
                });
    }

    /**
     * Overload for edits that touch no images: it sends only the text field and scalar values to
     * updateEntryNoImageChanges.
     */
    public void updateEntry(int id, String day, double weight, double belly_girth, String emotion, String text, int layout)
    {
        MultipartBody.Part textPart = MultipartBody.Part.createFormData("text", text);
        API.getRetrofitClient().create(APIInterfaceDiary.class)
                .updateEntryNoImageChanges(id, day, weight, belly_girth, emotion, textPart, layout)
                .enqueue(new Callback<Success>()
                {
                    @Override
                    public void onResponse(Call<Success> call, Response<Success> response)
                    {
                        if(response.isSuccessful())
                        {
                            // Success is already sent in that method
                            checkResponseOnBodyErrorInImageUpload(response);
                        }
                        else
                        {
                            EventBus.getDefault().post(new EventDiary(EventDiary.Type.EDIT_TYPE, false, response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<Success> call, Throwable t)
                    {
                        sendFailureEvent(EventDiary.Type.EDIT_TYPE, t);
                    }
                });
    }

    /**
     * Overload that adds images without removing any, sent to updateEntryNoDeletes.
     */
    public void updateEntry(int id, String day, double weight, double belly_girth, String emotion, String text, List<File> files, int layout)
    {

        MultipartBody.Part[] filesParts = new MultipartBody.Part[files.size()];
        for (int i = 0; i < files.size(); i++)
        {
            RequestBody requestBody = RequestBody.create(files.get(i), MediaType.parse("image/*"));
            filesParts[i] = MultipartBody.Part.createFormData("files[" + i + "]", files.get(i).getName(), requestBody);
        }

        MultipartBody.Part textPart = MultipartBody.Part.createFormData("text", text);

        API.getRetrofitClient().create(APIInterfaceDiary.class)
                .updateEntryNoDeletes(id, day, weight, belly_girth, emotion, textPart, filesParts, layout)
                .enqueue(new Callback<Success>()
                {
                    @Override
                    public void onResponse(Call<Success> call, Response<Success> response)
                    {
                        if(response.isSuccessful())
                        {
                            // Success is already sent in that method
                            checkResponseOnBodyErrorInImageUpload(response);
                        }
                        else
                        {
                            EventBus.getDefault().post(new EventDiary(EventDiary.Type.EDIT_TYPE, false, response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<Success> call, Throwable t)
                    {
                        sendFailureEvent(EventDiary.Type.EDIT_TYPE, t);
                    }
                });
    }

    /**
     * Requests a diary sent to the given email. Success is judged by HTTP status only; the body is
     * not read.
     */
    public void createDiary(String email)
    {
        API.getRetrofitClient().create(APIInterfaceDiary.class)
                .createDiary(email)
                .enqueue(new Callback<Success>()
                {
                    @Override
                    public void onResponse(Call<Success> call, Response<Success> response)
                    {
                        if(response.isSuccessful())
                        {
                            EventBus.getDefault().post(new EventDiary(EventDiary.Type.SEND_EMAIL_TYPE, true));
                        }
                        else
                        {
                            EventBus.getDefault().post(new EventDiary(EventDiary.Type.SEND_EMAIL_TYPE, false, response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<Success> call, Throwable t)
                    {
                        sendFailureEvent(EventDiary.Type.SEND_EMAIL_TYPE, t);
                    }
                });
    }

    /**
     * Blocking download: execute waits on the calling thread and throws IOException if the request
     * fails. The raw body is returned unread, so the caller must consume and close it.
     */
    public Response<ResponseBody> getDiaryDownload() throws IOException
    {
        return API.getRetrofitClient().create(APIInterfaceDiary.class).downloadDiary().execute();
    }

    /**
     * With async the returned object is not loaded yet; the synchronous path returns null when no
     * entry has that id.
     */
    public DiaryEntry getSingleEntry(Realm realm, boolean async, int id)
    {
        if(async)
        {
            return realm.where(DiaryEntry.class).equalTo("id", id).findFirstAsync();
        }
        else
        {
            return realm.where(DiaryEntry.class).equalTo("id", id).findFirst();
        }

    }

    /**
     * Returns all stored entries with no filter, sorted by day in descending order.
     */
    public RealmResults<DiaryEntry> getLocalEntries(Realm realm, boolean async)
    {
        if(async)
        {
            return realm.where(DiaryEntry.class).findAllAsync().sort("day", Sort.DESCENDING);
        }
        else
        {
            return realm.where(DiaryEntry.class).findAll().sort("day", Sort.DESCENDING);
        }
    }

    /**
     * Sends a failure event to identify further error handling in a subscription
     *
     * @param type of the request that failed
     * @param t cause of the failure
     */
    private void sendFailureEvent(EventDiary.Type type, Throwable t)
    {
        // Defaults to failure with no error type. Only an unknown host or a socket timeout sets
        // one, and no Throwable can match both checks.
        EventDiary eventDiary = new EventDiary(type, false);

        if(t instanceof UnknownHostException)
        {
            eventDiary.setErrorType(EventSuccess.ErrorType.CONNECTION);
        }

        if(t instanceof SocketTimeoutException)
        {
            eventDiary.setErrorType(EventSuccess.ErrorType.TIMEOUT);
        }

        EventBus.getDefault().post(eventDiary);
    }

    /**
     * If a ResponseBody is present in the call, we check the success attribute as well.
     *
     * @param response successful response of the request
     */
    private void checkResponseOnBodyErrorInImageUpload(Response<Success> response)
    {
        // A missing body counts as success, so an empty 2xx reply reports success. Every event
        // here uses EDIT_TYPE, which matches all callers.
        if(response.body() != null && !response.body().isSuccess())
        {
            EventBus.getDefault().post(new EventDiary(EventDiary.Type.EDIT_TYPE, false, response.body().getMessage()));
        }
        else
        {
            EventBus.getDefault().post(new EventDiary(EventDiary.Type.EDIT_TYPE, true));
        }
    }
}
