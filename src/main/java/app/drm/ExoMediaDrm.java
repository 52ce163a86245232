/*
 * Declares what the player needs from a DRM backend, with every per-session call keyed by the id
 * byte array that openSession returns. A caller opens a session, builds a KeyRequest from scheme
 * data, sends its bytes to a license server, passes the reply to provideKeyResponse, and closes
 * the session when done. When key calls throw NotProvisionedException, the device is set up
 * through createProvisionRequest and provideProvisionResponse first. Events go to the listener
 * given to setOnEventListener, and Factory builds an implementation for a scheme UUID.
 */
package app.drm;

import android.media.DeniedByServerException;
import android.media.MediaCryptoException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import player.PlayerId;

import crypto.CryptoConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public interface ExoMediaDrm {
    void setOnEventListener(OnEventListener listener);

    void release();

    /**
     * The returned id is the sessionId that closeSession, provideKeyResponse, queryKeyStatus,
     * restoreKeys and requiresSecureDecoder expect.
     */
    byte[] openSession()
            throws MediaDrmException;

    void closeSession(byte[] sessionId);

    KeyRequest getKeyRequest(byte[] scopeId, List<InitData.SchemeData> schemeDatas, int keyType, HashMap<String, String> optionalParameters)
            throws NotProvisionedException;


    byte[] provideKeyResponse(byte[] sessionId, byte[] response)
            throws NotProvisionedException, DeniedByServerException;

    ProvisionRequest createProvisionRequest();

    void provideProvisionResponse(byte[] response)
            throws DeniedByServerException;

    Map<String, String> queryKeyStatus(byte[] sessionId);

    /**
     * The default body is empty, so an implementation that does not override it accepts and
     * ignores the player id.
     */
    default void setPlayerIdentifier(byte[] sessionId, PlayerId playerId) {
    }

    CryptoConfig createMediaCrypto(byte[] initData)
            throws MediaCryptoException;

    boolean requiresSecureDecoder(byte[] sessionId, String mimeType);

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    int getSessionCount();

    interface OnEventListener {
        void onEvent(ExoMediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data);
    }

    interface Factory {
        ExoMediaDrm createExoMediaDrm(UUID uuid);
    }

    /**
     * Holds the request bytes together with the URL to post them to if the caller has no other.
     */
    final class ProvisionRequest {
        public final byte[] data;
        public final String defaultUrl;

        public ProvisionRequest(byte[] data, String defaultUrl) {
            this.data = data;
            this.defaultUrl = defaultUrl;
        }

        public byte[] getData() {
            return this.data;
        }

        public String getDefaultUrl() {
            return this.defaultUrl;
        }
    }

    /**
     * keyType has no getter and is read straight from the public field.
     */
    final class KeyRequest {
        public final byte[] data;
        public final String mimeType;
        public final int keyType;

        public KeyRequest(byte[] data, String mimeType, int keyType) {
            this.data = data;
            this.mimeType = mimeType;
            this.keyType = keyType;
        }

        public byte[] getData() {
            return this.data;
        }

        public String getMimeType() {
            return this.mimeType;
        }
    }
}
