/*
 * Processing sketch that reads tab-separated lines of three keys plus a size and a value, feeds
 * each line into a three-level FTRadialTreemapDataManager, then draws the input text beside the
 * radial chart. All parsing happens once in setup. Comment markers are either skipped or stripped,
 * placeholder keys starting with t are renamed per line and given value 0 and size 5, and every
 * value is divided by the largest value seen. setFinish runs only after every addNode call,
 * because it totals the sizes and fixes the centre.
 */
package net.torravan.vis.radialtreemap;

import net.torravan.file.FTFile;
import net.torravan.utils.FTUtil;
import net.torravan.vis.radialtreemap.data.FTRadialTreemapDataManager;
import net.torravan.vis.radialtreemap.data.FTRadialTreemapHierarchy;
import net.torravan.vis.radialtreemap.data.FTVISNode;

import processing.core.PApplet;
import processing.core.PFont;

public class FTRadialTreemap extends PApplet 
{
	FTRadialTreemapDataManager manager;
	public static int BG_COLOR = 0;
	public static PFont _font ;
	static String dataString;
	static boolean use_comment = false;
	
	public void setup()
	{
		System.out.println(FTUtil.getCurrentLocation());
		dataString  = FTFile.Read("./node_data/dummy_radial.txt", "UTF-8");
		_font = loadFont("./font/NanumBarunGothic-24.vlw");
		textFont(_font);
		smooth(2);
		
		String[] lines = dataString.split("\n");
		// Only the displayed copy loses its tabs; lines were split earlier from the raw text, so
		// keys still split on tabs.
		dataString = dataString.replaceAll("\t", "   ");
		size(2560, 1440);
		System.out.println("on setup");
		manager = new FTRadialTreemapDataManager(3);
		
		String[] node = new String[3];
		// Starting at 1 keeps the later division from dividing by zero when no line has a positive
		// value.
		int max_value = 1;
		for(int i = 0; i < lines.length; i++)
		{
			System.out.println(lines[i]);
			if(use_comment)
			{
				if(lines[i].startsWith("//"))
				{
					continue;
				}
			}
			else
			{
				lines[i] = lines[i].replaceAll("//", "");
			}
			try
			{
				boolean temp = false;
				String[] keys = lines[i].split("\t");
				node[0] = keys[0];
				if(keys[0].startsWith("t"))
				{
					node[0] = "t_" + i;
					temp = true;
				}
				node[1] = keys[1];
				if(keys[1].startsWith("t"))
				{
					node[1] = "t_" + i + i ;
					temp = true;
				}
				String key2 = keys[2];
				if(key2.startsWith("t"))
				{
					key2 = "t_" + i + i +i ;
					temp = true;
				}
				node[2] = "2." + i + "_" + key2;
				
				int size = Integer.parseInt(keys[3]);
				int value = Integer.parseInt(keys[4]);
				// The maximum is taken before placeholder rows are zeroed, so their raw value
				// still counts.
				if(max_value < value)
				{
					max_value = value;
				}
				if(temp)
				{
					value = 0;
					size = 5;
				}				
				manager.addNode(node, value, size);
			}
			catch(Exception e)
			{
				// Short lines or non-integer fields land here, and the whole line is dropped.
				System.err.println("- err data wrong..");
			}
		}
		
		for(FTRadialTreemapHierarchy hierarchies : manager.Hierarchies)
		{
			for(FTVISNode each : hierarchies._datas)
			{
				// This runs on merged sums, so a key that appears on several lines can end above
				// 1.
				each.value /= max_value;
			}
		}
		manager.setFinish(this);
	}
	
	public void draw()
	{
		background(BG_COLOR);
		fill(255);
		textAlign(LEFT, CENTER);
		textSize(24);
		stroke(255);
		text("\u2265\u00ce\u00b5\u00c2 \u00bf\u00c3\u220f\u00df", 300, 250);
		textSize(14);
		text("[ SIZE , VALUE ]", 300, 280);
		textAlign(LEFT, TOP);
		
		textSize(16);
		text("INPUT DATA", 300, 350);
		
		textSize(14);
		text(dataString, 300 ,380 );
		manager.draw(this);
	}

}
