/*
 * Maps int keys to objects with two parallel arrays: keys stay ascending in the first size slots,
 * and each value sits at its key's index. put appends when the key exceeds the last one; otherwise
 * it calls insert, which binary-searches and then overwrites, reuses a DELETED slot or shifts the
 * tail. getOrDefault searches the same sorted prefix.
 */
package app.collect;

import app.util.ArrayHelpers;

/**
 * Replacement for {@code HashMap<Integer, E>}.
 */
public final class IntObjectMap implements Cloneable {
    // Marks a removed slot that a later insert may reuse.
    public static final Object DELETED = new Object();
    /**
     * Counts used slots, DELETED ones included; only indices below size are searched or printed.
     */
    public int size;
    public int[] keys;
    public Object[] values;

    public IntObjectMap() {
        // Rounds 40 up to the first 2^i - 12: 4 and 20 are too small and 52 fits, so each array
        // starts with 52 / 4 = 13 slots.
        int initialCapacity = 40;
        for (int i = 4; i < 32; ++i) {
            if (initialCapacity <= (1 << i) - 12) {
                initialCapacity = (1 << i) - 12;
                break;
            }
        }
        this.keys = new int[initialCapacity / 4];
        this.values = new Object[initialCapacity / 4];
    }

    public final void put(int key, Object value) {
        if (this.size == 0 || key > this.keys[this.size - 1]) {
            // Uses the same rounding as the constructor: at size 13, (13 + 1) * 4 = 56 becomes
            // 116, so the arrays grow to 29 slots.
            if (this.size >= this.keys.length) {
                int n = (this.size + 1) * 4;
                for (int i = 4; i < 32; ++i) {
                    if (n <= (1 << i) - 12) {
                        n = (1 << i) - 12;
                        break;
                    }
                }
                int[] destination = new int[n / 4];
                Object[] objectValues = new Object[n / 4];
                System.arraycopy(this.keys, 0, destination, 0, this.keys.length);
                System.arraycopy(this.values, 0, objectValues, 0, this.values.length);
                this.keys = destination;
                this.values = objectValues;
            }
            this.keys[this.size] = key;
            this.values[this.size] = value;
            ++this.size;
            return;
        }
        this.insert(key, value);
    }

    public final Object getOrDefault(int key, Integer defaultValue) {
        int i = ArrayHelpers.binarySearch(IntObjectMap.this.keys, IntObjectMap.this.size, key);
        // A DELETED slot counts as absent and yields the default.
        return i >= 0 && IntObjectMap.this.values[i] != DELETED ? IntObjectMap.this.values[i] : defaultValue;
    }

    @Override
    public final IntObjectMap clone() {
        try {
            final IntObjectMap clone = (IntObjectMap) super.clone();
            // The arrays are cloned so the copy can change without touching this map; the value
            // objects themselves are shared.
            clone.keys = this.keys.clone();
            clone.values = this.values.clone();
            return clone;
        } catch (CloneNotSupportedException cloneNotSupportedException) {
            throw new AssertionError(cloneNotSupportedException);
        }
    }

    @Override
    public final String toString() {
        if (this.size <= 0) return "{}";
        final StringBuilder sb = new StringBuilder(28 * this.size);
        sb.append('{');
        int i = 0;
        while (i < this.size) {
            if (i > 0) sb.append(", ");
            sb.append(this.keys[i]);
            sb.append('=');
            // A map holding itself is printed as "(this Map)" instead of recursing.
            if (this.values[i] != this) {
                sb.append(this.values[i]);
            } else {
                sb.append("(this Map)");
            }
            ++i;
        }
        sb.append('}');
        return sb.toString();
    }

    public final void insert(int key, Object value) {
        // A negative result is the complement of the insertion point, which ~c undoes below.
        final int c = ArrayHelpers.binarySearch(this.keys, this.size, key);
        if (c >= 0) {
            this.values[c] = value;
            return;
        }
        final int n = ~c;
        // A DELETED slot at the insertion point is reused without shifting. The new key lies
        // between its neighbours, so the order holds.
        if (n < this.size && this.values[n] == DELETED) {
            this.keys[n] = key;
            this.values[n] = value;
            return;
        }
        if (this.size >= this.keys.length) {
            int n2 = (this.size + 1) * 4;
            for (int i = 4; i < 32; ++i) {
                if (n2 <= (1 << i) - 12) {
                    n2 = (1 << i) - 12;
                    break;
                }
            }
            int[] destination = new int[n2 / 4];
            Object[] objectValues = new Object[n2 / 4];
            System.arraycopy(this.keys, 0, destination, 0, this.keys.length);
            System.arraycopy(this.values, 0, objectValues, 0, this.values.length);
            this.keys = destination;
            this.values = objectValues;
        }
        // Opens index n by shifting the tail one slot right; when n equals size, the key is simply
        // appended.
        if (this.size - n != 0) {
            System.arraycopy(this.keys, n, this.keys, n + 1, this.size - n);
            System.arraycopy(this.values, n, this.values, n + 1, this.size - n);
        }
        this.keys[n] = key;
        this.values[n] = value;
        ++this.size;
    }
}
