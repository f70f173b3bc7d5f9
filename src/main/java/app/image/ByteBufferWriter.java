/*
 * Implements the animation library's Writer on a little-endian heap ByteBuffer with a fixed
 * capacity. Writes past capacity throw instead of growing the buffer.
 */
package app.image;

import com.github.penfeizhou.animation.io.Writer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteBufferWriter implements Writer {

    public ByteBuffer buffer;

    public ByteBufferWriter() {
        // Starts with 10 * 1024 = 10240 bytes.
        reserve(10 * 1024);
    }

    @Override
    public void putBytes(byte[] buffer) {
        this.buffer.put(buffer);
    }

    @Override
    public byte[] toByteArray() {
        // Returns the whole backing array at full capacity, including bytes past the current
        // position.
        return this.buffer.array();
    }

    @Override
    public void close() {

    }

    @Override
    public void putByte(byte c) {
        buffer.put(c);
    }

    @Override
    public void reserve(int initialCapacity) {
        // A new buffer is allocated only for a larger capacity. Either way the position resets to
        // zero, and stale bytes from earlier writes remain.
        if (buffer == null || initialCapacity > buffer.capacity()) {
            buffer = ByteBuffer.allocate(initialCapacity);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
        }
        ((Buffer) buffer).clear();
    }

    @Override
    public int position() {
        return buffer.position();
    }

    /**
     * Moves the position without writing, so skipped bytes keep whatever the array already held.
     */
    @Override
    public void skip(int count) {
        ((Buffer) buffer).position(position() + count);
    }
}
