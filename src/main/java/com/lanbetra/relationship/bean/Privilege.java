/*
 * Holds one privilege record: an id, title and description texts, icon and background image
 * strings, an int status, add and edit times kept as Strings, and a details link. Accessors store
 * and return values unchanged. equals and hashCode both cover all nine fields, so an instance
 * works as a set element or map key as long as its fields are not changed after insertion.
 */
package com.lanbetra.relationship.bean;

import java.io.Serializable;

/**
 * Serializable works here without extra code because every field is an int or a String.
 */
public class Privilege implements Serializable{

	private int id;
	private String title;
	private String description;
	private String icon;
	private String bg_img;
	private int status;
	private String add_time;
	private String edit_time;
	private String details_url;

	/**
	 * Compares the two ints first, then the seven Strings null-safely, where null matches only
	 * null. add_time and edit_time are compared as raw text, not as parsed times.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Privilege)) return false;

		Privilege privilege = (Privilege) o;

		if (getId() != privilege.getId()) return false;
		if (getStatus() != privilege.getStatus()) return false;
		if (getTitle() != null ? !getTitle().equals(privilege.getTitle()) : privilege.getTitle() != null)
			return false;
		if (getDescription() != null ? !getDescription().equals(privilege.getDescription()) : privilege.getDescription() != null)
			return false;
		if (getIcon() != null ? !getIcon().equals(privilege.getIcon()) : privilege.getIcon() != null)
			return false;
		if (getBg_img() != null ? !getBg_img().equals(privilege.getBg_img()) : privilege.getBg_img() != null)
			return false;
		if (getAdd_time() != null ? !getAdd_time().equals(privilege.getAdd_time()) : privilege.getAdd_time() != null)
			return false;
		if (getEdit_time() != null ? !getEdit_time().equals(privilege.getEdit_time()) : privilege.getEdit_time() != null)
			return false;
		return getDetails_url() != null ? getDetails_url().equals(privilege.getDetails_url()) : privilege.getDetails_url() == null;

	}

	/**
	 * Folds the nine fields in declaration order; this differs from the check order in equals but
	 * keeps the rule that equal objects hash equally. With only id 1 set, the eight later steps
	 * each multiply by 31 and add 0, giving 31^8 = 852891037441, which wraps in int to
	 * -1807454463.
	 */
	@Override
	public int hashCode() {
		int result = getId();
		result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
		result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
		result = 31 * result + (getIcon() != null ? getIcon().hashCode() : 0);
		result = 31 * result + (getBg_img() != null ? getBg_img().hashCode() : 0);
		result = 31 * result + getStatus();
		result = 31 * result + (getAdd_time() != null ? getAdd_time().hashCode() : 0);
		result = 31 * result + (getEdit_time() != null ? getEdit_time().hashCode() : 0);
		result = 31 * result + (getDetails_url() != null ? getDetails_url().hashCode() : 0);
		return result;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getBg_img() {
		return bg_img;
	}

	public void setBg_img(String bg_img) {
		this.bg_img = bg_img;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public String getEdit_time() {
		return edit_time;
	}

	public void setEdit_time(String edit_time) {
		this.edit_time = edit_time;
	}

	public String getDetails_url() {
		return details_url;
	}

	public void setDetails_url(String details_url) {
		this.details_url = details_url;
	}
}
