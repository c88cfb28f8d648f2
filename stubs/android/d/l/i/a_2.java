// Stand-in for the data binding library's R class (obfuscated d.l.i.a_2): the view tag key under
// which a root view keeps its binding.
package d.l.i;

public final class a_2 {

    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
