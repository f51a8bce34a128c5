// Stand-in for Firebase Auth's token result under the obfuscated name the app calls, a sign-in
// service that is not rebuilt here: `a` is the token.
package b.b.b.k;

public class p {

    public String a;
}
