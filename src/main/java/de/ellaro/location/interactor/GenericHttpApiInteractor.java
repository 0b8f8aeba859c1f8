package de.ellaro.location.interactor;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.ellaro.location.dto.Location;
import de.ellaro.location.exception.EntityParseException;
import de.ellaro.location.process.Main;

import java.util.List;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;

import org.apache.log4j.Logger;
import org.glassfish.jersey.client.ClientConfig;

public class GenericHttpApiInteractor {

	private static ClientConfig clientConfig = new ClientConfig();
	/**
	 * One client is shared by every call and created once, when the class loads.
	 */
	private static Client client = ClientBuilder.newClient(clientConfig);

	private static final ObjectMapper MAPPER = new ObjectMapper();
	/**
	 * Logs under the Main logger category, not this class.
	 */
	private static final Logger LOGGER = Logger.getLogger(Main.class);

	/**
	 * This method uses the {@link de.ellaro.location.interactor.GenericHttpApiInteractor#client}
	 * to perform GET calls based on target location url and {@link com.fasterxml.jackson.core.type.TypeReference} type
	 * After execution, it returns the whole response as {@link java.util.List} of {@link de.ellaro.location.dto.Location}
	 * @param API_GET_URL
	 * @param type
	 * @return List of locations
	 * @throws EntityParseException
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<Location> execute(String API_GET_URL, TypeReference<T> type) throws EntityParseException {

		WebTarget webTarget = client.target(API_GET_URL);
		Invocation.Builder invocationBuilder = webTarget.request(MediaType.APPLICATION_JSON);

		// This runs outside the try, so HTTP or transport failures propagate as unchecked JAX-RS
		// exceptions rather than EntityParseException.
		String content = invocationBuilder.get(String.class);

		try {
			// Only the List cast is checked at runtime; element types are not, so T must describe
			// a list of Location.
			return (List<Location>) MAPPER.readValue(content, type);
		} catch (Exception e) {
			LOGGER.error("Error while parsing the response to TypeReference arguments", e);
			throw new EntityParseException("Error while parsing the response to TypeReference arguments", e);
		}
	}

}
