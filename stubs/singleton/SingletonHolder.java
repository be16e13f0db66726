// Stand-in for emoji2's flatbuffer Utf8 default instance (Utf8.getDefault(), emoji2 is not served),
// used only by the library copy buffer/BufferTable, whose constructor creates it once.
package singleton;

public class SingletonHolder {
    /**
     * Starts null, unlike Utf8.getDefault, which creates one on demand.
     */
    public static SingletonHolder instance;
}
