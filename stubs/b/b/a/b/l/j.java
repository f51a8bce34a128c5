// Stand-in for Play services' TaskExecutors under the obfuscated name the app calls, served only as
// an AAR: `a` runs on the main thread.
package b.b.a.b.l;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j {

    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
