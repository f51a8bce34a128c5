// Stand-in for Firebase Auth's user under the obfuscated name the app calls, a sign-in service
// that is not rebuilt here.
package b.b.b.k;

public abstract class o {
}
