/*
 * Paired write and read helpers for a length-prefixed binary layout on Netty ByteBuf; no field
 * tags are written, so a reader must call the read functions in the same order the writer used.
 * Buffers, int arrays and strings get a leading Int count, while vectors and boxes are fixed runs
 * of Int or Float components built from the smaller helpers.
 */
package ru.fenrador.geologist.types

import io.netty.buffer.ByteBuf
import io.netty.buffer.Unpooled
import net.minecraft.class_2960
import ru.fenrador.math.axis_aligned.float32.Box2f
import ru.fenrador.math.axis_aligned.int32.Box2i
import ru.fenrador.math.vector.float32.Vector2f
import ru.fenrador.math.vector.int32.Vector2i
import ru.fenrador.math.vector.int32.Vector3i

object ByteBufExt {
    /**
     * Copies by absolute index, so other's reader index stays where it was; a 10-byte readable
     * region becomes a 4-byte length plus those 10 bytes.
     */
    fun ByteBuf.writeByteBuf(other: ByteBuf) {
        val readableBytes = other.readableBytes()
        writeInt(readableBytes)
        writeBytes(other, other.readerIndex(), readableBytes)
    }

    /**
     * Reads the Int length, then exactly that many bytes into a new unpooled buffer, which is
     * direct only when direct is true.
     */
    fun ByteBuf.readByteBuf(direct: Boolean = false): ByteBuf {
        val size = readInt()
        val buffer = if (direct) Unpooled.directBuffer(size) else Unpooled.buffer(size)
        readBytes(buffer, size)
        buffer.writerIndex(size)
        return buffer
    }

    fun ByteBuf.writeIntArray(value: IntArray) {
        writeInt(value.size)
        value.forEach(this::writeInt)
    }

    fun ByteBuf.readIntArray(): IntArray {
        val size = readInt()
        return IntArray(size) { readInt() }
    }

    /**
     * The prefix counts encoded bytes, not characters; toByteArray defaults to UTF-8, matching
     * readString, so "é" is written with length 2.
     */
    fun ByteBuf.writeString(value: String) {
        val bytes = value.toByteArray()
        writeInt(bytes.size)
        writeBytes(bytes)
    }

    fun ByteBuf.readString(): String {
        val size = readInt()
        val output = ByteArray(size)
        readBytes(output)
        return output.toString(Charsets.UTF_8)
    }

    /**
     * Written as min then max, 16 bytes in all.
     */
    fun ByteBuf.writeBox2i(value: Box2i) {
        writeVector2i(value.min)
        writeVector2i(value.max)
    }

    fun ByteBuf.readBox2i(): Box2i {
        val min = readVector2i()
        val max = readVector2i()
        return Box2i(min, max)
    }

    fun ByteBuf.writeBox2f(value: Box2f) {
        writeVector2f(value.min)
        writeVector2f(value.max)
    }

    fun ByteBuf.readBox2f(): Box2f {
        val min = readVector2f()
        val max = readVector2f()
        return Box2f(min, max)
    }

    fun ByteBuf.writeVector2f(value: Vector2f) {
        writeFloat(value.x)
        writeFloat(value.y)
    }

    fun ByteBuf.readVector2f(): Vector2f {
        val x = readFloat()
        val y = readFloat()
        return Vector2f(x, y)
    }

    fun ByteBuf.writeVector2i(value: Vector2i) {
        writeInt(value.x)
        writeInt(value.y)
    }

    fun ByteBuf.readVector2i(): Vector2i {
        val x = readInt()
        val y = readInt()
        return Vector2i(x, y)
    }

    fun ByteBuf.writeVector3i(value: Vector3i) {
        writeInt(value.x)
        writeInt(value.y)
        writeInt(value.z)
    }

    fun ByteBuf.readVector3i(): Vector3i {
        val x = readInt()
        val y = readInt()
        val z = readInt()
        return Vector3i(x, y, z)
    }

    /**
     * Stored as two length-prefixed strings, method_12836 first; readIdentifier hands them back to
     * the constructor in that same order.
     */
    fun ByteBuf.writeIdentifier(id: class_2960) {
        writeString(id.method_12836())
        writeString(id.method_12832())
    }

    fun ByteBuf.readIdentifier(): class_2960 {
        return class_2960(readString(), readString())
    }
}
