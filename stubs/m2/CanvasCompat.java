// Stand-in for the API-26 Canvas helper R8 renamed m2.CanvasCompat: clipOutline = Canvas.clipOutPath.
package m2;

import android.graphics.Canvas;
import android.graphics.Path;

public final class CanvasCompat {
    private CanvasCompat() {
    }

    public static boolean clipOutline(Canvas canvas, Path path) {
        return canvas.clipOutPath(path);
    }
}
