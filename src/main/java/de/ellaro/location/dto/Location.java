package de.ellaro.location.dto;

/**
 * One location of the location web API's answer, as Jackson maps it from the JSON array.
 */
public class Location {

	public long id;
	public String name;
	public String type;
	public double latitude;
	public double longitude;

	/**
	 * @return the CSV line id,name,type,latitude,longitude
	 */
	@Override
	public String toString() {
		return id + "," + name + "," + type + "," + latitude + "," + longitude;
	}
}
