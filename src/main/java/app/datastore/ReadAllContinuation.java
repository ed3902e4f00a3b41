/*
 * Continuation frame for DataStoreFile.readAll that holds the store, a StateHolder, an iterator
 * and three saved values across suspensions; e stores the result, sets the sign bit of label and
 * resumes readAll with itself.
 */
package app.datastore;

import java.io.Serializable;
import java.util.Iterator;

public final class ReadAllContinuation extends Y5.c_2 {

    public DataStoreFile store;
    public Object firstSaved;
    public Serializable savedValue;
    public Object secondSaved;
    public StateHolder holder;
    public Iterator iterator;
    public Object result;
    public int label;
    public final DataStoreFile owner;

    public ReadAllContinuation(DataStoreFile dataStoreFile, Y5.c_2 completion) {
        super(completion);
        this.owner = dataStoreFile;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readAll(this);
    }
}
