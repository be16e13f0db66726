// Stand-in for lifecycle's CreationExtras, used only by the library copy app/extras/Extras
// (MutableCreationExtras). The served CreationExtras keeps its map internal, so this plain base
// holds the entries itself.
package app.extras;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseExtras {
    public final Map<Object, Object> values = new LinkedHashMap<>();
}
