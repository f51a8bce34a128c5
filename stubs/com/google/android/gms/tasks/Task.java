// Stand-in for Play services' Task, served only as an AAR. It serves the obfuscated name too, by
// extending it: a task that is already finished.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class Task<T> extends b.b.a.b.l.c0<T> {

    public Task(T result) {
        super(result);
    }

    public T getResult() {
        return h();
    }

    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        executor.execute(() -> listener.onComplete(this));
        return this;
    }
}
