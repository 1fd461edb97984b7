/*
 * Live wallpaper service whose engine draws a single drawable over the whole surface whenever the
 * surface changes size or format; nothing else triggers a redraw.
 */
package com.sytetor.wallpaper;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.sytetor.wallpaper.summer.R;

public class WPService extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new Engine() {
			@Override
			public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
				// Fill the surface with the wallpaper image.
				Canvas canvas = holder.lockCanvas();
				// lockCanvas returns null when the surface is not ready, and the frame is then
				// skipped.
				if (canvas != null) {
					// A null source rect takes the whole bitmap, which is stretched to width by
					// height regardless of aspect ratio and decoded again on every change.
					canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.wallpaper), null,
							new Rect(0, 0, width, height), null);
					holder.unlockCanvasAndPost(canvas);
				}
			}
		};
	}
}
