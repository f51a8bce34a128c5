package app.network;

import f.Interceptor;
import f.Request;
import f.Response;

import java.io.IOException;

public class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();

        String token = SessionHolder.instance.prefs.getString("ID_TOKEN", "");

        if (token != null && token.length() > 0) {
            builder.headers.removeAll("Authorization");
            String tokenValue = "bearer " + token;
            builder.headers.add("Authorization", tokenValue);
        }

        builder.headers.add("Content-Type", "application/json");
        builder.headers.add("Accept", "application/json");

        return chain.proceed(builder.build());
    }
}
