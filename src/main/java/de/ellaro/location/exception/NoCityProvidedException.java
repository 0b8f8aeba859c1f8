/*
 * Checked exception, built from a message alone or from a message with its cause.
 */
package de.ellaro.location.exception;

public class NoCityProvidedException extends Exception {

	private static final long serialVersionUID = -6686739889757882180L;

	public NoCityProvidedException(String message, Throwable cause) {
		super(message, cause);
	}

	public NoCityProvidedException(String message) {
		super(message);
	}

}
