/*
 * Builds one shared Retrofit service over an OkHttp client that logs each call, attaches the
 * stored bearer token and allows one minute each to connect, read and write. Callers reach the
 * endpoints through instance.api. updateUserField reads the stored user, sets its fcmToken and
 * sends it with updateUser, doing nothing with the reply.
 */
package app.network;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

final public class ApiClient {
    static public final ApiClient instance = new ApiClient();
    public ApiService api;

    public ApiClient() {
        // Lenient parsing lets Gson read reply bodies that are not strict JSON.
        var gson = new GsonBuilder().setLenient().create();

        var logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        var builder = new OkHttpClient.Builder();
        // Logging is added first, so it sees each request before AuthInterceptor adds its headers.
        builder.addInterceptor(logging);
        builder.addInterceptor(new AuthInterceptor());
        builder.connectTimeout(1L, TimeUnit.MINUTES);
        builder.readTimeout(1L, TimeUnit.MINUTES);
        builder.writeTimeout(1L, TimeUnit.MINUTES);
        var client = builder.build();

        // The setting api.url points the app at another backend; Retrofit checks its trailing "/".
        var baseUrl = System.getProperty("api.url", "http://203.0.113.10/Shielded/v1/");
        var retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        this.api = retrofit.create(ApiService.class);
    }

    public void updateUserField(String fcmToken) {
        var user = SessionHolder.instance.getCurrentUser();

        // With no stored user, no request is sent.
        if (user == null) {
            return;
        }

        // Only this freshly parsed copy changes; the stored CURRENT_USER string keeps its old
        // token.
        user.fcmToken = fcmToken;

        api.updateUser(user).enqueue(new ResultCallback<Object>() {
            @Override
            public void onResult(boolean success, Object data, Throwable error) {
            }
        });
    }
}
