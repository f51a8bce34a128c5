// Stand-in for Play services' Task under the obfuscated name the app calls, served only as an AAR.
package b.b.a.b.l;

public abstract class h_2<T> {

    /** Whether the task succeeded. */
    public abstract boolean j();

    /** The task's result. */
    public abstract T h();
}
