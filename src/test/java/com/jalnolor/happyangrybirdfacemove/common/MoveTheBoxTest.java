/*
 * Drives the whole app under Robolectric from launch: the splash and app-open log, the splash
 * sound and fade to the title, each title item, pausing, and progress kept across restarts. Sound
 * checks read the shared SoundManager's pool through its Robolectric shadow, and the stubbed
 * online services are checked through their log tags.
 */
package com.jalnolor.happyangrybirdfacemove.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalnolor.happyangrybirdfacemove.GameTestCase;
import com.jalnolor.happyangrybirdfacemove.Layer.LevelLayer;
import com.jalnolor.happyangrybirdfacemove.Layer.TitleLayer;
import com.jalnolor.happyangrybirdfacemove.MoveTheBox;
import com.jalnolor.happyangrybirdfacemove.R;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.transitions.CCFadeTransition;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoveTheBoxTest extends GameTestCase
{
	ShadowSoundPool sounds;

	@Before
	public void clearSounds()
	{
		// Only plays made during this test should count, so the shared pool's record is emptied
		// first.
		sounds = shadowOf(SoundManager.sharedSoundManager().pSoundPool);
		sounds.clearPlayed();
	}

	static boolean scoreLogged(String text)
	{
		return ShadowLog.getLogsForTag("ScoreViewManager").stream().anyMatch(l -> l.msg.contains(text));
	}

	@Test
	public void startShowsSplash()
	{
		assertEquals("StartView", runningLayer().getClass().getSimpleName());
		assertEquals(1, Global.nLevel);
		assertFalse(ShadowLog.getLogsForTag("ParseAnalytics").isEmpty());
	}

	@Test
	public void splashSoundsThenFadesToTitle()
	{
		// The launch sound must come between 50 and 150 ms after start.
		idle(50);
		assertFalse(sounds.wasResourcePlayed(R.raw.launchers));
		idle(100);
		assertTrue(sounds.wasResourcePlayed(R.raw.launchers));
		// About 1.85 s in, a fade transition is the running scene; 400 ms later the title runs and
		// the user name dialog has been logged.
		idle(1700);
		assertTrue(CCDirector.sharedDirector().getRunningScene() instanceof CCFadeTransition);
		idle(400);
		assertTrue(runningLayer() instanceof TitleLayer);
		assertTrue(scoreLogged("user name"));
	}

	@Test
	public void playOpensLevels()
	{
		toTitleAndTap(260.0f, 280.0f);
		assertTrue(sounds.wasResourcePlayed(R.raw.hit));
		assertTrue(runningLayer() instanceof LevelLayer);
	}

	@Test
	public void scoreShowsScoreView()
	{
		// (60, 280) is the score item, on the same row as play at (260, 280).
		toTitleAndTap(60.0f, 280.0f);
		assertTrue(sounds.wasResourcePlayed(R.raw.hit));
		assertTrue(scoreLogged("score view"));
	}

	@Test
	public void rateOpensMarketOrToastsError()
	{
		// The first tap starts the market intent; checkActivities(true) then makes Robolectric
		// refuse intents that no activity resolves, so the second tap must fall back to an error
		// toast.
		toTitleAndTap(290.0f, 30.0f);
		assertEquals("market://details?id=com.jalnolor.happyangrybirdfacemove", shadowOf(controller.get()).getNextStartedActivity().getDataString());
		shadowOf(controller.get().getApplication()).checkActivities(true);
		toTitleAndTap(290.0f, 30.0f);
		assertNotNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pauseStopsFramesUntilResume()
	{
		controller.pause();
		// Three seconds would pass the sound's time, so no play means frames stopped while paused.
		idle(3000);
		assertFalse(sounds.wasResourcePlayed(R.raw.launchers));
		controller.resume();
		idle(200);
		assertTrue(sounds.wasResourcePlayed(R.raw.launchers));
	}

	@Test
	public void progressIsKeptAcrossStarts()
	{
		Global.nLevel = 7;
		Global.bSoundMute = true;
		// Destroying the activity must save these values and the next launch must load them back
		// over the reset ones.
		controller.pause().stop().destroy();
		Global.nLevel = 1;
		Global.bSoundMute = false;
		Robolectric.buildActivity(MoveTheBox.class).setup();
		assertEquals(7, Global.nLevel);
		assertTrue(Global.bSoundMute);
	}
}
