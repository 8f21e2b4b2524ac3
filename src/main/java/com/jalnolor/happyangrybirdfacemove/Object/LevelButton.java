/*
 * Shows one level's button as a sprite, whose image file is named after the state, with a label
 * over it showing the level number. Both are added to the parent on one centre, and recSp, the
 * sprite's window bounds for hit tests, follows each move.
 */
package com.jalnolor.happyangrybirdfacemove.Object;

import com.jalnolor.happyangrybirdfacemove.common.Global;
import com.jalnolor.happyangrybirdfacemove.common.Macros;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

/**
 * A level's button on the level select: an image for its state and the level number.
 */
public class LevelButton
{
	public Global.BtnState btnState;
	public int nBtnLevel;
	public CGRect recSp;

	CCSprite spBtn;
	CCLabel lbLevel;

	public LevelButton(CCNode parent, CGPoint pos, Global.BtnState state, int level)
	{
		btnState = state;
		nBtnLevel = level;

		spBtn = CCSprite.sprite(state.name() + ".png");
		// Only the window scale from this call holds; move sets the real position.
		Macros.LOCATE_NODE(spBtn, 0.0f, 0.0f);
		parent.addChild(spBtn, 2);

		lbLevel = CCLabel.makeLabel(String.valueOf(level), "DroidSans", 20.0f);
		Macros.LOCATE_NODE(lbLevel, 0.0f, 0.0f);
		parent.addChild(lbLevel, 3);

		move(pos);
	}

	public void move(CGPoint pos)
	{
		spBtn.setPosition(pos);
		lbLevel.setPosition(pos);

		float w = spBtn.getContentSize().width * spBtn.getScaleX();
		float h = spBtn.getContentSize().height * spBtn.getScaleY();
		// Example: a 60 x 40 image scaled 2 at (100, 200) gives origin (40, 160) and size 120 x
		// 80.
		recSp = CGRect.make(pos.x - w / 2.0f, pos.y - h / 2.0f, w, h);
	}
}
