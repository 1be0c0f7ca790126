package net.torravan.vis.parellerset;

import java.util.ArrayList;

import net.torravan.file.FTFile;

import processing.core.PApplet;

public class FTParellerset {
	
	FTParellerColumn[] column;
	
	// the number of the each column
	public int row_size;	
	public int col_size;
	
	public int[] array_row_size;
	public int[] array_col_size;
	
	public int[][] start_filled;
	public int[][] end_filled;
	
	int select_mode = 3;
	
	ArrayList<FTParellersetDrawRect> _drawRect;
	
	private String data_location;
	
	/**
	 * Each line is one record. Field 4 is the mode, and each adjacent pair of fields from field 1
	 * on becomes a link from column j to column j+1.
	 */
	private void initDataSet(){
		
		// TODO init row col;
		row_size = 7;
		col_size = 10;
		
		// Load Data Set;
		// data format should be row[0] to row[n]'s value.
		// and a line is lined in one row. and delemiter is split colume String[] array
		String s = FTFile.Read(data_location);
		String[] datas = s.split("\n");
		column = new FTParellerColumn[col_size];
		for(int i=  0; i < col_size; i ++){
			column[i] = new FTParellerColumn(row_size, row_size);
		}
		start_filled = new int[col_size][row_size];
		// One extra column, because links out of the last column write end offsets at index
		// col_size.
		end_filled = new int[col_size + 1][row_size];
		for(int i = 0; i < datas.length; i ++){
			// then split col
			System.out.println(datas[i]);
			String[] numbers = datas[i].split(",");
			
			// for select mode //
			int mode = (int)Float.parseFloat(numbers[4]);
			// mode end ;
	    	for(int j = 1; j < numbers.length - 1; j ++){
	    		int number = (int)Float.parseFloat(numbers[j]);
	    		int next_number =  (int)Float.parseFloat(numbers[j + 1]);
	    		// will fixed int -1
	    		if(number < 0 )
	    		{
	    			number = 0;
	    		}
	    		if(next_number < 0)
	    		{
	    			next_number = 0;
	    		}
	    	
	    		addValue(j, number,mode, next_number);
	    	}
		}
		System.out.println(getNode(2, 3).toString());
	}
	
	public FTParellerset(String loc){
		data_location = loc;
		_drawRect = new ArrayList<FTParellersetDrawRect>();
		initDataSet();
		Initdraw();
	}
	
	/**
	 * @param col column number
	 * @param row column value number;
	 * @param mode select mode value number;
	 * @param next element is added to brother element
	 */
	public void addValue(int col, int row, int mode, int next)
	{
		System.out.println("addVaule : [ " + col + " , " + row + " ] :: " + mode + " -> " + next);
		column[col].nodes[row].add(mode, next);
	}
	
	/**
	 * @param col
	 * @param row
	 * @return new FTParellerNodeGetCount have size, next_size
	 */
	public FTParellerNodeGetCount getNode(int col, int row){
		FTParellerNodeGetCount result = new FTParellerNodeGetCount();
		result.size = column[col].nodes[row].node_size;
		result.next_size = column[col].nodes[row].next_size;
		return result;
	}
	
	/**
	 * Only replays the bands built by Initdraw; nothing is recomputed per frame.
	 */
	public void draw(PApplet p){
		p.background(255);
		p.noFill();
		p.strokeWeight(2);
		p.smooth(1);
		p.pushMatrix();
		// 30 px margin around the whole chart.
		p.translate(30, 30);
		
		for(FTParellersetDrawRect rect : _drawRect){
			p.beginShape();
			// The band colours are stored as HSB, so the mode must be set before fill.
			p.colorMode(PApplet.HSB);
			
			p.stroke(rect.h, rect.s, rect.b,rect.alpha);
			p.noStroke();
			p.fill(rect.h, rect.s, rect.b,rect.alpha);
			p.vertex(rect.sx,rect.sy);
			p.vertex(rect.ex,rect.ey);
			p.vertex(rect.ex,rect.ey + rect.e_height);
			p.vertex(rect.sx, rect.sy + rect.s_height);
			p.vertex(rect.sx,rect.sy);
			p.endShape();
		}
		
		p.popMatrix();
	}
	
	/**
	 * Builds all bands once. start_filled and end_filled are per-row stacking offsets, so bands
	 * leaving or entering the same row sit below each other instead of overlapping.
	 */
	public void Initdraw(){
		for(int i = 0; i < col_size; i ++){
			for(int j = 0 ; j < row_size; j ++){
				start_filled[i][j] = 0;
				end_filled[i][j] = 0;
			}
		}
		int draw_row_size = 100;
		int draw_col_size = 150;
		
		// Stacks all mode 0 bands first, then mode 1, and so on. Only modes 0 to 4 produce bands.
		for(int draw_mode = 0; draw_mode < 5; draw_mode ++){
			for(int col = 0 ; col < col_size; col ++){
				for(int row = 0 ; row < row_size ; row ++){
					FTParellerNodeGetCount counter = getNode(col, row);
					// loop from node size
					for(int j = 0; j < counter.next_size.length; j ++){
					// this node has links to other node
						for(int k = 0; k < counter.next_size[j].length; k++){
							int size = counter.next_size[j][k];
							if(size == 0){
								continue;
							}
							// skip becasuse of unselect mode
							if(!(draw_mode == j)){
								continue;
							}
							float sx = col * draw_col_size;
							// Example: row 2 with 5 units already stacked starts at y = 2*100 + 5
							// = 205.
							float sy = row * draw_row_size + start_filled[col][row];
							float ex = (col + 1) * draw_col_size;
							float ey = k * draw_row_size + end_filled[col + 1][k];
							// Band height in pixels equals the link count, so 100 links fill one
							// 100 px row slot.
							float s_height =  counter.next_size[j][k];
							float e_height = counter.next_size[j][k];
							
							start_filled[col][row] += size;
							end_filled[col + 1][k] += size;
							FTParellersetDrawRect rect = new FTParellersetDrawRect();
							// init pos ;
							rect.sx = sx;
							rect.sy = sy;
							rect.ex = ex;
							rect.ey = ey;
							rect.s_height = s_height;
							rect.e_height = e_height;
							// color
							rect.h = j * 50;
							if(select_mode == j){
								rect.s = 255;
								rect.b = 255;
								rect.alpha = 150;
							}
							else{
								rect.s = 0;
								rect.b = 120;
								rect.alpha = 80;
							}
							_drawRect.add(rect);
						}
					}
				}
			}
		}
	}
}
