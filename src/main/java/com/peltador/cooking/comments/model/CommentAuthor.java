package com.peltador.cooking.comments.model;

import java.io.Serializable;

/**
 * Mutable bean. The fields are package-private, so code in this package can set them without the
 * setters. The serialVersionUID is fixed at 1.
 */
public class CommentAuthor implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as an int, not a boolean; no range is enforced here.
	 */
	int trusted;

	String userDisplayName;

	/**
	 * An int, whereas FlagCommentRequest carries the user id as a String.
	 */
	int userID;

	String userLocation;

	String userTitle;

	String userURL;

	/**
	 * @return the trusted
	 */
	public int getTrusted() {
		return trusted;
	}

	/**
	 * @return the userDisplayName
	 */
	public String getUserDisplayName() {
		return userDisplayName;
	}

	/**
	 * @return the userID
	 */
	public int getUserID() {
		return userID;
	}

	/**
	 * @return the userLocation
	 */
	public String getUserLocation() {
		return userLocation;
	}

	/**
	 * @return the userTitle
	 */
	public String getUserTitle() {
		return userTitle;
	}

	/**
	 * @return the userURL
	 */
	public String getUserURL() {
		return userURL;
	}

	/**
	 * @param trusted the trusted to set
	 */
	public void setTrusted(final int trusted) {
		this.trusted = trusted;
	}

	/**
	 * @param userDisplayName the userDisplayName to set
	 */
	public void setUserDisplayName(final String userDisplayName) {
		this.userDisplayName = userDisplayName;
	}

	/**
	 * @param userID the userID to set
	 */
	public void setUserID(final int userID) {
		this.userID = userID;
	}

	/**
	 * @param userLocation the userLocation to set
	 */
	public void setUserLocation(final String userLocation) {
		this.userLocation = userLocation;
	}

	/**
	 * @param userTitle the userTitle to set
	 */
	public void setUserTitle(final String userTitle) {
		this.userTitle = userTitle;
	}

	/**
	 * @param userURL the userURL to set
	 */
	public void setUserURL(final String userURL) {
		this.userURL = userURL;
	}

}
