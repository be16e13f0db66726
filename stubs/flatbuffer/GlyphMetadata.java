// Stand-in for emoji2's flatbuffer MetadataItem (emoji2 is not served): one emoji's table. Slot 4
// is its id, slot 16 the vector of its code points.
package flatbuffer;

import java.nio.ByteBuffer;

import buffer.BufferTable;

/**
 * Reads only the code points, unlike emoji2's MetadataItem, which also reads id, width and height.
 */
public final class GlyphMetadata extends BufferTable {
    public int codepoints(int index) {
        int slot = getSlot(16);
        if (slot == 0) {
            return 0;
        }
        ByteBuffer bytes = (ByteBuffer) buffer;
        int vector = slot + tableStart;
        vector += bytes.getInt(vector) + 4;
        return bytes.getInt(vector + index * 4);
    }

    public int codepointsLength() {
        int slot = getSlot(16);
        if (slot == 0) {
            return 0;
        }
        ByteBuffer bytes = (ByteBuffer) buffer;
        int vector = slot + tableStart;
        return bytes.getInt(vector + bytes.getInt(vector));
    }
}
