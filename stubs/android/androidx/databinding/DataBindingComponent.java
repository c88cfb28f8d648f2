// Stand-in for androidx.databinding.DataBindingComponent (the data binding runtime is not served):
// the component handed to every binding; the app's bindings use no binding adapters, so it has no
// members.
package androidx.databinding;

public interface DataBindingComponent {
}
