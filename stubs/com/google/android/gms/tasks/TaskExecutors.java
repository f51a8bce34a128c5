// Stand-in for Play services' TaskExecutors, served only as an AAR: `a` runs on the main thread.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {

    public static final Executor a = b.b.a.b.l.j.a;
}
