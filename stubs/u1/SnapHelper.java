// Stand-in for androidx.recyclerview.widget.LinearSnapHelper under the name u1.SnapHelper (its
// constructor's int is R8's merge marker and is not used).
package u1;

public class SnapHelper extends d0_2 {
    public SnapHelper(int unused) {
        super();
    }
}
