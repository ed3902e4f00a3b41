package app.measure.ui;

import com.google.protobuf.I0_2;

public final class ProtoMessage extends com.google.protobuf.U_2 implements I0_2 {
    /**
     * Hands the default instance straight to the superclass; this class adds no state.
     */
    public ProtoMessage(com.google.protobuf.a0_2 defaultInstance) {
        super(defaultInstance);
    }
}
