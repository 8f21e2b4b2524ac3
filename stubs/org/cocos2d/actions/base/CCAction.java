// Stand-in for the cocos2d-android engine: an action that runs on a node over some seconds.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCAction
{
	protected CCNode target;
	protected float duration, elapsed;

	public void start(CCNode node)
	{
		target = node;
		elapsed = 0.0f;
	}

	// Advances dt seconds; true once done.
	public boolean step(float dt)
	{
		elapsed += dt;
		return elapsed >= duration;
	}
}
