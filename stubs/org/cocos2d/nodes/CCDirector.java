// Stand-in for the cocos2d-android engine: runs the scene, its frames on the main looper and its touches.
package org.cocos2d.nodes;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector implements Runnable
{
	static CCDirector _sharedDirector = new CCDirector();
	View pView;
	CCScene pRunningScene;
	Handler pHandler = new Handler(Looper.getMainLooper());
	boolean bPaused;
	long nLastTime;

	public static CCDirector sharedDirector()
	{
		return _sharedDirector;
	}

	public void attachInView(View view)
	{
		pView = view;
		pHandler.removeCallbacks(this);
		nLastTime = SystemClock.uptimeMillis();
		pHandler.post(this);
	}

	public CGSize winSize()
	{
		DisplayMetrics dm = pView.getResources().getDisplayMetrics();
		return CGSize.make(dm.widthPixels, dm.heightPixels);
	}

	/**
	 * Does nothing here; cocos2d draws a frame-rate counter when given true.
	 */
	public void setDisplayFPS(boolean b)
	{
	}

	public void runWithScene(CCScene scene)
	{
		replaceScene(scene);
	}

	public void replaceScene(CCScene scene)
	{
		// Swaps at once; cocos2d switches to the new scene at the next frame.
		pRunningScene = scene;
	}

	public CCScene getRunningScene()
	{
		return pRunningScene;
	}

	public void pause()
	{
		bPaused = true;
	}

	public void resume()
	{
		bPaused = false;
	}

	public CGPoint convertToGL(CGPoint p)
	{
		return CGPoint.make(p.x, winSize().height - p.y);
	}

	// One frame every 1/60 s.
	@Override
	public void run()
	{
		long nNow = SystemClock.uptimeMillis();
		if (!bPaused && pRunningScene != null)
			((CCNode) pRunningScene).visit((nNow - nLastTime) / 1000.0f);
		nLastTime = nNow;
		pHandler.postDelayed(this, 1000 / 60);
	}

	public boolean onTouchEvent(MotionEvent event)
	{
		if (pRunningScene != null)
			touch(pRunningScene, event);
		return true;
	}

	void touch(CCNode node, MotionEvent event)
	{
		if (node instanceof CCLayer && ((CCLayer) node).isTouchEnabled())
		{
			CCLayer layer = (CCLayer) node;
			if (event.getAction() == MotionEvent.ACTION_DOWN)
				layer.ccTouchesBegan(event);
			else if (event.getAction() == MotionEvent.ACTION_MOVE)
				layer.ccTouchesMoved(event);
			else if (event.getAction() == MotionEvent.ACTION_UP)
				layer.ccTouchesEnded(event);
		}
		for (CCNode child : new ArrayList<CCNode>(node.pChildren))
			touch(child, event);
	}
}
