// Stand-in for the data-binding runtime (obfuscated names as the app's binding classes use them):
// d is the DataBindingComponent handed to bindings. No component has members; DataBindingUtil passes null.
package android.databinding;

public interface d {
}
