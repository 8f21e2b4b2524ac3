/*
 * Shows a 48-button level-select screen as two pages of 24 buttons in a 4-by-6 grid, with
 * horizontal drags sliding between the pages. The touch handlers only set the bLeft/bRight flags.
 * Each draw() call then steps spMask toward a clamp at plus or minus 160*fx and re-places every
 * button relative to spMask through setPosBtn. On each slide step, rSc moves between 0 and 0.1 so
 * that one grenade sprite grows while the other shrinks. A touch released while no slide is
 * running, on a button that is not disabled, stores that button's level in Global.nCurLevel and
 * replaces this layer with PlayLayer.
 */
package com.jalnolor.happyangrybirdfacemove.Layer;

import android.view.MotionEvent;

import com.jalnolor.happyangrybirdfacemove.MoveTheBox;
import com.jalnolor.happyangrybirdfacemove.Object.LevelButton;
import com.jalnolor.happyangrybirdfacemove.R;
import com.jalnolor.happyangrybirdfacemove.common.Global;
import com.jalnolor.happyangrybirdfacemove.common.Macros;
import com.jalnolor.happyangrybirdfacemove.common.SoundManager;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class LevelLayer extends CCLayer
{
	CCSprite spBackground, spMask;

	CCSprite spCom1, spCom2;
	
	/**
	 * Blend factor kept in [0, 0.1]: spCom1 is scaled by 0.1-rSc and spCom2 by rSc, each on top of
	 * 0.2 times the screen scale.
	 */
	float rSc;
	float fx, fy;
	/**
	 * At most one of these is true at a time; draw() moves spMask while either is set.
	 */
	boolean bLeft, bRight;
	/**
	 * Distance spMask moves per frame during a slide, one twentieth of the window width.
	 */
	float rX;
	int	  nTime;
	float rCalculator;
	
	ArrayList<LevelButton> pBtnArray;
	
	public LevelLayer()
	{
		// Volume starts at zero here; commonTouchEnd raises it to 1 when it plays the tap effect
		// for an unmuted level choice.
		SoundManager.sharedSoundManager().setSoundVolume(0.0f);
		spBackground = CCSprite.sprite("Background.png");
		Macros.LOCATE_NODE_CENTER(this, spBackground);
		
		spMask = CCSprite.sprite("bk_drark.png");
		Macros.LOCATE_NODE_CENTER(this, spMask);

		rSc = 0.0f;
		fx = Macros.m_szScale.width;
		fy = Macros.m_szScale.height;
		
		spCom1 = CCSprite.sprite("exp_grenade1.png");
		spCom1.setScaleX((0.1f - rSc) +  fx * 0.2f);
		spCom1.setScaleY((0.1f - rSc) +  fy * 0.2f);
		Macros.POSITION_NODE(spCom1, (Macros.m_szLogical.width / 2.0f - 20) , Macros.m_szLogical.height / 19);
		addChild(spCom1, 1);
		
		spCom2 = CCSprite.sprite("exp_grenade1.png");
		spCom2.setScaleX((rSc) +  fx * 0.2f);
		spCom2.setScaleY((rSc) +  fy * 0.2f);
		Macros.POSITION_NODE(spCom2, (Macros.m_szLogical.width / 2.0f + 20) , Macros.m_szLogical.height / 19);
		addChild(spCom2, 1);
		
		rX = Macros.m_szWindow.width / 20; 

		nTime = 0;
		rCalculator = 0.0f;
		
		pBtnArray = new ArrayList<LevelButton>();
		for (int i = 0; i < 48; i++)
		{
			Global.BtnState btn = null;
			// State comes from the 1-based level compared with Global.nLevel. For example, with
			// nLevel = 3, buttons 1 and 2 are btn_enable, 3 is btn_normal, and 4 to 48 are
			// btn_disable, which commonTouchEnd ignores.
			if (i + 1 == Global.nLevel)
				btn = Global.BtnState.btn_normal;
			if (i + 1 < Global.nLevel)
				btn = Global.BtnState.btn_enable;
			if (i + 1 > Global.nLevel)
				btn = Global.BtnState.btn_disable;
			
			CGPoint posLevel; 
			// Grid slot: column i%4+1 at width/5 steps, row i/4+1 at height/7 steps from the top.
			// For example, i = 5 gives x = maskX - w/2 + 2w/5 and y = h - 2h/7. Buttons 24 to 47
			// use the same grid shifted one window width to the right. setPosBtn must use the same
			// formulas.
			if (i >= 0 && i < 24)
			{
			    int nCol = (i % 4) + 1;
				posLevel = CGPoint.make(spMask.getPosition().x - (Macros.m_szWindow.width / 2) + Macros.m_szWindow.width / 5 * nCol , Macros.m_szWindow.height - Macros.m_szWindow.height / 7 * (i / 4 + 1));
			}
			else
			    posLevel = CGPoint.make(spMask.getPosition().x - (Macros.m_szWindow.width / 2) + Macros.m_szWindow.width / 5 * ((i % 4) + 1) + Macros.m_szWindow.width , Macros.m_szWindow.height - Macros.m_szWindow.height / 7 * ((i - 24) / 4 + 1));
			
			LevelButton pLevel = new LevelButton(this, posLevel, btn, i + 1);
			pBtnArray.add(pLevel);
		}
		
		setIsTouchEnabled(true);

		MoveTheBox.instance.showFullscreen();
	}

	/**
	 * Recomputes every button position from spMask's current x, so the whole grid follows the mask
	 * as it slides. The size check skips indices not yet in pBtnArray.
	 */
	void setPosBtn()
	{
		for (int i = 0; i < 48; i++)
		{
			if (i >= 0 && i < 24)
			{
			    int nCol = (i % 4) + 1;
			    
			    if (!(i < pBtnArray.size()))
			    	continue;
				CGPoint posLevel = CGPoint.make(spMask.getPosition().x - (Macros.m_szWindow.width / 2) + Macros.m_szWindow.width / 5 * nCol , Macros.m_szWindow.height - Macros.m_szWindow.height / 7 * (i / 4 + 1));
				LevelButton pBtn = pBtnArray.get(i);
				if (pBtn != null)
					pBtn.move(posLevel);
			}
			if (i >= 24 && i < 48)
			{
			    if (!(i < pBtnArray.size()))
			    	continue;
				CGPoint posLevel = CGPoint.make(spMask.getPosition().x - (Macros.m_szWindow.width / 2) + Macros.m_szWindow.width / 5 * ((i % 4) + 1) + Macros.m_szWindow.width , Macros.m_szWindow.height - Macros.m_szWindow.height / 7 * ((i - 24) / 4 + 1));
				LevelButton pBtn = pBtnArray.get(i);
				if (pBtn != null)
					pBtn.move(posLevel);
			}
		}
	}
	
	/**
	 * Runs every frame: advances any active slide by rX, updates the two indicator scales, then
	 * re-places the buttons.
	 */
	@Override  
	public void draw(GL10 gl)
	{
		if (bRight)	
		{
			
			spMask.setPosition(spMask.getPosition().x + rX, spMask.getPosition().y);
			// Once the mask passes 160*fx it is snapped back to that limit and both flags are
			// cleared, which ends the slide at the edge of the page.
			if (spMask.getPosition().x > (160.0f * fx))
			{
				spMask.setPosition(160.0f * fx, spMask.getPosition().y);
				bRight = false;
				bLeft = false;
			}

			if (rSc >= 0.0f)
			{
				// Scales are set from rSc before it is stepped, so each frame shows the previous
				// frame's value.
				spCom1.setScaleX((0.1f - rSc) + fx * 0.2f);
				spCom1.setScaleY((0.1f - rSc) + fy * 0.2f);
				
				spCom2.setScaleX((rSc) +  fx * 0.2f);
				spCom2.setScaleY((rSc) +  fy * 0.2f);				
			}
			
			// rSc falls by 0.02 per frame, so it goes from 0.1 to 0 in five frames and is then
			// held at 0.
			rSc -= 0.02f;
			if (rSc <= 0.0f)
				rSc = 0.0f;
		}
		
		if (bLeft)
		{
			spMask.setPosition(spMask.getPosition().x - rX, spMask.getPosition().y);
			
			if (spMask.getPosition().x < -160.0f * fx )
			{
				spMask.setPosition(-160.0f * fx, spMask.getPosition().y);
				bRight = false;
				bLeft = false;
			}

			// This is the mirror of the right slide: rSc climbs toward 0.1, which makes spCom2 the
			// larger sprite.
			if (rSc <= 0.1f)
			{
				spCom1.setScaleX((0.1f - rSc) + fx * 0.2f);
				spCom1.setScaleY((0.1f - rSc) + fy * 0.2f);
				
				spCom2.setScaleX((rSc) +  fx * 0.2f);
				spCom2.setScaleY((rSc) +  fy * 0.2f);			
			}
			
			
			rSc += 0.02f;
			if (rSc >= 0.1f)
				rSc = 0.1f;
		}
		
		// Called even when nothing is sliding, so buttons always match spMask's position.
		setPosBtn();

    }

	/**
	 * GL-space point of the latest touch-down; each move is measured from it, not from the
	 * previous move.
	 */
	CGPoint posTouchStart;
	
    boolean commonTouchBegan(CGPoint touchPoint)
    {
    	posTouchStart = touchPoint;
    	return true;
    }

    /**
     * Compares the total drag against a threshold of 10*fx. For example, with fx = 1.5 the
     * threshold is 15, so a drag of +20 starts a right slide and -20 a left slide. Moving back to
     * within 15 of the start clears both flags and stops the mask where it is.
     */
    boolean commonTouchMove(CGPoint touchPoint)
    {
    	if (touchPoint.x - posTouchStart.x > 10.0f * fx)
    	{
    		bRight = true;
    		bLeft = false;
    	}
    	else 
    		if (touchPoint.x - posTouchStart.x < -10.0f * fx)
    		{
    			bLeft = true;
    			bRight = false;
    		}
    		else
    			if (Math.abs(touchPoint.x - posTouchStart.x) <= 10.0f * fx)
    			{
    				bRight = false;
    				bLeft = false;
    			}
    	
    	rCalculator = 0.0f;
    	return true;
    }
    
    /**
     * Selects a level only when no slide is active, so the end of a swipe that began over a button
     * does not open it.
     */
    boolean commonTouchEnd(CGPoint touchPoint)
    {
    	for (int i = 0; i < pBtnArray.size(); i++)
    	{
    		LevelButton pBtn = pBtnArray.get(i);
    		if (pBtn != null)
    			if ( CGRect.containsPoint(pBtn.recSp, touchPoint) && !bRight && !bLeft && pBtn.btnState != Global.BtnState.btn_disable)
    			{
    				if (!Global.bSoundMute)
    				{
    					SoundManager.sharedSoundManager().playEffect(R.raw.hit);
    					SoundManager.sharedSoundManager().setSoundVolume(1.0f);
    				}
    				
    				// nBtnLevel is the 1-based number given in the constructor, which PlayLayer
    				// reads through Global.nCurLevel.
    				Global.nCurLevel = pBtn.nBtnLevel;
    				
    		 	    Macros.REPLACE_LAYER(this, new PlayLayer());
    			}
    	}
    	
    	return true;
    }

	@Override  
    public boolean ccTouchesBegan(MotionEvent event)  
    {
		// Android reports the point in view coordinates, with y growing downward. convertToGL
		// turns it into cocos2d coordinates, with y growing upward, which is the space that the
		// button rectangles and positions use.
		CGPoint touchPoint = CGPoint.make(event.getX(), event.getY());
		touchPoint = CCDirector.sharedDirector().convertToGL(touchPoint);
		 
        if (commonTouchBegan(touchPoint))
        	return super.ccTouchesBegan(event);
        return super.ccTouchesBegan(event);
    }
    
	@Override  
    public boolean ccTouchesMoved(MotionEvent event)  
    {
		CGPoint touchPoint = CGPoint.make(event.getX(), event.getY());
		touchPoint = CCDirector.sharedDirector().convertToGL(touchPoint);
		 
        if (commonTouchMove(touchPoint))
        	return super.ccTouchesBegan(event);
        return super.ccTouchesBegan(event);
    }

	@Override  
    public boolean ccTouchesEnded(MotionEvent event)  
    {
		CGPoint touchPoint = CGPoint.make(event.getX(), event.getY());
		touchPoint = CCDirector.sharedDirector().convertToGL(touchPoint);
		 
        if (commonTouchEnd(touchPoint))
        	return super.ccTouchesBegan(event);
        return super.ccTouchesBegan(event);
    }
}
