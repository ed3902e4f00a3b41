/*
 * Runs many unrelated small jobs through one Runnable, picking the job by the integer kind and
 * casting owner and payload to the types that job needs. The jobs include provider hand-off, a
 * delayed profile task, job completion, player state and message delivery, video size and
 * analytics events, audio track release, surface swaps, font and serial-executor callbacks, seek
 * index setup, URI loading, and RTSP message handling and writing. The three fields are final and
 * set once by a constructor, so each instance describes a single job, and run does that job on
 * whatever thread executes it. The longer jobs live in private helpers called from run.
 */
package app.dispatch;

import state.ObservableState;

import player.MalformedContentException;
import player.MediaSourceHolder;
import player.MediaTimeline;
import player.PeriodInfo;
import player.PlaybackInfoUpdate;
import player.PlaybackState;
import player.PlayerComponentListener;
import player.PlayerException;
import player.PlayerImpl;
import player.PlayerInternal;
import player.PlaylistTimeline;
import player.QueuedMessage;
import player.VideoSizeEvent;

import util.Checks;
import util.Signal;
import util.StateSource;
import util.Utils;

import audio.AudioTrackReleaser;

import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.I_2;
import androidx.profileinstaller.ProfileInstallerInitializer;

import app.ralsarix.MeasureActivity;
import app.ralsarix.R;

import analytics.AnalyticsCollector;
import analytics.EventDispatch;
import analytics.EventTime;

import callbacks.EventCallback;

import collect.FixedList;
import collect.FixedListBuilder;
import collect.MultiValueMap;
import collect.ReadOnlyList;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.K3_2;
import com.google.android.gms.internal.ads.Wv;
import com.google.android.gms.internal.ads.bc;
import com.google.android.gms.internal.ads.tj;
import com.google.android.gms.internal.ads.ts;
import com.google.ar.core.TrackingFailureReason;

import common.DataRecord;

import compat.SerialExecutor;

import databinding.MeasureBinding;

import decoder.DecoderCounters;

import dialog.DialogBuilder;

import events.EventHolder;

import extractor.SeekIndex;
import extractor.UnseekableIndex;

import fonts.FontCallback;

import app.compose.MultiTypeHolder;

import inject.ComponentProvider;

import listeners.StateListener;

import loader.UriLoader;

import app.measure.ui.ButtonClickListener;
import app.measure.ui.DismissListener;
import app.measure.ui.MeasureViewModel;

import app.ralsarix.model.MeasureCategory;
import app.ralsarix.model.MeasureType;

import profile.ContextTask;
import profile.HandlerFactory;

import results.MeasureResult;

import rtsp.RangeHeader;
import rtsp.RtpInfo;
import rtsp.RtspClient;
import rtsp.RtspHeaders;
import rtsp.RtspMessageUtil;
import rtsp.RtspRequest;
import rtsp.RtspSender;
import rtsp.SdpParser;

import runtime.NullChecks;

import source.MediaPeriodImpl;
import source.PeriodId;
import source.PeriodReference;

import surface.SurfaceTextureHolder;

import text.TextJoiner;

