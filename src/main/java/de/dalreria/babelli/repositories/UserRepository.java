/*
 * Keeps the app's single locally stored User in step with the server and reports each network
 * outcome to the UI as an EventBus event. Local methods take the caller's Realm and edit the first
 * User inside a write transaction. Remote methods enqueue a Retrofit call and answer through an
 * event or through APICallback; most store nothing locally, while setPublicUserInfo, fetchUserInfo
 * and resetAccount write to Realm only after the server reports success. Each registration method
 * first registers and then logs in through the OAuth client, so it always ends in an EventLogin.
 * The OAuth client's current authorization decides isLoggedIn and whether fetchUserInfo runs at
 * all.
 */
package de.dalreria.babelli.repositories;

import android.util.Log;

import androidx.core.util.Pair;

import com.facebook.AccessToken;

import de.dalreria.babelli.Utils;
import de.dalreria.babelli.api.API;
import de.dalreria.babelli.api.APIInterfaceRegister;
import de.dalreria.babelli.api.APIInterfaceUser;
import de.dalreria.babelli.api.objects.DefaultResponse;
import de.dalreria.babelli.api.objects.ParentType;
import de.dalreria.babelli.api.objects.Success;
import de.dalreria.babelli.bus.EventClearing;
import de.dalreria.babelli.bus.EventConfirmationMail;
import de.dalreria.babelli.bus.EventDeleteAccount;
import de.dalreria.babelli.bus.EventLogin;
import de.dalreria.babelli.bus.EventLogout;
import de.dalreria.babelli.bus.EventPairing;
import de.dalreria.babelli.bus.EventPasswordReset;
import de.dalreria.babelli.bus.EventPregnancyUpdate;
import de.dalreria.babelli.bus.EventSuccess;
import de.dalreria.babelli.bus.EventUserInfo;
import de.dalreria.babelli.models.User;

