// Stand-in for the cocos2d-android engine: waits some seconds.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;

public class CCDelayTime extends CCAction
{
	public static CCDelayTime action(float seconds)
	{
		CCDelayTime a = new CCDelayTime();
		a.duration = seconds;
		return a;
	}
}
