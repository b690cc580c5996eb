/*
 * Carries the data of one payment order: an order id, payment type and name, a payment info
 * string, two float prices, a nested WxOrder and Subscribe, product and subscription details, a
 * success URL and a title. It is a plain holder whose setters and getters store and return values
 * unchanged with no checks. It defines no equals, hashCode or serialization, so instances compare
 * by identity.
 */
package com.lanbetra.relationship.bean;

public class PayOrder {
   private String order_id;
	private int pay_type;
	private String pay_type_name;
	private String pay_info;
	/**
	 * pay_price and statistics_price are separate fields; no method derives one from the other, so
	 * each keeps whatever value was last set.
	 */
	private float pay_price;
	/**
	 * The WxOrder and Subscribe objects are held by reference, and their getters return that same
	 * object; both stay null until their setters are called.
	 */
	private WxOrder wx_prepay_info;
	private Subscribe subscribe;
	private float statistics_price;

	public float getStatistics_price() {
		return statistics_price;
	}

	public void setStatistics_price(float statistics_price) {
		this.statistics_price = statistics_price;
	}

	public Subscribe getSubscribe() {
			return subscribe;
		}

		/**
		 * is_sub is stored apart from the subscribe object and from subscribe_id, so setting one
		 * leaves the others unchanged.
		 */
		public boolean isIs_sub() {
			return is_sub;
		}
		public void setIs_sub(boolean is_sub) {
			this.is_sub = is_sub;
		}
		public void setOrder_id(String order_id) {
			this.order_id = order_id;
		}
		public void setPay_type(int pay_type) {
			this.pay_type = pay_type;
		}
		public void setPay_type_name(String pay_type_name) {
			this.pay_type_name = pay_type_name;
		}
		public void setPay_info(String pay_info) {
			this.pay_info = pay_info;
		}
		public void setPay_price(float pay_price) {
			this.pay_price = pay_price;
		}
		public void setWx_prepay_info(WxOrder wx_prepay_info) {
			this.wx_prepay_info = wx_prepay_info;
		}
		public void setSubscribe_id(String subscribe_id) {
			this.subscribe_id = subscribe_id;
		}
		public void setCategory(String category) {
			this.category = category;
		}
		public void setProduct_id(String product_id) {
			this.product_id = product_id;
		}
		public void setProduct_type(int product_type) {
			this.product_type = product_type;
		}
		public void setProduct_name(String product_name) {
			this.product_name = product_name;
		}
		public void setSubscription_id(int subscription_id) {
			this.subscription_id = subscription_id;
		}
		public void setSubscribe(Subscribe subscribe) {
			this.subscribe = subscribe;
		}
		private boolean is_sub;
		private int product_type;
		private String product_id;
		private String category;
		private String subscribe_id;
		private int subscription_id;
		private String product_name;
		private String paySuccessUrl;

		public String getPaySuccessUrl() {
		return paySuccessUrl;
	}

		public void setPaySuccessUrl(String paySuccessUrl) {
		this.paySuccessUrl = paySuccessUrl;
	}

		public String getCategory() {
			return category;
		}

		public String getOrder_id() {
			return order_id;
		}

		public int getPay_type() {
			return pay_type;
		}

		public String getPay_type_name() {
			return pay_type_name;
		}

		public String getPay_info() {
			return pay_info;
		}

		public float getPay_price() {
			return pay_price;
		}

		public WxOrder getWx_prepay_info() {
			return wx_prepay_info;
		}

		public String getSubscribe_id() {
			return subscribe_id;
		}

		public String getProduct_id() {
			return product_id;
		}

		public int getProduct_type() {
			return product_type;
		}

		public String getProduct_name() {
			return product_name;
		}

		public int getSubscription_id() {
			return subscription_id;
		}
		/**
		 * order_title has its own accessor pair at the end of the class and, like the other String
		 * fields, starts as null.
		 */
		private String order_title;
		public String getOrder_title() {
			return order_title;
		}
		public void setOrder_title(String order_title) {
			this.order_title = order_title;
		}

	}
