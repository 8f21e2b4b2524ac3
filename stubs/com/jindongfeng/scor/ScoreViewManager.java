// Stand-in for the online score service's client: logs the view it stands for.
package com.jindongfeng.scor;

import android.util.Log;

public class ScoreViewManager
{
	public static void showUserNameDialog()
	{
		Log.i("ScoreViewManager", "user name dialog");
	}

	public static void showScoreView()
	{
		Log.i("ScoreViewManager", "score view");
	}
}
