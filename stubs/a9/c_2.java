// Stand-in for Kotlin's ListBuilder (kotlin.collections.builders.ListBuilder, internal to the
// stdlib) under its R8 name a9.c_2: the list Room's upsertAndReturnIdsList builds its ids in.
package a9;

import java.util.ArrayList;
import java.util.Collection;

public class c_2<E> extends ArrayList<E> {
    public c_2(Collection<? extends E> elements) {
        super(elements);
    }
}
