/*
 * Creates, resumes, pauses and closes an ARCore Session for a MeasureActivity as its lifecycle
 * moves. On a resume with no session it checks the camera permission and asks ARCore whether it is
 * installed. It then builds a Session with an empty feature set, passes it to sessionListener,
 * resumes it and only then stores it. Install, creation and resume failures go to errorCallback
 * when one is set. A pause keeps the stored session for the next resume, while a destroy closes
 * and clears it so the following resume builds a new one.
 */
package app.ralsarix.common.helpers;

import android.Manifest;
import android.content.pm.PackageManager;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.EmptySet;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ralsarix.MeasureActivity;

import com.google.ar.core.ArCoreApk;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.CameraNotAvailableException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Set;

public final class ARCoreSessionLifecycleHelper implements DefaultLifecycleObserver {
    /**
     * Set once ARCore reports INSTALL_REQUESTED and passed negated to requestInstall, so only
     * calls before that report pass true as the second argument.
     */
    public boolean installRequested;
    public Session session;
    /**
     * Always empty here, so Session is created with no extra features.
     */
    public final Set sessionFeatures;
    
    /**
     * Called with the session on every resume, before session.resume(), whether the session is new
     * or stored.
     */
    public Function1<Session, Unit> sessionListener;
    public Function1<Exception, Unit> errorCallback;
    public final MeasureActivity activity;
    
    public ARCoreSessionLifecycleHelper(MeasureActivity activity) {
        this.activity = activity;
        sessionFeatures = EmptySet.INSTANCE;
    }
    
    @Override
    public final void onResume(LifecycleOwner owner) {
        Session session = this.session;
        
        if (session == null) {
            MeasureActivity activity = this.activity;
            // Any result other than PERMISSION_GRANTED requests the camera permission instead and returns without a
            // session.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                try {
                    ArCoreApk instance = ArCoreApk.getInstance();
                    // May throw; any exception lands in the catch below and leaves the local
                    // session null.
                    ArCoreApk.InstallStatus status = instance.requestInstall(activity, !installRequested);
                    Intrinsics.checkNotNull(status);

                    switch(status) {
                        // Returns with no session stored; the next onResume calls requestInstall
                        // again, now with false.
                        case INSTALL_REQUESTED -> {
                            installRequested = true;
                            return;
                        }
                        case INSTALLED -> {
                        
                            session = new Session(activity, sessionFeatures);
                        }
                        // Any other status throws, which the catch turns into an errorCallback
                        // call.
                        default -> throw new NoWhenBranchMatchedException();
                    }
                    
                } catch (Exception exception) {
                    Function1<Exception, Unit> errorCallback = this.errorCallback;
                    if (errorCallback != null) {
                        errorCallback.invoke(exception);
                    }
                }
            }
            else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 0);
            }

            // Reached with a null session after a denied permission, a failed install or a failed
            // construction; nothing is resumed.
            if (session == null) return;
        }
        
        try {
            Function1<Session, Unit> sessionListener = this.sessionListener;
            if (sessionListener != null) {
                sessionListener.invoke(session);
            }

            // Resumes before storing, so a session whose resume throws is never kept in the field.
            session.resume();
            this.session = session;
            
        } catch (CameraNotAvailableException exception) {
            // A session created here and never stored is closed, so the next resume's new one does
            // not leak it. Without an error callback the failure is dropped and the session stays unset.
            if (this.session == null) session.close();
            Function1<Exception, Unit> errorCallback = this.errorCallback;
            if (errorCallback != null) {
                errorCallback.invoke(exception);
            }
        }
    }
    
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Session session = this.session;
        if (session != null) {
            session.close();
        }
        
        this.session = null;
    }
    
    @Override
    public final void onPause(LifecycleOwner owner) {
        Session session = this.session;
        if (session != null) {
            session.pause();
        }
    }
}
