// Play In-App Review library code that R8 had inlined into MainActivityCallback kind 0
// (ReviewManagerFactory.create(context).requestReviewFlow() and the listener that launches the review),
// with the imports of its obfuscated names. Out of the build: the callback calls the library.

import android.util.Log;
import java.util.HashMap;
import java.util.Locale;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.ts;
import listeners.TaskCompleteListener;

                    Object[] logArgs = new Object[1];
                    /**
                     * The same tsVar is later given to the listener, so the listener and this
                     * request work from one n5.g_2 built over the application context.
                     */
                    ts tsVar = new ts(new n5.g_2(applicationContext));
                    n5.g_2 reviewManager = (n5.g_2) tsVar.b;
                    /**
                     * The one %s in the log format is filled from reviewManager.b.
                     */
                    logArgs[0] = reviewManager.b;
                    M3.h logger = n5.g_2.c;
                    logger.c("requestInAppReview (%s)", logArgs);
                    /**
                     * A null service picks the error path below; otherwise the request is posted
                     * to service.a().
                     */
                    o5.j_2 service = reviewManager.a;
                    J4.m_2 task;
                    // Without a service, no request is posted; an error Status with code -1 is
                    // built instead.
                    if (service == null) {
                        Object[] noArgs = new Object[0];
                        // The error line is written only when isLoggable allows it for the
                        // PlayCore tag; the task below is built either way.
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore",
                                    M3.h.e(logger.b,
                                    "Play Store app is either not installed or not the official version", noArgs));
                        }
                        Locale locale = Locale.getDefault();
                        Integer errorCode = -1;
                        HashMap errorNames = p5.a_2.a;
                        // errorKey is boxed to Integer for the lookup in p5.a_2.a, and p5.a_2.b
                        // supplies the link fragment for the same key.
                        Integer errorKey = -1;
                        // With code -1 the message starts "Review Error(-1): ". The name and
                        // reference link follow only when -1 is a key in the names map; otherwise
                        // the suffix is empty.
                        String message = String.format(locale, "Review Error(%d): %s", errorCode,
                                !errorNames.containsKey(errorKey) ? ""
                                : (String) errorNames.get(errorKey)
                                + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                + (String) p5.a_2.b.get(errorKey) + ")");
                        // The Status carries the same -1 code as the message, with null for its
                        // remaining two arguments.
                        Status status = new Status(-1, message, null, null);
                        n5.a_2 error = new n5.a_2(status);
                        task = new J4.m_2();
                        // Both branches leave task set, so the listener below is attached whether
                        // or not a service exists.
                        task.f(error);
                    } else {
                        J4.h completionSource = new J4.h();
                        // completionSource is passed twice to both the request and the runnable,
                        // and its a is the task handed to the listener.
                        n5.e request = new n5.e(reviewManager, completionSource, completionSource);
                        o5.g_2 runnable = new o5.g_2(service, completionSource, completionSource, request);
                        // The request is posted rather than run inline, so the task may still be
                        // pending when the listener is attached.
                        service.a().post(runnable);
                        task = completionSource.a;
                    }
                    /**
                     * Kotlin's intrinsic throws NullPointerException naming requestReviewFlow(...)
                     * when task is null.
                     */
                    Intrinsics.checkNotNullExpressionValue(task, "requestReviewFlow(...)");
                    task.a(new TaskCompleteListener(tsVar, 8, mainActivity));
