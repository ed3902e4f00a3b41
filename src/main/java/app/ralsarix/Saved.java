package app.ralsarix;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import app.measure.ui.MeasurementMessageOrBuilder;
import app.measure.ui.MeasurementType;
import app.measure.ui.MeasurementTypeConverter;
import app.measure.ui.SavedBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

public final class Saved extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int APP_OPEN_COUNT_FIELD_NUMBER = 1;
    public static final int BOOKMARKS_FIELD_NUMBER = 2;
    private static final Saved DEFAULT_INSTANCE;
    public static final int RECENT_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    private int appOpenCount_;
    private Internal.ProtobufList bookmarks_;
    private int recentMemoizedSerializedSize;
    private Internal.IntList recent_;
    private static final Internal.ListAdapter.Converter recent_converter_;

    static {
        recent_converter_ = new MeasurementTypeConverter();
        Saved saved = new Saved();
        DEFAULT_INSTANCE = saved;
        GeneratedMessageLite.registerDefaultInstance(Saved.class, saved);
    }

    private Saved() {
        this.bookmarks_ = GeneratedMessageLite.emptyProtobufList();
        this.recent_ = GeneratedMessageLite.emptyIntList();
    }

    // Accessors through which the builder reaches the private mutators.
    public static void access$1100(Saved saved, Iterable iterable) {
        saved.addAllRecent(iterable);
    }

    public static void access$1300(Saved saved, int i, int value) {
        saved.setRecentValue(i, value);
    }

    public static void access$1400(Saved saved, int i) {
        saved.addRecentValue(i);
    }

    public static void access$1500(Saved saved, Iterable iterable) {
        saved.addAllRecentValue(iterable);
    }

    public static void access$200(Saved saved) {
        saved.clearAppOpenCount();
    }

    public static void access$300(Saved saved, int i, Measurement measurement) {
        saved.setBookmarks(i, measurement);
    }

    public static void access$500(Saved saved, int i, Measurement measurement) {
        saved.addBookmarks(i, measurement);
    }

    public static void access$600(Saved saved, Iterable iterable) {
        saved.addAllBookmarks(iterable);
    }

    public static void access$700(Saved saved) {
        saved.clearBookmarks();
    }

    public static void access$900(Saved saved, int i, MeasurementType measurementType) {
        saved.setRecent(i, measurementType);
    }

    private void addAllBookmarks(Iterable<? extends Measurement> iterable) {
        ensureBookmarksIsMutable();
        AbstractMessageLite.addAll(iterable, this.bookmarks_);
    }

    private void addAllRecent(Iterable<? extends MeasurementType> iterable) {
        ensureRecentIsMutable();
        Iterator<? extends MeasurementType> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            MeasurementType measurementType = iterator.next();
            this.recent_.addInt(measurementType.getNumber());
        }
    }

    private void addAllRecentValue(Iterable<Integer> iterable) {
        ensureRecentIsMutable();
        Iterator<Integer> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            int value = iterator.next().intValue();
            this.recent_.addInt(value);
        }
    }

    public final void addBookmarks(Measurement measurement) {
        measurement.getClass();
        ensureBookmarksIsMutable();
        this.bookmarks_.add(measurement);
    }

    private void addBookmarks(int i, Measurement measurement) {
        measurement.getClass();
        ensureBookmarksIsMutable();
        this.bookmarks_.add(i, measurement);
    }

    public final void addRecent(MeasurementType measurementType) {
        measurementType.getClass();
        ensureRecentIsMutable();
        this.recent_.addInt(measurementType.getNumber());
    }

    private void addRecentValue(int i) {
        ensureRecentIsMutable();
        this.recent_.addInt(i);
    }

    private void clearAppOpenCount() {
        this.appOpenCount_ = 0;
    }

    private void clearBookmarks() {
        this.bookmarks_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void clearRecent() {
        this.recent_ = GeneratedMessageLite.emptyIntList();
    }

    private void ensureBookmarksIsMutable() {
        if (!this.bookmarks_.isModifiable()) {
            this.bookmarks_ = GeneratedMessageLite.mutableCopy(this.bookmarks_);
        }
    }

    private void ensureRecentIsMutable() {
        if (!this.recent_.isModifiable()) {
            this.recent_ = GeneratedMessageLite.mutableCopy(this.recent_);
        }
    }

    public static Saved getDefaultInstance() {
        return Saved.DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return Saved.DEFAULT_INSTANCE.getParserForType();
    }

    public static SavedBuilder newBuilder() {
        return (SavedBuilder) Saved.DEFAULT_INSTANCE.createBuilder();
    }

    public static SavedBuilder newBuilder(Saved saved) {
        return (SavedBuilder) Saved.DEFAULT_INSTANCE.createBuilder(saved);
    }

    public static Saved parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(Saved.DEFAULT_INSTANCE, inputStream);
    }

    public static Saved parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(Saved.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Saved parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Saved.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Saved parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Saved.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Saved parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Saved.DEFAULT_INSTANCE, byteString);
    }

    public static Saved parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Saved.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Saved parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Saved.DEFAULT_INSTANCE, bytes);
    }

    public static Saved parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Saved.DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Saved parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Saved.DEFAULT_INSTANCE, inputStream);
    }

    public static Saved parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Saved.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Saved parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Saved.DEFAULT_INSTANCE, codedInputStream);
    }

    public static Saved parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Saved.DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public final void removeBookmarks(int i) {
        ensureBookmarksIsMutable();
        this.bookmarks_.remove(i);
    }

    public final void setAppOpenCount(int i) {
        this.appOpenCount_ = i;
    }

    private void setBookmarks(int i, Measurement measurement) {
        measurement.getClass();
        ensureBookmarksIsMutable();
        this.bookmarks_.set(i, measurement);
    }

    private void setRecent(int i, MeasurementType measurementType) {
        measurementType.getClass();
        ensureRecentIsMutable();
        this.recent_.setInt(i, measurementType.getNumber());
    }

    private void setRecentValue(int i, int value) {
        ensureRecentIsMutable();
        this.recent_.setInt(i, value);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object object, Object object2) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(Saved.DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u000b\u0002\u001b\u0003,", new Object[]{"appOpenCount_", "bookmarks_", Measurement.class, "recent_"});
            case 3:
                return new Saved();
            case 4:
                return new SavedBuilder(Saved.DEFAULT_INSTANCE);
            case 5:
                return Saved.DEFAULT_INSTANCE;
            case 6:
                parser = Saved.PARSER;
                if (parser == null) {
                    synchronized (Saved.class) {
                        parser = Saved.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(Saved.DEFAULT_INSTANCE);
                            Saved.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getAppOpenCount() {
        return this.appOpenCount_;
    }

    public Measurement getBookmarks(int i) {
        return (Measurement)this.bookmarks_.get(i);
    }

    public int getBookmarksCount() {
        return this.bookmarks_.size();
    }

    public List<Measurement> getBookmarksList() {
        return this.bookmarks_;
    }

    public MeasurementMessageOrBuilder getBookmarksOrBuilder(int i) {
        return (MeasurementMessageOrBuilder)this.bookmarks_.get(i);
    }

    public List<? extends MeasurementMessageOrBuilder> getBookmarksOrBuilderList() {
        return this.bookmarks_;
    }

    public MeasurementType getRecent(int i) {
        MeasurementType measurementType = MeasurementType.fromNumber(this.recent_.getInt(i));
        if (measurementType == null) {
            measurementType = MeasurementType.UNRECOGNIZED;
        }
        return measurementType;
    }

    public int getRecentCount() {
        return this.recent_.size();
    }

    public List<MeasurementType> getRecentList() {
        return new Internal.ListAdapter(this.recent_, Saved.recent_converter_);
    }

    public int getRecentValue(int i) {
        return this.recent_.getInt(i);
    }

    public List<Integer> getRecentValueList() {
        return this.recent_;
    }
}
