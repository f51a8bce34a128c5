package app.services;

import app.session.ResultCallback;

public class EmptyCallback extends ResultCallback<Object> {

    @Override
    public void onResult(boolean success, Object value, Throwable error) {

    }
}
