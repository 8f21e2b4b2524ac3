/*
 * Builds the play screen in its constructor: the background centred and a label with
 * Global.nCurLevel, so that level and Macros' scale must be set first.
 */
package com.jalnolor.happyangrybirdfacemove.Layer;

import com.jalnolor.happyangrybirdfacemove.common.Global;
import com.jalnolor.happyangrybirdfacemove.common.Macros;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

/**
 * Play screen of the level chosen in LevelLayer.
 */
public class PlayLayer extends CCLayer
{
	CCSprite spBackground = CCSprite.sprite("Background.png");

	CCLabel lbLevel;

	public PlayLayer()
	{
		Macros.LOCATE_NODE_CENTER(this, spBackground);

		lbLevel = CCLabel.makeLabel(String.valueOf(Global.nCurLevel), "DroidSans", 40.0f);
		// Horizontally centred, 80 logical units below the 480 top.
		Macros.LOCATE_NODE(lbLevel, 160.0f, 400.0f);
		addChild(lbLevel, 1);
	}
}
