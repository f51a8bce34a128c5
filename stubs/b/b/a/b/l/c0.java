// Stand-in for Play services' task implementation under the obfuscated name the app calls, served
// only as an AAR: a task that is already finished, successful when it holds a result.
package b.b.a.b.l;

import java.util.concurrent.Executor;

public class c0<T> extends h_2<T> {

    private final T result;

    public c0(T result) {
        this.result = result;
    }

    @Override
    public boolean j() {
        return result != null;
    }

    @Override
    public T h() {
        return result;
    }

    /** Adds a completion listener, run on the executor. */
    public c0<T> b(Executor executor, c_2 listener) {
        executor.execute(() -> listener.a(this));
        return this;
    }
}
