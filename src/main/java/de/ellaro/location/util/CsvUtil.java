package de.ellaro.location.util;

import de.ellaro.location.process.Main;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;

import org.apache.log4j.Logger;

public class CsvUtil {

	private static final Logger LOGGER = Logger.getLogger(Main.class);
	private static final String CHARSET = "UTF-8";

	/**
	 * Write the object list into the specified file.
	 *
	 * @param list list of objects which you want to write in to the file
	 * @param filename output filename with path
	 */
	public static void exportListToCsv(List<?> list, String filename) throws IOException {

		// Any existing file is overwritten; closing the writer flushes its buffer.
		try (FileOutputStream fos = new FileOutputStream(filename);
				BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(fos, CHARSET));
				) {

			for (Object obj : list) {
				// Each element becomes one line via toString, with no quoting or escaping; a null
				// element throws an uncaught NullPointerException.
				bw.write(obj.toString());
				bw.newLine();
			}

		} catch (IOException e) {
			LOGGER.error("Error while writing in to the file", e);
			e.printStackTrace();
			throw e;
		}
	}
}
