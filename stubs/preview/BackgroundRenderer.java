// Stand-in for the project's GL camera-background renderer (preview.BackgroundRenderer), not
// rebuilt: it makes the external texture ARCore fills with the camera image and draws nothing.
package preview;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.google.ar.core.Frame;

public class BackgroundRenderer {
    private int textureId = -1;

    /** Needs the GL context current on this thread. */
    public void createOnGlThread(Context context) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
    }

    public int getTextureId() {
        return textureId;
    }

    public void draw(Frame frame) {
    }
}
