// Stand-in for the cocos2d-android engine: keeps the asset images by name.
package org.cocos2d.nodes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class CCTextureCache
{
	static CCTextureCache _sharedTextureCache = new CCTextureCache();
	HashMap<String, Bitmap> pTextures = new HashMap<String, Bitmap>();

	public static CCTextureCache sharedTextureCache()
	{
		return _sharedTextureCache;
	}

	/**
	 * Returns a Bitmap here; cocos2d returns a CCTexture2D.
	 */
	public Bitmap addImage(String name)
	{
		Bitmap bmp = pTextures.get(name);
		if (bmp != null)
			return bmp;
		try (InputStream in = CCDirector.sharedDirector().pView.getContext().getAssets().open(name))
		{
			bmp = BitmapFactory.decodeStream(in);
		}
		catch (IOException e)
		{
			throw new RuntimeException("no image " + name, e);
		}
		pTextures.put(name, bmp);
		return bmp;
	}

	public void removeAllTextures()
	{
		pTextures.clear();
	}
}
