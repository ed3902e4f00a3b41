/*
 * Collects static helpers for several unrelated jobs: conversions between org.json values,
 * JsonReader and JsonWriter streams and Bundles; WAV and Vorbis header parsing; focus-state
 * changes on FocusNode; and composer-driven emission of a divider, a measured layout and vector
 * group and path nodes. It also holds array splicing helpers and argument-count and value checks
 * for the o_2 value types. The only shared state is appContext with isInstantAppCache, which
 * isInstantApp2 reads and writes under the object's lock. The focus helpers call one another:
 * requestFocus and requestChildFocus change node states through grantFocusState, unfocusIfNeeded
 * and clearFocus, and activateNode and deactivateNode wrap a nested request on a deactivated
 * parent. The JSON readers and writers recurse into each other for nested values, and the composer
 * helpers must run inside an open composition, closing every group they start in reverse order.
 */
package app.util

import adflags.FlagRegistry
import adrequests.AdRequestWrapper
import adtasks.AdTaskRunnable
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.util.Base64
import android.util.JsonReader
import android.util.JsonToken
import android.util.JsonWriter
import android.widget.EdgeEffect
import androidx.compose.ui.platform.V_2
import androidx.compose.ui.platform.y0_2
import arraykit.ArrayCopies
import arraykit.CollectionBase
import backgrounds.BackgroundMods
import bytes.Logs
import bytes.ParsableBytes
import charsets.CharsetRefs
import com.google.android.gms.internal.ads.L7
import com.google.android.gms.internal.ads.P7
import com.google.android.gms.internal.ads.Pd
import com.google.android.gms.internal.ads.bc
import com.google.android.gms.internal.ads.j8
import com.google.android.gms.internal.ads.uq
import com.google.android.gms.internal.ads.vC
import com.google.android.gms.internal.ads.vb
import com.google.android.gms.internal.measurement.b1
import com.google.android.gms.internal.measurement.f_2
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.internal.measurement.l_2
import com.google.android.gms.internal.measurement.m_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.r_2
import com.google.android.gms.internal.measurement.s_2
import com.google.android.gms.internal.measurement.w_2
import composelambda.ComposableLambdaHolder
import app.focus.ComposedLambda
import composeruntime.ComposerEngine
import composeruntime.IndexedAction
import composeruntime.RestartScope
import composeruntime.RuntimeHelpers
import composeruntime.SlotMarkers
import constraints.ConstraintState
import constraints.LayoutIdInfo
import edgeeffects.EdgeApi31
import edgeeffects.EdgePullCompat
import evalscope.EvalScope
import extraction.InputSource
import focus.ChildFocusRequest
import focus.FocusNode
import focus.FocusStateLabel
import focusowner.ComposeFocusOwner
import functions.Callback1
import functions.SuspendBlock
import geometry.OffsetMath
import geometry.RectBox
import geometry.SizeMath
import graphics.BrushPaint
import graphics.CanvasSurface
import graphics.CapStyle
import graphics.FillRule
import graphics.JoinStyle
import graphics.RectShape
import graphics.ShadowInfo
import holders.TaggedValue
import idgen.FallbackKey
import intrinsics.SuspendMarker
import java.io.IOException
import java.io.StringWriter
import java.util.ArrayList
import java.util.HashMap
import java.util.NoSuchElementException
import jobstate.FailedResult
import jobstate.JobStateSupport
import jvminternal.StringOutline
import kotlinbase.LambdaBody
import kotlinbase.TextPair
import kotlinbase.UnitMarker
import kotlinx.coroutines.internal.q_2
import layoutbox.SizeModifiers
import layoutbox.SpacerBox
import layoutcore.MeasurableEntry
import layoutcore.MeasureRules
import layoutlambdas.LayoutRestart
import material.DividerRestart
import material.DividerSizes
import material.ThemeColors
import metadata.MetadataEntries
import nodeinit.InitChange
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parsing.ParseFailure
import pictures.PictureParser
import platformcompat.ApiLevelHolder
import pointer.CallbackElement
import reflectcompat.SuppressedMethodHolder
import semanticsconf.PropertyConfig
import semanticsconf.PropertyKey
import seqs.SequenceFactory
import shared.Outlines
import shared.ParentSelector
import shared.RouteNode
import textdeco.Decoration
import textlayout.ParagraphEntry
import textlayout.ParagraphPainter
import textlayout.ParagraphSet
import uimodifier.ModifierRoot
import uimodifier.UiModifier
import uinodes.NodeConstructor
import uinodes.NodeSetterRefs
import units.DensityInfo
import units.DpCompare
import units.LayoutDir
import vectorops.GroupRestart
import vectorops.PathRestart
import vectorops.VectorApplier
import vectorops.VectorNodeFactory
import vectorops.VectorSetters
import vorbiscomments.CommentEntry
import wavchunks.ChunkHeader

object MiscUtils {

    /**
     * Application context that the cached instant-app answer belongs to; isInstantApp2 reads and
     * writes it together with isInstantAppCache.
     */
    @JvmField
    var appContext: Context? = null

    /**
     * Cached isInstantApp result; null means no answer is held, and a held answer is reused only
     * while appContext is the same application context object.
     */
    @JvmField
    var isInstantAppCache: Boolean? = null

    /**
     * Checks identity first, so two nulls or one shared reference are equal without calling
     * equals; null against non-null is false, and otherwise l.equals(r) decides.
     */
    @JvmStatic fun <T: Any> equalsSafe(l: T?, r: T?) = (l === r) || (l != null && l == r)

    @JvmStatic
    fun intsEqual(left: Int, right: Int) = left == right

    /**
     * P7.b(context) is called first in every case. The request goes to Pd.b.execute inside an
     * AdTaskRunnable, and the method returns at once, only when both j8.k.q() and the B8 flag read
     * true; otherwise bc is built from the context and the raw request, and D is called with the
     * callback on the calling thread.
     */
    @JvmStatic
    fun runAdRequest(context: Context, request: AdRequestWrapper, callback: vC) {
        P7.b(context)
        if (j8.k.q() as Boolean) {
            val flag: L7 = P7.B8
            if (FlagRegistry.shared.reader.read(flag) as Boolean) {
                Pd.b.execute(AdTaskRunnable(context, request, callback, 23))
                return
            }
        }
        bc(context, 0, request.request).D(callback)
    }

    /**
     * Example: id 5 returns "5" without touching resources. An id above the threshold that
     * getResourceName cannot find also falls back to its decimal text, so the method never throws
     * NotFoundException.
     */
    @JvmStatic
    fun resourceNameOf(context: Context, id: Int): String {
        // Ids below the package range have no resource name.
        return if (id <= 16777215) {
            id.toString()
        } else {
            try {
                context.resources.getResourceName(id)
            } catch (ex: Resources.NotFoundException) {
                id.toString()
            }
        }
    }

