package app.ralsarix.common.helpers;

import errors.UnmatchedBranchException;

import collections.SharedSet;

import compat.SourceFlow;

import permissions.SelfPermissions;

import androidx.lifecycle.k_2;
import androidx.lifecycle.z_2;

import app.ralsarix.MeasureActivity;

import com.google.ar.core.ArCoreApk;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.CameraNotAvailableException;

import checks.NullChecks;

import app.measure.ui.ResultMapper;
import app.measure.ui.SessionConfigurer;

import java.util.Set;

public final class ARCoreSessionLifecycleHelper implements k_2 {
    public boolean installRequested;
    public Session session;
    public final Set sessionFeatures;
    
    public SessionConfigurer sessionListener;
    public ResultMapper errorCallback;
    public final MeasureActivity activity;
    
    public ARCoreSessionLifecycleHelper(MeasureActivity activity) {
        SharedSet features = SharedSet.INSTANCE;
        this.activity = activity;
        sessionFeatures = features;
    }
    
    @Override
    public final void b(z_2 owner) {
        Session session = this.session;
        
        if (session == null) {
            MeasureActivity activity = this.activity;
            // Any result other than 0 requests the camera permission instead and returns without a
            // session.
            if (SelfPermissions.check(activity, "android.permission.CAMERA") == 0) {
                try {
                    ArCoreApk instance = ArCoreApk.getInstance();
                    // Prompts only while no install has been requested. After INSTALL_REQUESTED
                    // the flag prevents a second prompt, and the method returns until it is called
                    // again.
                    ArCoreApk.InstallStatus status = instance.requestInstall(activity, !installRequested);
                    NullChecks.checkNotNull(status);

                    switch(status) {
                        case INSTALL_REQUESTED -> {
                            installRequested = true;
                            return;
                        }
                        case INSTALLED -> {
                        
                            session = new Session(activity, sessionFeatures);
                        }
                        // Caught below and reported like any other creation failure.
                        default -> throw new UnmatchedBranchException();
                    }
                    
                } catch (Exception exception) {
                    ResultMapper errorCallback = this.errorCallback;
                    if (errorCallback != null) {
                        errorCallback.invoke(exception);
                    }
                }
            }
            else {
                SourceFlow.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 0);
            }

            if (session == null) return;
        }
        
        try {
            if (false) throw (CameraNotAvailableException) null;
            
            // Runs before every resume, not only after the session is first created.
            SessionConfigurer sessionListener = this.sessionListener;
            if (sessionListener != null) {
                sessionListener.invoke(session);
            }

            session.resume();
            this.session = session;
            
        } catch (CameraNotAvailableException exception) {
            // Without an error callback the failure is dropped and the session stays unset.
            ResultMapper errorCallback = this.errorCallback;
            if (errorCallback != null) {
                errorCallback.invoke(exception);
            }
        }
    }
    
    @Override
    public final void c(z_2 owner) {
        Session session = this.session;
        if (session != null) {
            session.close();
        }
        
        session = null;
        this.session = session;
    }
    
    @Override
    public final void e(z_2 owner) {
        Session session = this.session;
        if (session != null) {
            session.pause();
        }
    }
}
