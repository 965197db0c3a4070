package unnamed

import java.io.File
import java.io.FilterOutputStream
import java.io.OutputStream

/** The file a data store writes. */
class FileTarget(val file: File)

/** Writes a value as its text in UTF-8 (the store's serializer). */
object DataSerializer {
    suspend fun write(value: Any, out: OutputStream) {
        out.write(value.toString().toByteArray(Charsets.UTF_8))
        out.flush()
    }
}

/** Passes writes through and ignores close, so the file stays open for its sync. */
class NonClosingOutputStream(out: OutputStream) : FilterOutputStream(out) {
    override fun write(b: ByteArray, off: Int, len: Int) {
        out.write(b, off, len)
    }

    override fun close() {
    }
}
