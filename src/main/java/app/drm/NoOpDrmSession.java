/*
 * Implements DrmSession with fixed answers. It reports the ClearKey UUID, returns 1 from getState,
 * has no crypto config and no key status, never asks for a secure decoder and ignores acquire and
 * release events. Its only state is the reference given at construction, which getReference
 * returns.
 */
package app.drm;

import media.ClearKeyUuid;

import crypto.CryptoConfig;

import java.util.Map;
import java.util.UUID;

import util.Assertions;

public final class NoOpDrmSession implements DrmSession {
    public final DrmSession.DrmSessionReference sessionReference;

    public NoOpDrmSession(DrmSession.DrmSessionReference drmSessionReference) {
        this.sessionReference = Assertions.checkNotNull(drmSessionReference);
    }

    @Override
    public final UUID getUuid() {
        return ClearKeyUuid.value;
    }

    @Override
    public boolean hasInternalState(String mimeType) {
        return false;
    }

    @Override
    public Map<String, String> queryKeyStatus() {
        // Callers get null here, not an empty map, and must check for it.
        return null;
    }

    @Override
    public DrmSession.DrmSessionReference getReference() {
        return this.sessionReference;
    }

    @Override
    public int getState() {
        return 1;
    }

    @Override
    public CryptoConfig getCryptoConfig() {
        return null;
    }

    @Override
    public boolean requiresSecureDecoder() {
        return false;
    }

    @Override
    public void onSessionAcquired(DrmSessionEvents.EventListenerRef eventDispatcher) {
    }

    @Override
    public void onSessionReleased(DrmSessionEvents.EventListenerRef eventDispatcher) {
    }
}
