// Stand-in for an unidentified R8-renamed class of datastore's bundled protobuf (datastore is not
// served), only the type of DefaultValues.EMPTY that a library constructor merged into
// qualenex/TimerDataSource stores.
package androidx.datastore.preferences.protobuf;

public final class i_2 {
}
