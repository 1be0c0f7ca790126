/*
 * Builds FTParellerset from small temporary CSV files and checks its link counts, the rects built
 * for drawing, and the bounds check of FTParellerNode.add.
 */
package net.torravan.vis.parellerset;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FTParellersetTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	private FTParellerset load() throws Exception
	{
		// id, column 1, column 2, column 3, mode
		File csv = folder.newFile("set.csv");
		Files.write(csv.toPath(), "1,0,2,1,3\n2,-1,2,1,0\n3,1,-1,1,3\n".getBytes());
		return new FTParellerset(csv.getPath());
	}
	
	@Test
	public void countsEachLinkByColumnRowModeAndNextRow() throws Exception
	{
		FTParellerset set = load();
		// Column 1 is 0 on the first line and -1 on the second, so node (1, 0) holds two;
		// next_size is indexed by mode, then by next row.
		FTParellerNodeGetCount first = set.getNode(1, 0);
		assertEquals(2, first.size);
		assertEquals(1, first.next_size[3][2]);
		assertEquals(1, first.next_size[0][2]);
		// -1 is counted as row 0, as the next row too
		assertEquals(1, set.getNode(1, 1).next_size[3][0]);
		assertEquals(1, set.getNode(2, 0).size);
		FTParellerNodeGetCount last = set.getNode(3, 1);
		assertEquals(3, last.size);
		// Column 3 links to field 4, which is the mode itself, so the two mode-3 lines count under
		// next row 3.
		assertEquals(2, last.next_size[3][3]);
		assertEquals(1, last.next_size[0][0]);
	}
	
	@Test
	public void buildsARectForEachLinkStackedOnWhatItsRowsHold() throws Exception
	{
		FTParellerset set = load();
		// There is one rect per distinct column, row, mode and next-row link: three for column 1,
		// three for column 2 and two for column 3.
		assertEquals(8, set._drawRect.size());
		
		FTParellersetDrawRect grey = set._drawRect.get(2);
		assertEquals(450, grey.sx, 0);
		assertEquals(100, grey.sy, 0);
		assertEquals(0, grey.ey, 0);
		assertEquals(0, grey.s);
		assertEquals(120, grey.b);
		assertEquals(80, grey.alpha);
		
		FTParellersetDrawRect stacked = set._drawRect.get(6);
		assertEquals(201, stacked.sy, 0);
		assertEquals(102, stacked.ey, 0);
		
		FTParellersetDrawRect selected = set._drawRect.get(7);
		// Columns sit 150 apart and rows 100 apart; this link starts at 101, just below the grey
		// link that takes the first unit of row 1 in column 3.
		assertEquals(450, selected.sx, 0);
		assertEquals(101, selected.sy, 0);
		assertEquals(600, selected.ex, 0);
		assertEquals(300, selected.ey, 0);
		assertEquals(2, selected.s_height, 0);
		assertEquals(2, selected.e_height, 0);
		assertEquals(150, selected.h);
		assertEquals(255, selected.s);
		assertEquals(255, selected.b);
		assertEquals(150, selected.alpha);
	}
	
	@Test
	public void drawsTheLinksOfTheLastColumn() throws Exception
	{
		// 11 fields: column 9 links to field 10
		File csv = folder.newFile("long.csv");
		Files.write(csv.toPath(), "1,0,0,0,3,0,0,0,0,2,5\n".getBytes());
		FTParellerset set = new FTParellerset(csv.getPath());
		// Columns 1 to 9 hold one link each; the last spans x 1350 to 1500 and runs from row 2 to
		// row 5.
		assertEquals(9, set._drawRect.size());
		FTParellersetDrawRect last = set._drawRect.get(8);
		assertEquals(1350, last.sx, 0);
		assertEquals(200, last.sy, 0);
		assertEquals(1500, last.ex, 0);
		assertEquals(500, last.ey, 0);
	}
	
	@Test(expected = IndexOutOfBoundsException.class)
	public void refusesANextRowOutsideTheRow()
	{
		// Next row 7 lies outside a node made with 7, so add throws.
		new FTParellerNode(7).add(0, 7);
	}
}
