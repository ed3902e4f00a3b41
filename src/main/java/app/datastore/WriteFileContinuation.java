/*
 * Continuation frame for DataStoreFile.writeFile that keeps the store, the target File and two
 * FileOutputStream references across suspension; e records the result, sets the sign bit of label
 * and calls writeFile with null and itself.
 */
package app.datastore;

import java.io.File;
import java.io.FileOutputStream;

public final class WriteFileContinuation extends Y5.c_2 {

    public DataStoreFile store;
    public File file;
    public FileOutputStream outputStream;
    public FileOutputStream openedStream;
    public Object result;
    public int label;
    public final DataStoreFile owner;

    public WriteFileContinuation(DataStoreFile dataStoreFile, Y5.c_2 completion) {
        super(completion);
        this.owner = dataStoreFile;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeFile(null, this);
    }
}
