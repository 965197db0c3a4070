/*
 * Serializes data into the target's file, replacing its contents. A FileNotFoundException is
 * rethrown as ToArrayHelper.notFoundError, built from the parent directory.
 */
package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class WriteFileCoroutine(
    private val source: FileTarget,
    private val data: Any
) {
    suspend operator fun invoke() {
        val ussdConfig = source
        val file: File = ussdConfig.file
        try {
            FileOutputStream(file).use {
                DataSerializer.write(data, NonClosingOutputStream(it))
                // The sync runs inside use, before the close, so the bytes reach the device before
                // the write returns.
                it.fd.sync()
            }
        } catch (ex: Exception) {
            throw if (ex is FileNotFoundException) ToArrayHelper.notFoundError(file.parent, ex) else ex
        }
    }
}
