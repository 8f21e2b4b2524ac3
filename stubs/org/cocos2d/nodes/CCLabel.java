// Stand-in for the cocos2d-android engine: a text label.
package org.cocos2d.nodes;

public class CCLabel extends CCNode
{
	String strText;

	public static CCLabel makeLabel(String text, String font, float size)
	{
		CCLabel lb = new CCLabel();
		lb.strText = text;
		return lb;
	}

	public String getString()
	{
		return strText;
	}
}
