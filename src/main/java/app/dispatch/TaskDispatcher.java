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
 * A Runnable whose work is chosen by kind. Owner and payload must have the types each case casts
 * to, or a ClassCastException is thrown.
 */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public TaskDispatcher(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }


    /**
     * Kind 20 has no case of its own, so run() writes data through the sender in the default
     * branch.
     */
    public TaskDispatcher(RtspSender sender, byte[] data, ReadOnlyList lines) {
        this.kind = 20;
        this.owner = sender;
        this.payload = data;
    }

    private void dispatchEvent() {
        tj wrapper = (tj) owner;
        DecoderCounters exceptionLock = (DecoderCounters) payload;

        wrapper.getClass();
        // Synchronizes on the counters so that their latest values are visible.
        synchronized (exceptionLock) {

        }

        PlayerComponentListener playerPort = (PlayerComponentListener) wrapper.s;
        int sdkInt = Utils.sdkInt;
        AnalyticsCollector eventLogger = playerPort.player.analyticsCollector;
        // Sends event 1013 for the current period.
        eventLogger.sendEvent(eventLogger.createEventTime((PeriodReference) eventLogger.periodTracker.currentPeriod), 1013, new EventDispatch(13));
    }




    /**
     * The finally block opens the signal and counts the release even if flush or release throws.
     * The last pending release shuts the shared executor down and clears it, under releaseLock.
     */
    private void releaseAudioTrack() {
        AudioTrack audioTrack = (AudioTrack) owner;
        Signal resource = (Signal) payload;

        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            resource.open();
            synchronized (AudioTrackReleaser.releaseLock) {
                int remaining = AudioTrackReleaser.pendingReleaseCount - 1;
                AudioTrackReleaser.pendingReleaseCount = remaining;
                if (remaining == 0) {
                    AudioTrackReleaser.releaseExecutor.shutdown();
                    AudioTrackReleaser.releaseExecutor = null;
                }
            }
        }
    }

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
            String group = matcher.group(1);
            group.getClass();
            int status = Integer.parseInt(group);
            // Headers are the lines between the status line and the first empty line, and the body
            // is everything after it, joined with LINE_BREAK. For ["RTSP/1.0 200 OK", "CSeq: 2",
            // "", "v=0"], indexOf is 2, the headers are ["CSeq: 2"] and the body is "v=0". Without
            // an empty line, indexOf is -1 and the check throws outside the try below, so the
            // exception leaves run().
            int indexOf = responseLines.indexOf("");
            Checks.checkArgument(indexOf > 0);
            List subList = responseLines.subList(1, indexOf);
            androidx.fragment.app.u_2 headerBuilder = new androidx.fragment.app.u_2(27);
            headerBuilder.A(subList);
            RtspHeaders responseHeaders = new RtspHeaders(headerBuilder);
            String body = new TextJoiner(4, RtspMessageUtil.LINE_BREAK).join((List) responseLines.subList(indexOf + 1, responseLines.size()));
            DataRecord response = new DataRecord(status, responseHeaders, body);
            RtspHeaders headers = (RtspHeaders) response.data;
            String header = headers.get("CSeq");
            Checks.checkNotNull(header);
            // A non-numeric CSeq throws NumberFormatException here, before the try, so it reaches
            // the caller instead of becoming a session error.
            int cSeq = Integer.parseInt(header);
            // A response is only handled if a pending request has its CSeq. The entry is removed
            // before handling, so a second response with the same CSeq is ignored.
            RtspRequest request = (RtspRequest) RtspClient.pendingRequests(rtspClient).get(cSeq);
            if (request != null) {
                RtspClient.pendingRequests(rtspClient).remove(cSeq);
                int code = response.number;
                int method = request.method;
                try {
                    if (code != 200) {
                        if (code != 401) {
                            if (code == 301 || code == 302) {
                                // A state of -1 is kept and any other state goes back to 0 before
                                // the redirect is followed.
                                if (rtspClient.connectionState != -1) {
                                    rtspClient.connectionState = 0;
                                }
                                String location = headers.get("Location");
                                if (location != null) {
                                    Uri redirectUri = Uri.parse(location);
                                    // The new URI is stored without user info, and the credentials
                                    // come from the redirect URI itself. OPTIONS is then sent
                                    // again to the new session URI.
                                    rtspClient.uri = RtspMessageUtil.stripUserInfo(redirectUri);
                                    rtspClient.userInfo = RtspMessageUtil.parseUserInfo(redirectUri);
                                    RtspClient.messageSender(rtspClient).sendOptions(RtspClient.sessionUri(rtspClient), rtspClient.sessionId);
                                    return;
                                }
                                rtspClient.sessionListener.onSessionError("Redirection without new location.", null);
                                return;
                            }
                            RtspClient.dispatchError(rtspClient, new K3_2(RtspMessageUtil.methodName(method) + " " + code));
                            return;
                        }
                        // A 401 is retried only once, and only when credentials are known.
                        // authRetried is set after the retry, so a second 401 is reported as an
                        // error.
                        if (rtspClient.userInfo != null && !rtspClient.authRetried) {
                            headers.getClass();
                            FixedList challenges = headers.headerMap.get(RtspHeaders.normalizeName("WWW-Authenticate"));
                            if (challenges.isEmpty()) {
                                throw MalformedContentException.malformed("Missing WWW-Authenticate header in a 401 response.", null);
                            }
                            // Uses the first challenge whose scheme is 2. If none matches,
                            // authInfo keeps the last challenge parsed.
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
                            RtspClient.messageSender(rtspClient).retryLastRequest();
                            rtspClient.authRetried = true;
                            return;
                        }
                        RtspClient.dispatchError(rtspClient, new K3_2(RtspMessageUtil.methodName(method) + " " + code));
                        return;
                    }
                    // Only a 200 reaches this switch. Methods 1, 3, 7, 8, 9, 11 and 12 need no
                    // handling. Any other method throws IllegalStateException, which the catches
                    // below do not handle.
                    switch (method) {

                        //command response
                        case 2:
                            wrapper.i(new MultiTypeHolder(20, SdpParser.parse((String) response.extra)));
                            return;
                        case 4:
                            wrapper.j(new MultiTypeHolder(RtspMessageUtil.parsePublicMethods(headers.get("Public"))));
                            return;
                        case 5:
                            wrapper.k();
                            return;
                        case 6:
                            String header2 = headers.get("Range");
                            RangeHeader timestamp;
                            // A missing Range header falls back to RangeHeader.DEFAULT.
                            if (header2 == null) {
                                timestamp = RangeHeader.DEFAULT;
                            } else {
                                timestamp = RangeHeader.parse(header2);
                            }
                            ReadOnlyList trackTimings;
                            // An absent or malformed RTP-Info header gives an empty timing list,
                            // so play still goes on.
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
                            String header4 = headers.get("Session");
                            String header5 = headers.get("Transport");
                            // Both Session and Transport are required. If either is missing, the
                            // error is reported through the catch below.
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
        // The first line did not match STATUS_LINE, so it must match REQUEST_LINE. Otherwise
        // checkArgument throws to the caller.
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
        Checks.checkArgument(indexOf2 > 0);
        List subList2 = responseLines.subList(1, indexOf2);
        androidx.fragment.app.u_2 requestHeaderBuilder = new androidx.fragment.app.u_2(27);
        requestHeaderBuilder.A(subList2);
        RtspHeaders requestHeaders = requestHeaderBuilder.C();

        new TextJoiner(4, RtspMessageUtil.LINE_BREAK).join((List) responseLines.subList(indexOf2 + 1, responseLines.size()));

        String str2 = requestHeaders.get("CSeq");
        // A request without CSeq throws NullPointerException here.
        str2.getClass();
        int requestCSeq = Integer.parseInt(str2);
        // Requests sent by the server are answered with 405 Method Not Allowed.
        DataRecord messageHandler = rtspClient.messageHandler;
        RtspClient client = (RtspClient) messageHandler.extra;
        // Every request from the server gets a 405 reply that echoes its CSeq and carries the
        // client's user agent and session id.
        DataRecord reply = new DataRecord(405, new androidx.fragment.app.u_2(requestCSeq, client.userAgent, client.sessionId).C(), "");
        RtspHeaders replyHeaders = (RtspHeaders) reply.data;
        Checks.checkArgument(replyHeaders.get("CSeq") != null);
        FixedListBuilder replyLines = new FixedListBuilder();
        int replyStatus = reply.number;
        Integer statusCode = replyStatus;
        String reasonPhrase;
        // Only these codes can be written. Any other code throws IllegalArgumentException. Here
        // the code is always 405.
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
        // The reply is the status line, one "name: value" line per header value (repeated for
        // multi-valued headers), an empty line, then the body. Example: "RTSP/1.0 405 Method Not
        // Allowed", "CSeq: 7", "", "".
        replyLines.add(Utils.format("%s %s %s", "RTSP/1.0", statusCode, reasonPhrase));
        MultiValueMap headerMap = replyHeaders.asMultimap();
        Iterator iterator = headerMap.keys().iterator();
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            FixedList values = headerMap.get(name);
            for (int i = 0; i < values.size(); i++) {
                replyLines.add(Utils.format("%s: %s", name, values.get(i)));
            }
        }
        replyLines.add("");
        replyLines.add((String) reply.extra);
        ReadOnlyList message = replyLines.build();
        client.messageChannel.send(message);
        // Keeps the counter past any CSeq the server used. A counter of 3 with server CSeq 7
        // becomes 8, and with server CSeq 1 it stays 3.
        messageHandler.number = Math.max(messageHandler.number, requestCSeq + 1);
    }

    @Override
    public final void run() {
        String defaultText = null;
        switch (this.kind) {
            case 0: {
                DeferredProvider holder = (DeferredProvider) this.owner;
                ComponentProvider forgetBlock = (ComponentProvider) this.payload;
                Object lock = DeferredProvider.EMPTY;

                // provide() may run once. The delegate must still be the EMPTY sentinel, or a
                // second call throws.
                if (holder.delegate != lock) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredHandler supplier;
                // The handler is taken and cleared under the holder's lock, together with
                // installing the delegate.
                synchronized (holder) {
                    supplier = holder.handler;
                    holder.handler = null;
                    holder.delegate = forgetBlock;
                }
                supplier.getClass();
                return;
            }
            case 1: {
                LazySetProvider holder = (LazySetProvider) this.owner;
                ComponentProvider forgetBlock = (ComponentProvider) this.payload;
                // Until values exist, the provider is queued in pending. After that it is resolved
                // at once, under the same lock.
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
                // The delay is 5000 ms plus 0 to 999 ms, so between 5000 and 5999 ms on the main
                // looper.
                long initialDelay = 5000 + ((long) random.nextInt(Math.max(1000, 1)));
                ContextTask content = new ContextTask(profile, 0);
                handler.postDelayed(content, initialDelay);
                return;
            }
            case 3: {
                int i3 = JobInfoSchedulerService.a;
                JobInfoSchedulerService service = (JobInfoSchedulerService) this.owner;
                JobParameters param = (JobParameters) this.payload;
                // false means the job is not rescheduled.
                service.jobFinished(param, false);
                return;
            }
            case 4: {
                PlayerImpl mediaPlayer = (PlayerImpl) this.owner;
                PlaybackInfoUpdate mediaJob = (PlaybackInfoUpdate) this.payload;
                // Each update acknowledges some operations. State is applied only when none
                // remain, and earlier updates only record their discontinuity and play-when-ready
                // reason.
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
                    // The masking position is reset only when a non-empty timeline becomes empty.
                    boolean timelineChanged = !oldTimeline.isEmpty() && newTimeline.isEmpty();
                    long startPosition = -9223372036854775807L;
                    if (timelineChanged) {
                        mediaPlayer.maskingWindowIndex = -1;
                        mediaPlayer.maskingPositionMs = 0L;
                    }
                    if (!newTimeline.isEmpty()) {
                        List timelines = Arrays.asList(((PlaylistTimeline) newTimeline).timelines);
                        // Each playlist entry needs exactly one child timeline, assigned by index.
                        Checks.checkState(timelines.size() == mediaPlayer.mediaSourceHolders.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((MediaSourceHolder) mediaPlayer.mediaSourceHolders.get(index)).timeline = (MediaTimeline) timelines.get(index);
                        }
                    }
                    boolean discontinuity;
                    if (mediaPlayer.pendingDiscontinuity) {
                        PlaybackState newPos = (PlaybackState) mediaJob.playbackInfo;
                        // A discontinuity is reported only if the period or the position changed.
                        discontinuity = !(newPos.periodId.equals(mediaPlayer.playbackState.periodId)
                                && newPos.startPositionUs == mediaPlayer.playbackState.positionUs);
                        if (discontinuity) {
                            if (!newTimeline.isEmpty() && !newPos.periodId.isAd()) {
                                PeriodId period = newPos.periodId;
                                long posInPeriod = newPos.startPositionUs;
                                Object periodUid = period.periodUid;
                                PeriodInfo periodInfo = mediaPlayer.period;
                                newTimeline.getPeriod(periodUid, periodInfo);
                                // Converts the period position to a window position. For example,
                                // 2,000,000 plus a windowOffset of 500,000 gives 2,500,000. Ads
                                // and empty timelines keep the raw position.
                                startPosition = posInPeriod + periodInfo.windowOffset;
                            } else {
                                startPosition = newPos.startPositionUs;
                            }
                        }
                    } else {
                        startPosition = -9223372036854775807L;
                        discontinuity = false;
                    }
                    // Cleared before the update so the discontinuity is reported only once.
                    mediaPlayer.pendingDiscontinuity = false;
                    mediaPlayer.updatePlaybackState((PlaybackState) mediaJob.playbackInfo, 1, mediaPlayer.pendingPlayWhenReadyChangeReason, false, discontinuity, mediaPlayer.pendingDiscontinuityReason, startPosition, -1, false);
                    return;
                }
                return;
            }
            case 5: {
                QueuedMessage msg = (QueuedMessage) this.payload;
                ((PlayerInternal) this.owner).getClass();
                try {
                    synchronized (msg) {

                    }
                    try {
                        // The message is marked processed even if its handler throws. A
                        // PlayerException is logged and rethrown unchecked.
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
                StateSource holder = (StateSource) this.owner;
                StateListener listener = (StateListener) this.payload;

                // The state is read when this runs, not when it was posted.
                int state = holder.currentState();
                listener.onState(state);
                return;
            }
            case 7: {
                bc wrapper = (bc) this.owner;
                wrapper.getClass();

                int sdkInt = Utils.sdkInt;
                PlayerImpl impl = ((PlayerComponentListener) wrapper.s).player;
                VideoSize params = (VideoSize) this.payload;
                impl.videoSize = params;
                VideoSizeEvent blk = new VideoSizeEvent(params);
                // The size is stored before event 25 is sent, so listeners read the new value.
                impl.listeners.sendEvent(25, blk);
                return;
            }
            case 8: {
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
                // Sends event 1020 with the counters for the current period.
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
                SurfaceTextureHolder surfaceHolder = (SurfaceTextureHolder) this.owner;
                SurfaceTexture oldTexture = surfaceHolder.surfaceTexture;
                Surface oldSurface = surfaceHolder.surface;
                SurfaceTexture newTexture = (SurfaceTexture) this.payload;
                Surface newSurface = new Surface(newTexture);
                // The new surface is installed and given to every player before the old texture
                // and surface are released, so no player is left on a released surface. On the
                // first call both old values are null.
                surfaceHolder.surfaceTexture = newTexture;
                surfaceHolder.surface = newSurface;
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
                Runnable runnable = (Runnable) this.payload;
                SerialExecutor executor = (SerialExecutor) this.owner;
                executor.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    // The next task is scheduled even if this one throws, so the queue keeps
                    // moving.
                    executor.scheduleNext();
                }
            }
            case 14: {
                int num = MeasureActivity.DEFAULT_FLAG;
                TrackingFailureReason reason = (TrackingFailureReason) owner;
                MeasureActivity self = (MeasureActivity) payload;
                NullChecks.checkParameterNotNull(self, "this$0");
                Integer titleId = null;
                // Reasons outside cases 1 to 4 leave the ids null, and then no dialog is shown.
                switch (o2.a_2.$SwitchMap$com$google$ar$core$TrackingFailureReason[reason.ordinal()]) {
                    case 1:
                        titleId = R.string.ar_error_insufficient_features_title;
                        break;
                    case 2:
                        titleId = R.string.ar_error_camera_not_available_title;
                        break;
                    case 3:
                        titleId = R.string.ar_error_cam_access_conflict_title;
                        break;
                    case 4:
                        titleId = R.string.ar_error_sensor_failure_title;
                        break;
                }
                Integer messageId = null;
                switch (o2.a_2.$SwitchMap$com$google$ar$core$TrackingFailureReason[reason.ordinal()]) {
                    case 1:
                        messageId = R.string.ar_error_insufficient_features;
                        break;
                    case 2:
                        messageId = R.string.ar_error_camera_not_available;
                        break;
                    case 3:
                        // API 31 and later get a different message text.
                        messageId = Build.VERSION.SDK_INT >= 31 ? R.string.ar_error_cam_access_conflict_api31 : R.string.ar_error_cam_access_conflict;
                        break;
                    case 4:
                        messageId = R.string.ar_error_sensor_failure;
                        break;
                }
                Dialog pendingDialog = self.pendingDialog;
                // No new dialog is shown while one is already showing.
                if ((pendingDialog == null || !pendingDialog.isShowing()) && titleId != null && messageId != null) {
                    DialogBuilder builder = new DialogBuilder(self).setTitle(self.getString(titleId.intValue()));
                    builder.params.message = self.getString(messageId.intValue());
                    builder.params.cancelable = false;
                    builder.setButton(self.getString(R.string.close), new ButtonClickListener(self, 1));
                    DismissListener dismissListener = new DismissListener();
                    builder.params.onDismissListener = dismissListener;
                    Window window = (self.pendingDialog = builder.create()).getWindow();
                    if (window != null) {
                        // Window flag 8 (FLAG_NOT_FOCUSABLE) keeps the window from taking focus
                        // while it is shown, and it is cleared after show() so the button can be
                        // used. 4098 combines HIDE_NAVIGATION and IMMERSIVE_STICKY.
                        window.setFlags(8, 8);
                    }
                    Dialog pendingDialog3 = self.pendingDialog;
                    if (pendingDialog3 != null) {
                        Window window2 = pendingDialog3.getWindow();
                        if (window2 != null) {
                            View decorView = window2.getDecorView();
                            if (decorView != null) {
                                decorView.setSystemUiVisibility(4098);
                            }
                        }

                    }
                    Dialog pendingDialog4 = self.pendingDialog;
                    if (pendingDialog4 != null) {
                        pendingDialog4.show();
                    }
                    Dialog pendingDialog5 = self.pendingDialog;
                    if (pendingDialog5 != null) {
                        Window window3 = pendingDialog5.getWindow();
                        if (window3 != null) {
                            window3.clearFlags(8);
                        }
                    }
                }
                return;
            }
            case 15: {
                int flag = MeasureActivity.DEFAULT_FLAG;
                MeasureActivity target = (MeasureActivity) this.owner;
                NullChecks.checkParameterNotNull(target, "this$0");
                Float[] updateCoords = (Float[]) this.payload;
                Dialog pendingDlg = target.pendingDialog;
                // Position updates are skipped while a dialog is showing.
                if (pendingDlg != null && pendingDlg.isShowing()) {
                    return;
                }
                ObservableState pendingState = target.pendingState;
                // A status message set by case 16 survives one update, because isResumed is still
                // true. It is cleared on the next update, and the status view returns to full
                // alpha.
                if (pendingState.getValue() != null && !target.isResumed) {
                    MeasureBinding binder = target.binding;
                    if (binder == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    binder.statusView.setAlpha(1.0f);
                    pendingState.set(null);
                }
                target.isResumed = false;
                MeasureViewModel vm = target.viewModel;
                if (vm == null) {
                    NullChecks.throwUninitialized("vm");
                    throw null;
                }
                Object busyVal = vm.isBusyView.d();
                Boolean trueVal = Boolean.TRUE;
                // Values are computed only while busy and not yet saved.
                if (NullChecks.areEqual(busyVal, trueVal) && !NullChecks.areEqual(vm.isSavedView.d(), trueVal)) {
                    I_2 varLiveData = vm.measurementLive;
                    MeasureResult result = (MeasureResult) varLiveData.d();
                    if (result != null) {
                        result.horizontalDistance = MeasureViewModel.calculateDistance(updateCoords, vm.lastCoords);
                        Float[] start = vm.lastCoords;
                        double dx = updateCoords[0] - start[0];
                        double exponent = 2;
                        // This is the 3D straight-line distance. From (0,0,0) to (3,0,4) it is 5.
                        result.distance = (float) Math.sqrt((float) Math.pow(dx, exponent)
                                + (float) Math.pow(updateCoords[1] - start[1], exponent)
                                + (float) Math.pow(updateCoords[2] - start[2], exponent));
                        long stamp = System.currentTimeMillis();
                        MeasureCategory angleCat = MeasureCategory.ANGLE;
                        MeasureCategory pathCat = MeasureCategory.PATH;
                        MeasureType measurementType = vm.measureType;
                        MeasureCategory stepKind = vm.resultKind;
                        if (stepKind == angleCat) {
                            if (measurementType == MeasureType.ANGLE_AZIMUTH) {
                                result.azimuth = MeasureViewModel.calculateAzimuth(updateCoords, vm.lastCoords);
                                float az = MeasureViewModel.calculateAzimuth(updateCoords, vm.lastCoords);
                                Float reference = result.referenceAzimuth;
                                float relative = az - (reference != null ? reference.floatValue() : 0.0f);
                                result.relativeAzimuth = relative;
                                // Wraps the relative azimuth into [0, 2π). An azimuth of 0.5 with
                                // a reference of 1.0 gives -0.5 + 6.2832 = 5.7832.
                                if (relative < 0.0f) {
                                    result.relativeAzimuth = relative + 6.2831855f;
                                }
                            } else if (measurementType == MeasureType.ANGLE_ELEVATION) {
                                Float[] origin = vm.lastCoords;
                                float dist2 = MeasureViewModel.calculateDistance(updateCoords, origin);
                                float dy2 = updateCoords[1] - origin[1];
                                float dx2 = updateCoords[0] - origin[0];
                                float dz2 = updateCoords[2] - origin[2];
                                // The x offset sets the sign unless |dz| exceeds |dx| + 1, in
                                // which case -dz is used.
                                float vertical = !(Math.abs(dx2) + 1.0f >= Math.abs(dz2)) ? -dz2 : dx2;
                                float angle = (float) Math.atan(dy2 / dist2);
                                // A positive side gives π/2 - angle, otherwise 3π/2 + angle.
                                result.elevationAngle = (vertical > 0.0f) ? (1.5707964f - angle) : (4.712389f + angle);
                            }
                        } else if (stepKind == pathCat) {
                            float totalSoFar = result.pathLength;
                            float segment = result.horizontalDistance;
                            float total = totalSoFar + segment;
                            result.pathLength = total;
                            // Timestamps are in milliseconds, so the speeds are in distance units
                            // per second.
                            result.currentSpeed = segment / ((stamp - result.lastUpdateTime) / 1000.0f);
                            result.averageSpeed = total / ((stamp - result.startTime) / 1000.0f);
                            long lastSampleTime = result.lastSampleTime;
                            long spacing = stamp - lastSampleTime;
                            // A speed sample needs an earlier sample time and at least 500 ms
                            // since it. Total 12, last sampled 10 and a 1000 ms gap give 2.
                            if (lastSampleTime > 0 && spacing >= 500) {
                                result.sampledSpeed = (total - result.lastSampledLength) / (spacing / 1000.0f);
                                result.lastSampledLength = total;
                                result.lastSampleTime = stamp;
                            }
                        } else if (stepKind == MeasureCategory.AREA) {
                            if (measurementType == MeasureType.AREA_CIRCLE) {
                                float radius = result.horizontalDistance;
                                result.area = 3.1415927f * radius * radius;
                            } else if (measurementType == MeasureType.AREA_RECTANGLE) {
                                Float[] origin = vm.lastCoords;
                                float dx3 = updateCoords[0] - origin[0];
                                float dz3 = updateCoords[2] - origin[2];
                                float width = Math.abs(dx3);
                                // Width times depth. Height is ignored.
                                result.area = Math.abs(dz3) * width;
                            }
                        }
                        result.lastUpdateTime = stamp;
                        result.elapsedTime = stamp - result.startTime;
                        result.azimuth = MeasureViewModel.calculateAzimuth(updateCoords, vm.lastCoords);
                        result.heightDifference = updateCoords[1] - vm.lastCoords[1];
                        Float[] slopeOrigin = vm.lastCoords;
                        float altDist = MeasureViewModel.calculateDistance(updateCoords, slopeOrigin);
                        result.slope = (float) Math.atan((updateCoords[1] - slopeOrigin[1]) / altDist);
                        Float[] diff = new Float[3];
                        Float[] diffOrigin = vm.lastCoords;
                        diff[0] = updateCoords[0] - diffOrigin[0];
                        diff[1] = updateCoords[1] - diffOrigin[1];
                        diff[2] = updateCoords[2] - diffOrigin[2];
                        result.deltaX = diff[0];
                        result.deltaY = diff[1];
                        result.deltaZ = diff[2];
                        // A copy is published only when not paused. When paused, the result is
                        // changed in place below.
                        if (!vm.isPaused) {
                            MeasureResult updated = new MeasureResult(result.deltaX, result.deltaY, result.deltaZ, result.distance,
                                    result.horizontalDistance, result.heightDifference, result.relativeAzimuth, result.azimuth,
                                    result.slope, result.elevationAngle, result.referenceAzimuth, result.pathLength,
                                    result.lastSampledLength, result.startTime, result.elapsedTime, result.markTime,
                                    result.lastSampleTime, result.lastUpdateTime, result.sampledSpeed, result.currentSpeed,
                                    result.averageSpeed, result.area, result.tag, result.pointCount);
                            varLiveData.k(null);
                            varLiveData.k(updated);
                        }
                        // The origin moves to the new point only for path measurements or when
                        // isActive is set. Otherwise values stay relative to the fixed origin.
                        if (vm.isActive || stepKind == pathCat) {
                            vm.lastCoords = updateCoords;
                            vm.isActive = false;
                        }
                        if (vm.isPaused) {
                            // A path point is added only after moving more than 0.1.
                            if (result.horizontalDistance > 0.1d) {
                                vm.pathPoints.add(new PointF(updateCoords[0].floatValue(), updateCoords[2].floatValue()));
                            }
                            vm.isPaused = false;
                            vm.lastCoords = updateCoords;
                            result.pointCount = vm.pathPoints.size();
                            result.pathLength += result.horizontalDistance;
                            // Shoelace formula over the recorded path points.
                            float area = 0.0f;
                            if (!vm.pathPoints.isEmpty()) {
                                int last = vm.pathPoints.size() - 1;
                                float sum = 0.0f;
                                for (int idx = 0; idx < last; idx++) {
                                    float t1 = vm.pathPoints.get(idx).x;
                                    float t2 = vm.pathPoints.get(idx + 1).y;
                                    float t3 = vm.pathPoints.get(idx + 1).x;
                                    float t4 = vm.pathPoints.get(idx).y;
                                    sum += (t1 * t2) - (t3 * t4);
                                }
                                // These two terms close the polygon from the last point back to
                                // the first. For the square (0,0), (1,0), (1,1), (0,1) the sum is
                                // 2, so the area is 1.
                                float tail = vm.pathPoints.get(last).x * vm.pathPoints.get(0).y;
                                float head = vm.pathPoints.get(0).x * vm.pathPoints.get(last).y;
                                float raw = Math.abs(tail + sum - head);
                                area = raw / 2.0f;
                            }
                            result.area = area;
                            // Reset after being added to pathLength.
                            result.horizontalDistance = 0.0f;
                        }
                    }
                }
                return;
            }
            case 16: {
                int flag = MeasureActivity.DEFAULT_FLAG;
                MeasureActivity target = (MeasureActivity) this.owner;
                NullChecks.checkParameterNotNull(target, "this$0");
                ObservableState pendingState = target.pendingState;
                // The status view is dimmed only when the first message arrives.
                if (pendingState.getValue() == null) {
                    MeasureBinding binder = target.binding;
                    if (binder == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    binder.statusView.setAlpha(0.4f);
                }
                Integer messageId = (Integer) this.payload;
                // A null id clears the message. isResumed makes the next case 15 update keep it.
                pendingState.set(messageId != null ? target.getString(messageId.intValue()) : defaultText);
                target.isResumed = true;
                return;
            }
            case 17: {
                MediaPeriodImpl holder = (MediaPeriodImpl) this.owner;
                SeekIndex timeline = (SeekIndex) this.payload;

                // With metadata headers, seeking is turned off. Duration and seekability still
                // come from the given index.
                boolean withoutHeaders = holder.metadataHeaders == null;
                if (withoutHeaders) {
                    holder.seekIndex = timeline;
                } else {
                    SeekIndex defaultTimeline = new UnseekableIndex(-9223372036854775807L);
                    holder.seekIndex = defaultTimeline;
                }
                holder.durationUs = timeline.getDurationUs();
                // The source is live only when its length is unknown and the duration is the
                // sentinel -9223372036854775807.
                boolean live = !holder.lengthKnown && timeline.getDurationUs() == -9223372036854775807L;
                holder.isLive = live;
                holder.dataType = live ? 7 : 1;
                long start = holder.durationUs;
                boolean seekable = timeline.isSeekable();
                boolean end = holder.isLive;
                holder.listener.onSourceInfoRefreshed(start, seekable, end);
                // Preparation finishes here only if it has not already finished.
                if (!holder.prepared) {
                    holder.maybeFinishPrepare();
                }
                return;
            }
            case 18: {
                UriLoader channel = (UriLoader) owner;
                // loading is cleared before load() runs.
                channel.loading = false;
                channel.load((Uri) payload);
                return;
            }
            case 19:
                handleRtspResponse();
                return;

            default: {
                // Handles kind 20 and any other unlisted kind. A write failure ends this task
                // without rethrowing.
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
