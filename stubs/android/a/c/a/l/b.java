// Stand-in for the rating-dialog library's listener (obfuscated a.c.a.l.b), which the activity
// that shows the dialog implements.
package a.c.a.l;

public interface b {
    /** Submit: the stars chosen (0 to 5) and the comment written. */
    void a(int rate, String comment);

    /** Cancel. */
    void b();

    /** Later. */
    void c();
}
