// Stand-in for the List<Long> of row ids that Room's insertAndReturnIdsList answers, under a
// renamed name (app.lists.TimerTypeList; collections.TimerTypeList is the same list).
package app.lists;

import java.util.ArrayList;
import java.util.Collection;

public class TimerTypeList extends ArrayList<Long> {
    public TimerTypeList(Collection<Long> ids) {
        super(ids);
    }
}
