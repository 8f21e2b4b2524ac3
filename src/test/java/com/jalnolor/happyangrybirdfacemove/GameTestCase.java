package com.jalnolor.happyangrybirdfacemove;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.jalnolor.happyangrybirdfacemove.Layer.TitleLayer;
import com.jalnolor.happyangrybirdfacemove.common.Macros;

import java.time.Duration;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

// Starts the game as Robolectric launches it; frames go by on the main looper.
public abstract class GameTestCase
{
	protected ActivityController<MoveTheBox> controller;

	@Before
	public void startGame()
	{
		controller = Robolectric.buildActivity(MoveTheBox.class).setup();
	}

	protected static void idle(long ms)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	protected static CCNode runningLayer()
	{
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	// A touch at GL coordinates (y up), sent to the view with y down.
	protected void touch(int action, float x, float y)
	{
		controller.get().glSurfaceView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, Macros.m_szWindow.height - y, 0));
	}

	protected void tap(float x, float y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	// The title's items at their 320 x 480 logical places.
	protected void toTitleAndTap(float x, float y)
	{
		idle(2500);
		assertTrue(runningLayer() instanceof TitleLayer);
		tap(x * Macros.m_szScale.width, y * Macros.m_szScale.height);
	}
}
