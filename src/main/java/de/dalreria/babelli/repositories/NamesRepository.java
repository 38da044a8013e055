/*
 * Keeps the local Realm copy of names in step with the server and answers name, favorite and
 * language queries from it. The network methods use Retrofit's enqueue. Their callbacks write to
 * the default Realm and report outcomes as EventNamesUpdate posts on the EventBus, and
 * sendFailureEvent handles transport failures for all three. getRandomName turns a map of filter
 * choices into a single Realm query, joining each active condition with and(), while the private
 * predicate helpers decide how the last-name and first-letter filters combine. Query methods take
 * the caller's Realm and return live results, filled lazily when asyncQuery is true.
 */
package de.dalreria.babelli.repositories;

import android.content.Context;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.api.API;
import de.dalreria.babelli.api.APIInterfaceName;
import de.dalreria.babelli.api.objects.Success;
import de.dalreria.babelli.bus.EventNamesUpdate;
import de.dalreria.babelli.bus.EventSuccess;
import de.dalreria.babelli.models.Language;
import de.dalreria.babelli.models.Name;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NamesRepository {

   private static NamesRepository rep;
     public static NamesRepository get() {
        if(rep == null){
            rep = new NamesRepository();
        }
        return rep;
     }

    /**
     * Replaces the local list with the server's. Names missing from the response are deleted, then
     * every received name is inserted or updated by primary key. An error status or a null body
     * posts EventNamesUpdate(false).
     */
    public void getNamesList() {
        API.getRetrofitClient().create(APIInterfaceName.class).getNames().enqueue(new Callback<List<Name>>() {
            @Override
            public void onResponse(Call<List<Name>> call, Response<List<Name>> response) {
                if(response.isSuccessful() && response.body() != null){
                    Realm realm = Realm.getDefaultInstance();
                    // The lambda runs on a background thread with its own Realm, realm12. The
                    // second lambda posts EventNamesUpdate(true) only after that write has
                    // committed.
                    realm.executeTransactionAsync(realm12 -> {
                        // Collects the id of every received name so the next query can pick local
                        // names whose id is absent. For example, response ids 1 and 3 against
                        // local ids 1, 2 and 3 delete only 2.
                        Integer[] pks = new Integer[response.body().size()];
                        for(int i = 0; i < response.body().size(); i++){
                            pks[i] = response.body().get(i).getId();
                        }
                        //Delete not required names
                        RealmResults<Name> namesNotRequired = realm12.where(Name.class).not().in("id",pks).findAll();
                        namesNotRequired.deleteAllFromRealm();
                        //Save retrieved names
                        realm12.insertOrUpdate(response.body());
                    }, () -> EventBus.getDefault().post(new EventNamesUpdate(true)));
                    realm.close();
                }else{
                    EventBus.getDefault().post(new EventNamesUpdate(false));
                }
            }

            @Override
            public void onFailure(Call<List<Name>> call, Throwable t) {
                sendFailureEvent(t);
            }
        });
    }

    /**
     * The favorite flag changes locally only after the server accepts the request. An unsuccessful
     * response posts no event at all.
     */
    public void postFavorite(int id) {
        API.getRetrofitClient().create(APIInterfaceName.class).postFavorite(id).enqueue(new Callback<Success>() {
            @Override
            public void onResponse(Call<Success> call, Response<Success> response) {
                if(response.isSuccessful()){
                    Realm realm = Realm.getDefaultInstance();
                    realm.executeTransactionAsync(realm1 -> {
                        Name name = realm1.where(Name.class).equalTo("id",id).findFirst();
                        // A name not stored locally ends the transaction without a change, but the
                        // success callback still posts EventNamesUpdate(true).
                        if(name == null){
                            return;
                        }
                        // Any value other than 1 becomes 1, so after this branch the flag is 0 or
                        // 1.
                        if(name.getFavorite() == 1){
                            name.setFavorite(0);
                        }else{
                            name.setFavorite(1);
                        }
                        // name came from findFirst and is managed by realm1, so the setter has
                        // already stored the change; this call writes the same object again.
                        realm1.insertOrUpdate(name);
                    }, () -> EventBus.getDefault().post(new EventNamesUpdate(true)));

                   realm.close();
                }
            }

            @Override
            public void onFailure(Call<Success> call, Throwable t) {
                sendFailureEvent(t);
            }
        });
    }

    /**
     * Sends a new name to the server. On a confirmed success it stores the name as a local
     * favorite, reusing an existing name matched case-insensitively or creating a new one. Success
     * posts no event. A body reporting failure posts its message, and an unsuccessful response
     * without a body posts nothing.
     */
    public void addName(String gender, final String name) {
         API.getRetrofitClient().create(APIInterfaceName.class).addNames(name,gender).enqueue(new Callback<Success>() {
             @Override
             public void onResponse(Call<Success> call, Response<Success> response) {
                 if(response.isSuccessful() && response.body() != null && response.body().isSuccess()){
                     //Add name locally
                     Realm realm = Realm.getDefaultInstance();
                     // Retrofit delivers this callback on the Android main thread by default, so
                     // this synchronous transaction runs there.
                     realm.beginTransaction();
                     Name nameR = realm.where(Name.class).equalTo("firstname",name,Case.INSENSITIVE).findFirst();
                     if(nameR != null){
                         //Make to favorite
                         nameR.setFavorite(1);
                         realm.insertOrUpdate(nameR);
                     }else{
                        //Add new name
                         Name newName = new Name();
                         newName.setFirstname(name);
                         // New ids continue from the highest local id: a highest id of 100000004
                         // gives 100000005. When no names are stored, the first id is 100000000.
                         RealmResults<Name> names = realm.where(Name.class).findAll()
                                 .sort("id", Sort.DESCENDING);
                         Name lastName = names.isEmpty() ? null : names.get(0);
                         if(lastName != null){
                             newName.setId(lastName.getId() + 1);
                         }else{
                             newName.setId(100000000);
                         }
                         newName.setFavorite(1);
                         newName.setGender(gender);
                         // Locally added names get fixed values: the meaning Keine, isPublic 0 and
                         // an empty language list. With isPublic 0 the name is left out of
                         // getRandomName and getNamesByLanguage, which both require isPublic 1,
                         // but getFavoriteNames still lists it.
                         newName.setMeaning("Keine");
                         newName.setIsPublic(0);
                         // first_letter keeps the character as typed. The last-name filter in
                         // getRandomName compares first_letter against an upper-cased initial.
                         newName.setFirst_letter(""+name.charAt(0));
                         newName.setLength(name.length());
                         newName.setLanguages(new RealmList<>());
                         realm.insertOrUpdate(newName);
                     }
                     realm.commitTransaction();
                     realm.close();
                 }else if(response.body() != null){
                     EventBus.getDefault().post(new EventNamesUpdate(false,response.body().getMessage()));
                 }
             }

             @Override
             public void onFailure(Call<Success> call, Throwable t) {
                 sendFailureEvent(t);
             }
         });
    }

    /**
     * Only an unknown host marks the event as a connection error; any other throwable is posted
     * with the default error type.
     */
    private void sendFailureEvent(Throwable t) {
        EventNamesUpdate errorMsg = new EventNamesUpdate(false);
        if(t instanceof UnknownHostException){
            errorMsg.setErrorType(EventSuccess.ErrorType.CONNECTION);
        }
        EventBus.getDefault().post(errorMsg);
    }

    /**
     * Returns names whose favorite flag is 1, sorted by first name, whether or not they are
     * public.
     */
    public RealmResults<Name> getFavoriteNames(Realm realm,boolean asyncQuery) {
        if(asyncQuery){
            return realm.where(Name.class).equalTo("favorite",1)
                    .findAllAsync().sort("firstname", Sort.ASCENDING);
        }else{
            return realm.where(Name.class).equalTo("favorite",1)
                    .findAll().sort("firstname", Sort.ASCENDING);
        }
    }

    /**
     * Builds one query from the filter map and always ends by requiring isPublic 1. A
     * NullPointerException raised while building, for example from a null map or context, makes
     * the method return null instead of results.
     */
    public RealmResults<Name> getRandomName(Realm realm,HashMap<String, String> filterOptions,boolean asyncQuery,Context ctx) {
        RealmQuery<Name> query = realm.where(Name.class);
        try {
            //Male or female
            boolean or = false;
            if (Objects.equals(filterOptions.get("gender"), Utils.Gender.MALE.toString())) {
                // A chosen gender also matches names stored with the both value. The group keeps
                // this or() from binding to the conditions that follow.
                query = query.beginGroup().equalTo("gender", ctx.getString(R.string.male)).or()
                        .equalTo("gender", ctx.getString(R.string.both)).endGroup();
                or = true;
            } else if (Objects.equals(filterOptions.get("gender"), Utils.Gender.FEMALE.toString())) {
                query = query.beginGroup().equalTo("gender", ctx.getString(R.string.female)).or()
                        .equalTo("gender", ctx.getString(R.string.both)).endGroup();
                or = true;
            }
            //Length
            if (Objects.equals(filterOptions.get("length"), Utils.Length.SHORT.toString())) {
                if (or) {
                    query = query.and();
                }
                query = query.between("length", 0, 3);
                or = true;
            } else if (Objects.equals(filterOptions.get("length"), Utils.Length.MEDIUM.toString())) {
                if (or) {
                    query = query.and();
                }
                query = query.between("length", 4, 6);
                or = true;
            } else if (Objects.equals(filterOptions.get("length"), Utils.Length.LONG.toString())) {
                if (or) {
                    query = query.and();
                }
                query = query.greaterThanOrEqualTo("length", 7);
                or = true;
            }

            //Nationality
            if (!Objects.equals(filterOptions.get("nationality"), ctx.getString(R.string.all))) {
                if (or) {
                    query = query.and();
                }
                query = query.in("languages.name", new String[]{filterOptions.get("nationality")});
                or = true;
            }
            //Meaning
            if (!Objects.equals(filterOptions.get("meaning"), ctx.getString(R.string.meaning_no_matter))) {
                if (or) {
                    query = query.and();
                }
                query = query.equalTo("meaning", filterOptions.get("meaning"));
                or = true;
            }

            //Last name
            if(lastNamePresent(filterOptions) && (isAlliterationsOnly(filterOptions,ctx)
                    || (includesAlliterations(filterOptions, ctx) && firstCharFilterSet(filterOptions)
                            && firstLetterMatches(filterOptions)))){
                if (or) {
                    query = query.and();
                }
                query = query.equalTo("first_letter", filterOptions.get("lastname").substring(0, 1).toUpperCase());
                or = true;
            }else if(excludesAlliterations(filterOptions,ctx)
                    && (!firstCharFilterSet(filterOptions) && lastNamePresent(filterOptions)
                    || (firstCharFilterSet(filterOptions)
                    && lastNamePresent(filterOptions) && firstLetterMatches(filterOptions)) ) ){
                if (or) {
                    query = query.and();
                }
                query = query.notEqualTo("first_letter", filterOptions.get("lastname").substring(0, 1).toUpperCase());
                or = true;
            }
            //Firstname
            if(firstCharFilterSet(filterOptions)
                    && ((!isAlliterationsOnly(filterOptions,ctx)
                    && !firstLetterMatches(filterOptions))
                    || (isAlliterationsOnly(filterOptions,ctx) && !lastNamePresent(filterOptions)))){
                if (or) {
                    query = query.and();
                }
                query = query.equalTo("first_letter", filterOptions.get("first_char"));
                or = true;
            }
            //Unique names
            if (Objects.equals(filterOptions.get("unique_names"), ctx.getString(R.string.names_unique_only))) {
                if (or) {
                    query = query.and();
                }
                query = query.equalTo("fancy", 1);
            } else if (Objects.equals(filterOptions.get("unique_names"), ctx.getString(R.string.names_exclude))) {
                if (or) {
                    query = query.and();
                }
                query = query.equalTo("fancy", 0);
            }
            // isPublic is chained without and(); Realm joins consecutive conditions with an
            // implicit and.
            if(asyncQuery){
                return query.equalTo("isPublic",1).findAllAsync();
            }else{
                return query.equalTo("isPublic",1).findAll();
            }
        }catch (NullPointerException e){
            return null;
        }
    }

    /**
     * The value A-Z means no letter was chosen. A missing key differs from A-Z and therefore
     * counts as set.
     */
    private boolean firstCharFilterSet(HashMap<String, String> filterOptions){
        return !Objects.equals(filterOptions.get("first_char"), "A-Z");
    }
    private boolean lastNamePresent(HashMap<String,String> filterOptions){
        return filterOptions.get("lastname") != null && !filterOptions.get("lastname").isEmpty();
    }
    /**
     * Compares case-sensitively with the last name's first character as typed, so first_char B and
     * last name berg do not match.
     */
    private boolean firstLetterMatches(HashMap<String,String> filterOptions){
        if(filterOptions.get("first_char") != null && filterOptions.get("lastname") != null
                && !filterOptions.get("lastname").isEmpty()){
            return Objects.equals(filterOptions.get("first_char"), ""+filterOptions.get("lastname").charAt(0));
        }
        return false;
    }
    private boolean isAlliterationsOnly(HashMap<String,String> filterOptions,Context ctx){
        return Objects.equals(filterOptions.get("alliteration"), ctx.getString(R.string.names_filter_alliterations_only));
    }
    private boolean includesAlliterations(HashMap<String,String> filterOptions,Context ctx){
        return Objects.equals(filterOptions.get("alliteration"), ctx.getString(R.string.names_include));
    }
    private boolean excludesAlliterations(HashMap<String,String> filterOptions,Context ctx){
        return Objects.equals(filterOptions.get("alliteration"), ctx.getString(R.string.names_exclude));
    }

    /**
     * Returns public names linked to the language with this id, sorted by first name.
     */
    public RealmResults<Name> getNamesByLanguage(Realm realm,int id,boolean asyncQuery) {
        if(asyncQuery){
            return realm.where(Name.class).in("languages.id",new Integer[]{id})
                    .equalTo("isPublic",1)
                            .findAllAsync().sort("firstname", Sort.ASCENDING);
        }else{
            return realm.where(Name.class).in("languages.id",new Integer[]{id})
                    .equalTo("isPublic",1).findAll().sort("firstname", Sort.ASCENDING);
        }
    }

    public Name getNameById(Realm realm, boolean async, int name) {
        if(async){
            return realm.where(Name.class).equalTo("id",name).findFirstAsync();
        }
        return realm.where(Name.class).equalTo("id",name).findFirst();
    }

    /**
     * distinct on id keeps one Language per id before the results are sorted by name.
     */
    public RealmResults<Language> getLanguages(Realm realm, boolean async) {
        if(async){
            return realm.where(Language.class).distinct("id").findAllAsync().sort("name", Sort.ASCENDING);
        }
        return realm.where(Language.class).distinct("id").findAll().sort("name", Sort.ASCENDING);
    }

    /**
     * Returns every stored name, including the non-public ones added through addName.
     */
    public RealmResults<Name> getLocalNames(Realm realm, boolean asyncQuery) {
        if(asyncQuery){
            return realm.where(Name.class).findAllAsync();
        }
        return realm.where(Name.class).findAll();
    }
}
