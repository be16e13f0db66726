// Stand-in for emoji2's flatbuffer MetadataList (emoji2 is not served), the emoji metadata table
// read by the MetadataRepo constructor merged into qualenex/TimerDataSource. Slot 6 is the vector
// of MetadataItem tables; list points item at entry index.
package flatbuffer;

import java.nio.ByteBuffer;

import buffer.BufferTable;

/**
 * Offers only list, without emoji2 MetadataList's version, listLength and sourceSha readers.
 */
public final class MetadataList extends BufferTable {
    public GlyphMetadata list(GlyphMetadata item, int index) {
        int slot = getSlot(6);
        if (slot == 0) {
            return null;
        }
        ByteBuffer bytes = (ByteBuffer) buffer;
        int vector = slot + tableStart;
        vector += bytes.getInt(vector) + 4;
        int entry = vector + index * 4;
        item.init(entry + bytes.getInt(entry), bytes);
        return item;
    }
}
