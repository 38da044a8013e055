/*
 * Wraps the app's Retrofit calls for QR pairing, session logging, push token and push settings,
 * and keeps Realm records for push settings and for when each popup was last shown. Network
 * methods only enqueue asynchronous calls. Results come back in callbacks that post an
 * EventPairing on the default EventBus, write PushSettings into Realm, or drop the response.
 * togglePushAsWhole fetches the server settings, then calls togglePushSetting for each type whose
 * state differs, and each successful toggle fetches the settings again into Realm. The Realm
 * methods work on a Realm the caller passes in and owns.
 */
package de.dalreria.babelli.repositories;

import android.content.res.Resources;

import de.dalreria.babelli.R;
import de.dalreria.babelli.api.API;
import de.dalreria.babelli.api.APIInterfacePush;
import de.dalreria.babelli.api.APIInterfaceQrCode;
import de.dalreria.babelli.api.objects.DefaultResponse;
import de.dalreria.babelli.api.objects.Success;
import de.dalreria.babelli.bus.EventPairing;
import de.dalreria.babelli.models.ConnectPopupTimestamp;
import de.dalreria.babelli.models.CreateAccountPopupTimestamp;
import de.dalreria.babelli.models.NewsletterPopupTimestamp;
import de.dalreria.babelli.models.PushPopupTimestamp;
import de.dalreria.babelli.models.PushSettings;
import de.dalreria.babelli.models.RatingPopupTimestamp;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stateless apart from the shared instance, so every method can be called on the one object
 * returned by get.
 */
public class UtilsRepository {
  private static UtilsRepository rep;

  /**
   * Creates the instance on the first call and returns that same instance on later calls.
   */
  public static UtilsRepository get() {
    if(rep == null) {
      rep = new UtilsRepository();
    }
    return rep;
  }

  /**
   * The result is reported only through an EventPairing: success and message come from the body on
   * a successful response with a body. Otherwise success is false and the message is the error
   * body text. On a transport failure success is false and the message is null.
   */
  public void scanQR(String qr_seed) {
    APIInterfaceQrCode qrCodeRetrofitInterface = API.getRetrofitClient().create(APIInterfaceQrCode.class);

    qrCodeRetrofitInterface.scanQrCode(qr_seed).enqueue(new Callback<DefaultResponse>() {
      @Override
      public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
        DefaultResponse payload = response.body();
        if (response.isSuccessful() && payload != null) {
          EventBus.getDefault().post(new EventPairing(payload.success, payload.message));
        } else {
          // Reading errorBody().string() consumes the stream and can throw; in that case the stack
          // trace is printed and no event is posted.
          try {
            // If errorBody() is null the pairing event is posted with a null message for this
            // response.
            EventBus.getDefault().post(new EventPairing(false,
                response.errorBody() != null ? response.errorBody().string() : null));
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }

      @Override
      public void onFailure(Call<DefaultResponse> call, Throwable t) {
        t.printStackTrace();
        // Posting here as well means listeners get a result even when the request never reached
        // the server.
        EventBus.getDefault().post(new EventPairing(false, null));
      }
    });
  }

  /**
   * Only a successful response with a body is stored; failures and empty bodies leave the local
   * settings unchanged.
   */
  public void getPushSettings() {
    APIInterfacePush pushInterface = API.getRetrofitClient().create(APIInterfacePush.class);
    pushInterface.getPushSettings().enqueue(new Callback<PushSettings>() {
      @Override
      public void onResponse(Call<PushSettings> call, Response<PushSettings> response) {
        if (response.isSuccessful() && response.body() != null) {
          Realm realm = Realm.getDefaultInstance();

          // The write runs as an asynchronous Realm transaction on a background thread, so the
          // settings may not be in Realm yet when this callback returns.
          realm.executeTransactionAsync(realm1 -> realm1.insertOrUpdate(response.body()));

          realm.close();
        }
      }

      @Override
      public void onFailure(Call<PushSettings> call, Throwable t) {
      }
    });
  }

  /**
   * Fire-and-forget: both callbacks are empty, so neither success nor failure is visible to
   * callers.
   */
  public void logSession() {
    APIInterfacePush pushInterface = API.getRetrofitClient().create(APIInterfacePush.class);

    pushInterface.updateSession().enqueue(new Callback<Success>() {
      @Override
      public void onResponse(Call<Success> call, Response<Success> response) {
      }

      @Override
      public void onFailure(Call<Success> call, Throwable t) {
      }
    });
  }

  public void postPushToken(String token) {
    // The token goes as a multipart form field named "token"; the response is ignored.
    MultipartBody.Part tokenBody = MultipartBody.Part.createFormData("token", token);
    APIInterfacePush pushInterface = API.getRetrofitClient().create(APIInterfacePush.class);
    pushInterface.pushToken(tokenBody).enqueue(new Callback<DefaultResponse>() {
      @Override
      public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

      }

      @Override
      public void onFailure(Call<DefaultResponse> call, Throwable t) {

      }
    });
  }


