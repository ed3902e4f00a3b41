/*
 * Gives an OutputStream view of a FileOutputStream. The delegate stays open after this wrapper is
 * closed, so whoever created the FileOutputStream remains responsible for closing it.
 */
package app.datastore;

import f6.i_2;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Forwards writes and flushes to the wrapped stream but never closes it. */
public final class NonClosingFileStream extends OutputStream {

    public final FileOutputStream delegate;

    public NonClosingFileStream(FileOutputStream fileOutputStream) {
        this.delegate = fileOutputStream;
    }

    /**
     * Closing this wrapper neither flushes nor closes the delegate, so any flush must be requested
     * explicitly.
     */
    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public final void write(int i) throws IOException {
        this.delegate.write(i);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        // The array goes through i_2.e first, then the offset and length are forwarded unchanged;
        // the delegate applies its own bounds checks and throws on a bad range.
        i_2.e(bArr, "bytes");
        this.delegate.write(bArr, i, i2);
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        i_2.e(bArr, "b");
        this.delegate.write(bArr);
    }
}
