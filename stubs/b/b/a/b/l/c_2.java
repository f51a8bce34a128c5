// Stand-in for Play services' OnCompleteListener under the obfuscated name the app calls, served
// only as an AAR.
package b.b.a.b.l;

public interface c_2 {

    void a(h_2 task);
}
