// Stand-in for the cocos2d-android engine: a button image that calls target's selector(Object sender).
package org.cocos2d.menus;

import java.lang.reflect.Method;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCNode
{
	Object pTarget;
	String strSelector;

	public static CCMenuItemImage item(String normal, String selected, Object target, String selector)
	{
		CCMenuItemImage item = new CCMenuItemImage();
		// The selected image is loaded but never shown; cocos2d shows it while the item is
		// pressed.
		CCSprite.sprite(selected);
		item.szContent = CCSprite.sprite(normal).getContentSize();
		item.pTarget = target;
		item.strSelector = selector;
		return item;
	}

	void activate()
	{
		try
		{
			Method m = pTarget.getClass().getMethod(strSelector, Object.class);
			m.setAccessible(true);
			m.invoke(pTarget, this);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}
}
