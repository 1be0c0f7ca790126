/*
 * Keeps one FTRadialTreemapHierarchy per depth and routes each key path into them, merging key[i]
 * into level i. setFinish totals each level and gives it radius 400 + 400*i, so level 0 is
 * innermost. draw paints levels 2, 1 and 0 in that order, so the smaller inner pies cover the
 * centres of the outer ones, then adds a centre dot.
 */
package net.torravan.vis.radialtreemap.data;

import java.util.ArrayList;

import processing.core.PApplet;

public class FTRadialTreemapDataManager
{
	public ArrayList<FTRadialTreemapHierarchy> Hierarchies = new ArrayList<FTRadialTreemapHierarchy>();
	FTRadialTreemapHierarchy test;
	int _depth;

	private int _x;
	private int _y;

	public FTRadialTreemapDataManager(int depth)
	{
		_depth = depth;
		for(int i = 0; i < _depth; i ++)
		{
			Hierarchies.add(i,new FTRadialTreemapHierarchy(i));
		}
	}
	public void setFinish(PApplet p)
	{
		_x = p.width/2;
		_y = p.height/2;
		for(int i = 0; i < _depth; i ++)
		{
			
			Hierarchies.get(i).setFinish(p);
			Hierarchies.get(i).setRadius(400 + 400 *i,400);
		}
		
	}
	public void addNode(String[] key, int value, int size)
	{
		// A path of the wrong length is dropped whole, so no level gets a partial entry.
		if(key.length != _depth)
		{
			System.err.println("node not match depth.");
			return;
		}
		for(int i = 0; i < key.length; i++)
		{
			Hierarchies.get(i).addNode(key[i], value, size);
		}
	}
	
	public void draw(PApplet p)
	{
		p.colorMode(PApplet.HSB);
		Hierarchies.get(2).draw(p);
		Hierarchies.get(1).draw(p);
		Hierarchies.get(0).draw(p);
		p.fill(0);
		p.ellipse(_x, _y, 8, 8);
		for(int i = _depth - 1; i >= 0; i --)
		{
			
			
		}
	}
}
