/*
 * Adds an Authorization bearer header from the stored ID_TOKEN and adds JSON Content-Type and
 * Accept headers to every request before passing it on.
 */
package app.network;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();

        String token = SessionHolder.instance.prefs.getString("ID_TOKEN", "");

        // With an empty token, any Authorization header the caller set is left as it was.
        if (token != null && token.length() > 0) {
            // Removing the header first means the stored token replaces a caller's header rather
            // than sitting beside it.
            builder.removeHeader("Authorization");
            String tokenValue = "bearer " + token;
            builder.addHeader("Authorization", tokenValue);
        }

        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("Accept", "application/json");

        return chain.proceed(builder.build());
    }
}
