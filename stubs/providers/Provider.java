// Stand-in for javax.inject.Provider as Firebase's components use it (not served): gives an
// instance on get().
package providers;

public interface Provider {
    /**
     * Raw here, unlike the generic javax.inject.Provider.
     */
    Object get();
}
