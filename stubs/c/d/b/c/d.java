/* Stand-in for the consent SDK (user messaging platform), which no registry here serves: no network. */
package c.d.b.c;

/** Request parameters. */
public class d {
    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
