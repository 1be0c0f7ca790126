/*
 * Runs the FTDrawer sketch in its own window and waits for three drawn frames. It then checks the
 * column 4 node sizes for rows 0 to 6 and that a point on the first link rect is not plain white.
 */
package net.torravan.vis.parellerset;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import processing.core.PApplet;

public class FTDrawerTest
{
	@Test(timeout = 60000)
	public void drawsTheShippedDataSet() throws Exception
	{
		FTDrawer sketch = new FTDrawer();
		PApplet.runSketch(new String[] { FTDrawer.class.getName() }, sketch);
		try
		{
			while(sketch.frameCount < 3)
			{
				Thread.sleep(100);
			}
			// Stopping the loop and then pausing lets the last frame finish before pixels are
			// read.
			sketch.noLoop();
			Thread.sleep(500);
			
			// column 4 is the category field of set_data/dataset.csv
			int[] categories = new int[7];
			for(int row = 0; row < 7; row++)
			{
				categories[row] = sketch.pareller.getNode(4, row).size;
			}
			assertArrayEquals(new int[] { 27, 30, 15, 17, 11, 0, 0 }, categories);
			
			FTParellersetDrawRect rect = sketch.pareller._drawRect.get(0);
			int x = 30 + (int)((rect.sx + rect.ex) / 2);
			// y averages the vertical centres of the two ends, so the sampled point lies mid-link;
			// both axes add 30.
			int y = 30 + (int)((rect.sy + rect.ey + (rect.s_height + rect.e_height) / 2) / 2);
			assertNotEquals(0xffffffff, sketch.get(x, y));
		}
		finally
		{
			// The sketch and its window are disposed even when an assertion fails.
			sketch.dispose();
			sketch.frame.dispose();
		}
	}
}
