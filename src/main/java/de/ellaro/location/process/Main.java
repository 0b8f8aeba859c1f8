package de.ellaro.location.process;

import com.fasterxml.jackson.core.type.TypeReference;

import de.ellaro.location.dto.Location;
import de.ellaro.location.exception.EntityParseException;
import de.ellaro.location.exception.NoCityProvidedException;
import de.ellaro.location.interactor.GenericHttpApiInteractor;
import de.ellaro.location.util.CsvUtil;

import java.io.IOException;
import java.util.List;

/**
 * Writes the locations that the location web API suggests for a city into locations.csv.
 */
public class Main {

	/**
	 * @param args the city as first argument; the system property api.url is the API's address
	 */
	public static void main(String[] args) throws NoCityProvidedException, EntityParseException, IOException {
		if (args.length == 0 || args[0].isEmpty()) {
			throw new NoCityProvidedException("No city provided");
		}
		String url = System.getProperty("api.url", "http://localhost:8080/locations/") + args[0];
		List<Location> locations = GenericHttpApiInteractor.execute(url, new TypeReference<List<Location>>() {
		});
		CsvUtil.exportListToCsv(locations, "locations.csv");
	}
}
