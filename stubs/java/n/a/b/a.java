// Stand-in: item class of the outside lucky-wheel view (see rubikstudio.library.LuckyWheelView),
// under the name its caller uses. A small working replacement, not the library's code.
package n.a.b;

public class a {
    /** Label drawn on the segment. */
    public String e;
    /** Icon drawable id. */
    public int b;
    /** Segment colour. */
    public int a;
}
