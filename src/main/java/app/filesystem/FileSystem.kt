package app.filesystem

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.Sink
import okio.Source

/**
 * Abstracts the read/write operations on files.
 */
interface FileSystem {
    /** Returns a source to read file content from [file]. */
    fun source(file: File): Source

    /** Returns a sink to write to [file]. */
    @Throws(FileNotFoundException::class)
    fun sink(file: File): Sink

    /** Returns a sink to append to [file]. */
    @Throws(FileNotFoundException::class)
    fun appendingSink(file: File): Sink

    /** Deletes [file]. */
    fun delete(file: File)

    /** Renames [from] to [to]. */
    fun rename(from: File, to: File)

    /** Returns true if [file] exists. */
    fun exists(file: File): Boolean

    /** Returns the [file] size. */
    fun size(file: File): Long

    /**
     * Declared to throw IOException, unlike the other operations here.
     */
    @Throws(IOException::class)
    fun mkdirs(file: File)

    companion object {
        // The companion holds one instance, so every use of SYSTEM shares the same object.
        val SYSTEM = SystemFileSystem()
    }
}
