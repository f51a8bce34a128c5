// Stand-in for Play services' Task, served only as an AAR: a task that is already finished,
// successful when it holds a result.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class Task<T> {

    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return result != null;
    }

    public T getResult() {
        return result;
    }

    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        executor.execute(() -> listener.onComplete(this));
        return this;
    }
}
