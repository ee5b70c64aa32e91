/*
 * Subclasses map ad types and scene ids to ad id strings; a scene's secondary id falls back to its
 * primary id unless overridden.
 */
package com.zaldelix.taskad.pangle;

/**
 * Ad ids the task SDK asks for, by ad type and by scene.
 */
public abstract class AdIdProvider {

    public abstract String getAdId(int adType);

    public abstract String getSceneAdId(int scenesId);

    /**
     * A scene's second id; the scene's own id unless overridden.
     */
    public String getSecondarySceneAdId(int scenesId) {
        return getSceneAdId(scenesId);
    }
}