import io.realm.Realm;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserRepository {
    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static UserRepository get() {
        if (rep == null)
            rep = new UserRepository();

        return rep;
    }

    /**
     * Null until get() first runs, and set once after that.
     */
    private static UserRepository rep = null;

    /**
     * The caller's Realm must be open on a thread that may write, and a User must already exist,
     * because the findFirst() result is used without a null check.
     */
    public void setBirthdate(Realm realm, Date birthday) {
        realm.beginTransaction();
        User user = realm.where(User.class).findFirst();

        user.setExpectedChildBirth(birthday);
        // setDates writes managed fields, so it has to run inside this transaction; the date and
        // the week fields derived from it are committed together.
        setDates(birthday, user);

        realm.commitTransaction();
    }

    public void setName(Realm realm, String name) {
        realm.beginTransaction();

        User user = realm.where(User.class).findFirst();
        user.setName(name);

        realm.commitTransaction();
        // Posted after the commit, so a subscriber that reads the User again already sees the new
        // name.
        EventBus.getDefault().post(new EventUserInfo(true));
    }

    /**
     * Carries a single yes/no result; setPublicUserInfo passes true only once the server accepted
     * the data and the local copy is written.
     */
    public interface APICallback {
        void onCompleted(boolean success);
    }

    /**
     * Sends the values first and mirrors them locally only if the server accepted them. The date
     * goes out in the server format from Utils, and the parent part goes out as its toString()
     * form. A failed call, a non-2xx status, a missing body or a false success flag all end in
     * onCompleted(false) with Realm untouched.
     */
    public void setPublicUserInfo(final String name, final Date dateOfBirthExpected, final ParentType parentPart, final APICallback callback) {
        SimpleDateFormat sdf = Utils.getDateFormatForServer();

        String date = sdf.format(dateOfBirthExpected);
        API.getRetrofitClient().create(APIInterfaceUser.class).postPublicUserData(name, date, parentPart.toString()).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                callback.onCompleted(false);
            }

            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                if(!response.isSuccessful() || response.body() == null || !response.body().success) {
                    callback.onCompleted(false);
                    return;
                }

                // The callback has no Realm from the caller, so it opens the default instance and
                // closes it right after the commit.
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();

                User user = realm.where(User.class).findFirst();
                // When no User is stored yet, a new one is built here; insertOrUpdate below stores
                // it whether it is a fresh object or the existing one.
                if(user == null)
                    user = new User();

                user.setName(name);
                user.setParentPart(parentPart.toString());
                user.setExpectedChildBirth(dateOfBirthExpected);

                realm.insertOrUpdate(user);

                realm.commitTransaction();
                realm.close();

                callback.onCompleted(true);
            }
        });
    }

    /**
     * Returns silently, posting no event, when there is no current authorization. Otherwise the
     * server's User replaces the stored one and EventUserInfo(true) follows. A non-2xx status or
     * an empty body posts false.
     */
    public void fetchUserInfo() {
        if (API.getOAuthClient().getCurrentAuth() == null)
            return;

        API.getRetrofitClient().create(APIInterfaceUser.class).getUserInfo().enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Realm realm = Realm.getDefaultInstance();

                    // The second lambda runs only after the async transaction has committed, so
                    // EventUserInfo(true) and the widget refresh never come before the data is
                    // stored.
                    realm.executeTransactionAsync(realm1 -> realm1.insertOrUpdate(response.body()), () -> {
                        EventBus.getDefault().post(new EventUserInfo(true));

                        Utils.updateWidgets();
                    });
                    realm.close();
                } else {
                    EventBus.getDefault().post(new EventUserInfo(false));
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                t.printStackTrace();
                EventUserInfo event = new EventUserInfo(false);
                // Only an unknown host is marked as a CONNECTION error; any other throwable gives
                // a plain failure event with no error type set.
                if (t instanceof UnknownHostException) {
                    event.setErrorType(EventSuccess.ErrorType.CONNECTION);
                }
                EventBus.getDefault().post(event);
            }
        });
    }

    public boolean isLoggedIn() {
        // Depends only on the OAuth client's stored authorization; whether a User exists in Realm
        // plays no part.
        return API.getOAuthClient().getCurrentAuth() != null;
    }

    public boolean doesUserExists(Realm realm) {
        // Lets callers check for a User first; getUser would instead create an empty one.
        return realm.where(User.class).findFirst() != null;
    }

    /**
     * Always hands back a User from Realm. When none exists, it logs, stores an empty User through
     * setUser and looks the record up again. Because setUser opens its own transaction, this
     * fallback throws if the Realm is already in a write transaction. So call getUser before
     * beginTransaction, as updateGuestAccountData does.
     */
    public User getUser(Realm realm) {
        User user;

        user = realm.where(User.class).findFirst();

        if (user == null) {
            Log.e("DBG", "UserRepository::getUser() should not be called before *any* user object was set!");
            setUser(realm, new User());
            return getUser(realm);
        }

        return user;
    }

    /**
     * A null argument deletes every stored User, leaving the store empty. Any other value is
     * inserted or updated in one transaction.
     */
    public void setUser(Realm realm, User newUser) {
        realm.beginTransaction();

        if (newUser == null)
            realm.where(User.class).findAll().deleteAllFromRealm();
        else
            realm.insertOrUpdate(newUser);

        realm.commitTransaction();
    }

    /**
     * When the server confirms, only the authorization is dropped and the widgets are refreshed;
     * no EventLogout is posted on that path, and Realm data is left as it is. A failed call, a
     * non-2xx status or a false success flag posts EventLogout(false), with CONNECTION added for
     * an unknown host.
     */
    public void logoutUser() {
        API.getRetrofitClient().create(APIInterfaceUser.class).logoutUser().enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().success) {
                    API.getOAuthClient().dropAuthorization();

                    Utils.updateWidgets();
                } else {
                    EventBus.getDefault().post(new EventLogout(false));
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                EventLogout event = new EventLogout(false);
                if (t instanceof UnknownHostException) {
                    event.setErrorType(EventSuccess.ErrorType.CONNECTION);
                }
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Follows the same pattern as logoutUser. Server success drops the authorization and refreshes
     * the widgets without posting an event. Every other outcome posts EventDeleteAccount(false).
     */
    public void deleteAccount() {
        API.getRetrofitClient().create(APIInterfaceUser.class).deleteAccount().enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().success) {
                    API.getOAuthClient().dropAuthorization();

                    Utils.updateWidgets();
                } else {
                    EventBus.getDefault().post(new EventDeleteAccount(false));
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                EventDeleteAccount event = new EventDeleteAccount(false);
                if (t instanceof UnknownHostException) {
                    event.setErrorType(EventSuccess.ErrorType.CONNECTION);
                }
                EventBus.getDefault().post(event);
            }
        });
    }


    /**
     * Registers with the "native" type and no token, then logs in with the same email and
     * password. A non-2xx status posts the error body text as an exception. A body whose success
     * is false posts its message. A null or successful body goes on to loginAsync, whose result
     * becomes the EventLogin. So each path posts one EventLogin, either directly or from the login
     * callback.
     */
    public void registerUser(final String email, final String password) {
        API.getRetrofitClient().create(APIInterfaceRegister.class).register(email, password, "native", null).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                if (!response.isSuccessful()) {
                    try {
                        // If the error body is missing or cannot be read, the catch posts that
                        // exception instead, so the caller still gets an EventLogin.
                        EventBus.getDefault().post(new EventLogin(new Exception(response.errorBody().string())));
                    } catch (Exception e) {
                        EventBus.getDefault().post(new EventLogin(e));
                    }
                } else if (!(response.body() == null) && !response.body().success) {
                    EventBus.getDefault().post(new EventLogin(new Exception(response.body().message)));
                } else {
                    API.getOAuthClient().loginAsync(email, password, result -> {
                        EventBus.getDefault().post(new EventLogin(result));
                        return Unit.INSTANCE;
                    });
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                EventBus.getDefault().post(new EventLogin(t));
            }
        });
    }

    /**
     * Unlike registerUser, a 2xx response with no body counts as success here. The login step
     * reads the SDK's current AccessToken when the response arrives, so one must be set by then.
     */
    public void registerUserWithFacebook(String email, String fbToken, String fbGrantType) {
        API.getRetrofitClient().create(APIInterfaceRegister.class).register(email, null, "facebook", fbToken).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                if (!response.isSuccessful()) {
                    try {
                        EventBus.getDefault().post(new EventLogin(new Exception(response.errorBody().string())));
                    } catch (Exception e) {
                        EventBus.getDefault().post(new EventLogin(e));
                    }
                } else if (response.body() == null || response.body().success) {
                    loginWithFacebookToken(fbGrantType, AccessToken.getCurrentAccessToken().getToken());
                } else {
                    EventBus.getDefault().post(new EventLogin(new Exception(response.body().message)));
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                EventBus.getDefault().post(new EventLogin(t));
            }
        });
    }


    /**
     * Same flow as the other registration methods. The token given here is used both for
     * registration and, with the grant type, for the token login that follows.
     */
    public void registerWithHuaweiID(String email, String huaweiToken, String huaweiGrantType) {
        API.getRetrofitClient().create(APIInterfaceRegister.class).register(email, null, "huawei", huaweiToken).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                if (!response.isSuccessful()) {
                    try {
                        EventBus.getDefault().post(new EventLogin(new Exception(response.errorBody().string())));
                    } catch (Exception e) {
                        EventBus.getDefault().post(new EventLogin(e));
                    }
                } else if (response.body() == null || response.body().success) {
                    loginWithHuaweiToken(huaweiGrantType, huaweiToken);
                } else {
                    EventBus.getDefault().post(new EventLogin(new Exception(response.body().message)));
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                EventBus.getDefault().post(new EventLogin(t));
            }
        });
    }



    /**
     * Builds the custom grant from the "grant_type" and "assertion" keys and posts the OAuth
     * result as EventLogin; the three token-login methods differ only in the values they pass.
     */
    public void loginWithHuaweiToken(String grantType, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("grant_type", grantType);
        params.put("assertion", token);
        API.getOAuthClient().loginCustomAsync(params, result -> {
            EventBus.getDefault().post(new EventLogin(result));
            return Unit.INSTANCE;
        });
    }

    /**
     * Same grant request as loginWithHuaweiToken, with the arguments given here.
     */
    public void loginWithFacebookToken(String fbGrantType, String fbToken) {
        HashMap<String, String> params = new HashMap<>();
        params.put("grant_type", fbGrantType);
        params.put("assertion", fbToken);
        API.getOAuthClient().loginCustomAsync(params, result -> {
            EventBus.getDefault().post(new EventLogin(result));
            return Unit.INSTANCE;
        });
    }

    /**
     * Same grant request as the other token logins; registerWithGoogle calls it after registration
     * succeeds.
     */
    public void loginWithGoogle(String googleGrantType, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("grant_type", googleGrantType);
        params.put("assertion", token);
        API.getOAuthClient().loginCustomAsync(params, result -> {
            EventBus.getDefault().post(new EventLogin(result));
            return Unit.INSTANCE;
        });
    }

    /**
     * Checked in order, a body with success false posts its message before anything else. After
     * that, a null body or a successful one leads to loginWithGoogle with the same token.
     */
    public void registerWithGoogle(String email, String googleToken, String googleGrantType) {
        API.getRetrofitClient().create(APIInterfaceRegister.class).register(email, null, "google", googleToken).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                if (!response.isSuccessful()) {
                    try {
                        EventBus.getDefault().post(new EventLogin(new Exception(response.errorBody().string())));
                    } catch (Exception e) {
                        EventBus.getDefault().post(new EventLogin(e));
                    }
                } else if (!(response.body() == null) && !response.body().success) {
                    EventBus.getDefault().post(new EventLogin(new Exception(response.body().message)));
                } else if (response.body() == null || response.body().success) {
                    loginWithGoogle(googleGrantType, googleToken);
                } else if(!(response.body() == null)){
                    EventBus.getDefault().post(new EventLogin(new Exception(response.body().message)));
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                EventBus.getDefault().post(new EventLogin(t));
            }
        });
    }

    /**
     * Only the HTTP status decides the event; the body's success flag is not read. Realm is left
     * unchanged; setBirthdate is the method that writes the date locally.
     */
    public void updatePregnancyWeek(Date newDate) {
        SimpleDateFormat sdf = Utils.getDateFormatForServer();
        API.getRetrofitClient().create(APIInterfaceUser.class).updateUserChildbirthInfo(sdf.format(newDate)).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new EventPregnancyUpdate(true));
                } else {
                    EventBus.getDefault().post(new EventPregnancyUpdate(false));
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                EventPregnancyUpdate event = new EventPregnancyUpdate(false);
                if (t instanceof UnknownHostException) {
                    event.setErrorType(EventSuccess.ErrorType.CONNECTION);
                }
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Sends name, email and password in one call. A 2xx response whose body says success posts
     * EventUserInfo(true). A body with success false posts false, carrying the server message only
     * when it is non-empty; a null or "" message gives the plain false event. For a non-2xx status
     * Retrofit's body() is null, so the final else posts plain false.
     */
    public void postUpdateUserInfo(String name, String email, String password) {
        API.getRetrofitClient().create(APIInterfaceUser.class).updateUserInfo(name, email, password).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                if (response.isSuccessful() && !(response.body() == null) && response.body().success) {
                    EventBus.getDefault().post(new EventUserInfo(true));
                } else if (!(response.body() == null) && !response.body().success && (response.body().message == null || response.body().message.isEmpty())) {
                    EventBus.getDefault().post(new EventUserInfo(false));
                } else if (!(response.body() == null) && !response.body().success) {
                    EventBus.getDefault().post(new EventUserInfo(false, response.body().message));
                } else {
                    EventBus.getDefault().post(new EventUserInfo(false));
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                EventUserInfo event = new EventUserInfo(false);
                if (t instanceof UnknownHostException) {
                    event.setErrorType(EventSuccess.ErrorType.CONNECTION);
                }
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * The only method here that also sorts out timeouts. TimeoutException or
     * SocketTimeoutException sets TIMEOUT, an unknown host sets CONNECTION, and any other failure
     * leaves the error type unset.
     */
    public void resetPassword(String username) {
        API.getRetrofitClient().create(APIInterfaceUser.class).userPasswordReset(username).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                if(response.isSuccessful() && response.body() != null && response.body().success) {
                    EventBus.getDefault().post(new EventPasswordReset(true));
                }
                else {
                    EventBus.getDefault().post(new EventPasswordReset(false));
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                EventPasswordReset event = new EventPasswordReset(false);
                if(t instanceof UnknownHostException) {
                    event.setErrorType(EventSuccess.ErrorType.CONNECTION);
                }
                else if(t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    event.setErrorType(EventSuccess.ErrorType.TIMEOUT);
                }

                EventBus.getDefault().post(event);
            }
        });
    }


    public void updateGuestAccountData(Realm realm) {
        // Fetched before beginTransaction, because getUser may open a transaction of its own to
        // create a missing User.
        User user = getUser(realm);
        Date birth = user.getExpectedChildBirth();
        realm.beginTransaction();
        // Recomputes the week fields from the stored expected date against today and clears the
        // resetted flag, both in one commit.
        setDates(birth, user);
        user.setResetted(false);
        realm.commitTransaction();
    }

    /**
     * Converts the time between the given date and now into the week fields. The pair from
     * Utils.calculateTimeDiff is stored as ssw (first) and dayInSsw (second), and remainingDays
     * counts down from 280.
     */
    private void setDates(Date birthday, User user) {
        Pair<Integer, Integer> pair = Utils.calculateTimeDiff(birthday, new Date());
        user.setSsw(pair.first);
        user.setDayInSsw(pair.second);

        // Total days from the pair. For example, (30, 3) gives 30 * 7 + 3 = 213, so remainingDays
        // becomes 280 - 213 = 67.
        int daysBinDab = pair.first * 7 + pair.second;

        // Caps the count at zero. For example, (41, 2) gives 289, which is at least 280, so 0 is
        // stored rather than -9.
        if (daysBinDab >= 280) {
            user.setRemainingDays(0);
        } else {
            user.setRemainingDays(280 - daysBinDab);
        }
    }

    /**
     * Uploads the image part. On success it calls fetchUserInfo, so the stored User and the later
     * EventUserInfo(true) come from that second request. Any failure posts EventUserInfo(false)
     * with no error type.
     */
    public void updateAvatar(MultipartBody.Part part) {
        API.getRetrofitClient().create(APIInterfaceUser.class).updateUserImage(part).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().success) {
                    UserRepository.this.fetchUserInfo();
                } else {
                    EventBus.getDefault().post(new EventUserInfo(false));
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                EventBus.getDefault().post(new EventUserInfo(false));
            }
        });
    }

    /**
     * Only a 2xx status with a successful body counts as sent; any other outcome posts
     * EventConfirmationMail(false), with CONNECTION added when the host was unknown.
     */
    public void resendConfirmation() {
        API.getRetrofitClient().create(APIInterfaceUser.class).resendConfirmationMail().enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().success) {
                    EventBus.getDefault().post(new EventConfirmationMail(true));
                } else {
                    EventBus.getDefault().post(new EventConfirmationMail(false));
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                EventConfirmationMail event = new EventConfirmationMail(false);
                if (t instanceof UnknownHostException) {
                    event.setErrorType(EventSuccess.ErrorType.CONNECTION);
                }
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Each call makes a single getUserInfo request and stores nothing in Realm. A 2xx body with
     * getConnected() true posts EventPairing(true, "gotScanned"). A 2xx status that is not
     * connected, or has no body, posts false with a null message. An error status or a failed call
     * posts false with the error text or the exception message.
     */
    public void listenForConnectedChange() {
        API.getRetrofitClient().create(APIInterfaceUser.class).getUserInfo().enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getConnected()) {
                    EventBus.getDefault().post(new EventPairing(true, "gotScanned"));
                } else if (response.isSuccessful()) {
                    EventBus.getDefault().post(new EventPairing(false, null));
                } else {
                    String message;
                    try {
                        // If the error body is missing or cannot be read, the caught exception's
                        // message is used instead.
                        message = response.errorBody().string();
                    } catch (Exception e) {
                        message = e.getMessage();
                    }
                    EventBus.getDefault().post(new EventPairing(false, message));
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                EventBus.getDefault().post(new EventPairing(false, t.getMessage()));
            }
        });
    }

    /**
     * On server success the local store is cleared in the background. Every stored class except
     * User is deleted, and the remaining User is marked as resetted. EventClearing(true) is posted
     * as soon as the transaction is queued, so subscribers cannot assume the deletion has
     * finished; the widget refresh runs only after the commit.
     */
    public void resetAccount() {
        API.getRetrofitClient().create(APIInterfaceUser.class).resetAccount().enqueue(new Callback<Success>() {
            @Override
            public void onResponse(Call<Success> call, Response<Success> response) {
                if(response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    Realm realm = Realm.getDefaultInstance();

                    realm.executeTransactionAsync(realm1 -> {
                        // delete every stored object type except the user
                        for (Class c : realm1.getConfiguration().getRealmObjectClasses()) {
                            if(c != User.class) {
                                realm1.delete(c);
                            }
                        }

                        // The User is looked up again in the background transaction's own Realm,
                        // since objects from the outer instance cannot be used on that thread.
                        User user = realm1.where(User.class).findFirst();
                        if (user != null) {
                            user.setResetted(true);

                            realm1.insertOrUpdate(user);
                        }
                    }, Utils::updateWidgets);

                    // Closing the outer instance does not cancel the queued transaction, which
                    // runs on its own background Realm.
                    realm.close();
                    EventBus.getDefault().post(new EventClearing(true));
                }
                else{
                    EventBus.getDefault().post(new EventClearing(false));
                }
            }

            @Override
            public void onFailure(Call<Success> call, Throwable t) {
                EventClearing event = new EventClearing(false);

                if(t instanceof UnknownHostException) {
                    event.setErrorType(EventSuccess.ErrorType.CONNECTION);
                }

                EventBus.getDefault().post(event);
            }
        });
    }

    public boolean isResetted(Realm realm) {
        // Goes through getUser, so when no User exists an empty one is stored first; like getUser,
        // it must not be called inside an open write transaction.
        return getUser(realm).isResetted();
    }
}
