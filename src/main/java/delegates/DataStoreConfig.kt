/*
 * Serializer that the data store uses to read and write the Saved protobuf; when the file does not
 * exist yet, the store starts from defaultValue.
 */
package delegates

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.ralsarix.Saved
import app.store.SavedDefaults
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/** Reads and writes the saved data (Saved) of the data store file saved.proto. */
object DataStoreConfig : Serializer<Saved> {
    override val defaultValue: Saved = SavedDefaults.defaultSaved

    override suspend fun readFrom(input: InputStream): Saved =
        try {
            Saved.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Turning the parse error into CorruptionException lets the data store treat the file
            // as corrupt and use a corruption handler, if one is set, instead of failing on a raw
            // protobuf error.
            throw CorruptionException("Cannot read proto.", exception)
        }

    /**
     * Writes the binary form that readFrom parses back.
     */
    override suspend fun writeTo(t: Saved, output: OutputStream) = t.writeTo(output)
}
