// Stand-in for Firebase Auth's user implementation under the obfuscated name the app calls, a
// sign-in service that is not rebuilt here: `d` is its app's name.
package b.b.b.k.d0;

import b.b.b.k.o;

public class c0 extends o {

    public String d;
}