import video.VideoSize;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Owner and payload are untyped and are cast only inside run, so an owner or payload of the wrong
 * type for its kind fails with ClassCastException when the task runs, not when it is built.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Kinds 0 to 13 and 17 to 19 have their own cases; every other value, including 14 to 16 and
     * the 20 set by the sender constructor, falls into the default write path.
     */
    public final int kind;
    /**
     * The object the job acts on, such as a player, a holder, a sender or an executor.
     */
    public final Object owner;
    /**
     * The argument the job hands to the owner, such as counters, a surface texture, a URI or the
     * raw bytes to write.
     */
    public final Object payload;

    /**
     * The parameter order is owner, kind, payload, which differs from the order of the fields.
     */
    public TaskDispatcher(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }


    /**
     * Builds a write job: kind 20 has no case of its own, so run takes the default branch and
     * writes data to the sender's output. The lines argument is not stored.
     */
    public TaskDispatcher(RtspSender sender, byte[] data, ReadOnlyList lines) {
        this.kind = 20;
        this.owner = sender;
        this.payload = data;
    }

    /**
     * Reached for kind 9. It reports analytics event 1013 with an event time for the period the
     * collector's tracker holds as current; the counters are used only as a lock.
     */
    private void dispatchEvent() {
        tj wrapper = (tj) owner;
        DecoderCounters exceptionLock = (DecoderCounters) payload;

        // getClass throws NullPointerException here if the owner is null, before any other work.
        wrapper.getClass();
        // Synchronizes on the counters so that their latest values are visible.
        synchronized (exceptionLock) {

        }

        // The wrapper's s field is cast to reach the player, and through it the player's analytics
        // collector.
        PlayerComponentListener playerPort = (PlayerComponentListener) wrapper.s;
        int sdkInt = Utils.sdkInt;
        AnalyticsCollector eventLogger = playerPort.player.analyticsCollector;
        // The event time is created for the tracker's current period at the moment of sending, not
        // when the task was built.
        eventLogger.sendEvent(eventLogger.createEventTime((PeriodReference) eventLogger.periodTracker.currentPeriod), 1013, new EventDispatch(13));
    }




    /**
     * Reached for kind 10. The finally block makes sure the signal is opened and the pending count
     * drops even when flush or release throws.
     */
    private void releaseAudioTrack() {
        AudioTrack audioTrack = (AudioTrack) owner;
        Signal resource = (Signal) payload;

        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            // Opened before the count update so anything blocked on this signal can go on
            // regardless of the executor bookkeeping.
            resource.open();
            synchronized (AudioTrackReleaser.releaseLock) {
                // The count is changed only under releaseLock. For example, with two pending
                // releases it goes 2 to 1 and the executor stays; the next release takes it from 1
                // to 0, shuts the executor down and clears the shared reference.
                int remaining = AudioTrackReleaser.pendingReleaseCount - 1;
                AudioTrackReleaser.pendingReleaseCount = remaining;
                if (remaining == 0) {
                    AudioTrackReleaser.releaseExecutor.shutdown();
                    AudioTrackReleaser.releaseExecutor = null;
                }
            }
        }
    }

    /**
     * Reached for kind 19. The payload holds one message split into lines; a first line matching
     * the status pattern is handled as a response, and anything else must match the request
     * pattern or checkArgument fails.
     */
    private void handleRtspResponse() {
        Wv wrapper = (Wv) owner;
        FixedList responseLines = (FixedList) payload;
        RtspClient rtspClient = (RtspClient) wrapper.s;
        rtspClient.getClass();
        Pattern pattern = RtspMessageUtil.REQUEST_LINE;
        CharSequence charSequence = (CharSequence) responseLines.get(0);
        if (RtspMessageUtil.STATUS_LINE.matcher(charSequence).matches()) {
            Matcher matcher = RtspMessageUtil.STATUS_LINE.matcher((CharSequence) responseLines.get(0));


            //response parsing
            Checks.checkArgument(matcher.matches());
            // Group 1 of the status line is the numeric code; parseInt throws
            // NumberFormatException on non-digits, and this happens before the try block below.
            String group = matcher.group(1);
            group.getClass();
            int status = Integer.parseInt(group);
            int indexOf = responseLines.indexOf("");
            Checks.checkArgument(indexOf > 0);
            List subList = responseLines.subList(1, indexOf);
            androidx.fragment.app.u_2 headerBuilder = new androidx.fragment.app.u_2(27);
            headerBuilder.A(subList);
            RtspHeaders responseHeaders = new RtspHeaders(headerBuilder);
            // Every line after the separator is joined back with the protocol line break, so a
            // multi-line body keeps its line structure.
            String body = new TextJoiner(4, RtspMessageUtil.LINE_BREAK).join((List) responseLines.subList(indexOf + 1, responseLines.size()));
            DataRecord response = new DataRecord(status, responseHeaders, body);
            RtspHeaders headers = (RtspHeaders) response.data;
            // CSeq ties the response to the request that was sent; a response without it fails
            // checkNotNull.
            String header = headers.get("CSeq");
            Checks.checkNotNull(header);
            int cSeq = Integer.parseInt(header);
            // An unknown CSeq is ignored. The entry is removed once matched, so a second response
            // with the same CSeq is also ignored.
            RtspRequest request = (RtspRequest) RtspClient.pendingRequests(rtspClient).get(cSeq);
            if (request != null) {
                RtspClient.pendingRequests(rtspClient).remove(cSeq);
                int code = response.number;
                int method = request.method;
                try {
                    // Only 200 reaches the method switch. 301 and 302 redirect, 401 may retry with
                    // credentials, and every other code is reported as an error.
                    if (code != 200) {
                        if (code != 401) {
                            if (code == 301 || code == 302) {
                                // A connection state of -1 is kept as it is; any other state is
                                // reset to 0 before the OPTIONS request is sent to the new
                                // location.
                                if (rtspClient.connectionState != -1) {
                                    rtspClient.connectionState = 0;
                                }
                                String location = headers.get("Location");
                                if (location != null) {
                                    Uri redirectUri = Uri.parse(location);
                                    // The user info is split off the redirect URI and stored
                                    // separately, so later authentication uses the credentials
                                    // given in the new location.
                                    rtspClient.uri = RtspMessageUtil.stripUserInfo(redirectUri);
                                    rtspClient.userInfo = RtspMessageUtil.parseUserInfo(redirectUri);
                                    RtspClient.messageSender(rtspClient).sendOptions(RtspClient.sessionUri(rtspClient), rtspClient.sessionId);
                                    return;
                                }
                                // A redirect with no Location header ends in a session error
                                // instead of a retry.
                                rtspClient.sessionListener.onSessionError("Redirection without new location.", null);
                                return;
                            }
                            // The error text is the request method's name, a space and the status
                            // code.
                            RtspClient.dispatchError(rtspClient, new K3_2(RtspMessageUtil.methodName(method) + " " + code));
                            return;
                        }
                        // A retry happens only when user info is known and no retry has been made
                        // yet; a second 401 falls through to the error below, which stops an
                        // endless auth loop.
                        if (rtspClient.userInfo != null && !rtspClient.authRetried) {
                            headers.getClass();
                            // An empty list of challenges makes the response malformed, which the
                            // catch below turns into an error.
                            FixedList challenges = headers.headerMap.get(RtspHeaders.normalizeName("WWW-Authenticate"));
                            if (challenges.isEmpty()) {
                                throw MalformedContentException.malformed("Missing WWW-Authenticate header in a 401 response.", null);
                            }
                            // Each challenge is parsed into authInfo in turn. The loop stops at
                            // the first one whose scheme is 2; if none is, authInfo ends up
                            // holding the last challenge parsed.
                            int index = 0;
                            while (true) {
                                if (index < challenges.size()) {
                                    String challenge = (String) challenges.get(index);
                                    rtspClient.authInfo = RtspMessageUtil.parseAuthenticationInfo(challenge);
                                    if (rtspClient.authInfo.scheme == 2) {
                                        break;
                                    } else {
                                        index++;
                                    }
                                } else {
                                    break;
                                }
                            }
                            // The last request is resent using the new auth info, and the flag is
                            // then set so the next 401 becomes an error.
                            RtspClient.messageSender(rtspClient).retryLastRequest();
                            rtspClient.authRetried = true;
                            return;
                        }
                        RtspClient.dispatchError(rtspClient, new K3_2(RtspMessageUtil.methodName(method) + " " + code));
                        return;
                    }
                    // Each method code has its own success handling. Codes 1, 3, 7, 8, 9, 11 and
                    // 12 need nothing more; any other code throws IllegalStateException, which the
                    // catches below do not handle.
                    switch (method) {

                        //command response
                        case 2:
                            // The response body, kept in extra, is parsed as a session description
                            // and passed on.
                            wrapper.i(new MultiTypeHolder(20, SdpParser.parse((String) response.extra)));
                            return;
                        case 4:
                            // The Public header lists the methods the server accepts.
                            wrapper.j(new MultiTypeHolder(RtspMessageUtil.parsePublicMethods(headers.get("Public"))));
                            return;
                        case 5:
                            wrapper.k();
                            return;
                        case 6:
                            // A missing Range header falls back to RangeHeader.DEFAULT instead of
                            // failing.
                            String header2 = headers.get("Range");
                            RangeHeader timestamp;
                            if (header2 == null) {
                                timestamp = RangeHeader.DEFAULT;
                            } else {
                                timestamp = RangeHeader.parse(header2);
                            }
                            ReadOnlyList trackTimings;
                            // A malformed RTP-Info header does not fail the response; empty track
                            // timings are used, just as when the header is absent.
                            try {
                                String header3 = headers.get("RTP-Info");
                                if (header3 != null) {
                                    trackTimings = RtpInfo.parseTrackTimings(RtspClient.sessionUri(rtspClient), header3);
                                } else {
                                    trackTimings = FixedList.empty();
                                }
                            } catch (MalformedContentException unused) {
                                trackTimings = FixedList.empty();
                            }

                            wrapper.l(new ts(timestamp, trackTimings));
                            return;
                        case 10:
                            // Both Session and Transport are required; if either is missing, the
                            // thrown MalformedContentException is caught below and reported as an
                            // error.
                            String header4 = headers.get("Session");
                            String header5 = headers.get("Transport");
                            if (header4 != null && header5 != null) {

                                EventHolder sessionHeader = RtspMessageUtil.parseSessionHeader(header4);

                                wrapper.m(new androidx.fragment.app.u_2(29, sessionHeader));
                                return;
                            } else {
                                throw MalformedContentException.malformed("Missing mandatory session or transport header", null);
                            }

                        case 1:
                        case 3:
                        case 7:
                        case 8:
                        case 9:
                        case 11:
                        case 12:
                            return;
                        default:
                            throw new IllegalStateException();
                    }
                } catch (MalformedContentException e3) {
                    RtspClient.dispatchError(rtspClient, new K3_2(e3, 0));
                } catch (IllegalArgumentException e4) {
                    RtspClient.dispatchError(rtspClient, new K3_2(e4, 0));
                }
            }
            return;
        }
        // A first line that is not a status line is treated as a request sent by the server.
        CharSequence charSequence2 = (CharSequence) responseLines.get(0);
        Matcher matcher2 = RtspMessageUtil.REQUEST_LINE.matcher(charSequence2);
        Checks.checkArgument(matcher2.matches());
        String group2 = matcher2.group(1);
        group2.getClass();
        RtspMessageUtil.parseMethod(group2);
        String group3 = matcher2.group(2);
        group3.getClass();
        Uri.parse(group3);

        //request
        int indexOf2 = responseLines.indexOf("");
        // The same empty-line rule as for responses applies, so the request must have at least one
        // header line.
        Checks.checkArgument(indexOf2 > 0);
        List subList2 = responseLines.subList(1, indexOf2);
        androidx.fragment.app.u_2 requestHeaderBuilder = new androidx.fragment.app.u_2(27);
        requestHeaderBuilder.A(subList2);
        RtspHeaders requestHeaders = requestHeaderBuilder.C();

        new TextJoiner(4, RtspMessageUtil.LINE_BREAK).join((List) responseLines.subList(indexOf2 + 1, responseLines.size()));

        // The server's CSeq is required; getClass throws NullPointerException when it is missing.
        String str2 = requestHeaders.get("CSeq");
        str2.getClass();
        int requestCSeq = Integer.parseInt(str2);
        // Requests sent by the server are answered with 405 Method Not Allowed.
        DataRecord messageHandler = rtspClient.messageHandler;
        RtspClient client = (RtspClient) messageHandler.extra;
        // The reply echoes the server's CSeq and carries the client's user agent and session id
        // with an empty body.
        DataRecord reply = new DataRecord(405, new androidx.fragment.app.u_2(requestCSeq, client.userAgent, client.sessionId).C(), "");
        RtspHeaders replyHeaders = (RtspHeaders) reply.data;
        Checks.checkArgument(replyHeaders.get("CSeq") != null);
        FixedListBuilder replyLines = new FixedListBuilder();
        int replyStatus = reply.number;
        Integer statusCode = replyStatus;
        String reasonPhrase;
        // The status is always 405 here, so the phrase is "Method Not Allowed"; a code missing
        // from the table throws IllegalArgumentException.
        switch (replyStatus) {
            case 200:
                reasonPhrase = "OK";
                break;
            case 301:
                reasonPhrase = "Move Permanently";
                break;
            case 302:
                reasonPhrase = "Move Temporarily";
                break;
            case 400:
                reasonPhrase = "Bad Request";
                break;
            case 401:
                reasonPhrase = "Unauthorized";
                break;
            case 404:
                reasonPhrase = "Not Found";
                break;
            case 405:
                reasonPhrase = "Method Not Allowed";
                break;
            case 454:
                reasonPhrase = "Session Not Found";
                break;
            case 455:
                reasonPhrase = "Method Not Valid In This State";
                break;
            case 456:
                reasonPhrase = "Header Field Not Valid";
                break;
            case 457:
                reasonPhrase = "Invalid Range";
                break;
            case 461:
                reasonPhrase = "Unsupported Transport";
                break;
            case 500:
                reasonPhrase = "Internal Server Error";
                break;
            case 505:
                reasonPhrase = "RTSP Version Not Supported";
                break;
            default:
                throw new IllegalArgumentException();
        }
        // With the 405 reply this gives "RTSP/1.0 405 Method Not Allowed".
        replyLines.add(Utils.format("%s %s %s", "RTSP/1.0", statusCode, reasonPhrase));
        MultiValueMap headerMap = replyHeaders.asMultimap();
        Iterator iterator = headerMap.keys().iterator();
        // One line is written per header value, so a header with several values repeats its name
        // on each line.
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            FixedList values = headerMap.get(name);
            for (int i = 0; i < values.size(); i++) {
                replyLines.add(Utils.format("%s: %s", name, values.get(i)));
            }
        }
        // The empty separator line and the body are always added, even when the body is empty.
        replyLines.add("");
        replyLines.add((String) reply.extra);
        ReadOnlyList message = replyLines.build();
        client.messageChannel.send(message);
        // The handler's number never goes back: with 3 stored and a server CSeq of 7 it becomes 8,
        // while with 10 stored it stays 10.
        messageHandler.number = Math.max(messageHandler.number, requestCSeq + 1);
    }

    @Override
    public final void run() {
        String defaultText = null;
        switch (this.kind) {
            // The delegate must still be the EMPTY marker, so a second call throws. The handler is
            // then swapped out and the delegate installed under the holder's lock, so the two
            // change together.
            case 0: {
                DeferredProvider holder = (DeferredProvider) this.owner;
                ComponentProvider forgetBlock = (ComponentProvider) this.payload;
                Object lock = DeferredProvider.EMPTY;

                if (holder.delegate != lock) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredHandler supplier;
                synchronized (holder) {
                    supplier = holder.handler;
                    holder.handler = null;
                    holder.delegate = forgetBlock;
                }
                // Throws NullPointerException if no handler was set when the swap happened.
                supplier.getClass();
                return;
            }
            // Before the values exist the provider is queued in pending; afterwards it is resolved
            // at once with get. Both the check and the add run under the holder's lock, so a
            // provider can't slip between the two states.
            case 1: {
                LazySetProvider holder = (LazySetProvider) this.owner;
                ComponentProvider forgetBlock = (ComponentProvider) this.payload;
                synchronized (holder) {
                    if (holder.values == null) {
                        holder.pending.add(forgetBlock);
                    } else {
                        holder.values.add(forgetBlock.get());
                    }
                }
                return;
            }
            case 2: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.owner;
                initializer.getClass();
                Handler handler = HandlerFactory.create(Looper.getMainLooper());
                Random random = new Random();
                Context profile = (Context) this.payload;
                // Math.max(1000, 1) is 1000 and nextInt(1000) returns 0 to 999, so the delay falls
                // between 5000 and 5999 ms.
                long initialDelay = 5000 + ((long) random.nextInt(Math.max(1000, 1)));
                ContextTask content = new ContextTask(profile, 0);
                handler.postDelayed(content, initialDelay);
                return;
            }
            // Tells the job service that the job is done and does not need to be rescheduled.
            case 3: {
                int i3 = JobInfoSchedulerService.a;
                JobInfoSchedulerService service = (JobInfoSchedulerService) this.owner;
                JobParameters param = (JobParameters) this.payload;
                service.jobFinished(param, false);
                return;
            }
            case 4: {
                PlayerImpl mediaPlayer = (PlayerImpl) this.owner;
                PlaybackInfoUpdate mediaJob = (PlaybackInfoUpdate) this.payload;
                // Each update pays back its own operation acks. The discontinuity and
                // play-when-ready reasons are kept across updates, and the new state is applied
                // only when the pending count reaches 0.
                int pendingOperations = mediaPlayer.pendingOperationAcks - mediaJob.operationAcks;
                mediaPlayer.pendingOperationAcks = pendingOperations;
                if (mediaJob.positionDiscontinuity) {
                    mediaPlayer.pendingDiscontinuityReason = mediaJob.discontinuityReason;
                    mediaPlayer.pendingDiscontinuity = true;
                }
                if (mediaJob.hasPlayWhenReadyChangeReason) {
                    mediaPlayer.pendingPlayWhenReadyChangeReason = mediaJob.playWhenReadyChangeReason;
                }
                if (pendingOperations == 0) {
                    MediaTimeline newTimeline = ((PlaybackState) mediaJob.playbackInfo).timeline;
                    MediaTimeline oldTimeline = mediaPlayer.playbackState.timeline;
                    // True only when a non-empty timeline becomes empty; the masking window index
                    // is then reset to -1 and its position to 0.
                    boolean timelineChanged = !oldTimeline.isEmpty() && newTimeline.isEmpty();
                    long startPosition = -9223372036854775807L;
                    if (timelineChanged) {
                        mediaPlayer.maskingWindowIndex = -1;
                        mediaPlayer.maskingPositionMs = 0L;
                    }
                    // Each child timeline of the playlist is copied to the media source holder at
                    // the same index; checkState requires the two lists to be the same length.
                    if (!newTimeline.isEmpty()) {
                        List timelines = Arrays.asList(((PlaylistTimeline) newTimeline).timelines);
                        Checks.checkState(timelines.size() == mediaPlayer.mediaSourceHolders.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((MediaSourceHolder) mediaPlayer.mediaSourceHolders.get(index)).timeline = (MediaTimeline) timelines.get(index);
                        }
                    }
                    boolean discontinuity;
                    if (mediaPlayer.pendingDiscontinuity) {
                        PlaybackState newPos = (PlaybackState) mediaJob.playbackInfo;
                        // A discontinuity is reported only when the period id changed or the new
                        // start position differs from the current position.
                        discontinuity = !(newPos.periodId.equals(mediaPlayer.playbackState.periodId)
                                && newPos.startPositionUs == mediaPlayer.playbackState.positionUs);
                        if (discontinuity) {
                            // For a period that is not an ad in a non-empty timeline, the start
                            // position is moved into window time. Example: 2,000,000 us into a
                            // period whose window offset is 500,000 us gives 2,500,000. Otherwise
                            // the raw start position is used.
                            if (!newTimeline.isEmpty() && !newPos.periodId.isAd()) {
                                PeriodId period = newPos.periodId;
                                long posInPeriod = newPos.startPositionUs;
                                Object periodUid = period.periodUid;
                                PeriodInfo periodInfo = mediaPlayer.period;
                                // getPeriod fills the player's shared period object, which is read
                                // on the next line.
                                newTimeline.getPeriod(periodUid, periodInfo);
                                startPosition = posInPeriod + periodInfo.windowOffset;
                            } else {
                                startPosition = newPos.startPositionUs;
                            }
                        }
                    } else {
                        startPosition = -9223372036854775807L;
                        discontinuity = false;
                    }
                    // Cleared so that the next batch of updates starts without a stale
                    // discontinuity.
                    mediaPlayer.pendingDiscontinuity = false;
                    mediaPlayer.updatePlaybackState((PlaybackState) mediaJob.playbackInfo, 1, mediaPlayer.pendingPlayWhenReadyChangeReason, false, discontinuity, mediaPlayer.pendingDiscontinuityReason, startPosition, -1, false);
                    return;
                }
                return;
            }
            case 5: {
                // Delivers the message on the thread running this task. markProcessed runs in
                // finally, so the message is marked done even when the target throws; a
                // PlayerException is logged and rethrown unchecked.
                QueuedMessage msg = (QueuedMessage) this.payload;
                ((PlayerInternal) this.owner).getClass();
                try {
                    synchronized (msg) {

                    }
                    try {
                        msg.target.handleMessage(msg.type, msg.payload);
                    } finally {
                        msg.markProcessed(true);
                    }
                    return;
                } catch (PlayerException e5) {
                    Checks.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e5);
                    throw new RuntimeException(e5);
                }
            }
            case 6: {
                // Reads the source's state now and passes it to the listener, so the listener gets
                // the value current at run time.
                StateSource holder = (StateSource) this.owner;
                StateListener listener = (StateListener) this.payload;

                int state = holder.currentState();
                listener.onState(state);
                return;
            }
            case 7: {
                bc wrapper = (bc) this.owner;
                wrapper.getClass();

                int sdkInt = Utils.sdkInt;
                // The new size is stored on the player before event 25 is sent, so listeners that
                // read the player's video size see the new value.
                PlayerImpl impl = ((PlayerComponentListener) wrapper.s).player;
                VideoSize params = (VideoSize) this.payload;
                impl.videoSize = params;
                VideoSizeEvent blk = new VideoSizeEvent(params);
                impl.listeners.sendEvent(25, blk);
                return;
            }
            case 8: {
                // Works like the kind 9 job but sends event 1020, and the callback also carries
                // the counters.
                bc wrapper = (bc) this.owner;
                DecoderCounters exceptionLock = (DecoderCounters) this.payload;
                wrapper.getClass();
                // Synchronizes on the counters so that their latest values are visible.
                synchronized (exceptionLock) {

                }
                PlayerComponentListener playerPort = (PlayerComponentListener) wrapper.s;
                int sdkInt = Utils.sdkInt;
                AnalyticsCollector eventLogger = playerPort.player.analyticsCollector;
                EventTime eventTime2 = eventLogger.createEventTime((PeriodReference) eventLogger.periodTracker.currentPeriod);
                eventLogger.sendEvent(eventTime2, 1020, new EventCallback(eventTime2, exceptionLock, 16));
                return;
            }
            case 9:
                dispatchEvent();
                return;
            case 10:
                releaseAudioTrack();
                return;
            case 11: {
                // The new texture and surface are stored first, then every listener's player is
                // switched to the new surface, and only after that are the old texture and surface
                // released. The null checks cover the first swap, when nothing was held yet.
                SurfaceTextureHolder surfaceHolder = (SurfaceTextureHolder) this.owner;
                SurfaceTexture oldTexture = surfaceHolder.surfaceTexture;
                Surface oldSurface = surfaceHolder.surface;
                SurfaceTexture newTexture = (SurfaceTexture) this.payload;
                Surface newSurface = new Surface(newTexture);
                surfaceHolder.surfaceTexture = newTexture;
                surfaceHolder.surface = newSurface;
                // The listener list is copy-on-write, so this iterator walks a snapshot and does
                // not fail if listeners are added or removed meanwhile.
                Iterator<PlayerComponentListener> portIter = ((CopyOnWriteArrayList<PlayerComponentListener>) surfaceHolder.listeners).iterator();
                while (portIter.hasNext()) {
                    PlayerComponentListener port = portIter.next();

                    port.player.setVideoSurface(newSurface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 12:
                ((FontCallback) this.owner).onFontRetrieved((Typeface) this.payload);
                return;
            case 13: {
                // scheduleNext runs in finally, so the serial queue moves on even when the task
                // throws; the exception still leaves this method.
                Runnable runnable = (Runnable) this.payload;
                SerialExecutor executor = (SerialExecutor) this.owner;
                executor.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            }
            case 17: {
                MediaPeriodImpl holder = (MediaPeriodImpl) this.owner;
                SeekIndex timeline = (SeekIndex) this.payload;

                // With metadata headers present, the given index is replaced by an unseekable one,
                // yet the duration and seekable flag reported below still come from the given
                // index.
                boolean withoutHeaders = holder.metadataHeaders == null;
                if (withoutHeaders) {
                    holder.seekIndex = timeline;
                } else {
                    SeekIndex defaultTimeline = new UnseekableIndex(-9223372036854775807L);
                    holder.seekIndex = defaultTimeline;
                }
                holder.durationUs = timeline.getDurationUs();
                // The source counts as live only when its length is not known and the index
                // reports the -9223372036854775807 duration; live sets data type 7, otherwise 1.
                boolean live = !holder.lengthKnown && timeline.getDurationUs() == -9223372036854775807L;
                holder.isLive = live;
                holder.dataType = live ? 7 : 1;
                long start = holder.durationUs;
                boolean seekable = timeline.isSeekable();
                boolean end = holder.isLive;
                holder.listener.onSourceInfoRefreshed(start, seekable, end);
                // maybeFinishPrepare is called only while the period is not yet prepared.
                if (!holder.prepared) {
                    holder.maybeFinishPrepare();
                }
                return;
            }
            case 18: {
                // The loading flag is cleared before load is called with the payload URI.
                UriLoader channel = (UriLoader) owner;
                channel.loading = false;
                channel.load((Uri) payload);
                return;
            }
            case 19:
                handleRtspResponse();
                return;

            default: {
                // Reached for kind 20 and any kind without its own case. It writes the byte chunk
                // to the sender's output.
                RtspSender outQ = (RtspSender) owner;
                byte[] chunk = (byte[]) payload;
                outQ.getClass();
                try {
                    outQ.output.write(chunk);
                    return;
                } catch (Exception failure) {
                    if (!outQ.connection.closed) {
                        Wv wv = outQ.connection.listener;
                        return;
                    }
                    return;
                }
            }
        }
    }

}
