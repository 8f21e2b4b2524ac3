/*
 * Lays nodes out on a 320 x 480 logical screen stretched to the window. INIT_SIZE_SCALE stores the
 * window-to-logical ratio per axis, which every LOCATE and POSITION call multiplies into a node's
 * scale and position, so it must run first. REPLACE_LAYER swaps layers under one parent, and
 * REPLACE_LAYER_WITH_FADE runs the new layer in a fresh scene behind a fade.
 */
package com.jalnolor.happyangrybirdfacemove.common;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

/**
 * Layout on a 320 x 480 logical portrait screen, scaled to the window, and layer changes.
 */
public class Macros
{
	public static CGSize m_szWindow, m_szLogical, m_szScale;

	public static void INIT_SIZE_SCALE()
	{
		m_szWindow = CCDirector.sharedDirector().winSize();
		m_szLogical = CGSize.make(320.0f, 480.0f);
		// Example: a 480 x 800 window gives scales 1.5 and about 1.67, so logical (160, 400) lands
		// near (240, 667).
		m_szScale = CGSize.make(m_szWindow.width / m_szLogical.width, m_szWindow.height / m_szLogical.height);
	}

	public static void LOCATE_NODE_CENTER(CCNode parent, CCNode node)
	{
		LOCATE_NODE(node, m_szLogical.width / 2.0f, m_szLogical.height / 2.0f);
		parent.addChild(node);
	}

	public static void LOCATE_NODE(CCNode node, float x, float y)
	{
		LOCATE_NODE(1.0f, node, x, y);
	}

	public static void LOCATE_NODE(float scale, CCNode node, float x, float y)
	{
		node.setScaleX(scale * m_szScale.width);
		node.setScaleY(scale * m_szScale.height);
		POSITION_NODE(node, x, y);
	}

	public static void POSITION_NODE(CCNode node, float x, float y)
	{
		node.setPosition(x * m_szScale.width, y * m_szScale.height);
	}

	public static void REPLACE_LAYER(CCNode from, CCNode to)
	{
		CCNode parent = from.getParent();
		// Removing with cleanup drops the actions on from; from must have a parent here.
		parent.removeChild(from, true);
		parent.addChild(to);
	}

	public static void REPLACE_LAYER_WITH_FADE(CCNode from, CCNode to, float seconds, ccColor3B color)
	{
		CCScene scene = CCScene.node();
		scene.addChild(to);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(seconds, scene, color));
	}
}
