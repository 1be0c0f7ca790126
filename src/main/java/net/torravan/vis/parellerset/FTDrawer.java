/*
 * Processing sketch whose setup sizes the window and loads the CSV into an FTParellerset once;
 * draw repaints it every frame.
 */
package net.torravan.vis.parellerset;

import net.torravan.utils.FTUtil;

import processing.core.PApplet;

public class FTDrawer extends PApplet{
	
	FTParellerset pareller;
	
	public void setup(){
		size(1920,1280);
		System.out.println(FTUtil.getCurrentLocation());
		pareller = new FTParellerset("./set_data/dataset.csv");
	}
	
	public void draw(){
		pareller.draw(this);
	}
}
