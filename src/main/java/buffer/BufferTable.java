/*
 * Base for reading a table laid out in a ByteBuffer. init locates the table and its vtable from a
 * start offset. getSlot reads 16-bit vtable entries and returns 0 past the vtable's end. The
 * constructor also creates the shared SingletonHolder the first time any table is built.
 */
package buffer;

import java.nio.ByteBuffer;

import singleton.SingletonHolder;

public abstract class BufferTable
{
    public int tableStart;
    public Object buffer;
    public int vtableStart;
    public int vtableLength;

    public BufferTable()
    {
        if (SingletonHolder.instance == null)
        {
            SingletonHolder.instance = new SingletonHolder();
        }
    }

    public final int getSlot(int index)
    {
        int length = this.vtableLength;
        // vtableLength is the first short of the vtable, and index is a byte offset into it. With
        // vtableStart 188 and length 8, getSlot(4) reads the short at 192, while getSlot(8)
        // returns 0.
        return index < length ? ((ByteBuffer) this.buffer).getShort(this.vtableStart + index) : 0;
    }

    public final void init(int index, ByteBuffer byteBuffer)
    {
        this.buffer = byteBuffer;
        short capacity = 0;
        if (byteBuffer != null)
        {
            this.tableStart = index;
            // the vtable lies at a signed offset back from the table start
            index -= byteBuffer.getInt(index);
            this.vtableStart = index;
            capacity = ((ByteBuffer) this.buffer).getShort(index);
        }
        else
        {
            // With no buffer, all offsets and the length are zero, so getSlot returns 0 for any
            // non-negative index without touching the buffer.
            this.vtableStart = 0;
            this.tableStart = 0;
        }

        this.vtableLength = capacity;
    }
}
