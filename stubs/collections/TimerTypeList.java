// Stand-in for the List<Long> of row ids that Room's insertAndReturnIdsList answers, under a
// renamed name (collections.TimerTypeList); same list as app.lists.TimerTypeList.
package collections;

import java.util.Collection;

public class TimerTypeList extends app.lists.TimerTypeList {
    public TimerTypeList(Collection<Long> ids) {
        super(ids);
    }
}
