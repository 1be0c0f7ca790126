/*
 * Counts the links that leave one node: next_size[mode][next] holds the count per mode and target
 * row, and node_size is the total over all modes.
 */
package net.torravan.vis.parellerset;

public class FTParellerNode
{
	// to row value
	public int[][] next_size;
	public int node_size;
	private int row_size;
	
	public FTParellerNode(int row_size)
	{
		this.row_size = row_size;
		next_size=  new int[row_size][row_size];
	}
	public void add(int mode, int next)
	{
		// Only next is range-checked here; mode is bounded only by the array itself.
		if(next < 0 || next >= row_size)
		{
			throw new IndexOutOfBoundsException("next index out of bounds in row");
		}
		next_size[mode][next]++;
		node_size++;
	}
	
}
