/*
 * Keeps game state in statics: initialize loads nLevel and bSoundMute from the activity's private
 * preferences, with 1 and false when nothing is saved, and uninitialize writes them back with a
 * synchronous commit. nCurLevel, the level picked to play, is never saved, and both methods need
 * MoveTheBox.instance set.
 */
package com.jalnolor.happyangrybirdfacemove.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnolor.happyangrybirdfacemove.MoveTheBox;

/**
 * Game state shared by the layers; nLevel and bSoundMute are kept in the activity's preferences.
 */
public class Global
{
	public enum BtnState { btn_normal, btn_enable, btn_disable }

	public static int nLevel = 1;
	public static int nCurLevel;
	public static boolean bSoundMute;

	public static void initialize()
	{
		SharedPreferences pref = MoveTheBox.instance.getPreferences(Context.MODE_PRIVATE);
		nLevel = pref.getInt("nLevel", 1);
		bSoundMute = pref.getBoolean("bSoundMute", false);
	}

	public static void uninitialize()
	{
		MoveTheBox.instance.getPreferences(Context.MODE_PRIVATE).edit()
			.putInt("nLevel", nLevel)
			.putBoolean("bSoundMute", bSoundMute)
			.commit();
	}
}
