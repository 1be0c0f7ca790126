/*
 * Holds one column's row nodes, and gives each node a next_row by next_row grid of link counts.
 */
package net.torravan.vis.parellerset;

public class FTParellerColumn
{
	public FTParellerNode[] nodes;
	public FTParellerColumn(int row, int next_row)
	{
		nodes = new FTParellerNode[row];
		for(int i = 0; i < row; i++)
		{
			nodes[i] = new FTParellerNode(next_row);
		}
	}
}
