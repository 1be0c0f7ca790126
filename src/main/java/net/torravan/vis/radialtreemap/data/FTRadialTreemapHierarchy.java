/*
 * Stores the nodes of one ring level, merging entries with the same key by summing value and size,
 * and draws them as pie slices around the window centre. setFinish must run before draw, because
 * it sums sizes into total, which sets each slice's share of the circle, and it records the
 * centre. Slice colour comes from the node's normalised value through fixed bands, and each label
 * is rotated along the slice's middle angle.
 */
package net.torravan.vis.radialtreemap.data;

import java.util.ArrayList;

import net.torravan.vis.radialtreemap.FTRadialTreemap;

import processing.core.PApplet;

public class FTRadialTreemapHierarchy
{
	public int size;
	public int total;
	public int start;
	public int radius;
	public int _x, _y;
	public int _radius;
	private int _depth;
	private int _radius_width;
	public ArrayList<FTVISNode> _datas;
	public FTRadialTreemapHierarchy(int depth)
	{
		_depth = depth;
		_datas = new ArrayList<FTVISNode>();
	}
	
	public void addNode(String key, int value, int size)
	{
		
		boolean isExist = false;
		for(int i = 0; i < _datas.size(); i ++)
		{
			FTVISNode node = _datas.get(i);
			if(node.key.equals(key))
			{
				node.value += value;
				node.size += size;
				isExist = true;
				break;
			}
		}
		if(!isExist)
		{
			_datas.add(new FTVISNode(key, value, size));
			System.out.println("add Node");
			
		}
		
	}

	public void setFinish(PApplet p)
	{
		total = 0;
		System.out.println("DEPTH : " + _depth);
		for(FTVISNode node : _datas)
		{
			total += node.size;
			System.out.println(node.toString());
		}
		recalcurateCoordinate(p);
	}
	public void setRadius(int radius, int width)
	{
		_radius = radius;
		_radius_width = width;
	}
	public void recalcurateCoordinate(PApplet p)
	{
		_x = p.width/2;
		_y = p.height/2;
	}
	
	
	public void draw(PApplet p)
	{
		int start = 0;
		for(FTVISNode node : _datas)
		{
			// Angle cal
			float size = node.size;
			// Angles are the running share of total; for example, sizes 1 and 3 give slices from 0
			// to PI/2 and from PI/2 to 2PI.
			float d_start = start / (float)total * PApplet.TWO_PI;
			float d_end = (start + size)/total * PApplet.TWO_PI;
			float half_angle = (d_start + d_end)/2;
			float x_c = PApplet.cos(half_angle);
			// Both offsets are multiplied by zero, so every level is centred on the window centre.
			float x_cv = x_c * _depth *  0;
			float y_c = PApplet.sin(half_angle);
			float y_cv = y_c * _depth * 0;
			// Angle cal end
			// Color cal
			
			float value_H = node.value;
			p.colorMode(p.HSB);
			
			// for multi depth 
			int value_S = 0;
			if(_depth == 0)
			{
				value_S = 200;
				// At depth 0 the value is divided by 3 before banding; for example, 0.6 becomes
				// 0.2 and falls into the 0.1 to 0.4 band.
				value_H /= 3;
			}
			else if(_depth == 1)
			{
				value_S = 150;
			}
			// end 
			
			// b is max is 255 half is 127.5;
			// info loc + 180degree red -> blue;
			if(value_H < -0.9)
			{
				p.fill(17.708334f, 242.25f, 244.0f);
			}
			else if(value_H < -0.7)
			{
				p.fill(17.708334f, 178.5f, 244.0f);
			}
			else if(value_H < -0.4)
			{
				p.fill(17.708334f, 127.5f, 252.0f);
			}
			else if(value_H < -0.1)
			{
				p.fill(19.833334f, 76.5f, 252.0f);
			}
			else if(value_H < 0.1)
			{
				p.fill(0, 0, 216.0f);
			}
			else if(value_H < 0.4)
			{
				p.fill(141.66667f, 45.9f, 239.0f);
			}
			else if(value_H < 0.7)
			{
				p.fill(141.66667f, 76.5f, 224.0f);
			}
			else if (value_H < 0.9)
			{
				p.fill(143.08333f, 127.5f, 214.0f);
			}
			else
			{
				p.fill(143.08333f, 178.5f, 214.0f);
			}
			// start advances before the skip checks below, so hidden slices still reserve their
			// angle.
			start += node.size;
			
			String dispKey = node.key;
			// depth 2 keys carry an index prefix before "_"
			if(_depth == 2)
			{
				// A key like 2.4_A is shown as A, and a key without an underscore is skipped.
				String[] splits = node.key.split("_");
				if(splits.length < 2)
				{
					continue;
				}
				dispKey = splits[1];
			}
			if(dispKey.startsWith("t"))
			{
				continue;
			}
			p.stroke(FTRadialTreemap.BG_COLOR);
			p.strokeWeight(1.5f);
			// _radius is passed as the arc's width and height, so the visible radius is _radius/2;
			// the label below sits 100 pixels inside that edge.
			p.arc(_x + x_cv, _y + y_cv, _radius, _radius, d_start, d_end, PApplet.PIE);
			
			p.fill(0);
			p.textAlign(PApplet.CENTER, PApplet.CENTER);
			p.textFont(FTRadialTreemap._font, 24);
			p.pushMatrix();
			// Text Setting
			p.translate(_x + x_c * (_radius / 2 - 100), _y + y_c * (_radius / 2 - 100));
			// flip text on the left half so it stays upright
			if(_depth > -1)
			{
				// For example, a middle angle of PI is rotated by 2PI, which leaves the text
				// horizontal instead of upside down.
				if(half_angle > PApplet.HALF_PI && half_angle < PApplet.PI + PApplet.HALF_PI)
				{
					p.rotate(half_angle + PApplet.PI);
				}
				else
				{
					p.rotate(half_angle);
				}
			}
			p.smooth(2);
			// At depth 0 the font is size*1.2; at other depths it is size*0.35*1.35. Both are
			// capped at 30; for example, size 50 at depth 1 gives about 23.6.
			float font_size = node.size * 0.35f;
			
			// for multi depth
			if(_depth == 0)
			{
				font_size = node.size * 1.2f;
			}
			else
			{
				font_size *= 1.35f;
			}
			if(font_size > 30)
			{
				font_size = 30;
			}
			p.textSize(font_size);
			p.text(dispKey, 0, 0);
			p.popMatrix();
		}
	}
}
