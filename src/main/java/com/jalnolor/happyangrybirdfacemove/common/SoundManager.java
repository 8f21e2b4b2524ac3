/*
 * Plays sound effects through one lazily made shared SoundPool of up to four streams, loading each
 * raw resource on its first play and reusing the stored sample id afterwards. One volume, set with
 * setSoundVolume, applies to both channels, and pauseMusic and resumeMusic pause and resume all of
 * the pool's streams.
 */
package com.jalnolor.happyangrybirdfacemove.common;

import android.media.SoundPool;

import com.jalnolor.happyangrybirdfacemove.MoveTheBox;

import java.util.HashMap;

/**
 * Sound effects from raw resources, each loaded on first use.
 */
public class SoundManager
{
	static SoundManager _sharedSoundManager;

	SoundPool pSoundPool = new SoundPool.Builder().setMaxStreams(4).build();
	HashMap<Integer, Integer> pSoundIds = new HashMap<Integer, Integer>();
	float rVolume = 1.0f;

	public static SoundManager sharedSoundManager()
	{
		if (_sharedSoundManager == null)
			_sharedSoundManager = new SoundManager();
		return _sharedSoundManager;
	}

	public void setSoundVolume(float volume)
	{
		rVolume = volume;
	}

	public void playEffect(int resId)
	{
		Integer nId = pSoundIds.get(resId);
		if (nId == null)
		{
			nId = pSoundPool.load(MoveTheBox.instance, resId, 1);
			pSoundIds.put(resId, nId);
		}
		// Priority 1, no loop, normal rate.
		pSoundPool.play(nId, rVolume, rVolume, 1, 0, 1.0f);
	}

	public void pauseMusic()
	{
		pSoundPool.autoPause();
	}

	public void resumeMusic()
	{
		pSoundPool.autoResume();
	}
}
