// Stand-in for AndroidX Data Binding's DataBindingUtil defaults under the obfuscated name, served
// only as an AAR: `b` is the default binding component, none here.
package a.i;

public class e_2 {

    public static final d_2 b = null;
}
