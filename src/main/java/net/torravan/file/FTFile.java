/*
 * Reads a whole file into a string, using the platform's default charset when no encoding is
 * named.
 */
package net.torravan.file;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FTFile
{
	public static String Read(String location)
	{
		return Read(location, Charset.defaultCharset().name());
	}
	
	public static String Read(String location, String encoding)
	{
		try
		{
			return new String(Files.readAllBytes(Paths.get(location)), encoding);
		}
		catch(IOException e)
		{
			// An unknown encoding name also ends up here, because it is reported as an
			// IOException.
			throw new UncheckedIOException(e);
		}
	}
}
