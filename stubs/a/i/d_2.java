// Stand-in for AndroidX Data Binding's DataBindingComponent under its obfuscated name, served only
// as an AAR. The app's bindings declare no adapters, so it has no members.
package a.i;

public interface d_2 {
}
