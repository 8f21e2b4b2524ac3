// Stand-in for the cocos2d-android engine: a node of the scene tree; it draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCNode
{
	ArrayList<CCNode> pChildren = new ArrayList<CCNode>();
	ArrayList<CCAction> pActions = new ArrayList<CCAction>();
	CCNode pParent;
	float rX, rY, rScaleX = 1.0f, rScaleY = 1.0f;
	protected CGSize szContent = CGSize.make(0.0f, 0.0f);

	public void addChild(CCNode node)
	{
		addChild(node, 0);
	}

	public void addChild(CCNode node, int z)
	{
		// z is ignored and children keep insertion order; cocos2d sorts them by z.
		pChildren.add(node);
		node.pParent = this;
	}

	public void removeChild(CCNode node, boolean cleanup)
	{
		pChildren.remove(node);
		node.pParent = null;
		if (cleanup)
			node.pActions.clear();
	}

	public ArrayList<CCNode> getChildren()
	{
		return pChildren;
	}

	public CCNode getParent()
	{
		return pParent;
	}

	public void setPosition(float x, float y)
	{
		rX = x;
		rY = y;
	}

	public void setPosition(CGPoint p)
	{
		setPosition(p.x, p.y);
	}

	public CGPoint getPosition()
	{
		return CGPoint.make(rX, rY);
	}

	public void setScale(float s)
	{
		rScaleX = rScaleY = s;
	}

	public void setScaleX(float s)
	{
		rScaleX = s;
	}

	public void setScaleY(float s)
	{
		rScaleY = s;
	}

	public float getScaleX()
	{
		return rScaleX;
	}

	public float getScaleY()
	{
		return rScaleY;
	}

	public CGSize getContentSize()
	{
		return szContent;
	}

	public void runAction(CCAction action)
	{
		action.start(this);
		pActions.add(action);
	}

	public void draw(GL10 gl)
	{
	}

	// One frame: steps the actions, draws, then does the same for a copy of the children.
	void visit(float dt)
	{
		// Actions step during visit here; cocos2d runs them from its action manager.
		for (CCAction a : new ArrayList<CCAction>(pActions))
			if (a.step(dt))
				pActions.remove(a);
		draw(null);
		for (CCNode child : new ArrayList<CCNode>(pChildren))
			child.visit(dt);
	}
}
