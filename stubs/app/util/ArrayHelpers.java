// Stand-in for androidx.collection's ContainerHelpers.binarySearch (package-private in the served
// collection 1.1.0), used only by the library copy app/collect/IntObjectMap. Hands on to
// Arrays.binarySearch over the first size keys: the index, or ~insertionPoint when absent.
package app.util;

import java.util.Arrays;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static int binarySearch(int[] array, int size, int value) {
        return Arrays.binarySearch(array, 0, size, value);
    }
}
