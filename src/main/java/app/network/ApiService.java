package app.network;

import app.model.auth.PhoneNumberRequest;
import app.model.auth.VerificationRequest;
import app.model.tracking.LocationHistory;
import app.model.tracking.MemberList;
import app.model.user.EmptyResponse;
import app.model.user.UserRecord;

import h.Call;
import h.k0.Body;
import h.k0.GET;
import h.k0.POST;
import h.k0.m;

public interface ApiService {
    // MARK - User

    @POST("client_user/send_code")
    Call<Boolean> sendCode(@Body PhoneNumberRequest request);

    @m("client_user")
    Call<EmptyResponse> createUser(@Body UserRecord user);

    @m("client_user")
    Call<Object> updateUser(@Body UserRecord user);

    @GET("client_user/current")
    Call<UserRecord> getCurrentUser();

    @GET("client_user/is_client_filled_info")
    Call<Boolean> isClientFilledInfo();

    @POST("client_user/phone_number_verification")
    Call<String> verifyPhoneNumber(@Body VerificationRequest verificationRequest);

    // MARK - Meeting

    @POST("meeting")
    Call<Object> createMeeting(@Body MemberList memberList);

    @POST("meeting/gps")
    Call<Object> postGps(@Body LocationHistory location);

}
