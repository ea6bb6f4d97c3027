/*
 * Supplies the REST calls with a service auth token decrypted from the active environment's
 * config, and builds interpreting-booking requests. getAuthToken picks the hex-encoded encrypted
 * token for the configured instance type, turns it into bytes and decrypts it. getAuthTokenRx
 * wraps that in an Observable, so getRoom and getTestSession can flatMap the token into a
 * RestApiBean call and map the response to a view model. The injected fields are filled inside the
 * constructor, so every method can rely on them once construction returns.
 */
package com.lorvotix.interprefy.data;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.lorvotix.interprefy.application.Interprefy;
import com.lorvotix.interprefy.data.network.interprefy.RestApiBean;
import com.lorvotix.interprefy.data.network.interprefy.model.ClientInfoDto;
import com.lorvotix.interprefy.data.network.interprefy.model.NetBookingContact;
import com.lorvotix.interprefy.data.network.interprefy.model.NetBookingEvent;
import com.lorvotix.interprefy.data.network.interprefy.model.NetTokboxInfo;
import com.lorvotix.interprefy.data.network.interprefy.request.RequestBookInterpreting;
import com.lorvotix.interprefy.data.network.interprefy.response.ResponseRoom;
import com.lorvotix.interprefy.data.view.Room;
import com.lorvotix.interprefy.data.view.TokBoxInfo;
import com.lorvotix.interprefy.model.data.storage.ServiceConfigsStorage;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import team.magora.java.util.ByteUtils;
import team.magora.java.util.CipherUtils;

@Singleton
public class DataLayer {

    /**
     * Input to CipherUtils.generateKey; every decrypt call derives its key from this same value.
     */
    private static final String SECRET_BASE = "SECRET_BASE_PLACEHOLDER";
    @Inject
    protected RestApiBean restApiBean;
    @Inject
    protected PreferenceBean preferenceBean;
    @Inject
    ServiceConfigsStorage serviceConfigsStorage;
    private Context context;

    public DataLayer(Context context) {
        this.context = context;
        // Field injection happens here, so restApiBean, preferenceBean and serviceConfigsStorage
        // stay null until this line runs.
        Interprefy.get(context).getComponent().inject(this);
    }

    public String getAuthToken() {
        String token = null;
        // Any instance type other than DEFAULT or RESERVE reaches the default branch and throws; a
        // null instance type makes the enum switch itself throw NullPointerException.
        switch (serviceConfigsStorage.getInstanceType()) {
            case DEFAULT:
                token = Interprefy.envConfig.defaultEnvironment().getHerokuEncryptedAuthToken();
                break;
            case RESERVE:
                token = Interprefy.envConfig.reserveEnvironment().getHerokuEncryptedAuthToken();
                break;
            default:
                throw new IllegalArgumentException("Unknown instance type [" + serviceConfigsStorage.getInstanceType() + "]");
        }
        // The config token is a hex string, e.g. "0a1b" becomes the bytes {0x0a, 0x1b}; a failed
        // decrypt makes this method return null rather than throw.
        return decrypt(ByteUtils.parseHexBinary(token));
    }

    /**
     * Each checked crypto or encoding exception is printed and swallowed, so callers get null
     * instead of an exception; unchecked exceptions still propagate.
     */
    public static String decrypt(byte[] input) {
        try {
            return CipherUtils.decryptMsg(input, CipherUtils.generateKey(SECRET_BASE));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidParameterSpecException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Observable<String> getAuthTokenRx() {
        // The token is computed only when the Observable is subscribed, on the subscribing thread;
        // a null token is emitted as an ordinary value.
        return Observable.create(subscriber -> {
            subscriber.onNext(getAuthToken());
            subscriber.onCompleted();
        });
    }

    public Observable<Room> getRoom(String loginToken, String userName) {
        // The decrypted token and the caller's login token and user name go to the room request,
        // and ResponseRoom.mapToModel converts the reply to a Room.
        return getAuthTokenRx().flatMap(token -> restApiBean.getRoom(token, loginToken, userName))
                .map(ResponseRoom.mapToModel);
    }

    public Observable<TokBoxInfo> getTestSession() {
        return getAuthTokenRx().flatMap(token -> restApiBean.getTestSession(token)).map(NetTokboxInfo::toModel);
    }

    /**
     * Unlike getRoom, this fetches the auth token eagerly on the calling thread when the method is
     * invoked, not when the returned Observable is subscribed.
     */
    public Observable<Void> bookInterpreting(
            @NonNull String eventDate,
            @NonNull String eventCountry,
            @NonNull String eventLengthDays,
            @NonNull String eventLengthHoursDay,
            @NonNull String eventAmountPeople,
            @NonNull String eventFromLang,
            @NonNull String eventToLang,
            @NonNull String contactName,
            @NonNull String contactEmail,
            @NonNull String contactPhone,
            @NonNull String contactCompany,
            @NonNull String contactRole) {

        NetBookingEvent event = new NetBookingEvent(eventDate,
                eventCountry,
                eventLengthDays,
                eventLengthHoursDay,
                eventAmountPeople,
                eventFromLang,
                eventToLang);

        NetBookingContact contact = new NetBookingContact(contactName,
                contactEmail,
                contactPhone,
                contactCompany,
                contactRole);

        // Client info carries the login token held in memory, which is null after removeCredentials.
        RequestBookInterpreting request = new RequestBookInterpreting(buildClientInfo(),
                event,
                contact);

        return restApiBean.bookInterpreting(getAuthToken(), request);
    }

    /**
     * App version, Android version and the login token held in memory.
     */
    private ClientInfoDto buildClientInfo() {
        // The app version sent to the server is the fixed literal, not read from the package.
        return new ClientInfoDto("1.0.0", getAndroidVersion(), preferenceBean.getLoginToken());
    }

    private String getAndroidVersion() {
        // Produces text such as "Android 10 (API Level 29)".
        return "Android " + Build.VERSION.RELEASE + " (API Level " + Build.VERSION.SDK_INT + ")";
    }
}
