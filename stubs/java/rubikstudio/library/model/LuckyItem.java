// Stand-in: item class of the outside lucky-wheel view (see rubikstudio.library.LuckyWheelView).
// A small working replacement, not the library's code.
package rubikstudio.library.model;

public class LuckyItem {
    /** Label drawn on the segment. */
    public String topText;
    /** Icon drawable id. */
    public int icon;
    /** Segment colour. */
    public int color;
}
