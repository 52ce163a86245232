// Stand-in for the project's GL face-overlay renderer (rendering.MassageRenderer), not rebuilt:
// it keeps the mode and the overlay bitmaps handed to it and draws nothing on the face.
package rendering;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.ar.core.AugmentedFace;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MassageRenderer {
    private int mode;
    private final List<Bitmap> textures = new ArrayList<>();
    private final float[] lightParams = new float[4];

    /** The index of the current step, which picks its overlay texture. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void generateTextures(List<Bitmap> bitmaps) throws IOException {
        textures.clear();
        textures.addAll(bitmaps);
    }

    public void loadAssets(Context context) throws IOException {
    }

    public void setLightParams(float ambient, float diffuse, float specular, float specularPower) {
        lightParams[0] = ambient;
        lightParams[1] = diffuse;
        lightParams[2] = specular;
        lightParams[3] = specularPower;
    }

    public void draw(float[] projection, float[] view, float[] model, float[] colorCorrectionRgba,
            AugmentedFace face) {
    }
}
