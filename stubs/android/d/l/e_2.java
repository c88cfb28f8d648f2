// Stand-in for the data binding runtime's DataBindingComponent under the obfuscated name d.l.e_2
// that the app's bindings and ViewBindingMapper use; it is an androidx.databinding.DataBindingComponent,
// so the bindings typed either way take it.
package d.l;

import androidx.databinding.DataBindingComponent;

public interface e_2 extends DataBindingComponent {
}
