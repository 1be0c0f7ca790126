/*
 * Result of a node lookup that holds its link total and link grid; toString prints the total, then
 * one line per mode -> target pair.
 */
package net.torravan.vis.parellerset;

public class FTParellerNodeGetCount {
	public int size;
	public int[][] next_size;
	
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append("\tNodeSize : " + size + "\n");
		// Every cell is printed, including zero counts.
		for(int i = 0; i < next_size.length; i ++){
			for(int j = 0; j  < next_size[i].length; j ++){
				builder.append("[" + i + " -> " + j + "] : " + next_size[i][j] + "\n");
			}
		}
		return builder.toString();
	}
}
