/*
 * Checked exception that always carries both a message and its causing throwable.
 */
package de.ellaro.location.exception;

public class EntityParseException extends Exception {

	private static final long serialVersionUID = 6254279990030350327L;

	public EntityParseException(String message, Throwable cause) {
		super(message, cause);
	}

}
