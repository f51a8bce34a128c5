// Stand-in for FirebaseApp under the obfuscated name the app calls, a service that can't be had
// here.
package b.b.b;

public class d_2 {

    private static final d_2 instance = new d_2();

    /** The app of that name. */
    public static d_2 d(String name) {
        return instance;
    }
}
