// Stand-in for the cocos2d-android engine: a node that may take touches.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode
{
	boolean bTouchEnabled;

	public void setIsTouchEnabled(boolean b)
	{
		bTouchEnabled = b;
	}

	public boolean isTouchEnabled()
	{
		return bTouchEnabled;
	}

	public boolean ccTouchesBegan(MotionEvent event)
	{
		return false;
	}

	public boolean ccTouchesMoved(MotionEvent event)
	{
		return false;
	}

	public boolean ccTouchesEnded(MotionEvent event)
	{
		return false;
	}
}
