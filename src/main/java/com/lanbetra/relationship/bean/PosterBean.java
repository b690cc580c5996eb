/*
 * Holds one poster record: an id and type code, title texts, image and share strings, two dates
 * kept as text, and a collect flag with its count. toString, equals and hashCode each read all
 * fourteen fields, so two beans match only when every value matches, with null Strings equal only
 * to null. Accessors store and return values unchanged, so changing any field after the bean is
 * put into a HashSet or used as a HashMap key changes its hash.
 */
package com.lanbetra.relationship.bean;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so default Java serialization writes the whole bean with
 * no extra handling.
 */
public class PosterBean implements Serializable{

	private int id;
	private int now_type;
	private String title;
	private String poster_image;
	private String thumb_image;
	private String celebrated;
	private String author;
	/**
	 * date_service and created_at are compared and hashed as raw text, so two different spellings
	 * of the same moment count as different values.
	 */
	private String date_service;
	private String created_at;
	private String share_uri;
	private String click_title;
	private String sub_title;
	/**
	 * collect_status and collect_count are set independently; no method here updates the count
	 * when the flag changes.
	 */
	private boolean collect_status;
	private int collect_count;

	/**
	 * Wraps each String in single quotes, including null ones: a bean with id 5 and a null title
	 * prints id=5, title='null', which looks the same as the literal text "null".
	 */
	@Override
	public String toString() {
		return "PosterBean{" +
				"id=" + id +
				", now_type=" + now_type +
				", title='" + title + '\'' +
				", poster_image='" + poster_image + '\'' +
				", thumb_image='" + thumb_image + '\'' +
				", celebrated='" + celebrated + '\'' +
				", author='" + author + '\'' +
				", date_service='" + date_service + '\'' +
				", created_at='" + created_at + '\'' +
				", share_uri='" + share_uri + '\'' +
				", click_title='" + click_title + '\'' +
				", sub_title='" + sub_title + '\'' +
				", collect_status=" + collect_status +
				", collect_count=" + collect_count +
				'}';
	}

	/**
	 * Returns false for null or a non-PosterBean argument, while subclasses pass the instanceof
	 * check. It tests the four primitive fields first, then the ten Strings with null-safe checks.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof PosterBean)) return false;

		PosterBean that = (PosterBean) o;

		if (getId() != that.getId()) return false;
		if (getNow_type() != that.getNow_type()) return false;
		if (isCollect_status() != that.isCollect_status()) return false;
		if (getCollect_count() != that.getCollect_count()) return false;
		if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
			return false;
		if (getPoster_image() != null ? !getPoster_image().equals(that.getPoster_image()) : that.getPoster_image() != null)
			return false;
		if (getThumb_image() != null ? !getThumb_image().equals(that.getThumb_image()) : that.getThumb_image() != null)
			return false;
		if (getCelebrated() != null ? !getCelebrated().equals(that.getCelebrated()) : that.getCelebrated() != null)
			return false;
		if (getAuthor() != null ? !getAuthor().equals(that.getAuthor()) : that.getAuthor() != null)
			return false;
		if (getDate_service() != null ? !getDate_service().equals(that.getDate_service()) : that.getDate_service() != null)
			return false;
		if (getCreated_at() != null ? !getCreated_at().equals(that.getCreated_at()) : that.getCreated_at() != null)
			return false;
		if (getShare_uri() != null ? !getShare_uri().equals(that.getShare_uri()) : that.getShare_uri() != null)
			return false;
		if (getClick_title() != null ? !getClick_title().equals(that.getClick_title()) : that.getClick_title() != null)
			return false;
		return getSub_title() != null ? getSub_title().equals(that.getSub_title()) : that.getSub_title() == null;

	}

	/**
	 * Uses the same fourteen fields as equals, so equal beans always hash alike. The boolean adds
	 * 1 or 0. For id 2 and now_type 3, the value after the second step is 31 * 2 + 3 = 65, and
	 * each later step multiplies by 31 again, with int overflow wrapping silently.
	 */
	@Override
	public int hashCode() {
		int result = getId();
		result = 31 * result + getNow_type();
		result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
		result = 31 * result + (getPoster_image() != null ? getPoster_image().hashCode() : 0);
		result = 31 * result + (getThumb_image() != null ? getThumb_image().hashCode() : 0);
		result = 31 * result + (getCelebrated() != null ? getCelebrated().hashCode() : 0);
		result = 31 * result + (getAuthor() != null ? getAuthor().hashCode() : 0);
		result = 31 * result + (getDate_service() != null ? getDate_service().hashCode() : 0);
		result = 31 * result + (getCreated_at() != null ? getCreated_at().hashCode() : 0);
		result = 31 * result + (getShare_uri() != null ? getShare_uri().hashCode() : 0);
		result = 31 * result + (getClick_title() != null ? getClick_title().hashCode() : 0);
		result = 31 * result + (getSub_title() != null ? getSub_title().hashCode() : 0);
		result = 31 * result + (isCollect_status() ? 1 : 0);
		result = 31 * result + getCollect_count();
		return result;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getNow_type() {
		return now_type;
	}

	public void setNow_type(int now_type) {
		this.now_type = now_type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPoster_image() {
		return poster_image;
	}

	public void setPoster_image(String poster_image) {
		this.poster_image = poster_image;
	}

	public String getThumb_image() {
		return thumb_image;
	}

	public void setThumb_image(String thumb_image) {
		this.thumb_image = thumb_image;
	}

	public String getCelebrated() {
		return celebrated;
	}

	public void setCelebrated(String celebrated) {
		this.celebrated = celebrated;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getDate_service() {
		return date_service;
	}

	public void setDate_service(String date_service) {
		this.date_service = date_service;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public String getShare_uri() {
		return share_uri;
	}

	public void setShare_uri(String share_uri) {
		this.share_uri = share_uri;
	}

	public String getClick_title() {
		return click_title;
	}

	public void setClick_title(String click_title) {
		this.click_title = click_title;
	}

	public String getSub_title() {
		return sub_title;
	}

	public void setSub_title(String sub_title) {
		this.sub_title = sub_title;
	}

	public boolean isCollect_status() {
		return collect_status;
	}

	public void setCollect_status(boolean collect_status) {
		this.collect_status = collect_status;
	}

	public int getCollect_count() {
		return collect_count;
	}

	public void setCollect_count(int collect_count) {
		this.collect_count = collect_count;
	}
}
