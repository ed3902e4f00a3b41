/*
 * Configures an ARCore Session for the bound MeasureActivity receiver. It reads the session's
 * Config and switches off plane finding, light estimation, augmented faces, cloud anchors,
 * geospatial mode and instant placement. It enables automatic depth only where the device supports
 * it. The changed config is then applied through session.configure, and invoke returns Unit.
 */
package app.measure.ui;

import app.ralsarix.MeasureActivity;

import com.google.ar.core.Config;
import com.google.ar.core.Session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigurer extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Session session = (Session) obj;
        Intrinsics.e(session, "p0");
        MeasureActivity measureActivity = (MeasureActivity) this.receiver;
        int i = MeasureActivity.DEFAULT_FLAG;
        measureActivity.getClass();
        Config config = session.getConfig();
        config.setPlaneFindingMode(Config.PlaneFindingMode.DISABLED);
        config.setLightEstimationMode(Config.LightEstimationMode.DISABLED);
        config.setAugmentedFaceMode(Config.AugmentedFaceMode.DISABLED);
        config.setCloudAnchorMode(Config.CloudAnchorMode.DISABLED);
        config.setGeospatialMode(Config.GeospatialMode.DISABLED);
        Config.DepthMode depthMode = Config.DepthMode.AUTOMATIC;
        // Falls back to DISABLED on devices without depth support, because ARCore rejects a config
        // that requests an unsupported depth mode.
        if (!session.isDepthModeSupported(depthMode)) {
            depthMode = Config.DepthMode.DISABLED;
        }
        config.setDepthMode(depthMode);
        config.setInstantPlacementMode(Config.InstantPlacementMode.DISABLED);
        session.configure(config);
        return Unit.INSTANCE;
    }

    /**
     * All arguments go straight to FunctionReferenceImpl, which supplies the receiver that invoke
     * casts to MeasureActivity.
     */
    public SessionConfigurer(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
