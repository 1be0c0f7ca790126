/*
 * Gives the working directory as an absolute path by resolving an empty relative path.
 */
package net.torravan.utils;

import java.io.File;

public class FTUtil
{
	public static String getCurrentLocation()
	{
		return new File("").getAbsolutePath();
	}
}
