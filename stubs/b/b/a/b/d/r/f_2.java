// Stand-in for Play services' string helpers under the obfuscated name the app calls, served only
// as an AAR.
package b.b.a.b.d.r;

public final class f_2 {

    /** Whether the text is missing or empty. */
    public static boolean b(String text) {
        return text == null || text.isEmpty();
    }
}
