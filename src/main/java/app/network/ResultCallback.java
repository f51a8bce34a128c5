/*
 * Folds Retrofit's two callbacks into one onResult. On a transport failure, onResult gets the
 * Throwable. On an HTTP error, error is null.
 */
package app.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResultCallback<T> implements Callback<T> {
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T data = response.body();
        // Success needs a 2xx status and a body. For example, a 204 with no body gives false.
        onResult(response.isSuccessful() && data != null, data, null);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onResult(false, null, t);
    }

    abstract public void onResult(boolean success, T data, Throwable error);
}
