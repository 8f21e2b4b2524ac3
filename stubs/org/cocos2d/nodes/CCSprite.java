// Stand-in for the cocos2d-android engine: an image from the assets, sized as the image.
package org.cocos2d.nodes;

import android.graphics.Bitmap;

import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode
{
	public static CCSprite sprite(String name)
	{
		Bitmap bmp = CCTextureCache.sharedTextureCache().addImage(name);
		CCSprite sp = new CCSprite();
		sp.szContent = CGSize.make(bmp.getWidth(), bmp.getHeight());
		return sp;
	}
}
