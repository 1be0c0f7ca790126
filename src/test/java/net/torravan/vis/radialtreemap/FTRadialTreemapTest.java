/*
 * Checks the radial treemap two ways: by running the FTRadialTreemap sketch and reading its
 * hierarchies and one pixel, and by feeding a data manager directly. node finds a hierarchy entry
 * by key, and assertNode compares that entry's summed size and value.
 */
package net.torravan.vis.radialtreemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.torravan.vis.radialtreemap.data.FTRadialTreemapDataManager;
import net.torravan.vis.radialtreemap.data.FTRadialTreemapHierarchy;
import net.torravan.vis.radialtreemap.data.FTVISNode;

import org.junit.Test;

import processing.core.PApplet;

public class FTRadialTreemapTest
{
	private static FTVISNode node(FTRadialTreemapHierarchy hierarchy, String key)
	{
		for(FTVISNode each : hierarchy._datas)
		{
			if(each.key.equals(key))
			{
				return each;
			}
		}
		// A missing key fails the test here instead of returning null.
		throw new AssertionError("no node " + key);
	}
	
	private static void assertNode(FTRadialTreemapHierarchy hierarchy, String key, float size, float value)
	{
		FTVISNode each = node(hierarchy, key);
		assertEquals(key, size, each.size, 0);
		// Values are quotients, so they compare within 1e-6, while sizes compare exactly.
		assertEquals(key, value, each.value, 1e-6);
	}
	
	@Test(timeout = 60000)
	public void drawsTheShippedNodes() throws Exception
	{
		FTRadialTreemap sketch = new FTRadialTreemap();
		PApplet.runSketch(new String[] { FTRadialTreemap.class.getName() }, sketch);
		try
		{
			while(sketch.frameCount < 3)
			{
				Thread.sleep(100);
			}
			sketch.noLoop();
			Thread.sleep(500);
			
			// sizes summed per key, values divided by the largest value (100); the header line is skipped
			FTRadialTreemapHierarchy top = sketch.manager.Hierarchies.get(0);
			assertEquals(3, top._datas.size());
			assertNode(top, "Science", 265, 0.6f);
			assertNode(top, "Art", 210, -0.4f);
			assertNode(top, "Sport", 180, 0.1f);
			FTRadialTreemapHierarchy middle = sketch.manager.Hierarchies.get(1);
			assertNode(middle, "Physics", 110, 0.2f);
			assertNode(middle, "Tennis", 55, -0.8f);
			FTRadialTreemapHierarchy outer = sketch.manager.Hierarchies.get(2);
			assertEquals(13, outer._datas.size());
			assertNode(outer, "2.12_Open", 50, -0.8f);
			assertNode(outer, "2.13_t_131313", 5, 0);
			
			// a quarter into League's sector, outside its label, the fill for a value of 1
			float start = 0;
			FTVISNode league = node(outer, "2.10_League");
			// Sums the sizes of the entries before League in list order, which gives where its
			// sector starts in size units.
			for(int i = 0; outer._datas.get(i) != league; i++)
			{
				start += outer._datas.get(i).size;
			}
			float angle = (start + league.size / 4) / outer.total * PApplet.TWO_PI;
			// The sampled point lies 560 pixels from (1280, 720) along that angle.
			int x = (int)(1280 + 560 * PApplet.cos(angle));
			int y = (int)(720 + 560 * PApplet.sin(angle));
			// HSB mode makes color() take hue, saturation and brightness for the expected fill.
			sketch.colorMode(PApplet.HSB);
			assertEquals(sketch.color(143.08333f, 178.5f, 214.0f), sketch.get(x, y));
		}
		finally
		{
			sketch.dispose();
			sketch.frame.dispose();
		}
	}
	
	@Test
	public void addsNothingForKeysOfAnotherDepth()
	{
		FTRadialTreemapDataManager manager = new FTRadialTreemapDataManager(3);
		// A two-key path given to a manager made with 3 matches no hierarchy, so every hierarchy
		// stays empty.
		manager.addNode(new String[] { "Art", "Music" }, 10, 40);
		for(FTRadialTreemapHierarchy hierarchy : manager.Hierarchies)
		{
			assertTrue(hierarchy._datas.isEmpty());
		}
	}
}
