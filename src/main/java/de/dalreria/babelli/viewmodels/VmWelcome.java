/*
 * Drives the welcome and onboarding flow: it picks the screen to show, checks the entered name and
 * birth date, and runs login and registration. Screens change by setting viewState, and errors and
 * the login spinner go out through LiveData. Password login gets its result straight from the
 * OAuth client callback. Every other login and register call only sets attemptingLogin, and its
 * outcome comes back later as an EventLogin on the EventBus. Both paths end in handleAuthResult.
 * The constructor registers with the EventBus and onCleared unregisters, so each instance is
 * subscribed for exactly its lifetime.
 */
package de.dalreria.babelli.viewmodels;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.AccessToken;

import de.galdabex.oauth.AuthResult;
import de.galdabex.utils.event.SingleLiveEvent;
import de.dalreria.babelli.ActivityMain;
import de.dalreria.babelli.R;
import de.dalreria.babelli.api.API;
import de.dalreria.babelli.api.objects.ParentType;
import de.dalreria.babelli.bus.EventLogin;
import de.dalreria.babelli.courses.ActivityCourses;
import de.dalreria.babelli.models.User;
import de.dalreria.babelli.repositories.UserRepository;

import io.realm.Realm;

import java.util.Date;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VmWelcome extends AndroidViewModel {

    /**
     * Set only by secondChanceToRegister, meaning the stored user's data was already loaded;
     * validation then always passes and skipRegistration saves nothing.
     */
    private boolean doNotGetUserInfo = false;
    /**
     * Set only by setDataAfterReset, when a stored user was reset and must re-enter their data.
     */
    private boolean dataOnly = false;
    /**
     * True when the constructor finds a stored user that is not reset; read through
     * isContinueToMain.
     */
    private boolean continueToMain = false;
    private boolean letsGoClicked = false;
    /**
     * Set to true by proceedToRegisterScreen once the name screen passes validation.
     */
    private boolean continueClicked = false;
    /**
     * Chooses the target of a successful login in handleAuthResult; set together with the course
     * id by setRedirectToCoursePaymentAfterLogin.
     */
    private boolean redirectToCourseCartAfterLogin = false;
    private Integer courseIdToRedirectTo = null;
    private String courseTitleToRedirectTo = null;

    private SingleLiveEvent<String> _error = new SingleLiveEvent<>();

    public LiveData<String> error = _error;

    private MutableLiveData<Boolean> _attemptingLogin = new MutableLiveData<>(false);

    public LiveData<Boolean> attemptingLogin = _attemptingLogin;

    public enum ViewState {
        SPLASH_FRAGMENT,
        WELCOME_FRAGMENT,
        NAME_FRAGMENT,
        REGISTER_FRAGMENT,
        MAIN_ACTIVITY
    }

    /**
     * Starts at SPLASH_FRAGMENT and stays there when no user is stored, because the constructor
     * changes it only for an existing user.
     */
    private MutableLiveData<ViewState> _viewState = new MutableLiveData<>(ViewState.SPLASH_FRAGMENT);

    public LiveData<ViewState> viewState = _viewState;

    public class PublicData
    {
        /**
         * Starts empty, so validatePublicData fails until a name is entered or loaded.
         */
        public String name = "";
        public Date expectedDateOfBirth = new Date();
        public ParentType parentType = ParentType.Mother;
    }

    public PublicData publicData = new PublicData();

    public boolean isDoNotGetUserInfo() {
        return doNotGetUserInfo;
    }

    public boolean isDataOnly() {
        return dataOnly;
    }

    public void setLetsGoClicked(boolean letsGoClicked) {
        this.letsGoClicked = letsGoClicked;
    }

    public boolean isLetsGoClicked() {
        return letsGoClicked;
    }

    public boolean isContinueClicked() {
        return continueClicked;
    }

    public void setContinueClicked(boolean continueClicked) {
        this.continueClicked = continueClicked;
    }

    public boolean isContinueToMain() {
        return continueToMain;
    }

    public void proceedToNameScreen()
    {
        _viewState.setValue(ViewState.NAME_FRAGMENT);
    }

    public void setRedirectToCoursePaymentAfterLogin(boolean redirectToCoursePaymentAfterLogin, Integer courseId, String courseTitle)
    {
        redirectToCourseCartAfterLogin = redirectToCoursePaymentAfterLogin;
        courseIdToRedirectTo = courseId;
        courseTitleToRedirectTo = courseTitle;
    }

    /**
     * Each check that fails posts its own error message and returns false, so callers only need to
     * stop on false.
     */
    public boolean validatePublicData()
    {
        if (doNotGetUserInfo) return true;

        if (publicData.name.isEmpty()) {
            _error.setValue(getApplication().getString(R.string.error_please_enter_name));
            return false;
        }

        // Letters (including accented ones), words separated by a single space, apostrophe or hyphen
        if (!publicData.name.matches("^[a-zA-Z\u00e0\u00e1\u00e2\u00e4\u00e3\u00e5\u0105\u010d\u0107\u0119\u00e8\u00e9\u00ea\u00eb\u0117\u012f\u00ec\u00ed\u00ee\u00ef\u0142\u0144\u00f2\u00f3\u00f4\u00f6\u00f5\u00f8\u00f9\u00fa\u00fb\u00fc\u0173\u016b\u00ff\u00fd\u017c\u017a\u00f1\u00e7\u010d\u0161\u017e\u015f\u011f\u00c0\u00c1\u00c2\u00c4\u00c3\u00c5\u0104\u0106\u010c\u0116\u0118\u00c8\u00c9\u00ca\u00cb\u00cc\u00cd\u00ce\u00cf\u012e\u0141\u0143\u00d2\u00d3\u00d4\u00d6\u00d5\u00d8\u00d9\u00da\u00db\u00dc\u0172\u016a\u0178\u00dd\u017b\u0179\u00d1\u00df\u00c7\u0152\u00c6\u010c\u0160\u017d\u2202\u00f0\u015e\u011e]+(([' -][a-zA-Z\u00e0\u00e1\u00e2\u00e4\u00e3\u00e5\u0105\u010d\u0107\u0119\u00e8\u00e9\u00ea\u00eb\u0117\u012f\u00ec\u00ed\u00ee\u00ef\u0142\u0144\u00f2\u00f3\u00f4\u00f6\u00f5\u00f8\u00f9\u00fa\u00fb\u00fc\u0173\u016b\u00ff\u00fd\u017c\u017a\u00f1\u00e7\u010d\u0161\u017e\u015f\u011f\u00c0\u00c1\u00c2\u00c4\u00c3\u00c5\u0104\u0106\u010c\u0116\u0118\u00c8\u00c9\u00ca\u00cb\u00cc\u00cd\u00ce\u00cf\u012e\u0141\u0143\u00d2\u00d3\u00d4\u00d6\u00d5\u00d8\u00d9\u00da\u00db\u00dc\u0172\u016a\u0178\u00dd\u017b\u0179\u00d1\u00df\u00c7\u0152\u00c6\u010c\u0160\u017d\u2202\u00f0\u015e\u011e])?[a-zA-Z\u00e0\u00e1\u00e2\u00e4\u00e3\u00e5\u0105\u010d\u0107\u0119\u00e8\u00e9\u00ea\u00eb\u0117\u012f\u00ec\u00ed\u00ee\u00ef\u0142\u0144\u00f2\u00f3\u00f4\u00f6\u00f5\u00f8\u00f9\u00fa\u00fb\u00fc\u0173\u016b\u00ff\u00fd\u017c\u017a\u00f1\u00e7\u010d\u0161\u017e\u015f\u011f\u00c0\u00c1\u00c2\u00c4\u00c3\u00c5\u0104\u0106\u010c\u0116\u0118\u00c8\u00c9\u00ca\u00cb\u00cc\u00cd\u00ce\u00cf\u012e\u0141\u0143\u00d2\u00d3\u00d4\u00d6\u00d5\u00d8\u00d9\u00da\u00db\u00dc\u0172\u016a\u0178\u00dd\u017b\u0179\u00d1\u00df\u00c7\u0152\u00c6\u010c\u0160\u017d\u2202\u00f0\u015e\u011e])*$"))
        {
            _error.setValue(getApplication().getString(R.string.error_name_constraints));
            return false;
        }

        //Can't choose Date more than 308 days in the future
        if ((publicData.expectedDateOfBirth.getTime() > (new Date().getTime() + 26611200000L)))
        {
            _error.setValue(getApplication().getString(R.string.error_date_to_far_in_future));
            return false;
        }

        return true;
    }

    public void setDataAfterReset()
    {
        doNotGetUserInfo = false;
        dataOnly = true;

        _viewState.setValue(ViewState.NAME_FRAGMENT);
    }

    public void proceedToIntro()
    {
        _viewState.setValue(ViewState.WELCOME_FRAGMENT);
    }

    /**
     * Navigation happens only after validation passes, so a bad name or date keeps the user on the
     * current screen with an error shown.
     */
    public void proceedToRegisterScreen()
    {
        if (!validatePublicData()) return;

        setContinueClicked(true);
        _viewState.setValue(ViewState.REGISTER_FRAGMENT);
    }

    /**
     * Loads name, birth date and parent type from the stored user into publicData. Because the
     * returned user is used without a check, a user must already be stored.
     */
    public void secondChanceToRegister()
    {
        doNotGetUserInfo = true;

        Realm realm = Realm.getDefaultInstance();

        User user = UserRepository.get().getUser(realm);

        publicData.name = user.getName();
        publicData.expectedDateOfBirth = user.getExpectedChildBirth();
        publicData.parentType = ParentType.fromString(user.getParentPart());

        // The Realm instance is opened and closed within this method; the values were copied into
        // publicData first, so they are still usable afterwards.
        realm.close();

        _viewState.setValue(ViewState.REGISTER_FRAGMENT);
    }

    public void skipRegistration()
    {
        if (doNotGetUserInfo)
        {
            _viewState.setValue(ViewState.MAIN_ACTIVITY);
        }
        else
        {
            // New users must pass validation, and their data must be saved through the repository,
            // before the main screen is reached; the save callback chooses between MAIN_ACTIVITY
            // and a generic error.
            if (!validatePublicData()) return;

            UserRepository.get().setPublicUserInfo(publicData.name, publicData.expectedDateOfBirth, publicData.parentType, success -> {
                if (success)
                {
                    _viewState.setValue(ViewState.MAIN_ACTIVITY);
                }
                else
                {
                    _error.setValue(getApplication().getString(R.string.error_something_went_wrong));
                }
            });
        }


    }

    public VmWelcome(Application application) {
        super(application);

        // Matched by the unregister in onCleared; onMessageEvent receives events only while the
        // instance is registered.
        EventBus.getDefault().register(this);

        Realm realm = Realm.getDefaultInstance();

        // Three outcomes: no user keeps the splash state; a reset user is sent back to the name
        // screen with dataOnly set; any other user stays on splash with continueToMain set.
        if (UserRepository.get().doesUserExists(realm))
        {
            if (UserRepository.get().isResetted(realm))
                setDataAfterReset();
            else
            {
                _viewState.setValue(ViewState.SPLASH_FRAGMENT);
                continueToMain = true;
            }
        }

        realm.close();
    }

    public void skipToMain()
    {
        _viewState.setValue(ViewState.MAIN_ACTIVITY);
    }

    public void login(String username, String password)
    {
        _attemptingLogin.setValue(true);
        // The callback resets the spinner before it handles the result. It returns Unit.INSTANCE
        // because the client's callback is a Kotlin function type.
        API.getOAuthClient().loginAsync(username, password, result -> {
            _attemptingLogin.setValue(false);
            handleAuthResult(result);
            return Unit.INSTANCE;
        });
    }

    public void loginGoogle(String token)
    {
        _attemptingLogin.setValue(true);
        // Only starts the request. The spinner stays on until onMessageEvent receives the matching
        // EventLogin.
        UserRepository.get().loginWithGoogle(getApplication().getString(R.string.g_grant_type), token);
    }

    public void loginHuawei(String activity){
        _attemptingLogin.setValue(true);
        UserRepository.get().loginWithHuaweiToken(getApplication().getString(R.string.h_grant_type),
                activity);
    }

    public void loginFB()
    {
        _attemptingLogin.setValue(true);
        // Takes the token from the Facebook SDK's current access token, so a Facebook session must
        // already exist when this is called.
        UserRepository.get().loginWithFacebookToken(getApplication().getString(R.string.fb_grant_type), AccessToken.getCurrentAccessToken().getToken());
    }

    public void register(String eMailAddress, String password)
    {
        _attemptingLogin.setValue(true);
        UserRepository.get().registerUser(eMailAddress, password);
    }

    public void registerWithFB(String eMailAddress, String accessToken)
    {
        _attemptingLogin.setValue(true);
        UserRepository.get().registerUserWithFacebook(eMailAddress, accessToken, getApplication().getString(R.string.fb_grant_type));
    }

    public void registerWithGoogle(String eMailAddress, String idToken)
    {
        _attemptingLogin.setValue(true);
        UserRepository.get().registerWithGoogle(eMailAddress, idToken, getApplication().getString(R.string.g_grant_type));
    }

    public void registerWithHuawei(String eMailAddress, String idToken)
    {
        _attemptingLogin.setValue(true);
        UserRepository.get().registerWithHuaweiID(eMailAddress, idToken, getApplication().getString(R.string.h_grant_type));
    }

    /**
     * Maps each result kind to an action. The three error kinds post a message: the server's
     * description for AuthError and a generic message otherwise. Success starts the next activity.
     * A result of any other kind does nothing.
     */
    private void handleAuthResult(AuthResult result) {

        if (result instanceof AuthResult.AuthError) {
            AuthResult.AuthError authError = (AuthResult.AuthError) result;

            Log.d("DBG", "AuthError: " + authError.getCode() + " " + authError.getError().getReason());
            _error.setValue(authError.getError().getDescription());
        } else if (result instanceof AuthResult.RemoteError) {
            AuthResult.RemoteError remoteError = (AuthResult.RemoteError) result;

                Log.d("DBG", "RemoteError: " + remoteError.getCode());
            _error.setValue(getApplication().getString(R.string.error_something_went_wrong));
        } else if (result instanceof AuthResult.LocalError) {
            AuthResult.LocalError localError = (AuthResult.LocalError) result;

            Log.d("DBG","LocalError: ", localError.getThrowable());
            _error.setValue(getApplication().getString(R.string.error_something_went_wrong));
        } else if (result instanceof AuthResult.Success) {
            Log.d("DBG", "Authorization successful");


            // The course id stored by setRedirectToCoursePaymentAfterLogin is passed on only when
            // the redirect flag is set.
            if (!redirectToCourseCartAfterLogin)
                ActivityMain.start(getApplication(), true);
            else
                ActivityCourses.start(getApplication(), true, true, courseIdToRedirectTo);

        }
    }

    public void setError(String error)
    {
        _error.setValue(error);
    }

    @Override
    public void onCleared() {
        // Without this, the EventBus would keep a reference to a cleared view model and still
        // deliver events to it.
        EventBus.getDefault().unregister(this);
    }

    // This method will be called when a EventLogin is posted
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        _attemptingLogin.setValue(false);
        if (event.throwable != null) {
            _error.setValue(event.throwable.getMessage());
        } else if (event.authResult != null) {
            handleAuthResult(event.authResult);
        } else {
            Log.e("DBG", "VmWelcome::onMessageEvent failed");
        }

    }

}
