/*
 * Immutable pair of a non-null name and a boolean value. Equality and hashing use both fields, so
 * equal instances match as map keys.
 */
package app.gate;

import kotlin.jvm.internal.Intrinsics;

public final class GateKeeper {

    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        // Throws if name is null, which lets hashCode call name.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GateKeeper)) {
            return false;
        }
        GateKeeper gateKeeper = (GateKeeper) obj;
        return Intrinsics.areEqual(this.name, gateKeeper.name) && this.value == gateKeeper.value;
    }

    public final int hashCode() {
        // Example: name "a" hashes to 97; 97 times 31 is 3007, plus 1 for true gives 3008, while
        // false gives 3007.
        return (this.value ? 1 : 0) + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "GateKeeper(name=" + this.name + ", value=" + this.value + ")";
    }
}
