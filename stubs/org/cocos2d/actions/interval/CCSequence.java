// Stand-in for the cocos2d-android engine: runs its actions one after the other.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCAction
{
	CCAction[] pActions;
	int nIndex;

	public static CCSequence actions(CCAction... actions)
	{
		CCSequence a = new CCSequence();
		a.pActions = actions;
		return a;
	}

	@Override
	public void start(CCNode node)
	{
		super.start(node);
		nIndex = 0;
		pActions[0].start(node);
	}

	@Override
	public boolean step(float dt)
	{
		while (nIndex < pActions.length && pActions[nIndex].step(dt))
		{
			// Leftover time is dropped, unlike cocos2d, whose sequence spans its actions' summed
			// duration.
			dt = 0.0f;
			if (++nIndex < pActions.length)
				pActions[nIndex].start(target);
		}
		return nIndex >= pActions.length;
	}
}
