// Stand-in for the data-binding runtime's DataBindingComponent, handed to bindings. No component has members; DataBindingUtil passes null.
package android.databinding;

public interface DataBindingComponent {
}
