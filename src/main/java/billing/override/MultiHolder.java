/*
 * Bundles one state object with an int index whose role is set by the constructor: a vector
 * length, a SparseArray cursor, a running byte count, a result code, a hash and header selector,
 * or a stream entry position. Each interface method casts state to the one kind it works on and
 * reads index in that role. A method called on a holder built for another purpose therefore throws
 * ClassCastException. The varint readers and valueAtKey also move index, so those holders keep
 * state across calls. requestBillingOverride hands a BillingOverrideCallback to the remote
 * override service and fails the caller's callback on any error.
 */
package billing.override;

import android.os.Parcel;
import android.util.Base64OutputStream;
import android.util.JsonWriter;
import android.util.SparseArray;
import android.view.View;

import app.ralsarix.animation.EndState;
import buffers.ByteBuffer2;
import checks.Checks;
import app.compose.ResponseSource;
import decoder.DecoderInputBuffer;
import enums.EnumChecks;
import extractor.InputSource;
import keys.Key;
import layout.Node;
import nullness.NullChecks;
import proxy.ServiceProxy;
import reporting.PayloadWriter;
import source.StreamEntry;
import source.StreamState;
import tasks.ResultSource;
import tasks.Task;

import com.google.android.gms.internal.ads.Is;
import com.google.android.gms.internal.ads.K3_2;
import com.google.android.gms.internal.ads.Nw;
import com.google.android.gms.internal.ads.Ow;
import com.google.android.gms.internal.ads.Td;
import com.google.android.gms.internal.ads.Ud;
import com.google.android.gms.internal.ads.Z1_2;
import com.google.android.gms.internal.ads.bw;
import com.google.android.gms.internal.ads.d2_2;
import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.e5_2;
import com.google.android.gms.internal.ads.eF;
import com.google.android.gms.internal.ads.ex;
import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.g5_2;
import com.google.android.gms.internal.ads.g6_2;
import com.google.android.gms.internal.ads.h6_2;
import com.google.android.gms.internal.ads.kF;
import com.google.android.gms.internal.ads.l4_2;
import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.internal.ads.tE;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.internal.ads.vb;
import com.google.android.gms.internal.ads.wy;
import com.google.android.gms.internal.play_billing.o0_2;
import com.google.android.gms.internal.play_billing.u2_2;
import com.google.android.gms.internal.play_billing.v2_2;
import com.google.android.gms.internal.play_billing.w2_2;
import com.google.android.gms.internal.play_billing.x2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;

import javax.crypto.Mac;

import media.SampleQueue;
import media.SampleQueueListener;

/**
 * Holds one of several kinds of state; {@code type} tells which one is in use.
 */
