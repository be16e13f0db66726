// Stand-in for kotlin.enums.EnumEntries (an enum's entries as an immutable list) under its R8 name
// f9.a_2: a read-only list that hands on to the real EnumEntries.
package f9;

import java.util.AbstractList;

import kotlin.enums.EnumEntries;

public final class a_2 extends AbstractList implements EnumEntries {
    private final EnumEntries entries;

    public a_2(EnumEntries entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
