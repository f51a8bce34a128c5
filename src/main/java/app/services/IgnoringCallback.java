package app.services;

import app.network.ResultCallback;

public class IgnoringCallback extends ResultCallback<Object> {
    @Override
    public void onResult(boolean success, Object value, Throwable error) {
        //empty
    }
}
