// Stand-in for ARCore's session Config: the modes a session runs with.
package com.google.ar.core;

public class Config {
    /**
     * Each mode enum keeps only DISABLED, plus AUTOMATIC for depth, while ARCore's have more
     * values.
     */
    public enum PlaneFindingMode { DISABLED }

    public enum LightEstimationMode { DISABLED }

    public enum AugmentedFaceMode { DISABLED }

    public enum CloudAnchorMode { DISABLED }

    public enum GeospatialMode { DISABLED }

    public enum DepthMode { DISABLED, AUTOMATIC }

    public enum InstantPlacementMode { DISABLED }

    /**
     * Modes that are not set stay null here, while ARCore's Config starts with defaults, such as
     * HORIZONTAL plane finding.
     */
    PlaneFindingMode planeFindingMode;
    LightEstimationMode lightEstimationMode;
    AugmentedFaceMode augmentedFaceMode;
    CloudAnchorMode cloudAnchorMode;
    GeospatialMode geospatialMode;
    DepthMode depthMode = DepthMode.DISABLED;
    InstantPlacementMode instantPlacementMode;

    public Config setPlaneFindingMode(PlaneFindingMode mode) {
        planeFindingMode = mode;
        return this;
    }

    public Config setLightEstimationMode(LightEstimationMode mode) {
        lightEstimationMode = mode;
        return this;
    }

    public Config setAugmentedFaceMode(AugmentedFaceMode mode) {
        augmentedFaceMode = mode;
        return this;
    }

    public Config setCloudAnchorMode(CloudAnchorMode mode) {
        cloudAnchorMode = mode;
        return this;
    }

    public Config setGeospatialMode(GeospatialMode mode) {
        geospatialMode = mode;
        return this;
    }

    public Config setDepthMode(DepthMode mode) {
        depthMode = mode;
        return this;
    }

    public Config setInstantPlacementMode(InstantPlacementMode mode) {
        instantPlacementMode = mode;
        return this;
    }
}
