/*
 * Tracks canvas resources per session in a shared static list and forwards canvas and image
 * queries to native code. Entries are keyed by the pair of session id and resource id. The add,
 * has, find and remove helpers all work on the same entries list, and each lookup walks it front
 * to back, so the first match wins. Empty session or resource ids are rejected before any scan.
 * The query helpers unpack a CanvasHandle into its session and canvas ids and call the matching
 * native method.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.List;
import java.util.Vector;

public class CanvasSessionResourceHelper {

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALT = 1;


    /**
     * Shared by every session. Adding does not check for an existing pair, so the same pair can
     * appear more than once.
     */
    public static Vector<ResourceEntry> entries = new Vector<>();

    public static class ResourceEntry {
        public String resourceId;
        public CanvasResource resource;
        public String sessionId;

        public ResourceEntry(String sessionId, String resourceId, CanvasResource resource) {
            this.resourceId = resourceId;
            this.resource = resource;
            this.sessionId = sessionId;
        }
    }

    public static String queryFrameToken(CanvasHandle handle) {
        return nQueryCanvasFrameToken(handle.sessionId, handle.canvasId);
    }

    /**
     * Activity is checked first, so an inactive canvas yields null and the native image-data call
     * is never made.
     */
    public static byte[] queryImageData(CanvasHandle handle) {
        if (!nQueryCanvasActive(handle.sessionId, handle.canvasId)) {
            return null;
        }
        return nQueryCanvasGetImageData(handle.sessionId, handle.canvasId);
    }

    public static int queryWidth(CanvasHandle handle) {
        return nQueryCanvasWidth(handle.sessionId, handle.canvasId);
    }

    public static int queryHeight(CanvasHandle handle) {
        return nQueryCanvasHeight(handle.sessionId, handle.canvasId);
    }

    public static boolean isCanvasActive(CanvasHandle handle) {
        return nQueryCanvasActive(handle.sessionId, handle.canvasId);
    }


    /**
     * Linear scan in which both ids must match. An empty id of either kind returns false without
     * scanning.
     */
    public static boolean hasEntry(String sessionId, String resourceId) {

        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(resourceId)) {
            return false;
        }

        for (int i = 0; i < entries.size(); i++) {
            if (resourceId.equals(entries.get(i).resourceId) && sessionId.equals(entries.get(i).sessionId)) {
                return true;
            }
        }

        return false;
    }


    /**
     * Removes every entry with the pair, not just the first, and reports whether at least one was
     * removed.
     */
    public static boolean removeEntry(String sessionId, String resourceId) {

        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(resourceId)) {
            return false;
        }

        boolean removed = false;
        for (int i = 0; i < entries.size(); i++) {
            if (resourceId.equals(entries.get(i).resourceId) && sessionId.equals(entries.get(i).sessionId)) {
                entries.remove(i);
                // Stepping back keeps the scan on the slot that the next element shifted into. For
                // [A, A, B], removing A checks index 0 twice, so both A entries go and [B] is
                // left.
                i--;
                removed = true;
            }
        }

        return removed;
    }

    /**
     * get CanvasResource by resourceId
     */

    public static CanvasResource findResource(String sessionId, String resourceId, int mode) {

        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(resourceId)) {
            return null;
        }

        // Returns the resource of the first matching entry. Returns null when nothing matches or
        // either id is empty.
        for (int i = 0; i < entries.size(); i++) {
            if (resourceId.equals(entries.get(i).resourceId) && sessionId.equals(entries.get(i).sessionId)) {
                return entries.get(i).resource;
            }
        }
        return null;
    }

    /**
     * remove a batch of resources from resource tracker
     */
    public static void removeEntries(String sessionId, List<String> ids) {
        // Each id goes through removeEntry, so empty ids are skipped and every duplicate of a pair
        // is removed.
        for (String id : ids) {
            removeEntry(sessionId, id);
        }
    }

    /**
     * add a CanvasResource into resource tracker
     */
    public static boolean addEntry(String sessionId, CanvasResource resource) {

        // The resource itself must be non-null, because its id is read before the emptiness check.
        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(resource.getResourceId())) {
            return false;
        }

        entries.add(new ResourceEntry(sessionId, resource.getResourceId(), resource));

        return true;
    }

    /**
     * add a batch of CanvasResource into resource tracker
     */
    public static void addEntries(String sessionId, List<CanvasResource> resources) {

        // Per-resource results are dropped, so resources with an empty id are skipped without
        // notice.
        for (CanvasResource resource : resources) {
            addEntry(sessionId, resource);
        }
    }

    /**
     * The native canvas queries take a session id and a canvas id. The image methods below take an
     * image id within the same session.
     */
    public static native int nQueryCanvasWidth
            (
                    String sessionId, String canvasId
            );

    public static native int nQueryCanvasHeight
            (
                    String sessionId, String canvasId
            );

    public static native boolean nQueryCanvasActive
            (
                    String sessionId, String canvasId
            );

    public static native byte[] nQueryCanvasGetImageData
            (
                    String sessionId, String canvasId
            );

    public static native String nQueryCanvasFrameToken
            (
                    String sessionId, String canvasId
            );

    public static native boolean nGetImageBitmap
            (
                    String sessionId, String imageId, Bitmap bitmap
            );

    public static native int nGetImageWidth
            (
                    String sessionId, String imageId
            );

    public static native int nGetImageHeight
            (
                    String sessionId, String imageId
            );

    public static native boolean nHasImage
            (
                    String sessionId, String imageId
            );

    public static native boolean nPutImage
            (
                    String sessionId, String imageId,
                    Bitmap bitmap,
                    int widthScale, int heightScale
            );

    public static native boolean nRemoveImage
            (
                    String sessionId, String imageId
            );
}
