/*
 * Holds lists of attribute ids as shared static int arrays that other code reads by field name.
 * The class is abstract and has only static fields, so it is used without an instance. Each array
 * is a fixed table whose element order matters to its readers.
 */
package app.attrs;

// Styleable attribute id arrays
public abstract class StyleableIds {

    /**
     * Each emptyIds field is its own zero-length array, eleven in all. final fixes only the
     * reference: elements of the non-empty arrays stay writable, and one write changes the table
     * for every reader.
     */
    public static final int[] emptyIds = {};
    public static final int[] emptyIds2 = {};
    /**
     * Every non-empty array here lists its ids in ascending order; this one steps by one from its
     * first id to its last.
     */
    public static final int[] groupIds = {2130903208, 2130903209, 2130903210, 2130903211, 2130903212, 2130903213, 2130903214,
            2130903215, 2130903216, 2130903217, 2130903218};
    public static final int[] emptyIds3 = {};
    public static final int[] pairIds = {2130903266, 2130903269};
    public static final int[] tripleIds = {2130903267, 2130903831, 2130904026};
    public static final int[] dualIds = {2130903148, 2130903149};
    /**
     * Holds only the first id of dualIds; the two arrays share that value.
     */
    public static final int[] singleIds = {2130903148};
    public static final int[] colorIds = {16843017, 16843264, 2130903588};
    public static final int[] spacingIds = {16843296, 16843916, 2130903469, 2130904056, 2130904057, 2130904058, 2130904059};
    public static final int[] emptyIds4 = {};
    public static final int[] paddingIds = {16842766, 2130903225, 2130904025, 2130904062};
    public static final int[] emptyIds5 = {};
    public static final int[] emptyIds6 = {};
    public static final int[] emptyIds7 = {};
    public static final int[] marginIds = {2130903443, 2130903448, 2130903449, 2130903451, 2130903689};
    public static final int[] shapeIds = {2130903198, 2130904307};
    public static final int[] layoutIds = {2130904028, 2130904036};
    public static final int[] textIds = {16843958, 16844159, 2130903777};
    /**
     * Differs from textIds only in its first entry; the last two ids are the same in both.
     */
    public static final int[] textIds2 = {16842804, 16844159, 2130903777};
    public static final int[] motionIds = {2130903796, 2130903798, 2130903926, 2130904111, 2130904252};
    public static final int[] singleIds2 = {2130903831};
    public static final int[] singleIds3 = {2130903155};
    /**
     * Ascending, but 2130903399 is not listed, so from the sixth entry on, each index is one less
     * than a gap-free run would give.
     */
    public static final int[] sizeIds = {2130903394, 2130903395, 2130903396, 2130903397, 2130903398, 2130903400, 2130903401,
            2130903402, 2130903403, 2130903404};
    public static final int[] emptyIds8 = {};
    public static final int[] emptyIds9 = {};
    /**
     * Twenty-seven ids in ascending order, with 2130904145 and 2130904148 left out.
     */
    public static final int[] fontIds = {2130904123, 2130904124, 2130904125, 2130904126, 2130904127, 2130904128, 2130904129,
            2130904130, 2130904131, 2130904132, 2130904133, 2130904134, 2130904135, 2130904136, 2130904137, 2130904138,
            2130904139, 2130904140, 2130904141, 2130904142, 2130904143, 2130904144, 2130904146, 2130904147, 2130904149,
            2130904150, 2130904151};
    public static final int[] emptyIds10 = {};
    public static final int[] singleIds4 = {2130904206};
    public static final int[] emptyIds11 = {};
    public static final int[] labelIds = {16842804, 2130903491, 2130903492};
}
