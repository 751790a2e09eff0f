/*
 * Prepares the paints, colours and gradient stops used to draw a shadow. Static stop arrays are
 * shared by all instances, and each instance has its own paints for solid, transparent, corner and
 * edge shadow fills.
 */
package graphics.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorTools;

public final class ShadowPaintSet {

    public static final int[] shadowColors;
    public static final float[] shadowPositions;
    public static final int[] cornerColors;
    public static final float[] cornerPositions;

    public final Path shadowPath;
    public final Paint transparentPaint;

    public final Paint solidShadowPaint;
    public int shadowStartColor;
    public int shadowMiddleColor;
    public int shadowEndColor;
    public final Paint cornerShadowPaint;
    public final Paint edgeShadowPaint;

    static {
        float[] positions = new float[3];
        shadowPositions = positions;
        positions[0] = 0.0f;
        // positions[1] starts at 0.0f, so this stores 0.5f and gives the stops 0, 0.5 and 1.
        positions[1] = positions[1] + (1.0f - 0.5f);
        positions[2] = 1.0f;

        int[] colors = new int[3];
        shadowColors = colors;
        colors[0] = 0;
        colors[1] = 0;
        colors[2] = 0;

        // Corner stops repeat 0 twice before 0.5 and 1, giving four stops to match the four corner
        // colours.
        float[] cornerPos = new float[4];
        cornerPositions = cornerPos;
        cornerPos[0] = 0.0f;
        cornerPos[1] = 0.0f;
        cornerPos[2] = 0.5f;
        cornerPos[3] = 1.0f;

        int[] cornerColor = new int[4];
        cornerColors = cornerColor;
        cornerColor[0] = 0;
        cornerColor[1] = 0;
        cornerColor[2] = 0;
        cornerColor[3] = 0;
    }

    public ShadowPaintSet() {
        Path path = new Path();
        this.shadowPath = path;
        Paint paint = new Paint();
        this.transparentPaint = paint;
        Paint paint2 = new Paint();
        this.solidShadowPaint = paint2;
        // The three shadow colours are black with alpha 68, 20 and 0 out of 255.
        int shadowStart = ColorTools.setAlpha(Color.BLACK, 68);
        this.shadowStartColor = shadowStart;
        // Only the solid paint takes the start colour; the middle and end colours are just kept in
        // fields here.
        paint2.setColor(shadowStart);
        this.shadowMiddleColor = ColorTools.setAlpha(Color.BLACK, 20);
        this.shadowEndColor = ColorTools.setAlpha(Color.BLACK, 0);
        // Colour 0 is fully transparent, so transparentPaint draws nothing visible.
        this.transparentPaint.setColor(0);
        this.cornerShadowPaint = new Paint(Paint.DITHER_FLAG);
        this.cornerShadowPaint.setStyle(Paint.Style.FILL);
        // The edge paint copies the corner paint, so it inherits the dither flag and the fill
        // style.
        this.edgeShadowPaint = new Paint(this.cornerShadowPaint);
    }
}
