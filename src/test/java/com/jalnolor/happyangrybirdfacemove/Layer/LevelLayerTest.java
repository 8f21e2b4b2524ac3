/*
 * Checks the level-select layer opened from the title's play item at logical (260, 280): button
 * states against Global.nLevel, a grid on two window-wide pages, swipes between pages and taps on
 * buttons. Each test starts with five open levels and nCurLevel 0, and rect gives a level's button
 * bounds in window pixels.
 */
package com.jalnolor.happyangrybirdfacemove.Layer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.jalnolor.happyangrybirdfacemove.GameTestCase;
import com.jalnolor.happyangrybirdfacemove.common.Global;
import com.jalnolor.happyangrybirdfacemove.common.Macros;

import org.cocos2d.types.CGRect;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelLayerTest extends GameTestCase
{
	LevelLayer layer;
	float fx;

	@Before
	public void openLevels()
	{
		Global.nLevel = 5;
		Global.nCurLevel = 0;
		toTitleAndTap(260.0f, 280.0f);
		layer = (LevelLayer) runningLayer();
		fx = Macros.m_szScale.width;
	}

	CGRect rect(int level)
	{
		return layer.pBtnArray.get(level - 1).recSp;
	}

	@Test
	public void gridShowsProgressOnTwoPages()
	{
		assertEquals(48, layer.pBtnArray.size());
		// Indexes 3, 4 and 5 are levels 4, 5 and 6, which with nLevel 5 are passed, current and
		// locked.
		assertEquals(Global.BtnState.btn_enable, layer.pBtnArray.get(3).btnState);
		assertEquals(Global.BtnState.btn_normal, layer.pBtnArray.get(4).btnState);
		assertEquals(Global.BtnState.btn_disable, layer.pBtnArray.get(5).btnState);
		assertTrue(rect(1).origin.x > 0 && rect(24).origin.y > 0 && rect(24).origin.x + rect(24).size.width < Macros.m_szWindow.width);
		// Button 25 starts page two one window width to the right of button 1, at the same height.
		assertEquals(rect(1).origin.x + Macros.m_szWindow.width, rect(25).origin.x, 0.01f);
		assertEquals(rect(1).origin.y, rect(25).origin.y, 0.01f);
	}

	@Test
	public void swipeSlidesPagesAndTapMeanwhileDoesNothing()
	{
		float x = rect(1).origin.x + 5.0f, y = rect(1).origin.y + 5.0f, scale1 = layer.spCom1.getScaleX();
		// A drag from 20 logical units right of button 1 onto it swipes left; nCurLevel staying 0
		// shows the release on a button opened nothing.
		touch(MotionEvent.ACTION_DOWN, x + 20.0f * fx, y);
		touch(MotionEvent.ACTION_MOVE, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		assertEquals(0, Global.nCurLevel);
		idle(1000);
		// A second later the mask sits at logical x -160, button 25 stands where button 1 stood
		// and spCom2 has spCom1's earlier scale.
		assertEquals(-160.0f * fx, layer.spMask.getPosition().x, 0.01f);
		assertEquals(x - 5.0f, rect(25).origin.x, 0.01f);
		assertEquals(scale1, layer.spCom2.getScaleX(), 0.0001f);

		touch(MotionEvent.ACTION_DOWN, x, y);
		// Dragging right, even with no release, brings page one back within a second and opens no
		// level.
		touch(MotionEvent.ACTION_MOVE, x + 20.0f * fx, y);
		idle(1000);
		assertEquals(x - 5.0f, rect(1).origin.x, 0.01f);
		assertEquals(scale1, layer.spCom1.getScaleX(), 0.0001f);
		assertSame(layer, runningLayer());
	}

	@Test
	public void tapOpenLevelPlaysItAndLockedDoesNothing()
	{
		tap(rect(6).origin.x + 5.0f, rect(6).origin.y + 5.0f);
		assertSame(layer, runningLayer());
		tap(rect(3).origin.x + 5.0f, rect(3).origin.y + 5.0f);
		assertEquals(3, Global.nCurLevel);
		assertEquals("3", ((PlayLayer) runningLayer()).lbLevel.getString());
	}
}
