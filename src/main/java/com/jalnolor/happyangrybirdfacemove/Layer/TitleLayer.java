/*
 * Builds the title screen: a background and a menu with play, score and rate image buttons. Each
 * button calls a public method of this class named by a string, so renaming onStart, onScore or
 * onRate breaks the menu. Play opens a new scene that holds a LevelLayer, score opens the external
 * score view, and rate hands off to the activity's market link.
 */
package com.jalnolor.happyangrybirdfacemove.Layer;

import android.view.MotionEvent;

import com.jalnolor.happyangrybirdfacemove.MoveTheBox;
import com.jalnolor.happyangrybirdfacemove.Object.LevelButton;
import com.jalnolor.happyangrybirdfacemove.R;
import com.jalnolor.happyangrybirdfacemove.common.Macros;
import com.jalnolor.happyangrybirdfacemove.common.SoundManager;
import com.jindongfeng.scor.ScoreViewManager;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;

public class TitleLayer extends CCLayer
{
	/**
	 * Created as a field initializer, so it exists before the constructor positions it.
	 */
	CCSprite spBackground = CCSprite.sprite("Default.png");

	CCSprite  spMask;

	CCSprite spCom1, spCom2;
	
	float rSc;
	float fx, fy;
	boolean bLeft, bRight;
	
	float rX;
	
	int	  nTime;
	float rCalculator;
	
	ArrayList<LevelButton> pBtnArray;
	
	public TitleLayer()
	{
		Macros.LOCATE_NODE_CENTER(this, spBackground);
		
		// CCMenuItemImage calls the method with this name on this object and passes the item as
		// the Object argument, so the method must stay public with that signature.
		CCMenuItemImage itemStart = CCMenuItemImage.item("btn_play0.png", "btn_play1.png", this, "onStart");
		Macros.LOCATE_NODE(itemStart, 260.0f, 280.0f);
		
		CCMenuItemImage itemScore = CCMenuItemImage.item("btn_score0.png", "btn_score1.png", this, "onScore");
		Macros.LOCATE_NODE(itemScore, 60.0f, 280.0f);

		CCMenuItemImage itemMore = CCMenuItemImage.item("rate.png", "rate.png", this, "onRate");
		Macros.LOCATE_NODE(0.4f, itemMore, 290.0f, 30.0f);
		
		CCMenu menu = CCMenu.menu(itemStart, itemScore, itemMore);
		// With the menu at the origin, the coordinates given to each item act as screen positions.
		menu.setPosition(0.0f, 0.0f);
		addChild(menu, 11);   
		
		SoundManager.sharedSoundManager().setSoundVolume(0.0f);
		
		ScoreViewManager.showUserNameDialog();
	}

	public void onRate(Object sender)
	{
		MoveTheBox.instance.rate();
	}
	
	/**
	 * Plays the tap sound, then replaces the running scene with a new one so the level grid is
	 * built fresh with the current Global.nLevel.
	 */
	public void onStart(Object sender)
	{
		SoundManager.sharedSoundManager().playEffect(R.raw.hit);
		
		CCScene scene = CCScene.node();
		scene.addChild(new LevelLayer());

		CCDirector.sharedDirector().replaceScene(scene);
	}

	public void onScore(Object sender)
	{
		SoundManager.sharedSoundManager().playEffect(R.raw.hit);

		ScoreViewManager.showScoreView();
	}
	
	/**
	 * Returns true for every touch-down and does nothing else; the menu handles the button taps.
	 */
	@Override  
    public boolean ccTouchesBegan(MotionEvent event)  
    {
		return true;
    }
}
