/*
 * Declares the endpoints that Retrofit implements in ApiClient, with paths relative to its base
 * URL. They cover sending and verifying a phone code, reading and writing the user record,
 * creating a meeting and uploading GPS history.
 */
package app.network;

import app.model.auth.PhoneNumberRequest;
import app.model.auth.VerificationRequest;
import app.model.tracking.LocationHistory;
import app.model.tracking.MemberList;
import app.model.user.EmptyResponse;
import app.model.user.UserRecord;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface ApiService {
    // MARK - User

    @POST("client_user/send_code")
    Call<Boolean> sendCode(@Body PhoneNumberRequest request);

    /**
     * createUser and updateUser both PUT the same path and differ only in the reply type they
     * expect.
     */
    @PUT("client_user")
    Call<EmptyResponse> createUser(@Body UserRecord user);

    @PUT("client_user")
    Call<Object> updateUser(@Body UserRecord user);

    @GET("client_user/current")
    Call<UserRecord> getCurrentUser();

    @GET("client_user/is_client_filled_info")
    Call<Boolean> isClientFilledInfo();

    /**
     * The reply is parsed as a single JSON string.
     */
    @POST("client_user/phone_number_verification")
    Call<String> verifyPhoneNumber(@Body VerificationRequest verificationRequest);

    // MARK - Meeting

    @POST("meeting")
    Call<Object> createMeeting(@Body MemberList memberList);

    @POST("meeting/gps")
    Call<Object> postGps(@Body LocationHistory location);

}