public final class MultiHolder implements ResponseSource, d5_2, Td,
        ResultSource, Nw, SampleQueueListener {
    /**
     * Fixed at construction; among the methods only toString reads it, to print type 19 holders as
     * an animation result.
     */
    public final int type;
    /**
     * Each method casts this to the kind it expects, such as a Float array, SparseArray,
     * StreamState, BillingConnection or Map, so it must match the constructor used.
     */
    public Object state;
    /**
     * The varint readers add the bytes they consume here and valueAtKey stores its last position
     * here; the other methods only read it.
     */
    public int index;

    public MultiHolder(int index, Object state, int type) {
        this.type = type;
        this.index = index;
        this.state = state;
    }

    /**
     * Type 17 builds a zero vector of size floats for dotProduct. Any other type gets a g6_2 and
     * keeps size as the limit for hashListToBase64, which also uses it as a PriorityQueue
     * capacity, so it must be at least 1 there.
     */
    public MultiHolder(int size, int type) {
        this.type = type;
        switch (type) {
            case 17: {
                index = size;
                Float[] result = new Float[size];
                // Boxed Float slots start as null, so each is set to 0; otherwise dotProduct would
                // throw NullPointerException while unboxing them.
                for (int i = 0; i < size; i++) {
                    result[i] = 0f;
                }
                state = result;
            }
            break;
            default:
                state = new g6_2(1, false);
                index = size;
        }
    }

    public MultiHolder(Key key, int kind) {
        this.type = 18;
        Checks.checkNotNull(key);
        state = key;
        index = kind;
    }

    public MultiHolder(Node node, int code) {
        this.type = 1;
        NullChecks.checkParameter(node, "node");
        state = node;
        index = code;
    }

    public MultiHolder(EndState endState, int reason) {
        this.type = 19;
        NullChecks.checkParameter(endState, "endState");
        // The reason is checked before it is stored; toString later turns 1 and 2 into names.
        EnumChecks.checkValue(reason, "endReason");
        state = endState;
        index = reason;
    }

    /**
     * Maps keyKind to both a hash name and the index that d() later reads: 1 gives index 1 with
     * HmacSha256, 2 gives index 2 with HmacSha384, and any other value, including 0 or a negative
     * one, gives index 3 with HmacSha512.
     */
    public static MultiHolder createHmac(int keyKind) {
        switch (keyKind - 1) {
            case 0:
                return new MultiHolder(new bw(6, "HmacSha256"), 1, 14);
            case 1:
                return new MultiHolder(new bw(6, "HmacSha384"), 2, 14);
            default:
                return new MultiHolder(new bw(6, "HmacSha512"), 3, 14);
        }
    }

    public MultiHolder(Object hmac, int index, int type) {
        this.type = type;
        this.index = index;
        state = hmac;
    }

    /**
     * The byte argument only separates this overload from MultiHolder(int, int). Types 5 and 6 get
     * an 8-byte buffer for readVarintFromInput and readVarintFromStream. Type 15 gets a
     * SparseArray for valueAtKey, with cursor -1 meaning not yet positioned, and type 21 leaves
     * state null. Every other type gets a Long.BYTES buffer for readVarintFromPeek. Eight bytes
     * fit the longest varint those readers accept: one length byte plus at most seven more.
     */
    public MultiHolder(int type, byte dummy) {
        this.type = type;
        switch (type) {
            case 5:
                state = new f0_2(Long.SIZE / Byte.SIZE, 3);
                break;
            case 6:
                state = new f0_2(Long.SIZE / Byte.SIZE, 2);
                break;
            case 15:
                state = new SparseArray();
                index = -1;
                break;
            case 21:
                break;
            default:
                state = new ByteBuffer2(Long.BYTES);
        }
    }

    @Override
    public void b(l5_2 item) {
        g5_2 group = (g5_2) state;
        if (group.w == null) {
            // The body runs exactly once, with i equal to 0.
            for (int i = 0; i <= 0; i++) {
                item.e(i, group.s);
            }
            int phase = group.v;
            K3_2 error = null;
            if (phase == -1) {
                group.v = 1;
            } else if (phase != 1) {
                error = new K3_2();
            }
            group.w = error;
        }
        if (group.w == null) {
            ArrayList arrayList = group.b;
            e5_2[] entries = group.a;
            arrayList.remove(entries[index]);
            if (index == 0) {
                group.u = item;
            }
            if (arrayList.isEmpty()) {
                group.t.b(group.u);
            }
        }
    }

    /**
     * The code comes from index and the message from state, which must be a String or null.
     */
    public Record toEntry() {
        Record record = new Record();
        record.code = index;
        record.message = (String) state;
        return record;
    }

    @Override
    public void throwIfError() {
        try {
            K3_2 e = ((StreamState) state).error;
            if (e != null) throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public byte[] d() {
        switch (index - 1) {
            case 0:
                return Ow.c;
            case 1:
                return Ow.d;
            default:
                return Ow.e;
        }
    }

    @Override
    public void e(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("code").value(index);
        jsonWriter.endObject();
        Ud.e(jsonWriter, (Map) state);
        jsonWriter.endObject();
    }

    /**
     * T is erased, so the cast is never checked at run time and any Throwable, checked or not,
     * escapes as-is; the return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown; // Rethrow any exception.
    }

    @Override
    public boolean perform(View view) {
        ((BottomSheetBehavior) state).z(index);
        return true;
    }

    @Override
    public Object apply(Task task) {
        boolean isSuccessful = task.isSuccessful();
        if (isSuccessful) {
            Is is = (Is) task.getResult();
            byte[] bytes = ((d2_2) ((Z1_2) state).c()).e();
            // A successful task with a null result throws NullPointerException here, before the
            // writer is made.
            is.getClass();
            PayloadWriter writer = new PayloadWriter(is, bytes);
            writer.code = index;
            writer.write();
        }
        return isSuccessful;
    }

    @Override
    public ts h(byte[] eaePublicKey) throws GeneralSecurityException {
        byte[][] infoParts = new byte[5][];
        byte[][] sharedSecretParts = new byte[4][];
        byte[][] hkdfSalts = new byte[2][];
        int curve = index;
        KeyPair ephemeralKeyPair = wy.D(wy.X(curve));
        ECPublicKey recipientPublicKey = wy.V(wy.X(curve), eaePublicKey);
        byte[] sharedSecret = wy.Q((ECPrivateKey) ephemeralKeyPair.getPrivate(), recipientPublicKey);
        ECPoint ephemeralPoint = ((ECPublicKey) ephemeralKeyPair.getPublic()).getW();
        // The encoded ephemeral key goes first in hkdfSalts, ahead of eaePublicKey, and is also
        // returned in the ts.
        byte[] encodedEphemeralKey = hkdfSalts[0] = wy.a0(wy.X(curve).getCurve(), 1, ephemeralPoint);
        hkdfSalts[1] = eaePublicKey;
        byte[] hkdfSalt = wy.B(hkdfSalts);
        byte[][] headerParts = new byte[2][];
        byte[] eaeHeader = d();
        headerParts[0] = Ow.m;
        headerParts[1] = eaeHeader;
        byte[] sharedSecretHkdfSalt = wy.B(headerParts);
        bw hkdf = (bw) state;
        // The output length follows the MAC algorithm named by hkdf.b; an unknown name throws
        // NoSuchAlgorithmException, which is a GeneralSecurityException.
        int macLength = Mac.getInstance(hkdf.b).getMacLength();
        Charset charset = StandardCharsets.UTF_8;
        byte[] prkLabel = "eae_prk".getBytes(charset);
        // Ow.o starts sharedSecretParts and is reused as infoParts[1], and sharedSecretHkdfSalt
        // appears in both arrays, so changing either one affects both steps.
        byte[] prefix = sharedSecretParts[0] = Ow.o;
        sharedSecretParts[1] = sharedSecretHkdfSalt;
        sharedSecretParts[2] = prkLabel;
        sharedSecretParts[3] = sharedSecret;
        byte[] sharedSecretHkdfPrk = hkdf.j(wy.B(sharedSecretParts), null);
        infoParts[0] = Ow.b(2, macLength);
        infoParts[1] = prefix;
        infoParts[2] = sharedSecretHkdfSalt;
        infoParts[3] = "shared_secret".getBytes(charset);
        infoParts[4] = hkdfSalt;
        byte[] sharedSecretHkdfResult = hkdf.i(sharedSecretHkdfPrk, wy.B(infoParts), macLength);
        return new ts(sharedSecretHkdfResult, 2, encodedEphemeralKey);
    }

    /**
     * The number of leading zero bits in the first byte gives the number of extra bytes. The
     * method clears the marker bit and appends each extra byte big-endian. Example: for 0x41 0x02
     * there is one leading zero, so one extra byte; 0x41 without its 0x40 marker is 1, (1<<8)+2
     * gives 258, and index grows by 2. A zero first byte has no marker and returns Long.MIN_VALUE
     * without moving index.
     */
    public long readVarintFromPeek(InputSource input) throws IOException {
        ByteBuffer2 buffer = (ByteBuffer2) state;
        int first = 0;
        input.readFully(buffer.data, 0, 1, false);
        int i = buffer.data[0] & 0xff;
        if (i == 0) {
            return 0x8000_0000_0000_0000L;
        }

        int count = 0;
        int mask = 0x80;
        // A nonzero byte always reaches a set bit within eight steps, so count is at most 7.
        while ((i & mask) == 0) {
            mask >>= 1;
            count++;
        }
        i &= ~mask;
        // Byte 0 already holds the first byte, so the extra bytes fill slots 1 to count, which
        // stays inside the 8-byte buffer.
        input.readFully(buffer.data, 1, count, false);
        while (first < count) {
            i = (buffer.data[++first] & 0xff) + (i << 8);
        }
        // index adds up the bytes consumed over all reads by this holder.
        index += count + 1;
        return i;
    }

    /**
     * Decodes the same way as readVarintFromPeek, reading through l4_2.b into the buffer made for
     * type 5 or 6; see the example there.
     */
    public long readVarintFromInput(l4_2 input) throws EOFException, InterruptedException {
        f0_2 buffer = (f0_2) state;
        int first = 0;
        input.b(buffer.b, 0, 1);
        int i = buffer.b[0] & 0xff;
        if (i == 0) {
            return 0x8000_0000_0000_0000L;
        }
        int count = 0;
        int mask = 0x80;
        while ((i & mask) == 0) {
            mask >>= 1;
            count++;
        }
        i &= ~mask;
        input.b(buffer.b, 1, count);
        while (first < count) {
            i = (buffer.b[++first] & 0xff) + (i << 8);
        }
        index += count + 1;
        return i;
    }

    /**
     * Decodes the same way again, reading through kF.R with false as the last argument.
     */
    public long readVarintFromStream(kF input) {
        f0_2 buffer = (f0_2) state;
        int first = 0;
        input.R(buffer.b, 0, 1, false);
        int i = buffer.b[0] & 0xff;
        if (i == 0) {
            return 0x8000_0000_0000_0000L;
        }

        int count = 0;
        int mask = 0x80;
        while ((i & mask) == 0) {
            mask >>= 1;
            count++;
        }
        i &= ~mask;
        input.R(buffer.b, 1, count, false); // Read remaining bytes.
        while (first < count) {
            i = (buffer.b[++first] & 0xff) + (i << 8);
        }
        index += count + 1;
        return i;
    }

    @Override
    public boolean isReady() {
        StreamState streamState = (StreamState) state;
        return !streamState.released && ((StreamEntry) streamState.entries.get(index)).queue.isReady(((StreamEntry) streamState.entries.get(index)).ended);
    }

    /**
     * Sums the products of the first index components; vector must hold at least index non-null
     * floats, and a null vector fails the parameter check.
     */
    public float dotProduct(MultiHolder vector) {
        NullChecks.checkParameter(vector, "a");
        float power = 0.0f;
        for (int i = 0; i < index; i++) {
            power += ((Float[]) state)[i] * ((Float[]) vector.state)[i];
        }
        return power;
    }

    @Override
    public int readData(ex exVar, DecoderInputBuffer decoderInputBuffer, int i) {
        StreamState streamState = (StreamState) state;
        if (streamState.released) {
            return -3;
        }
        return ((StreamEntry) streamState.entries.get(index)).queue.read(exVar, decoderInputBuffer, i, ((StreamEntry) streamState.entries.get(index)).ended);
    }

    /**
     * Returns the value of the last key not above key, or the first entry when key is below all
     * keys. It walks from the cursor left by the previous call, so rising or nearby lookups take
     * few steps. Example with keys 0, 10 and 20 and the cursor at 0: key 15 moves to 1 because 15
     * >= 10, stops because 15 < 20, returns valueAt(1), and leaves index at 1.
     */
    public Object valueAtKey(int key) {
        if (index == -1) {
            index = 0;
        }

        while (true) {
            // Steps back while key is below the current key and forward while the next key is not
            // above it; the bounds checks stop the walk at either end.
            if (index <= 0 || key >= ((SparseArray) state).keyAt(index)) {
                if (index >= ((SparseArray) state).size() - 1 || key < ((SparseArray) state).keyAt(index + 1)) {
                    break;
                } else {
                    index++;
                }
            } else {
                index--;
            }
        }
        return ((SparseArray) state).valueAt(index);
    }

    @Override
    public int skipData(long j) {
        StreamState streamState = (StreamState) state;
        if (streamState.released) {
            return -3;
        }
        SampleQueue sampleQueue =
                ((StreamEntry) streamState.entries.get(index)).queue;
        int i = sampleQueue.getSkipCount(((StreamEntry) streamState.entries.get(index)).ended, j);
        sampleQueue.skip(i);
        return i;
    }

    /**
     * Lowercases each string, splits it into lines and words, and hashes six-word shingles, or one
     * shorter shingle for a line under six words. Each hash is passed to eF.U with htop and index
     * as the limit. The queued entries are then written through b1 of the g6_2 state into a Base64
     * stream, and the text is returned.
     */
    public String hashListToBase64(ArrayList strings) {
        String lastString = "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0, size = strings.size(); i < size; i++) {
            // Joining and then splitting on newline also breaks a string with embedded newlines
            // into several lines.
            builder.append(((String) strings.get(i)).toLowerCase(Locale.US)).append('\n');
        }

        final String[] lines = builder.toString().split("\n");

        int length = lines.length;
        // split drops trailing empty strings, so this is reached when every line is empty, as for
        // a list holding only ""; an empty list gives one empty line and does not return here.
        if (length == 0) return lastString;

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(/*size=*/4096);
        Base64OutputStream base64Stream = new Base64OutputStream(byteStream, 10);

        // PriorityQueue rejects a capacity below 1, so index must be positive.
        PriorityQueue<h6_2> htop =
                new PriorityQueue<>(index, new tE(12));
        for (String line : lines) {
            String[] words = eF.F(line, false);
            if (words.length == 0) continue;
            int limit = index;

            // A line of 8 words gives windows starting at 0, 1 and 2.
            if (words.length < 6) {
                eF.U(limit, eF.Y(words.length, words), eF.z(words, 0, words.length), words.length, htop);
            } else {
                // Compute the hash of the first six-word shingle
                long hash = eF.Y(6, words);
                eF.U(limit, hash, eF.z(words, 0, 6), 6, htop);

                final long rollingHashCoeff = eF.d(16785407L, 5);

                // Roll the shingle by one word for each iteration
                for (int j = 1; j < words.length - 5; j++) {
                    // This removes the leaving word's contribution, scaled by rollingHashCoeff,
                    // then multiplies by 16785407L; the next line adds the entering word. Adding
                    // 1073807359L before subtracting keeps the value non-negative under each %
                    // step.
                    long rolled = (hash + 1073807359L
                            - (eF.c(words[j - 1]) + 2147483647L) % 1073807359L * rollingHashCoeff % 1073807359L) % 1073807359L
                            * 16785407L % 1073807359L;
                    hash = ((eF.c(words[j + 5]) + 2147483647L) % 1073807359L + rolled) % 1073807359L;
                    eF.U(limit, hash, eF.z(words, j, 6), words.length, htop);
                }
            }
        }

        // The queue's iterator visits entries in heap order, not sorted order; the first write
        // failure ends the loop and keeps what was already written.
        for (h6_2 entry : htop) {
            try {
                base64Stream.write(((g6_2) state).b1(entry.b));
            } catch (IOException e) {
                vb.x("Error while writing hash to byteStream", e);
                break;
            }
        }

        try {
            // Closing flushes the final Base64 bytes into byteStream, so it must happen before
            // toString.
            base64Stream.close();
        } catch (IOException e) {
            vb.x("HashManager: Unable to convert to Base64.", e);
        }

        try {
            byteStream.close();
        } catch (IOException e) {
            vb.x("HashManager: Unable to convert to Base64.", e);
            return lastString;
        }

        return byteStream.toString();
    }

    @Override
    public String toString() {
        switch (type) {
            case 19:
                return "AnimationResult(" +
                        "endReason=" + (index == 1 ? "BoundReached"
                        : index == 2 ? "Finished" : "null") + ", " +
                        "endState=" + (EndState) state + ')';
            default:
                return super.toString();
        }
    }

    /**
     * index chooses the operation name: 2 to 7 map as in the switch and any other value maps to
     * QUERY_SKU_DETAILS_ASYNC. The parcel carries the package name, the operation name and a
     * BillingOverrideCallback wrapping callback, in that order. Any exception, including a missing
     * service, logs error 107/28, sets callback.d and, when possible, settles the pending target
     * with 0.
     */
    public void requestBillingOverride(v2_2 callback) {
        BillingConnection connection = (BillingConnection) state;
        int type = index;

        connection.getClass();
        try {
            // Fails when the override service is not connected.
            if (connection.overrideService == null) throw null;
            com.google.android.gms.internal.play_billing.h service = connection.overrideService;
            String packageName = connection.context.getPackageName();
            String str;
            switch (type) {
                case 2:
                    str = "LAUNCH_BILLING_FLOW";
                    break;
                case 3:
                    str = "ACKNOWLEDGE_PURCHASE";
                    break;
                case 4:
                    str = "CONSUME_ASYNC";
                    break;
                case 5:
                    str = "IS_FEATURE_SUPPORTED";
                    break;
                case 6:
                    str = "START_CONNECTION";
                    break;
                case 7:
                    str = "QUERY_PRODUCT_DETAILS_ASYNC";
                    break;
                default:
                    str = "QUERY_SKU_DETAILS_ASYNC";
                    break;
            }
            BillingOverrideCallback billingOverrideCallback = new BillingOverrideCallback(callback);
            ServiceProxy proxy = (com.google.android.gms.internal.play_billing.f_2) service;
            Parcel data = proxy.obtainParcel();
            data.writeString(packageName);
            data.writeString(str);
            int marker = com.google.android.gms.internal.play_billing.e.a;
            data.writeStrongBinder(billingOverrideCallback);
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does
                // not wait for the service.
                proxy.remote.transact(1, data, null, 1);
            } finally {
                // finally recycles the parcel even when transact throws.
                data.recycle();
            }
        } catch (Exception e) {
            connection.logError(107, 28, BillingResults.ERROR);
            o0_2.g(
                    "BillingClientTesting",
                    "An error occurred while retrieving billing override.",
                    e);

            Integer num = 0;
            // d is set before the pending check, so it is set even when nothing is pending.
            callback.d = true;
            x2 pending = callback.b;
            if (pending != null) {
                w2_2 target = pending.b;
                target.getClass();
                // a, b and c are cleared only when u2_2.v.D(target, null, 0) returns true;
                // otherwise they stay as they are.
                if (u2_2.v.D(target, null, num)) {
                    u2_2.d(target);
                    callback.a = null;
                    callback.b = null;
                    callback.c = null;
                }
            }
        }
    }
}
