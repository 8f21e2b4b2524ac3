// Stand-in for the cocos2d-android engine: a layer of items; a touch that ends on an item activates it.
package org.cocos2d.menus;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCMenu extends CCLayer
{
	public static CCMenu menu(CCMenuItemImage... items)
	{
		CCMenu menu = new CCMenu();
		for (CCMenuItemImage item : items)
			menu.addChild(item);
		menu.setIsTouchEnabled(true);
		return menu;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		// Only the end of the touch is checked here; cocos2d's menu also needs the touch to begin
		// on the item.
		CGPoint p = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		for (CCNode node : getChildren())
		{
			CCMenuItemImage item = (CCMenuItemImage) node;
			float w = item.getContentSize().width * item.getScaleX(), h = item.getContentSize().height * item.getScaleY();
			if (CGRect.containsPoint(CGRect.make(item.getPosition().x - w / 2, item.getPosition().y - h / 2, w, h), p))
			{
				item.activate();
				return true;
			}
		}
		return false;
	}
}
