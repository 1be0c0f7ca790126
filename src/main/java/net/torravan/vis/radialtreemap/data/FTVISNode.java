package net.torravan.vis.radialtreemap.data;

// This class is sub classs or what for visualiztion testing.
public class FTVISNode
{
	public String key;
	/**
	 * Float fields, so values can be normalized in place by division.
	 */
	public float value;
	public float size;
	public FTVISNode(String key, int value, int size)
	{
		this.key = key;
		this.value = value;
		this.size = size;
	}
	public String toString()
	{
		return "[Node]\n\tKey : " + key + "\n\tValue : " + value + "\n\tSize:" + size;
	}
}
