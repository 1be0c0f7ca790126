package net.torravan.vis.parellerset;

/**
 * this class is for FTParellerset<br/>
 * make the float array to visible information <br/>
 *
 */
public class FTParellersetDrawRect {
	
	/**
	 * start x point
	 */
	public float sx;
	/**
	 *  start y point 
	 */
	public float sy;
	/**
	 * end x point
	 */
	public float ex;
	/**
	 * edn y point 
	 */
	public float ey;
	/**
	 * end height point(height)
	 */
	public float e_height;
	/**
	 * start height point(height)
	 */
	public float s_height;
	
	// colors
	/**
	 * h value in HSB mode
	 */
	public int h;
	/**
	 * s vale in HSB mode
	 */
	public int s;
	/**
	 * b value in HSB mode
	 */
	public int b;
	/**
	 * alpha value
	 */
	public int alpha;
}