  /**
   * The key names the push type to flip on the server.
   */
  public void togglePushSetting(String key) {
    APIInterfacePush pushInterface = API.getRetrofitClient().create(APIInterfacePush.class);
    pushInterface.enableGeneralPushes(key).enqueue(new Callback<DefaultResponse>() {
      @Override
      public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
        // The local settings are refreshed only when the server reports success, so after a failed
        // toggle Realm keeps the old state.
        if(response.isSuccessful() && response.body() != null && response.body().success) {
         getPushSettings();
        }
      }

      @Override
      public void onFailure(Call<DefaultResponse> call, Throwable t) {

      }
    });
  }

  /**
   * Toggles instead of setting values, so it first reads the current state to flip only the types
   * that differ. Example: active true, general 0, event 1 gives one togglePushSetting call, for
   * general only.
   */
  public void togglePushAsWhole(boolean active, Resources resources) {
    APIInterfacePush pushInterface = API.getRetrofitClient().create(APIInterfacePush.class);
    pushInterface.getPushSettings().enqueue(new Callback<PushSettings>() {
      @Override
      public void onResponse(Call<PushSettings> call, Response<PushSettings> response) {
        if(response.isSuccessful() && response.body() != null) {
          PushSettings pushSettings = response.body();
          // only update push that are set to another state now
          if((pushSettings.getGeneral() == 0 && active) || (pushSettings.getGeneral() == 1 && !active)) {
            togglePushSetting(resources.getString(R.string.push_type_general));
          }
          if((pushSettings.getEvent() == 0 && active) || (pushSettings.getEvent() == 1 && !active)) {
            togglePushSetting(resources.getString(R.string.push_type_event));
          }
        }
      }

      @Override
      public void onFailure(Call<PushSettings> call, Throwable t) {

      }
    });
  }

  /**
   * With async true the results start empty and fill in later on the realm's thread; with false
   * they are loaded before returning. Either way they stay bound to the passed realm.
   */
  public RealmResults<PushSettings> getLocalPushSettings(Realm realm, boolean async) {
    if(async) {
      return realm.where(PushSettings.class).findAllAsync();
    } else {
      return realm.where(PushSettings.class).findAll();
    }
  }

  /**
   * The async variant returns a placeholder object that is not loaded yet; the sync variant
   * returns null when no timestamp has been stored.
   */
  public NewsletterPopupTimestamp getLastTimestampForPopup(Realm realm, boolean async) {
    if(async) {
      return realm.where(NewsletterPopupTimestamp.class).findFirstAsync();
    } else {
      return realm.where(NewsletterPopupTimestamp.class).findFirst();
    }
  }

  /**
   * Opens and commits its own transaction, so the caller must not already be inside one on this
   * realm. Updates the stored row when there is one, otherwise creates one.
   */
  public void putTimestampForDialog(Realm realm) {
    realm.beginTransaction();
    NewsletterPopupTimestamp timestamp = realm.where(NewsletterPopupTimestamp.class).findFirst();
    if(timestamp == null) {
      timestamp = new NewsletterPopupTimestamp();
    }
    timestamp.setLastShown(new Date());
    realm.insertOrUpdate(timestamp);
    realm.commitTransaction();
  }

  public CreateAccountPopupTimestamp getLastTimestampForMissedFeatures(Realm realm, boolean async) {
    if(async) {
      return realm.where(CreateAccountPopupTimestamp.class).findFirstAsync();
    } else {
      return realm.where(CreateAccountPopupTimestamp.class).findFirst();
    }
  }

  /**
   * Unlike the other put methods, it builds a fresh object each time without reading the stored
   * one first.
   */
  public void putTimestampForMissedFeatures(Realm realm) {
    realm.beginTransaction();
    CreateAccountPopupTimestamp timestamp = new CreateAccountPopupTimestamp();
    timestamp.setLastShown(new Date());
    realm.insertOrUpdate(timestamp);
    realm.commitTransaction();
  }

  /**
   * Same lookup pattern as the other timestamp getters, for the rating popup.
   */
  public RatingPopupTimestamp getLastTimestampForRating(Realm realm, boolean async) {
    if(async) {
      return realm.where(RatingPopupTimestamp.class).findFirstAsync();
    } else {
      return realm.where(RatingPopupTimestamp.class).findFirst();
    }
  }

  /**
   * Sets lastShown to the current time on the existing rating row, or on a new one if none is
   * stored.
   */
  public void putTimestampForRating(Realm realm) {
    realm.beginTransaction();
    RatingPopupTimestamp timestamp = realm.where(RatingPopupTimestamp.class).findFirst();
    if(timestamp == null) {
      timestamp = new RatingPopupTimestamp();
    }
    timestamp.setLastShown(new Date());
    realm.insertOrUpdate(timestamp);
    realm.commitTransaction();
  }

  public ConnectPopupTimestamp getLastTimestampForConnect(Realm realm, boolean async) {
    if(async) {
      return realm.where(ConnectPopupTimestamp.class).findFirstAsync();
    } else {
      return realm.where(ConnectPopupTimestamp.class).findFirst();
    }
  }

  /**
   * The lookup and the write happen in one transaction.
   */
  public void putTimestampForConnect(Realm realm) {
    realm.beginTransaction();
    ConnectPopupTimestamp timestamp = realm.where(ConnectPopupTimestamp.class).findFirst();
    if(timestamp == null) {
      timestamp = new ConnectPopupTimestamp();
    }
    timestamp.setLastShown(new Date());
    realm.insertOrUpdate(timestamp);
    realm.commitTransaction();
  }

  public PushPopupTimestamp getLastTimestampForPushPopup(Realm realm, boolean async) {
    if(async) {
      return realm.where(PushPopupTimestamp.class).findFirstAsync();
    } else {
      return realm.where(PushPopupTimestamp.class).findFirst();
    }
  }

  /**
   * Same update-or-create pattern, for the push popup; the stored date is the moment of the call.
   */
  public void putTimestampForPush(Realm realm) {
    realm.beginTransaction();
    PushPopupTimestamp timestamp = realm.where(PushPopupTimestamp.class).findFirst();
    if(timestamp == null) {
      timestamp = new PushPopupTimestamp();
    }
    timestamp.setLastShown(new Date());
    realm.insertOrUpdate(timestamp);
    realm.commitTransaction();
  }
}