    /**
     * Below API 31 the platform offers no distance query, so 0 is reported as the stretch
     * distance.
     */
    @JvmStatic
    fun getEdgeDistance(effect: EdgeEffect): Float {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeApi31.getDistance(effect)
        }
        return 0.0f
    }

    /**
     * Plain map lookup on config.values; the result is null when the key has no entry.
     */
    @JvmStatic
    fun getPropertyOrNull(config: PropertyConfig, key: PropertyKey): Any? {
        return config.values[key]
    }


    /**
     * Inactive and ActiveParent become Active, while Active and Captured keep their state. Either
     * deactivated state throws IllegalStateException, so callers must activate the node first.
     * applyFocusState runs even when the state does not change.
     */
    @JvmStatic fun FocusNode.grantFocusState() {
        val newState = when (focusState) {
            FocusStateLabel.Active -> FocusStateLabel.Active
            FocusStateLabel.ActiveParent -> FocusStateLabel.Active
            FocusStateLabel.Captured -> FocusStateLabel.Captured
            FocusStateLabel.Deactivated -> throw IllegalStateException("Granting focus to a deactivated node.")
            FocusStateLabel.DeactivatedParent -> throw IllegalStateException("Granting focus to a deactivated node.")
            FocusStateLabel.Inactive -> FocusStateLabel.Active
        }
        applyFocusState(newState)
    }

    /**
     * Folds the high 32 bits into the low 32 bits. Example: 1L shl 32 gives 1 xor 0 = 1, and 5L
     * gives 5.
     */
    @JvmStatic
    fun hashLong(value: Long): Int = (value xor (value ushr 32)).toInt()

    /**
     * Counts right shifts until the value reaches zero, which is the number of significant bits: 5
     * (binary 101) gives 3. Zero and every negative value give 0, because the loop only runs while
     * v > 0.
     */
    @JvmStatic
    fun Int.bitLength(): Int {
        var v = this
        var cnt = 0
        while (v > 0) {
            v = v.shr(1)
            cnt++
        }
        return cnt
    }

    /**
     * Extracts the 5-bit field that starts at bit shift. Example: value 96 (binary 1100000) with
     * shift 5 gives 96 shr 5 = 3, masked to 3.
     */
    @JvmStatic
    fun indexSegment(value: Int, shift: Int): Int = (value shr shift) and 0x1f

    /**
     * A cached answer is returned only when appContext is the very same application context object
     * and the cache is non-null. Otherwise the cache is cleared, PackageManager.isInstantApp is
     * queried, and both fields are stored. Example: a call from a different application context
     * object always queries again and replaces the cache.
     */
    @JvmStatic
    @Synchronized
    fun Context.isInstantApp2(): Boolean {
        val a = this.applicationContext
        val c = appContext
        return if (c != null && c === a && isInstantAppCache != null) {
            isInstantAppCache!!
        } else {
            // Clearing the cache before the query means that, if the query throws, no stale answer
            // remains paired with appContext.
            isInstantAppCache = null
            val result = a.packageManager.isInstantApp

            isInstantAppCache = result
            appContext = a
            result
        }
    }

    /**
     * Checks this node before its ancestors and returns true at the first node whose id matches;
     * the result is false only after the whole chain has been walked.
     */
    @JvmStatic fun RouteNode.containsFrameId(id: Int): Boolean {
        // Walks this node and its parents.
        for (node in SequenceFactory.chain(ParentSelector.instance, this)) {
            if (node.id == id) {
                return true
            }
        }
        return false
    }

    /**
     * composableLambdaInstance builds a new holder on every call, with tracking on and a fixed
     * key, so the result is not remembered across compositions.
     */
    @JvmStatic fun UiModifier.wrapModifierLambda(): ComposableLambdaHolder =
        composableLambdaInstance(-1586257396, true, ComposedLambda(8, this@wrapModifierLambda))

    /**
     * On API 31 and above the platform returns how much of deltaDistance it consumed. Older
     * platforms give no such result, so after the compat onPull the full deltaDistance is reported
     * as consumed.
     */
    @JvmStatic fun EdgeEffect.onEdgePull(deltaDistance: Float, displacement: Float): Float {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeApi31.onPullDistance(this, deltaDistance, displacement)
        }
        EdgePullCompat.onPull(this, deltaDistance, displacement)
        return deltaDistance
    }

    /**
     * Each entry is split at its first '=' only, so "TITLE=a=b" yields key TITLE and value "a=b";
     * entries without '=' are logged and skipped. Picture blocks are Base64-decoded with flags 0
     * and then parsed, and a RuntimeException in either step drops only that entry. The result is
     * null, not an empty MetadataEntries, when no entry survives.
     */
    @JvmStatic
    fun parseVorbisComments(comments: List<*>): MetadataEntries? {
        val entries = ArrayList<Any>()
        for (index in 0 until comments.size) {
            val comment = comments[index] as String
            val parts = comment.split("=", limit = 2)
            if (parts.size != 2) {
                Logs.warn("VorbisUtil", "Failed to parse Vorbis comment: " + comment)
            } else if (parts[0] == "METADATA_BLOCK_PICTURE") {
                try {
                    val bytes = Base64.decode(parts[1], 0)
                    entries.add(PictureParser.parse(ParsableBytes(bytes)))
                } catch (ex: RuntimeException) {
                    Logs.warnWithCause("VorbisUtil", "Failed to parse vorbis picture", ex)
                }
            } else {
                entries.add(CommentEntry(parts[0], parts[1]))
            }
        }
        return if (entries.isEmpty()) null else MetadataEntries(entries)
    }

    /**
     * Reads the fields in this order: an optional type-3 header check, the vendor string, a
     * little-endian comment count, that many little-endian length-prefixed strings, and finally an
     * optional framing byte. The vendor string is read only to move past it. Each unsigned 32-bit
     * length is narrowed to Int before the read.
     */
    @JvmStatic
    @Throws(ParseFailure::class)
    fun readVorbisCommentHeader(data: ParsableBytes, hasHeader: Boolean, hasFramingBit: Boolean): TaggedValue {
        if (hasHeader) {
            verifyVorbisHeader(3, data, false)
        }
        // Vendor string, not kept.
        data.readString(data.readLittleEndianUInt().toInt(), CharsetRefs.primary)
        val length = data.readLittleEndianUInt()
        val comments = arrayOfNulls<String>(length.toInt())
        var index = 0
        while (index < length) {
            comments[index] = data.readString(data.readLittleEndianUInt().toInt(), CharsetRefs.primary)
            index++
        }
        // Only the lowest bit of the final byte is tested. Example: 0x01 passes, while 0x02 fails
        // with a malformed ParseFailure.
        if (hasFramingBit && (data.readUnsignedByte() and 1) == 0) {
            throw ParseFailure.malformed("framing bit expected to be set", null)
        }
        return TaggedValue(20, comments)
    }

    /**
     * Returns false only when scope has an owner and a valid anchor, is not equal to other, and
     * has a different anchor from other. A null scope, a scope without an owner, or a missing or
     * invalid anchor always gives true. In the case that can return false, other must be non-null,
     * because its anchor is read through !!.
     */
    @JvmStatic
    fun canReuseScope(scope: RestartScope?, other: RestartScope?): Boolean {
        var result = true
        if (scope != null) {
            val valid = scope.owner != null && (scope.anchor?.isValid ?: false)
            if (valid && scope != other && scope.anchor != other!!.anchor) {
                result = false
            }
        }
        return result
    }

    @JvmStatic fun FocusNode.requestFocus() {
        // If this node is not attached, update the `pending` flag and request focus later.
        val owner = wrapper?.layoutNode?.owner
        if (owner == null) {
            pending = true
            return
        }
        // Once the node is attached: Active and Captured only re-dispatch the focus event.
        // ActiveParent first releases its focused child and takes focus itself only if that
        // succeeds. Deactivated states are handed to b_2.t with ChildFocusRequest.instance.
        // Inactive asks its parent, or at the root the owner view.
        when (focusState) {
            FocusStateLabel.Active, FocusStateLabel.Captured -> {
                focusEventDispatcher?.dispatch()
            }

            FocusStateLabel.ActiveParent -> {
                if (unfocusIfNeeded()) {
                    grantFocusState()
                }
            }

            FocusStateLabel.Deactivated, FocusStateLabel.DeactivatedParent -> {
                b_2.t(this, 7, ChildFocusRequest.instance)
            }

            FocusStateLabel.Inactive -> {
                val parentNode = parent
                if (parentNode != null) {
                    parentNode.requestChildFocus(this)
                    return
                }
                // At the root, focus is granted only when the owner view accepts requestFocus; a
                // false return leaves the node Inactive.
                val view = wrapper?.layoutNode?.owner ?: throw IllegalStateException("Owner not initialized.")
                if (view.requestFocus()) grantFocusState()
            }
        }
    }

    /**
     * Decides whether this parent lets childNode take focus; on success it records childNode as
     * focusedChild, grants it focus and returns true. childNode must already be in children, or
     * check throws IllegalStateException.
     */
    @JvmStatic fun FocusNode.requestChildFocus(childNode: FocusNode): Boolean {
        check(children.contains(childNode)) { "Non child node cannot request focus." }

        return when (focusState) {
            // The parent becomes ActiveParent before granting, so its state shows that focus now
            // sits below it.
            FocusStateLabel.Active -> {
                applyFocusState(FocusStateLabel.ActiveParent)
                focusedChild = childNode
                childNode.grantFocusState()
                true
            }
            FocusStateLabel.ActiveParent -> {
                if (unfocusIfNeeded()) {
                    focusedChild = childNode
                    childNode.grantFocusState()
                    true
                } else {
                    false
                }
            }
            // A Captured node keeps focus, so the request is refused without any state change.
            FocusStateLabel.Captured -> false
            // Moves the node to Inactive, reruns the request through the Inactive branch, then
            // deactivates again; the result comes from the inner call. If that call left the node
            // ActiveParent, deactivateNode turns it into DeactivatedParent rather than
            // Deactivated.
            FocusStateLabel.Deactivated -> {
                activateNode()
                val grantedFocus = requestChildFocus(childNode)
                deactivateNode()
                grantedFocus
            }
            FocusStateLabel.DeactivatedParent -> {
                // With no focused child the grant is immediate; otherwise the current child must
                // release focus first, and a refusal returns false.
                if (focusedChild == null) {
                    focusedChild = childNode
                    childNode.grantFocusState()
                    true
                } else {
                    if (unfocusIfNeeded()) {
                        focusedChild = childNode
                        childNode.grantFocusState()
                        true
                    } else {
                        false
                    }
                }
            }
            // A root asks the owner view; on success it becomes Active and recurses, which takes
            // the Active branch. A non-root first asks its own parent and then recurses; a root
            // whose view refuses returns false.
            FocusStateLabel.Inactive -> {
                val parentNode = parent
                if (parentNode == null) {
                    val view = wrapper?.layoutNode?.owner ?: throw IllegalStateException("Owner not initialized.")
                    if (view.requestFocus()) {
                        applyFocusState(FocusStateLabel.Active)
                        return requestChildFocus(childNode)
                    }
                }
                if (parentNode != null && parentNode.requestChildFocus(this)) requestChildFocus(childNode)
                else false
            }
        }
    }

    /**
     * Walks peeked chunk headers until one has chunkId, skipping each other chunk's body plus the
     * 8 bytes of its id and size fields. Example: a chunk with size 100 skips 108 bytes. A skip
     * larger than Int.MAX_VALUE stops the walk with ParseFailure.unsupported, which names the last
     * id seen.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun findWavChunk(chunkId: Int, input: InputSource, scratch: ParsableBytes): ChunkHeader {
        var header = ChunkHeader.peek(input, scratch)
        var id: Int
        while (true) {
            id = header.id
            if (id == chunkId) {
                return header
            }
            Outlines.logIdWithPrefix(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
            val bytesToSkip = header.size + 8L
            if (bytesToSkip > 2147483647L) {
                break
            }
            input.skipFully(bytesToSkip.toInt())
            header = ChunkHeader.peek(input, scratch)
        }
        throw ParseFailure.unsupported("Chunk is too large (~2GB+) to skip; id: " + id)
    }

    /**
     * Runs block directly on the calling thread. A throw becomes FailedResult(ex, false), so it is
     * handled like a failed completion. A suspension returns the marker without calling scope.Q.
     * Otherwise the result goes through scope.Q: waitingChildren yields the suspended marker, a
     * FailedResult rethrows its cause, and any other state is unboxed and returned.
     */
    @JvmStatic
    fun runUndispatched(scope: q_2, receiver: q_2, block: SuspendBlock): Any? {
        var result: Any?
        try {
            result = block.invoke(receiver, scope)
        } catch (ex: Throwable) {
            result = FailedResult(ex, false)
        }
        var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
        if (result !== outcome) {
            val state = scope.Q(result)
            if (state !== JobStateSupport.waitingChildren) {
                if (state is FailedResult) {
                    throw state.cause
                }
                outcome = JobStateSupport.unbox(state)
            }
        }
        return outcome
    }

    /**
     * Looks up attr in the platform Animation_Activity style and returns -1 when the style does
     * not define it. The id is read before recycle, because the TypedArray must not be used after
     * it is recycled.
     */
    @JvmStatic
    fun animationResourceId(context: Context, attr: Int): Int {
        val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
        val resourceId = array.getResourceId(0, -1)
        array.recycle()
        return resourceId
    }

    /**
     * Consumes bytes while checking: one type byte plus six characters, so at least 7 bytes must
     * remain. With quiet false, each failure throws a malformed ParseFailure; with quiet true, it
     * returns false instead. On a mismatch the read position is left after the bytes already read,
     * because the && chain stops at the first wrong byte.
     */
    @JvmStatic
    @Throws(ParseFailure::class)
    fun verifyVorbisHeader(headerType: Int, data: ParsableBytes, quiet: Boolean): Boolean {
        if (data.bytesLeft() < 7) {
            if (!quiet) {
                throw ParseFailure.malformed("too short header: " + data.bytesLeft(), null)
            }
            return false
        }
        if (data.readUnsignedByte() != headerType) {
            if (!quiet) {
                throw ParseFailure.malformed("expected header type " + Integer.toHexString(headerType), null)
            }
            return false
        }
        // The bytes spell "vorbis".
        if (data.readUnsignedByte() == 118 && data.readUnsignedByte() == 111 && data.readUnsignedByte() == 114 &&
            data.readUnsignedByte() == 98 && data.readUnsignedByte() == 105 && data.readUnsignedByte() == 115
        ) {
            return true
        }
        if (!quiet) {
            throw ParseFailure.malformed("expected characters 'vorbis'", null)
        }
        return false
    }

    /**
     * Truncates toward zero while keeping the sign: -2.7 becomes -1 * floor(2.7) = -2.0, and 3.9
     * becomes 3.0. NaN becomes 0.0, while infinities and zeros are returned unchanged.
     */
    @JvmStatic
    fun toInteger(value: Double): Double {
        if (value.isNaN()) {
            return 0.0
        }
        if (!value.isInfinite() && value != 0.0 && value != -0.0) {
            return (if (value > 0.0) 1 else -1) * Math.floor(Math.abs(value))
        }
        return value
    }

    /**
     * Copies each key into the Bundle according to the value's runtime type, and nested objects
     * become nested Bundles through recursion. The result is null only for a null input; an empty
     * object gives an empty Bundle. Unsupported values are reported through vb.z, and their keys
     * are left out.
     */
    @JvmStatic fun jsonToBundle(jsonObject: JSONObject?): Bundle? {
        if (jsonObject == null) {
            return null
        }
        val iterator = jsonObject.keys()
        val bundle = Bundle()
        while (iterator.hasNext()) {
            val key = iterator.next()
            when (val value = jsonObject.opt(key)) {
                null -> continue
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is String -> bundle.putString(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is JSONObject -> bundle.putBundle(key, jsonToBundle(value))
                is JSONArray -> {
                    // An empty array has no element to decide its type, so the key is skipped.
                    if (value.length() == 0) {
                        continue
                    }
                    val n = value.length()
                    var possibleType: Any? = null
                    var i  = 0
                    // The first non-null element decides the array type. Example: [null, 3, 4.5]
                    // sees 3 and becomes a double array.
                    while (possibleType == null && i < n) {
                        possibleType = if (value.isNull(i)) null else value.opt(i)
                        i++
                    }
                    if (possibleType == null) {
                        vb.z(
                            "Expected JSONArray with at least 1 non-null element for key:" + key.toString()
                        )
                    } else if (possibleType is JSONObject) {
                        val bundleArray = arrayOfNulls<Bundle>(n)
                        for (i2 in 0 until n) bundleArray[i2] = if (value.isNull(i2)) null else jsonToBundle(value.optJSONObject(i2))
                        bundle.putParcelableArray(key, bundleArray)
                    } else if (possibleType is Number) {
                        // optDouble yields NaN for null or non-numeric slots, so [null, 3, 4.5] is
                        // stored as [NaN, 3.0, 4.5].
                        val doubleArray = DoubleArray(value.length())
                        for (i3 in 0 until n) {
                            doubleArray[i3] = value.optDouble(i3)
                        }
                        bundle.putDoubleArray(key, doubleArray)
                    } else if (possibleType is CharSequence) {
                        // Null slots stay null in the String array; every other slot goes through
                        // optString.
                        val stringArray = arrayOfNulls<String>(n)
                        for (i4 in 0 until n) {
                            stringArray[i4] = if (value.isNull(i4)) null else value.optString(i4)
                        }
                        bundle.putStringArray(key, stringArray)
                    } else if (possibleType is Boolean) {
                        // optBoolean gives false for any slot that is not a boolean, nulls
                        // included.
                        val booleanArray = BooleanArray(n)
                        for (i5 in 0 until n) {
                            booleanArray[i5] = value.optBoolean(i5)
                        }
                        bundle.putBooleanArray(key, booleanArray)
                    } else {
                        vb.z("JSONArray with unsupported type " + possibleType.javaClass.canonicalName + " for key:" + key)
                    }
                }
                else -> vb.z("Unsupported type for key:" + key.toString())
            }
        }

        return bundle
    }

    /**
     * Emits a full-width bar of the given thickness and color as the background of a SpacerBox
     * inside a restart group. It then records a DividerRestart so that recomposition replays the
     * call with the resolved values. When the changed bits allow it and the composer can skip,
     * nothing is emitted.
     */
    @JvmStatic
    fun divider(thickness: Float, changed: Int, color: Long, composer: ComposerEngine, modifier: UiModifier) {
        var currentThickness = thickness
        var currentColor = color
        var currentModifier = modifier
        composer.startRestartGroup(1562471785)
        if (((if ((changed and 0x380) == 0) changed or 0xb6 else changed or 0x36) and 0x2db) == 146 &&
            composer.canSkip()
        ) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            // When the caller marks defaults as already supplied (bit 0 of changed) and they are
            // still valid, the defaults block is skipped. Otherwise the modifier, thickness and
            // color are replaced by ModifierRoot.instance, DividerSizes.thickness and a theme
            // color.
            if ((changed and 1) != 0 && !composer.hasInvalidDefaults()) {
                composer.skipToGroupEnd()
            } else {
                currentModifier = ModifierRoot.instance
                currentThickness = DividerSizes.thickness
                composer.startReplaceableGroup(77461041)
                currentColor = ThemeColors.color(19, composer)
                composer.endGroup(false)
            }
            composer.endDefaults()
            composer.startReplaceableGroup(1232935509)
            // A zero thickness is drawn as a single pixel.
            val strokeWidth = if (DpCompare.equalsDp(currentThickness, 0.0f)) {
                // Example: at density 2.0 the stroke width becomes 0.5, which the density scales
                // back to one pixel.
                1.0f / (composer.consume(V_2.e) as DensityInfo).density
            } else {
                currentThickness
            }
            composer.endGroup(false)
            SpacerBox.render(
                BackgroundMods.background(
                    SizeModifiers.heightOf(SizeModifiers.fillWidth(currentModifier), strokeWidth),
                    currentColor,
                    RectShape.rectangle
                ),
                composer,
                0
            )
        }
        // The values after defaults are captured here, so a restart replays the resolved modifier,
        // thickness and color rather than the original arguments.
        val restartModifier = currentModifier
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBlock = DividerRestart(restartModifier, currentThickness, currentColor, changed)
        }
    }

    /**
     * Truncates toward zero, reduces modulo 2^32 with % (which keeps the sign), then narrows to
     * Int, so results above 2^31−1 wrap to negative values. Examples: 4294967297.0 gives 1, 3.0e9
     * gives -1294967296, and -1.5 gives -1. NaN, infinities and zero give 0.
     */
    @JvmStatic
    fun toUint32(value: Double): Int {
        if (!value.isNaN() && !value.isInfinite() && value != 0.0) {
            return ((if (value > 0.0) 1 else -1) * Math.floor(Math.abs(value)) % 4.294967296E09).toLong().toInt()
        }
        return 0
    }

    @JvmStatic
    fun vectorGroup(
        name: String,
        rotation: Float,
        pivotX: Float,
        pivotY: Float,
        scaleX: Float,
        scaleY: Float,
        translationX: Float,
        translationY: Float,
        clipPathData: List<*>,
        content: ComposableLambdaHolder,
        composer: ComposerEngine,
        changed: Int,
    ) {
        composer.startRestartGroup(-213417674)
        // Each parameter owns a 3-bit slot in changed: name uses mask 0xe, rotation uses 0x70, and
        // so on up to content at 0x70000000. When a slot is zero, the composer compares the value
        // and writes the higher code for changed or the lower code for unchanged, for example 4 or
        // 2 for name and 32 or 16 for rotation. clipPathData has no slot.
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(name)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changedFloat(rotation)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changedFloat(pivotX)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer.changedFloat(pivotY)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composer.changedFloat(scaleX)) 16384 else 8192)
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composer.changedFloat(scaleY)) 131072 else 65536)
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (composer.changedFloat(translationX)) 1048576 else 524288)
        }
        if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (composer.changedFloat(translationY)) 8388608 else 4194304)
        }
        if ((0x70000000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(content)) 536870912 else 268435456)
        }
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.hasInvalidDefaults()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val factory = VectorNodeFactory.group
        composer.startReplaceableGroup(-548224868)
        // A group node can only be built by a VectorApplier; any other applier is reported through
        // RuntimeHelpers.invalidApplier.
        if (composer.applier !is VectorApplier) {
            RuntimeHelpers.invalidApplier()
        }
        composer.startNode()
        // A new node is created from VectorNodeFactory.group only while inserting; on
        // recomposition the existing node is reused and only the setters below update it.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // All nine properties, clipPathData included, are passed to setNodeValue on every
        // composition.
        RuntimeHelpers.setNodeValue(composer, VectorSetters.groupName, name)
        RuntimeHelpers.setNodeValue(composer, VectorSetters.groupRotation, rotation)
        RuntimeHelpers.setNodeValue(composer, VectorSetters.groupPivotX, pivotX)
        RuntimeHelpers.setNodeValue(composer, VectorSetters.groupPivotY, pivotY)
        RuntimeHelpers.setNodeValue(composer, VectorSetters.groupScaleX, scaleX)
        RuntimeHelpers.setNodeValue(composer, VectorSetters.groupScaleY, scaleY)
        RuntimeHelpers.setNodeValue(composer, VectorSetters.groupTranslationX, translationX)
        RuntimeHelpers.setNodeValue(composer, VectorSetters.groupTranslationY, translationY)
        RuntimeHelpers.setNodeValue(composer, VectorSetters.groupClipPath, clipPathData)
        composer.startReplaceableGroup(-983907633)
        // Moves content's slot down to the low bits for the child call. Example: if dirty holds
        // 536870912 (content changed), shr 27 gives 4, and masking with 0xe keeps 4.
        content.invoke(composer, (dirty shr 27) and 0xe)
        composer.endGroup(false)
        // Closes the groups in the reverse order of opening: the content group, then the node
        // (true), then the replaceable group.
        composer.endGroup(true)
        composer.endGroup(false)
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBlock = GroupRestart(
                name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, content, changed
            )
        }
    }

    /**
     * Appends each element through getString to the given list, or to a new one when list is null,
     * and returns that same instance. A null array leaves the list unchanged. If getString rejects
     * an index, JSONException propagates, and the elements before it stay appended.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun jsonArrayToList(array: JSONArray?, list: ArrayList<String>?): List<String> {
        var result = list
        if (result == null) {
            result = ArrayList()
        }
        if (array != null) {
            for (index in 0 until array.length()) {
                result.add(array.getString(index))
            }
        }
        return result
    }

    /**
     * Emits one reusable layout node with the materialized modifier, measure policy, density,
     * layout direction and view configuration, then runs content inside it. The changed slots for
     * modifier, content and measurePolicy use masks 0xe, 0x70 and 0x380 and are filled by composer
     * comparison when zero. The whole body is skipped when the composer allows it.
     */
    @JvmStatic
    fun measuredLayout(
        modifier: UiModifier,
        content: ComposableLambdaHolder,
        measurePolicy: MeasureRules,
        composer: ComposerEngine,
        changed: Int,
    ) {
        composer.startRestartGroup(1949933075)
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(content)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changed(measurePolicy)) 256 else 128)
        }
        if ((dirty and 0x2db) == 146 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            // The modifier goes through g1_2.K with the composer before it is set. Density, layout
            // direction and view configuration are consumed from composition locals, so a change
            // to any of them reaches the node on recomposition.
            val materialized = g1_2.K(composer, modifier)
            val density = composer.consume(V_2.e) as DensityInfo
            val direction = composer.consume(V_2.k) as LayoutDir
            val viewConfiguration = composer.consume(V_2.o) as y0_2
            val factory = NodeConstructor.instance
            // Moves content's slot from bits 4-6 to bits 7-9 and adds 6. Example: content changed
            // gives dirty bit 32, shl 3 gives 256, masking keeps 256, or 6 gives 262, and later
            // shr 6 with mask 0xe yields 4.
            val contentChanged = ((dirty shl 3) and 0x380) or 6
            composer.startReplaceableGroup(-692256719)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Reuse is switched off while the setters run and switched on again before content, so
            // the children can still be reused.
            composer.reusing = false
            RuntimeHelpers.setNodeValue(composer, NodeSetterRefs.modifier, materialized)
            RuntimeHelpers.setNodeValue(composer, NodeSetterRefs.measurePolicy, measurePolicy)
            RuntimeHelpers.setNodeValue(composer, NodeSetterRefs.density, density)
            RuntimeHelpers.setNodeValue(composer, NodeSetterRefs.layoutDirection, direction)
            RuntimeHelpers.setNodeValue(composer, NodeSetterRefs.viewConfiguration, viewConfiguration)
            // On first insertion, an InitChange wrapping IndexedAction(2, 2) is queued in
            // insertFixups rather than recorded as an immediate change.
            if (composer.inserting) {
                val unit = UnitMarker.instance
                val action = IndexedAction(2, 2)
                val change = InitChange(action, 1, unit)
                if (composer.inserting) {
                    composer.insertFixups.add(change)
                } else {
                    composer.prepareChange()
                    composer.flushDown()
                    composer.recordChange(change)
                }
            }
            composer.enableReusing()
            content.invoke(composer, (contentChanged shr 6) and 0xe)
            composer.endGroup(true)
            composer.endGroup(false)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBlock = LayoutRestart(modifier, content, measurePolicy, changed)
        }
    }

    /**
     * Reads runtime.counter from the scope, adds one through toUint32 and stores the result back.
     * A count above 1,000,000 throws IllegalStateException before the store, so the counter keeps
     * its previous value. Example: a stored 1000000 becomes 1000001 and throws.
     */
    @JvmStatic
    fun incrementRuntimeCounter(scope: EvalScope) {
        val count = toUint32(scope.lookup("runtime.counter").f() + 1.0)
        if (count > 1000000) {
            throw IllegalStateException("Instructions allowed exceeded")
        }
        scope.assign("runtime.counter", com.google.android.gms.internal.measurement.h(count.toDouble()))
    }

    /**
     * Emits one vector path node without any change comparison or skipping: the node comes from
     * VectorNodeFactory(0, 4) on insert or is reused otherwise. All fourteen properties are set
     * every time, with fillType, strokeJoin and strokeCap wrapped in FillRule, JoinStyle and
     * CapStyle. changed is only stored in the PathRestart.
     */
    @JvmStatic
    fun vectorPath(
        pathData: List<*>,
        fillType: Int,
        name: String,
        fill: BrushPaint?,
        fillAlpha: Float,
        stroke: BrushPaint?,
        strokeAlpha: Float,
        strokeWidth: Float,
        strokeCap: Int,
        strokeJoin: Int,
        strokeMiter: Float,
        trimStart: Float,
        trimEnd: Float,
        trimOffset: Float,
        composer: ComposerEngine,
        changed: Int,
    ) {
        composer.startRestartGroup(-1478270750)
        composer.startReplaceableGroup(1886828752)
        if (composer.applier !is VectorApplier) {
            RuntimeHelpers.invalidApplier()
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(VectorNodeFactory(0, 4))
        } else {
            composer.useNode()
        }
        RuntimeHelpers.setNodeValue(composer, VectorSetters.pathName, name)
        RuntimeHelpers.setNodeValue(composer, VectorSetters.pathData, pathData)
        RuntimeHelpers.setNodeValue(composer, VectorSetters.pathFillType, FillRule(fillType))
        RuntimeHelpers.setNodeValue(composer, VectorSetters.pathFill, fill)
        RuntimeHelpers.setNodeValue(composer, VectorSetters.pathFillAlpha, fillAlpha)
        RuntimeHelpers.setNodeValue(composer, VectorSetters.pathStroke, stroke)
        RuntimeHelpers.setNodeValue(composer, VectorSetters.pathStrokeAlpha, strokeAlpha)
        RuntimeHelpers.setNodeValue(composer, VectorSetters.pathStrokeWidth, strokeWidth)
        RuntimeHelpers.setNodeValue(composer, VectorSetters.pathStrokeJoin, JoinStyle(strokeJoin))
        RuntimeHelpers.setNodeValue(composer, VectorSetters.pathStrokeCap, CapStyle(strokeCap))
        RuntimeHelpers.setNodeValue(composer, VectorSetters.pathStrokeMiter, strokeMiter)
        RuntimeHelpers.setNodeValue(composer, VectorSetters.pathTrimStart, trimStart)
        RuntimeHelpers.setNodeValue(composer, VectorSetters.pathTrimEnd, trimEnd)
        RuntimeHelpers.setNodeValue(composer, VectorSetters.pathTrimOffset, trimOffset)
        composer.endGroup(true)
        composer.endGroup(false)
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restartBlock = PathRestart(
                pathData, fillType, name, fill, fillAlpha, stroke, strokeAlpha, strokeWidth,
                strokeCap, strokeJoin, strokeMiter, trimStart, trimEnd, trimOffset, changed
            )
        }
    }

    /**
     * The reader must be positioned at the start of an array, and the whole array is consumed
     * through its end. Every element is read with nextString, so a nested array or object makes
     * the read throw.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readStringArray(reader: JsonReader): ArrayList<String> {
        val list = ArrayList<String>()
        reader.beginArray()
        while (reader.hasNext()) {
            list.add(reader.nextString())
        }
        reader.endArray()
        return list
    }

    /**
     * The offset and size arrive as packed longs and are unpacked with OffsetMath and SizeMath;
     * right and bottom are the origin plus the extent. Example: offset (10, 20) with size (30, 40)
     * gives RectBox(10, 20, 40, 60).
     */
    @JvmStatic
    fun rectOf(offset: Long, size: Long): RectBox {
        val left = OffsetMath.x(offset)
        val top = OffsetMath.y(offset)
        val offsetX = OffsetMath.x(offset)
        val right = SizeMath.width(size) + offsetX
        val offsetY = OffsetMath.y(offset)
        val bottom = SizeMath.height(size) + offsetY
        return RectBox(left, top, right, bottom)
    }

    /**
     * Parses id as a decimal Int and looks it up in w_2.B0. A null or empty id, or an id with no
     * entry, throws IllegalArgumentException; non-numeric text fails earlier with
     * NumberFormatException from toInt.
     */
    @JvmStatic
    fun commandForId(id: String?): w_2 {
        var command: w_2? = null
        if (id != null && id.isNotEmpty()) {
            val parsed = id.toInt()
            command = w_2.B0.get(parsed) as w_2?
        }
        if (command == null) {
            throw IllegalArgumentException(Outlines.concat("Unsupported commandId ", id))
        }
        return command
    }

    @JvmStatic
    fun packFloats(first: Float, second: Float): Long {
        // First value in the high 32 bits, second in the low 32 bits.
        val high = first.toBits().toLong()
        // The mask is needed because toLong sign-extends: a negative second value would otherwise
        // fill the high 32 bits with ones. Example: packFloats(1f, 2f) gives 0x3F80000040000000.
        return (second.toBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    /**
     * Reads the array at the reader's position into a JSONArray and recurses for nested arrays and
     * objects. Every number is stored as a Double, so 3 becomes 3.0. A NULL token or any other
     * unhandled token throws IllegalStateException.
     */
    @JvmStatic
    @Throws(IOException::class, JSONException::class)
    fun readJsonArray(reader: JsonReader): JSONArray {
        val array = JSONArray()
        reader.beginArray()
        while (reader.hasNext()) {
            val token = reader.peek()
            if (JsonToken.BEGIN_ARRAY == token) {
                array.put(readJsonArray(reader))
                continue
            }
            if (JsonToken.BEGIN_OBJECT == token) {
                array.put(readJsonObject(reader))
                continue
            }
            if (JsonToken.BOOLEAN == token) {
                array.put(reader.nextBoolean())
                continue
            }
            if (JsonToken.NUMBER == token) {
                array.put(reader.nextDouble())
                continue
            }
            if (JsonToken.STRING != token) {
                throw IllegalStateException("unexpected json token: " + token.toString())
            }
            array.put(reader.nextString())
        }
        reader.endArray()
        return array
    }

    /**
     * Returns a new array two slots longer, with key and value at index and index + 1 and the
     * later elements moved up by two; the source array is left as it was. Example: [a, b, c] with
     * index 1 gives [a, key, value, b, c]. index must lie between 0 and array.size.
     */
    @JvmStatic
    fun insertPair(index: Int, key: Any?, value: Any?, array: Array<Any?>): Array<Any?> {
        val result = arrayOfNulls<Any>(array.size + 2)
        ArrayCopies.copyIntoDefaults(array, result, 0, 0, index, 6)
        ArrayCopies.copyRange(index + 2, index, array.size, array, result)
        result[index] = key
        result[index + 1] = value
        return result
    }

    /**
     * Converts an o_2 value into plain Java: o_2.h_2 gives null, o_2.g gives "", an l_2 becomes a
     * HashMap through toJavaMap, and an e becomes an ArrayList of converted elements. Any other
     * value gives f() when it is not NaN, otherwise h(). Elements that convert to null are
     * dropped, so the list can be shorter than u().
     */
    @JvmStatic
    fun toJavaValue(value: o_2): Any? {
        if (o_2.h_2 == value) {
            return null
        }
        if (o_2.g == value) {
            return ""
        }
        if (value is l_2) {
            return toJavaMap(value)
        }
        if (value is com.google.android.gms.internal.measurement.e) {
            val list = ArrayList<Any>()
            var index = 0
            while (index < value.u()) {
                if (index >= value.u()) {
                    throw NoSuchElementException(StringOutline.withNumber(index, "Out of bounds index: "))
                }
                val next = index + 1
                val item = toJavaValue(value.v(index))
                if (item != null) {
                    list.add(item)
                }
                index = next
            }
            return list
        }
        if (!value.f().isNaN()) {
            return value.f()
        }
        return value.h()
    }

    /**
     * Returns a new array two slots shorter, without the pair at index and index + 1. Example: [a,
     * k, v, b] with index 1 gives [a, b]. index + 2 must not exceed array.size.
     */
    @JvmStatic
    fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
        val result = arrayOfNulls<Any>(array.size - 2)
        ArrayCopies.copyIntoDefaults(array, result, 0, 0, index, 6)
        ArrayCopies.copyRange(index, index + 2, array.size, array, result)
        return result
    }

    /**
     * Returns the nested object stored under key, or creates an empty one and stores it.
     * getJSONObject also throws when the key holds a value that is not an object, so such a value
     * is replaced.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun getOrCreateObject(key: String, obj: JSONObject): JSONObject {
        var jsonObject: JSONObject
        try {
            jsonObject = obj.getJSONObject(key)
        } catch (ex: JSONException) {
            jsonObject = JSONObject()
            obj.put(key, jsonObject)
        }
        return jsonObject
    }

    /**
     * Returns a new array one slot shorter, without the element at index. Example: [a, b, c] with
     * index 1 gives [a, c].
     */
    @JvmStatic
    fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
        val result = arrayOfNulls<Any>(array.size - 1)
        ArrayCopies.copyIntoDefaults(array, result, 0, 0, index, 6)
        ArrayCopies.copyRange(index, index + 1, array.size, array, result)
        return result
    }

    /**
     * Iterates over a snapshot of value.a's keys, converting each entry through toJavaValue;
     * entries that convert to null are left out of the map.
     */
    @JvmStatic
    fun toJavaMap(value: l_2): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        for (key in ArrayList<String>(value.a.keys)) {
            val item = toJavaValue(value.o(key))
            if (item != null) {
                map[key] = item
            }
        }
        return map
    }

    /**
     * Compares array[offset] through array[offset + length - 1] with list element by element,
     * using ==; a length different from list.size returns false at once. Example: [x, a, b] with
     * offset 1 and length 2 matches [a, b].
     */
    @JvmStatic
    fun rangeEquals(array: Array<Any?>, offset: Int, length: Int, list: List<*>): Boolean {
        if (length == list.size) {
            for (index in 0 until length) {
                if (array[offset + index] != list[index]) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Works like readJsonArray but for objects: each name is read, then its value is dispatched on
     * the peeked token. Nested values recurse, numbers become Doubles, and a NULL token throws
     * IllegalStateException.
     */
    @JvmStatic
    @Throws(IOException::class, JSONException::class)
    fun readJsonObject(reader: JsonReader): JSONObject {
        val obj = JSONObject()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            val token = reader.peek()
            if (JsonToken.BEGIN_ARRAY == token) {
                obj.put(name, readJsonArray(reader))
                continue
            }
            if (JsonToken.BEGIN_OBJECT == token) {
                obj.put(name, readJsonObject(reader))
                continue
            }
            if (JsonToken.BOOLEAN == token) {
                obj.put(name, reader.nextBoolean())
                continue
            }
            if (JsonToken.NUMBER == token) {
                obj.put(name, reader.nextDouble())
                continue
            }
            if (JsonToken.STRING != token) {
                throw IllegalStateException("unexpected json token: " + token.toString())
            }
            obj.put(name, reader.nextString())
        }
        reader.endObject()
        return obj
    }

    /**
     * Formats the slice as "[e1, e2]", and a length of 0 gives "[]". An element that is the
     * collection itself prints as "(this Collection)", so formatting never recurses into the
     * collection's own toString. The builder's starting capacity is length * 3 + 2.
     */
    @JvmStatic
    fun collectionToString(array: Array<Any?>, offset: Int, length: Int, collection: CollectionBase): String {
        val sb = StringBuilder(length * 3 + 2)
        sb.append("[")
        for (index in 0 until length) {
            if (index > 0) {
                sb.append(", ")
            }
            val element = array[offset + index]
            if (element === collection) {
                sb.append("(this Collection)")
            } else {
                sb.append(element)
            }
        }
        return sb.append("]").toString()
    }

    /**
     * The argument count must match exactly; the message names the operation, the expected count
     * and the actual count.
     */
    @JvmStatic
    fun requireArgCount(expectedArgCount: Int, funcName: String, args: List<*>) {
        if (args.size != expectedArgCount) {
            throw IllegalArgumentException("$funcName operation requires $expectedArgCount parameters found ${args.size}")
        }
    }

    /**
     * Reverses deactivateNode for the two deactivated states; every other state is left unchanged.
     * requestChildFocus calls it before its nested request.
     */
    @JvmStatic fun FocusNode.activateNode() {
        when (focusState) {
            FocusStateLabel.Deactivated -> applyFocusState(FocusStateLabel.Inactive)
            FocusStateLabel.DeactivatedParent -> applyFocusState(FocusStateLabel.ActiveParent)
            else -> {}
        }
    }

    /**
     * Enforces a lower bound on the argument count; a list with more arguments passes.
     */
    @JvmStatic
    fun requireMinArgCount(
        expectedArgCount: Int,
        funcName: String,
        args: List<*>,
    ) {
        if (args.size < expectedArgCount) {
            throw IllegalArgumentException("$funcName operation requires at least $expectedArgCount parameters found ${args.size}")
        }
    }

    /**
     * Attaches exception as suppressed to error unless they are the same object, since
     * Throwable.addSuppressed rejects self-suppression. The reflective path is used only when a
     * known API level is below 19, and it does nothing if no method was resolved. A null API level
     * takes the direct call.
     */
    @JvmStatic
    fun addSuppressedCompat(error: Throwable, exception: Throwable) {
        if (error !== exception) {
            val apiLevel = ApiLevelHolder.apiLevel
            if (apiLevel != null && apiLevel < 19) {
                // Older platforms only reach addSuppressed through reflection.
                val method = SuppressedMethodHolder.method
                if (method != null) {
                    method.invoke(error, exception)
                }
            } else {
                (error as java.lang.Throwable).addSuppressed(exception)
            }
        }
    }

    /**
     * Writes each element according to its type and recurses for nested objects and arrays. Any
     * other value, JSONObject.NULL included, raises JSONException. Every JSONException, including
     * one from get, is rethrown as IOException, and output already written stays in the writer.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeJsonArray(writer: JsonWriter, array: JSONArray) {
        try {
            writer.beginArray()
            for (index in 0 until array.length()) {
                val item = array.get(index)
                if (item is String) {
                    writer.value(item)
                } else if (item is Number) {
                    writer.value(item)
                } else if (item is Boolean) {
                    writer.value(item)
                } else if (item is JSONObject) {
                    writeJsonObject(writer, item)
                } else {
                    if (item !is JSONArray) {
                        throw JSONException("unable to write field: " + item)
                    }
                    writeJsonArray(writer, item)
                }
            }
            writer.endArray()
        } catch (ex: JSONException) {
            throw IOException(ex)
        }
    }

    /**
     * Shifts left by (shift % 10) * 3 + 1. Example: shift 12 gives 2 * 3 + 1 = 7, and shift 3
     * gives 10.
     */
    @JvmStatic
    fun Int.shiftByMod(shift: Int) = this.shl((shift % 10) * 3 + 1)

    /**
     * Enforces an upper bound on the argument count; fewer arguments pass.
     */
    @JvmStatic
    fun requireMaxArgCount(
        expectedArgCount: Int,
        funcName: String,
        args: ArrayList<*>,
    ) {
        if (args.size > expectedArgCount) {
            throw IllegalArgumentException("$funcName operation requires at most $expectedArgCount parameters found ${args.size}")
        }
    }

    /**
     * Each measurable's id comes from a LayoutIdInfo in its parentData, or FallbackKey(7) when
     * there is none, and state.refFor(id) is looked up. When a reference is found, its view and
     * its widget's companionWidget are pointed at the measurable; ids without a reference are
     * skipped.
     */
    @JvmStatic fun linkNodes(state: ConstraintState, measurables: List<*>) {
        for (index in 0 until measurables.size) {
            val measurable = measurables[index] as MeasurableEntry
            val parentData = measurable.parentData
            var id: Any? = null
            val layoutIdInfo = if (parentData is LayoutIdInfo) parentData else null
            if (layoutIdInfo != null) {
                id = layoutIdInfo.id
            }
            if (id == null) {
                measurable.parentData
                id = FallbackKey(7)
            }
            val ref = state.refFor(id)
            if (ref != null) {
                ref.view = measurable
                val widget = ref.widget
                if (widget != null) {
                    widget.companionWidget = measurable
                }
            }
            measurable.parentData
        }
    }

    /**
     * Writes the keys in iterator order, with the same type dispatch as writeJsonArray.
     * Unsupported values throw JSONException, which is rethrown as IOException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeJsonObject(writer: JsonWriter, obj: JSONObject) {
        try {
            writer.beginObject()
            val iterator = obj.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                val item = obj.get(key)
                if (item is String) {
                    writer.name(key).value(item)
                    continue
                }
                if (item is Number) {
                    writer.name(key).value(item)
                    continue
                }
                if (item is Boolean) {
                    writer.name(key).value(item)
                    continue
                }
                if (item is JSONObject) {
                    writeJsonObject(writer.name(key), item)
                    continue
                }
                if (item !is JSONArray) {
                    throw JSONException("unable to write field: " + item)
                }
                writeJsonArray(writer.name(key), item)
            }
            writer.endObject()
        } catch (ex: JSONException) {
            throw IOException(ex)
        }
    }

    /**
     * Throws IllegalArgumentException, with string as its message, when the condition is false.
     */
    @JvmStatic
    fun checkArgument(string: String, booleanExpression: Boolean) {
        if (!booleanExpression) {
            throw IllegalArgumentException(string)
        }
    }

    /**
     * True only for a non-null value whose f() is not NaN, is at least 0 and equals its floor.
     * Examples: 3.0 gives true, while 3.5 and -1.0 give false.
     */
    @JvmStatic
    fun isNonNegativeInteger(value: o_2?): Boolean {
        if (value == null) {
            return false
        }
        val number = value.f()
        return !number.isNaN() && number >= 0.0 && number.equals(Math.floor(number))
    }

    /**
     * Rejects negative counts with an IllegalArgumentException that has no message; zero passes.
     */
    @JvmStatic
    fun checkNonNegative(n: Int) {
        if (n < 0) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Serializes a uq through writeJsonValue, which writes its d object. A null input returns
     * null. An IOException is logged with vb.x and also returns null; the JsonWriter is closed
     * only when writing succeeds.
     */
    @JvmStatic
    fun toJsonString(value: uq?): String? {
        var result: String? = null
        if (value != null) {
            val writer = StringWriter()
            try {
                val jsonWriter = JsonWriter(writer)
                writeJsonValue(jsonWriter, value)
                jsonWriter.close()
            } catch (ex: IOException) {
                vb.x("Error when writing JSON.", ex)
                return result
            }
            result = writer.toString()
        }
        return result
    }

    /**
     * Peeks the first chunk header into an 8-byte scratch buffer and checks its id. If the id is
     * accepted, it peeks the next 4 bytes as the form type. Any other id or form type returns
     * false, and a rejected form type is logged at debug level.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun sniffWav(input: InputSource): Boolean {
        val scratch = ParsableBytes(8)
        val id = ChunkHeader.peek(input, scratch).id
        // Accepts the RIFF and RF64 chunk ids.
        if (id != 1380533830 && id != 1380333108) {
            return false
        }
        // The form-type bytes are peeked into the start of the reused scratch buffer, so the
        // position is reset to 0 before readInt.
        input.peekFully(scratch.data, 0, 4, false)
        scratch.setPosition(0)
        val formType = scratch.readInt()
        // Form type must be WAVE.
        if (formType != 1463899717) {
            Logs.debug("WavHeaderReader", "Unsupported form type: " + formType)
            return false
        }
        return true
    }

    /**
     * Values of different runtime classes are never equal. Any two instances of s_2 are equal, and
     * likewise any two of m_2. h values compare by f(), and NaN on either side gives false; r_2
     * compares by h() and f_2 by i(). Every other class needs the same reference. Example: two h
     * values with f() of 2.0 are equal.
     */
    @JvmStatic
    fun strictEquals(left: o_2, right: o_2): Boolean {
        if (left.javaClass != right.javaClass) {
            return false
        }
        if (left !is s_2 && left !is m_2) {
            if (left is com.google.android.gms.internal.measurement.h) {
                if (!left.f().isNaN() && !right.f().isNaN()) {
                    return left.f().equals(right.f())
                }
                return false
            }
            if (left is r_2) {
                return left.h() == right.h()
            }
            if (left is f_2) {
                return left.i() == right.i()
            }
            return left === right
        }
        return true
    }

    /**
     * Throws NullPointerException with message when obj is null; any non-null value passes.
     */
    @JvmStatic
    fun requireNonNull(obj: Any?, message: String) {
        if (obj == null) {
            throw NullPointerException(message)
        }
    }

    /**
     * Follows every path element except the last from root and returns the object that should hold
     * the last key. Example: ["a", "b", "c"] returns root.a.b. An empty or one-element path
     * returns root itself, and a missing or non-object step gives null through optJSONObject.
     */
    @JvmStatic
    fun navigateToParentObject(root: JSONObject?, path: Array<String>): JSONObject? {
        var current = root
        for (index in 0 until path.size - 1) {
            if (current == null) {
                return null
            }
            current = current.optJSONObject(path[index])
        }
        return current
    }

    /**
     * focusedChild must be non-null, or requireNotNull throws IllegalArgumentException. The child
     * is asked to clear without forcing; only on success is it forgotten. A Captured child
     * refuses, so the result is false and focusedChild stays set.
     */
    @JvmStatic fun FocusNode.unfocusIfNeeded(): Boolean {
        val proposedChange = requireNotNull(focusedChild)
        return if (proposedChange.clearFocus(false)) {
            focusedChild = null
            true
        } else {
            false
        }
    }

    /**
     * Writes null, Number, Boolean and String directly, and a uq through its d object. Maps are
     * written as objects, skipping entries whose keys are not Strings, and Lists as arrays,
     * recursing for each element. Anything else is written as JSON null rather than failing.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeJsonValue(writer: JsonWriter, value: Any?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        if (value is Number) {
            writer.value(value)
            return
        }
        if (value is Boolean) {
            writer.value(value)
            return
        }
        if (value is String) {
            writer.value(value)
            return
        }
        if (value is uq) {
            writeJsonObject(writer, value.d)
            return
        }
        if (value is Map<*, *>) {
            writer.beginObject()
            for (entry in value.entries) {
                val key = entry.key
                if (key is String) {
                    val item = entry.value
                    writeJsonValue(writer.name(key), item)
                }
            }
            writer.endObject()
            return
        }
        if (value is List<*>) {
            writer.beginArray()
            for (item in value) {
                writeJsonValue(writer, item)
            }
            writer.endArray()
            return
        }
        writer.nullValue()
    }

    /**
     * Releases focus held by this node or below it and returns whether it was released. Captured
     * releases only when forced. ActiveParent and DeactivatedParent first clear their child
     * without forcing and keep their state if the child refuses. Inactive and Deactivated succeed
     * without any change.
     */
    @JvmStatic fun FocusNode.clearFocus(forced: Boolean): Boolean {
        return when (focusState) {
            FocusStateLabel.Active -> {
                applyFocusState(FocusStateLabel.Inactive)
                true
            }
            FocusStateLabel.ActiveParent -> {
                if (unfocusIfNeeded()) {
                    applyFocusState(FocusStateLabel.Inactive)
                    true
                } else {
                    false
                }
            }
            FocusStateLabel.Captured -> {
                if (forced) {
                    applyFocusState(FocusStateLabel.Inactive)
                }
                forced
            }
            FocusStateLabel.Deactivated -> true
            FocusStateLabel.DeactivatedParent -> {
                if (unfocusIfNeeded()) {
                    applyFocusState(FocusStateLabel.Deactivated)
                    true
                } else {
                    false
                }
            }
            FocusStateLabel.Inactive -> true
        }
    }

    /**
     * Keeps one ComposableLambdaHolder per group key. On the first composition a new holder is
     * stored through updateRememberedValue; later compositions read the same instance back and
     * only update its block. The holder's identity therefore stays stable while its body is
     * refreshed. A non-empty slot must hold a holder, or the cast throws.
     */
    @JvmStatic
    fun composableLambda(composer: ComposerEngine, key: Int, block: LambdaBody): ComposableLambdaHolder {
        composer.startReplaceableGroup(key)
        val slot = composer.nextSlot()
        val lambda: ComposableLambdaHolder
        if (slot === SlotMarkers.empty) {
            lambda = ComposableLambdaHolder(key, true)
            composer.updateRememberedValue(lambda)
        } else {
            lambda = slot as ComposableLambdaHolder
        }
        lambda.update(block)
        composer.endGroup(false)
        return lambda
    }

    /**
     * Creates a new holder on every call, not stored in any slot, so identity is not kept across
     * compositions.
     */
    @JvmStatic
    fun composableLambdaInstance(key: Int, tracked: Boolean, block: LambdaBody): ComposableLambdaHolder {
        val lambda = ComposableLambdaHolder(key, tracked)
        lambda.update(block)
        return lambda
    }

    /**
     * For Active or Captured, the owner's focus manager is cleared with force before the node is
     * marked Deactivated; if no owner is reachable, only the state changes. ActiveParent becomes
     * DeactivatedParent and Inactive becomes Deactivated, while already deactivated nodes stay as
     * they are.
     */
    @JvmStatic fun FocusNode.deactivateNode() {
        when (focusState) {
            FocusStateLabel.ActiveParent -> applyFocusState(FocusStateLabel.DeactivatedParent)
            FocusStateLabel.Inactive -> applyFocusState(FocusStateLabel.Deactivated)
            FocusStateLabel.Active, FocusStateLabel.Captured -> {
                val focusManager = wrapper?.layoutNode?.owner?.focusManager
                if (focusManager != null) {
                    (focusManager as ComposeFocusOwner).clearFocus(true)
                }
                applyFocusState(FocusStateLabel.Deactivated)
            }
            else -> { }
        }
    }

    /**
     * Appends a CallbackElement after the existing chain with then and returns the combined
     * modifier.
     */
    @JvmStatic fun UiModifier.withCallbackElement(callback: Callback1): UiModifier {
        return this.then(CallbackElement(callback))
    }

    @JvmStatic
    fun paintParagraphs(
        paragraphs: ParagraphSet,
        canvas: CanvasSurface,
        brush: BrushPaint,
        alpha: Float,
        shadow: ShadowInfo,
        decoration: Decoration,
    ) {
        // The canvas is moved down by each paragraph's height and restored afterwards, so callers
        // get it back as they passed it.
        canvas.save()
        val entries = paragraphs.entries
        val size = entries.size
        // Entries are drawn in list order at the same x position. Example: paragraph heights of 20
        // and 30 put the first at y 0 and the second at y 20, leaving the canvas at y 50 before
        // restore.
        for (index in 0 until size) {
            val entry = entries[index] as ParagraphEntry
            ParagraphPainter.paint(entry.paragraph, canvas, brush, alpha, shadow, decoration)
            // Each paragraph is drawn below the previous one.
            canvas.translate(0.0f, entry.paragraph.height)
        }
        canvas.restore()
    }
}
