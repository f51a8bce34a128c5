// Stand-in for AndroidX Data Binding's resource ids under the obfuscated name, served only as an
// AAR: `dataBinding` is the tag key under which a root view keeps its binding.
package a.i.g;

public final class a_2 {

    public static final int dataBinding = gov.valvoria.app.R.id.dataBinding;
}
