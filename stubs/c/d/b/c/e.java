/* Stand-in for the consent SDK (user messaging platform), which no registry here serves: no network. */
package c.d.b.c;

/** A form error. */
public class e {}
