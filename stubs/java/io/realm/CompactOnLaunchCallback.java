// Stand-in for io.realm.CompactOnLaunchCallback (Realm's runtime is Android native code). The
// in-memory store has no file to compact, so it is never asked.
package io.realm;

public interface CompactOnLaunchCallback {
    boolean shouldCompact(long totalBytes, long usedBytes);
}
