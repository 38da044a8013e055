/*
 * Keeps checklists and their to-dos in step between the server and the default Realm, and reports
 * failures as EventChecklist on the default EventBus. Creating or deleting a to-do goes to the
 * server first. On a confirmed success, getSingleChecklist downloads the affected checklist again
 * and writes it into Realm, so local data take the server's version. checkTodo flips a to-do
 * locally and adjusts the checklist's checked count, while postCheckTodo tells the server
 * separately. The query methods read stored checklists filtered by ssw against the current week,
 * highest id first.
 */
package de.dalreria.babelli.repositories;

import de.dalreria.babelli.api.API;
import de.dalreria.babelli.api.APIInterfaceChecklist;
import de.dalreria.babelli.api.objects.Success;
import de.dalreria.babelli.bus.EventChecklist;
import de.dalreria.babelli.bus.EventSuccess;
import de.dalreria.babelli.models.Checklist;
import de.dalreria.babelli.models.ToDo;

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

public class ChecklistRepository
{
    /**
     * Shared instance, created by get on its first call.
     */
    private static ChecklistRepository rep;

    public static ChecklistRepository get()
    {
        if(rep == null)
        {
            rep = new ChecklistRepository();
        }

        return rep;
    }

    /**
     * Returns a {@link List} of {@link Checklist} items synchronously from the server
     *
     * @throws IOException if the request could not be executed
     */
    public Response<List<Checklist>> getChecklists() throws IOException
    {
        // Blocking call that waits on the calling thread; it does not touch Realm.
        return API.getRetrofitClient().create(APIInterfaceChecklist.class).getChecklists().execute();
    }

    /**
     * Sends a notification to the server that the given {@link ToDo} was checked / unchecked by the user
     *
     * @param checklistId id of the {@link Checklist} containing the {@link ToDo}
     * @param todoId id of the {@link ToDo}
     */
    public void postCheckTodo(int checklistId, int todoId)
    {
        // Only failures are reported; any response, even one with success false, is ignored.
        // Passing false leaves non-connection errors without an error type.
        API.getRetrofitClient().create(APIInterfaceChecklist.class).postCheckedTodo(checklistId, todoId)
                .enqueue(new Callback<Success>() {
                    @Override
                    public void onResponse(Call<Success> call, Response<Success> response) { }

                    @Override
                    public void onFailure(Call<Success> call, Throwable t) {
                        sendFailureEvent(t, false);
                    }
                });
    }

    /**
     * Adds a new {@link ToDo} to the given {@link Checklist}
     *
     * @param id id of the {@link Checklist} to add the {@link ToDo} to
     * @param todoText {@link String} of the {@link ToDo} to be added
     */
    public void createTodo(final int id, String todoText)
    {
        API.getRetrofitClient().create(APIInterfaceChecklist.class).postNewTodo(id, todoText)
                .enqueue(new Callback<Success>()
                {
                    @Override
                    public void onResponse(Call<Success> call, Response<Success> response)
                    {
                        if(response.isSuccessful() && response.body() != null && response.body().isSuccess())
                        {
                            // The new to-do is not inserted locally. Fetching the whole checklist
                            // again brings it in as the server stores it.
                            getSingleChecklist(id);
                        }
                        else
                        {
                            EventBus.getDefault().post(new EventChecklist(false));
                        }
                    }

                    @Override
                    public void onFailure(Call<Success> call, Throwable t) {
                        // Passing true tags non-connection failures as CREATION.
                        sendFailureEvent(t, true);
                    }
                });
    }

    /**
     * Creates a async network call to get the checklist of the given id
     *
     * @param id of the {@link Checklist} to be loaded
     */
    private void getSingleChecklist(int id)
    {
        // On success this only writes the checklist and posts no event; subscribers hear only of
        // failures.
        API.getRetrofitClient().create(APIInterfaceChecklist.class).getSingleChecklist(id)
                .enqueue(new Callback<Checklist>()
                {
                    @Override
                    public void onResponse(Call<Checklist> call, Response<Checklist> response) {
                        if(response.isSuccessful() && response.body() != null)
                        {
                            Realm defaultInstance = Realm.getDefaultInstance();
                            defaultInstance.executeTransactionAsync(realm -> realm.insertOrUpdate(response.body()));
                            defaultInstance.close();
                        }
                        else
                        {
                            EventBus.getDefault().post(new EventChecklist(false));
                        }
                    }

                    @Override
                    public void onFailure(Call<Checklist> call, Throwable t) {
                        sendFailureEvent(t, false);
                    }
                });
    }

