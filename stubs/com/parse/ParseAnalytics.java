// Stand-in for Parse analytics: logs the app open instead of sending it.
package com.parse;

import android.content.Intent;
import android.util.Log;

public class ParseAnalytics
{
	public static void trackAppOpened(Intent intent)
	{
		Log.i("ParseAnalytics", "app opened: " + intent);
	}
}
