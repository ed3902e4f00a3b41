package app.measure.ui;

/**
 * Declares no members, so it adds nothing to what com.google.protobuf.k0_2 provides.
 */
public final class ProtoDefaults implements com.google.protobuf.k0_2 {}
