/*
 * Serves as the Android activity that hosts the cocos2d game. onCreate goes fullscreen, attaches
 * the director to a GL surface view, initializes Global and the Macros size scaling, then runs a
 * splash layer. The splash plays a launch sound after 0.1 s and, 0.9 s later, fades into a
 * TitleLayer that was built in advance. The static instance lets layers call rate and
 * showFullscreen. The lifecycle methods pause and resume both the director and the music, and
 * onDestroy releases Global and every cached texture.
 */
package com.jalnolor.happyangrybirdfacemove;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.jalnolor.happyangrybirdfacemove.Layer.TitleLayer;
import com.jalnolor.happyangrybirdfacemove.common.Global;
import com.jalnolor.happyangrybirdfacemove.common.Macros;
import com.jalnolor.happyangrybirdfacemove.common.SoundManager;
import com.parse.ParseAnalytics;

import java.util.ArrayList;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.ccColor3B;

public class MoveTheBox extends Activity{

	private static Handler mHandler;
	public static MoveTheBox instance;

	public CCGLSurfaceView glSurfaceView;

	static {  
	     // Loads the native library once, when the class is initialized, before any activity
	     // instance runs.
	     System.loadLibrary("gdx");  
	}  

	public static Handler getHandler()
	{
		return mHandler;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Set before any layer is built, because layers reach the activity through this field.
		instance = this;

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				             WindowManager.LayoutParams.FLAG_FULLSCREEN);

		glSurfaceView = new CCGLSurfaceView(this);
		setContentView(glSurfaceView);

		CCDirector.sharedDirector().attachInView(glSurfaceView);
		
		DisplayMetrics metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		CCDirector.sharedDirector().setDisplayFPS(false);

		
		// Runs before the first scene is built, because that scene's constructors already place
		// nodes through Macros.
		Global.initialize();
		Macros.INIT_SIZE_SCALE();

		ParseAnalytics.trackAppOpened(getIntent());
		
		
		mHandler = new Handler();

		CCScene scene = CCScene.node();
		scene.addChild(new StartView(), 0);
		CCDirector.sharedDirector().runWithScene(scene);

		fillUserInfo();
	}
	
	public void rate()
	{
		// Links to this app's own store page by package name. If no installed app handles the
		// market scheme, the exception is caught and its message is shown in a toast.
		Uri uri = Uri.parse("market://details?id=" + getPackageName());

		Intent goToMarket = new Intent( Intent.ACTION_VIEW, uri );

		try {
			startActivity(goToMarket);
		}
		catch (ActivityNotFoundException e)
		{
			Toast.makeText(this, e.getMessage(), 200).show();
		}
	}

	static class StartView extends CCLayer
	{
		  TitleLayer title;
		  
		  public StartView()
		  {
			  CCSprite spStart = CCSprite.sprite("splash.png");
			  Macros.LOCATE_NODE_CENTER(this, spStart);

			  // Built during the splash so that it is ready when startMenu fades to it.
			  title = new TitleLayer();
			  
			  // CCCallFunc calls methods by name, so playEffect and startMenu must keep these
			  // names.
			  runAction(CCSequence.actions(CCDelayTime.action(0.1f), CCCallFunc.action(this, "playEffect")));
		  }
		  
		  public void playEffect()
		  {
			  SoundManager.sharedSoundManager().playEffect(R.raw.launchers);
			  runAction(CCSequence.actions(CCDelayTime.action(0.9f), CCCallFunc.action(this, "startMenu")));
		  }
		  
		  public void startMenu()
		  {
			  Macros.REPLACE_LAYER_WITH_FADE(this, title, 1.0f, new ccColor3B(0, 0, 0));

			  runAction(CCSequence.actions(CCDelayTime.action(1.0f), CCCallFunc.action(this, "startMenu")));			  
		  }
	}
	
	void fillUserInfo()
	{
		 ArrayList<String> interests = new ArrayList<String>();
		 interests.add("mobile");
		 interests.add("Android");
		 interests.add("apps");
		
		 try
		 {
			 LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
			 locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			 locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		 }
		 catch(Exception e)
		 {
		 }
	}
	
	public void showFullscreen()
	{
		MoveTheBox.this.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
			}
		});
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		CCDirector.sharedDirector().pause();
		SoundManager.sharedSoundManager().pauseMusic();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		CCDirector.sharedDirector().resume();
		SoundManager.sharedSoundManager().resumeMusic();
	}
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
		Global.uninitialize();
		
		CCTextureCache.sharedTextureCache().removeAllTextures();
	}	
}