    /**
     * id is the to-do and checklistID is its parent. After the server confirms, the local row is
     * removed at once, then the parent is downloaded again so its data match the server.
     */
    public void deleteTodo(final int id, final int checklistID)
    {
        API.getRetrofitClient().create(APIInterfaceChecklist.class).deleteTodo(id)
                .enqueue(new Callback<Success>()
                {
                    @Override
                    public void onResponse(Call<Success> call, Response<Success> response) {
                        if(response.isSuccessful() && response.body() != null && response.body().isSuccess())
                        {
                            Realm defaultInstance = Realm.getDefaultInstance();
                            defaultInstance.beginTransaction();
                            ToDo td = defaultInstance.where(ToDo.class).equalTo("id", id).findFirst();
                            // A to-do already gone locally is skipped, so the parent refresh still
                            // runs.
                            if(td != null)
                            {
                                td.deleteFromRealm();
                            }
                            defaultInstance.commitTransaction();
                            defaultInstance.close();
                            getSingleChecklist(checklistID);
                        }
                        else
                        {
                            EventBus.getDefault().post(new EventChecklist(false));
                        }
                    }

                    @Override
                    public void onFailure(Call<Success> call, Throwable t) {
                        sendFailureEvent(t, false);
                    }
                });
    }

    /**
     * Keeps checklists with ssw up to currentWeek; sort yields a new result set ordered by id,
     * highest first.
     */
    public RealmResults<Checklist> getChecklists(Realm realm, boolean async, int currentWeek)
    {
        if(async)
        {
            return realm.where(Checklist.class).lessThanOrEqualTo("ssw", currentWeek)
                    .findAllAsync().sort("id", Sort.DESCENDING);
        }
        else
        {
            return realm.where(Checklist.class).lessThanOrEqualTo("ssw", currentWeek)
                    .findAll().sort("id", Sort.DESCENDING);
        }
    }

    /**
     * Adds a day bound to the week filter. Example: currentWeek 12 and day 3 keep a checklist with
     * ssw 12 and day 2, but drop one with ssw 12 and day 5, and any with ssw 13.
     */
    public RealmResults<Checklist> getChecklistsByDay(Realm realm, boolean async, int currentWeek, int day)
    {
        if(async)
        {
            return realm.where(Checklist.class).lessThanOrEqualTo("ssw", currentWeek).and()
                    .lessThanOrEqualTo("day", day)
                    .findAllAsync().sort("id", Sort.DESCENDING);
        }
        else
        {
            return realm.where(Checklist.class).lessThanOrEqualTo("ssw", currentWeek).and()
                    .lessThanOrEqualTo("day", day)
                    .findAll().sort("id", Sort.DESCENDING);
        }
    }

    /**
     * With async the returned object is not loaded yet; the synchronous path returns null when no
     * checklist has that id.
     */
    public Checklist getSingleCheckList(Realm realm, int id, boolean async)
    {
        if(async)
        {
            return realm.where(Checklist.class).equalTo("id", id).findFirstAsync();
        }
        else
        {
            return realm.where(Checklist.class).equalTo("id", id).findFirst();
        }
    }

    /**
     * Toggles a to-do locally and keeps the checklist's checked_count in step; nothing is sent to
     * the server. Example: a checked to-do in a list with count 4 becomes unchecked, and the count
     * drops to 3.
     */
    public void checkTodo(int checklistId, int todoId)
    {
        Realm defaultInstance = Realm.getDefaultInstance();
        defaultInstance.beginTransaction();

        ToDo td = defaultInstance.where(ToDo.class).equalTo("id", todoId).findFirst();
        Checklist checklist = defaultInstance.where(Checklist.class).equalTo("id", checklistId).findFirst();

        // Any value other than 1 counts as unchecked and becomes 1.
        if(td.getChecked() == 1)
        {
            td.setChecked(0);
            checklist.setChecked_count(checklist.getChecked_count() - 1);
        }
        else
        {
            td.setChecked(1);
            checklist.setChecked_count(checklist.getChecked_count() + 1);
        }

        defaultInstance.commitTransaction();
        defaultInstance.close();
    }

    /**
     * CONNECTION wins over CREATION when the host is unknown. With the flag false, other errors
     * post with no error type.
     */
    private void sendFailureEvent(Throwable t, boolean sendCreatingFailure)
    {
        EventChecklist eventChecklist = new EventChecklist(false);
        if(t instanceof UnknownHostException)
        {
            eventChecklist.setErrorType(EventSuccess.ErrorType.CONNECTION);
        }
        else if(sendCreatingFailure)
        {
            eventChecklist.setErrorType(EventSuccess.ErrorType.CREATION);
        }

        EventBus.getDefault().post(eventChecklist);
    }
}
