// Stand-in for the cocos2d-android engine: a fade to a colour that then runs the given scene.
package org.cocos2d.transitions;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.ccColor3B;

public class CCFadeTransition extends CCScene
{
	CCScene pInScene;

	public static CCFadeTransition transition(float seconds, CCScene scene, ccColor3B color)
	{
		CCFadeTransition t = new CCFadeTransition();
		t.pInScene = scene;
		t.runAction(CCSequence.actions(CCDelayTime.action(seconds), CCCallFunc.action(t, "finish")));
		return t;
	}

	public void finish()
	{
		CCDirector.sharedDirector().replaceScene(pInScene);
	}
}
