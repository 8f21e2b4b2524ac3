// Stand-in for the cocos2d-android engine: calls a public no-argument method of the target by name.
package org.cocos2d.actions.instant;

import java.lang.reflect.Method;

import org.cocos2d.actions.base.CCAction;

public class CCCallFunc extends CCAction
{
	Object pTarget;
	String strSelector;

	public static CCCallFunc action(Object target, String selector)
	{
		CCCallFunc a = new CCCallFunc();
		a.pTarget = target;
		a.strSelector = selector;
		return a;
	}

	@Override
	public boolean step(float dt)
	{
		try
		{
			Method m = pTarget.getClass().getMethod(strSelector);
			m.setAccessible(true);
			m.invoke(pTarget);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
		return true;
	}
}
