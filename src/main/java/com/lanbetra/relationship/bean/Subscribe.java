/*
 * Models one purchasable subscription option: it carries prices, display strings, image links,
 * colours and flags, and adds a little logic on top of plain accessors. hasDisCount and
 * getPayPrice both read price and discount_price, one to decide whether a discount applies and the
 * other to pick the amount to charge. equals and hashCode cover BaseSku's state plus all but three
 * of the fields declared here, and clone hands back a copy typed as Subscribe. Every field has a
 * setter, so any change to a compared field alters equality and the hash code.
 */
package com.lanbetra.relationship.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Cloneable so the clone below can return a copy. It is also Serializable with no
 * custom serialization code, so the names and types of the fields make up the serialized layout.
 */
public class Subscribe extends BaseSku implements Serializable, Cloneable {

    private int id;
    private String title;
    /**
     * Base price; getPayPrice falls back to it whenever discount_price is zero or not below it.
     */
    private float price;
    /**
     * Zero means no discount is set; hasDisCount only accepts a value above 0 and strictly below
     * price.
     */
    private float discount_price;
    /**
     * Read by neither hasDisCount nor getPayPrice; it only takes part in equals and hashCode.
     */
    private float display_price; //对外展示的原价
    private String in_app_id;
    private String description_img_new;
    private String description_url;
    private String remain_days;
    private String subtitle;
    /**
     * Kept as a String rather than a boolean; isChecked turns it into a flag, while equals
     * compares the raw text, so "true" and "TRUE" count as different here.
     */
    private String checked;
    private String label; //运营标签 运营标签titile
    private String label_color;
    private String sub_explain;
    private String sku_tips;
    private String background_default;
    private String background_checked;
    private String link_url;
    private String first_unit;
    private String time_unit;
    /**
     * Starts true for every new instance; only setIs_show_alter changes it.
     */
    private boolean is_show_alter = true;
    /**
     * type_price, label_img_url and order_source are left out of both equals and hashCode, so two
     * instances differing only in these fields still compare equal and hash alike.
     */
    private String type_price;
    private String label_img_url;

    // 默认支付方式
    private int default_pay_way = 1;
    private String membership_time_profit;

    //是否展示会员卡信息
    private Boolean card_toggle;
    /**
     * equals compares this with List.equals, so equality also rests on VipCardItemEntity's own
     * equals and on element order.
     */
    private List<VipCardItemEntity> card_list;
    private String pay_button_title;
    private int order_source;
    private String sku_top_tag_img;
    private String sku_pay_way_top_tag_img;
    /**
     * Defaults to false; it is compared early in equals but mixed in last in hashCode, which is
     * fine because only the set of fields must match, not their order.
     */
    private boolean is_show_title_price;

    public boolean isIs_show_title_price() {
        return is_show_title_price;
    }

    public void setIs_show_title_price(boolean is_show_title_price) {
        this.is_show_title_price = is_show_title_price;
    }

    public String getSku_pay_way_top_tag_img() {
        return sku_pay_way_top_tag_img;
    }

    public void setSku_pay_way_top_tag_img(String sku_pay_way_top_tag_img) {
        this.sku_pay_way_top_tag_img = sku_pay_way_top_tag_img;
    }

    public String getSku_top_tag_img() {
        return sku_top_tag_img;
    }

    public void setSku_top_tag_img(String sku_top_tag_img) {
        this.sku_top_tag_img = sku_top_tag_img;
    }

    public int getOrder_source() {
        return order_source;
    }

    public void setOrder_source(int order_source) {
        this.order_source = order_source;
    }

    public String getPay_button_title() {
        return pay_button_title;
    }

    public void setPay_button_title(String pay_button_title) {
        this.pay_button_title = pay_button_title;
    }

    /**
     * Returns the stored list reference, not a copy, so changing its contents changes this
     * object's equality and hash code.
     */
    public List<VipCardItemEntity> getCard_list() {
        return card_list;
    }

    public void setCard_list(List<VipCardItemEntity> card_list) {
        this.card_list = card_list;
    }

    public Boolean getCard_toggle() {
        return card_toggle;
    }

    public void setCard_toggle(Boolean card_toggle) {
        this.card_toggle = card_toggle;
    }

    public String getMembership_time_profit() {
        return membership_time_profit;
    }

    public void setMembership_time_profit(String membership_time_profit) {
        this.membership_time_profit = membership_time_profit;
    }

    public boolean isIs_show_alter() {
        return is_show_alter;
    }

    public void setIs_show_alter(boolean is_show_alter) {
        this.is_show_alter = is_show_alter;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    /**
     * Only the exact text "true" gives true; null, "TRUE", "1" or "false" all give false, and null
     * needs no check because the literal is the receiver.
     */
    public boolean isChecked() {
        return "true".equals(checked);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    public String getRemain_days() {
        return remain_days;
    }

    public void setRemain_days(String remain_days) {
        this.remain_days = remain_days;
    }


    public String getIn_app_id() {
        return in_app_id;
    }

    public void setIn_app_id(String in_app_id) {
        this.in_app_id = in_app_id;
    }

    public String getDescription_img_new() {
        return description_img_new;
    }

    public void setDescription_img_new(String description_img_new) {
        this.description_img_new = description_img_new;
    }

    public String getDescription_url() {
        return description_url;
    }

    public void setDescription_url(String description_url) {
        this.description_url = description_url;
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

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(float discount_price) {
        this.discount_price = discount_price;
    }

    public float getDisplay_price() {
        return display_price;
    }

    public void setDisplay_price(float display_price) {
        this.display_price = display_price;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel_color() {
        return label_color;
    }

    public void setLabel_color(String label_color) {
        this.label_color = label_color;
    }

    public String getSub_explain() {
        return sub_explain;
    }

    public void setSub_explain(String sub_explain) {
        this.sub_explain = sub_explain;
    }

    public String getSku_tips() {
        return sku_tips;
    }

    public void setSku_tips(String sku_tips) {
        this.sku_tips = sku_tips;
    }

    public String getBackground_default() {
        return background_default;
    }

    public void setBackground_default(String background_default) {
        this.background_default = background_default;
    }

    public String getBackground_checked() {
        return background_checked;
    }

    public void setBackground_checked(String background_checked) {
        this.background_checked = background_checked;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getFirst_unit() {
        return first_unit;
    }

    public void setFirst_unit(String first_unit) {
        this.first_unit = first_unit;
    }

    public String getTime_unit() {
        return time_unit;
    }

    public void setTime_unit(String time_unit) {
        this.time_unit = time_unit;
    }

    public int getDefault_pay_way() {
        return default_pay_way;
    }

    public void setDefault_pay_way(int default_pay_way) {
        this.default_pay_way = default_pay_way;
    }

    public String getType_price() {
        return type_price;
    }

    public void setType_price(String type_price) {
        this.type_price = type_price;
    }

    public String getLabel_img_url() {
        return label_img_url;
    }

    public void setLabel_img_url(String label_img_url) {
        this.label_img_url = label_img_url;
    }

    /**
     * True only when discount_price is above 0 and strictly below price. With price 30: discount
     * 18 gives true, discount 0 gives false, and discount 30 or 35 gives false.
     */
    public boolean hasDisCount() {
        return discount_price > 0 && price > discount_price;
    }

    /**
     * 获取实际支付总额
     */
    public float getPayPrice() {
        // Charges price when discount_price is 0 or at least price, otherwise discount_price. With
        // price 30: discount 18 returns 18, discount 0 returns 30, discount 35 returns 30. The two
        // methods agree except for a negative discount_price, which hasDisCount rejects while this
        // branch returns it.
        return (discount_price == 0 || discount_price >= price) ? price : discount_price;
    }

    /**
     * Two instances are equal when BaseSku's equals accepts them and every field checked below
     * matches; instanceof lets a subclass instance pass the type check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Subscribe)) return false;
        // BaseSku's comparison runs first, so BaseSku's state must also match; a false there ends
        // the check before any field here is read.
        if (!super.equals(o)) return false;

        Subscribe subscribe = (Subscribe) o;

        if (getId() != subscribe.getId()) return false;
        // Float.compare is used instead of ==, so 0.0f and -0.0f count as different and NaN counts
        // as equal to NaN.
        if (Float.compare(subscribe.getPrice(), getPrice()) != 0) return false;
        if (Float.compare(subscribe.getDiscount_price(), getDiscount_price()) != 0) return false;
        if (Float.compare(subscribe.getDisplay_price(), getDisplay_price()) != 0) return false;
        if (isIs_show_alter() != subscribe.isIs_show_alter()) return false;
        if (getDefault_pay_way() != subscribe.getDefault_pay_way()) return false;
        if (isIs_show_title_price() != subscribe.isIs_show_title_price()) return false;
        // Each reference check from here on is null-safe: two nulls match, one null against a
        // value does not, and otherwise the field's own equals decides.
        if (getTitle() != null ? !getTitle().equals(subscribe.getTitle()) : subscribe.getTitle() != null)
            return false;
        if (getIn_app_id() != null ? !getIn_app_id().equals(subscribe.getIn_app_id()) : subscribe.getIn_app_id() != null)
            return false;
        if (getDescription_img_new() != null ? !getDescription_img_new().equals(subscribe.getDescription_img_new()) : subscribe.getDescription_img_new() != null)
            return false;
        if (getDescription_url() != null ? !getDescription_url().equals(subscribe.getDescription_url()) : subscribe.getDescription_url() != null)
            return false;
        if (getRemain_days() != null ? !getRemain_days().equals(subscribe.getRemain_days()) : subscribe.getRemain_days() != null)
            return false;
        if (getSubtitle() != null ? !getSubtitle().equals(subscribe.getSubtitle()) : subscribe.getSubtitle() != null)
            return false;
        if (getChecked() != null ? !getChecked().equals(subscribe.getChecked()) : subscribe.getChecked() != null)
            return false;
        if (getLabel() != null ? !getLabel().equals(subscribe.getLabel()) : subscribe.getLabel() != null)
            return false;
        if (getLabel_color() != null ? !getLabel_color().equals(subscribe.getLabel_color()) : subscribe.getLabel_color() != null)
            return false;
        if (getSub_explain() != null ? !getSub_explain().equals(subscribe.getSub_explain()) : subscribe.getSub_explain() != null)
            return false;
        if (getSku_tips() != null ? !getSku_tips().equals(subscribe.getSku_tips()) : subscribe.getSku_tips() != null)
            return false;
        if (getBackground_default() != null ? !getBackground_default().equals(subscribe.getBackground_default()) : subscribe.getBackground_default() != null)
            return false;
        if (getBackground_checked() != null ? !getBackground_checked().equals(subscribe.getBackground_checked()) : subscribe.getBackground_checked() != null)
            return false;
        if (getLink_url() != null ? !getLink_url().equals(subscribe.getLink_url()) : subscribe.getLink_url() != null)
            return false;
        if (getFirst_unit() != null ? !getFirst_unit().equals(subscribe.getFirst_unit()) : subscribe.getFirst_unit() != null)
            return false;
        if (getTime_unit() != null ? !getTime_unit().equals(subscribe.getTime_unit()) : subscribe.getTime_unit() != null)
            return false;
        if (getMembership_time_profit() != null ? !getMembership_time_profit().equals(subscribe.getMembership_time_profit()) : subscribe.getMembership_time_profit() != null)
            return false;
        if (getCard_toggle() != null ? !getCard_toggle().equals(subscribe.getCard_toggle()) : subscribe.getCard_toggle() != null)
            return false;
        // Delegates to List.equals, which needs equal sizes and walks both lists in order.
        if (getCard_list() != null ? !getCard_list().equals(subscribe.getCard_list()) : subscribe.getCard_list() != null)
            return false;
        if (getPay_button_title() != null ? !getPay_button_title().equals(subscribe.getPay_button_title()) : subscribe.getPay_button_title() != null)
            return false;
        if (getSku_top_tag_img() != null ? !getSku_top_tag_img().equals(subscribe.getSku_top_tag_img()) : subscribe.getSku_top_tag_img() != null)
            return false;
        // The last field's result is returned directly instead of through another if.
        return getSku_pay_way_top_tag_img() != null ? getSku_pay_way_top_tag_img().equals(subscribe.getSku_pay_way_top_tag_img()) : subscribe.getSku_pay_way_top_tag_img() == null;

    }

    /**
     * Built from super.hashCode() and the same fields equals compares, so equal instances always
     * give equal hashes; a field added to equals must be added here too. Mutating any included
     * field changes the hash, so an instance should not be changed while it sits in a hash-based
     * collection.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies the running value by 31 and adds the next field's hash, with int
        // overflow wrapping silently.
        result = 31 * result + getId();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        // Both +0.0f and -0.0f take the 0 branch, since -0.0f != +0.0f is false; equals treats
        // them as different, which is allowed because unequal objects may share a hash.
        result = 31 * result + (getPrice() != +0.0f ? Float.floatToIntBits(getPrice()) : 0);
        result = 31 * result + (getDiscount_price() != +0.0f ? Float.floatToIntBits(getDiscount_price()) : 0);
        result = 31 * result + (getDisplay_price() != +0.0f ? Float.floatToIntBits(getDisplay_price()) : 0);
        result = 31 * result + (getIn_app_id() != null ? getIn_app_id().hashCode() : 0);
        result = 31 * result + (getDescription_img_new() != null ? getDescription_img_new().hashCode() : 0);
        result = 31 * result + (getDescription_url() != null ? getDescription_url().hashCode() : 0);
        result = 31 * result + (getRemain_days() != null ? getRemain_days().hashCode() : 0);
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (getChecked() != null ? getChecked().hashCode() : 0);
        result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
        result = 31 * result + (getLabel_color() != null ? getLabel_color().hashCode() : 0);
        result = 31 * result + (getSub_explain() != null ? getSub_explain().hashCode() : 0);
        result = 31 * result + (getSku_tips() != null ? getSku_tips().hashCode() : 0);
        result = 31 * result + (getBackground_default() != null ? getBackground_default().hashCode() : 0);
        result = 31 * result + (getBackground_checked() != null ? getBackground_checked().hashCode() : 0);
        result = 31 * result + (getLink_url() != null ? getLink_url().hashCode() : 0);
        result = 31 * result + (getFirst_unit() != null ? getFirst_unit().hashCode() : 0);
        result = 31 * result + (getTime_unit() != null ? getTime_unit().hashCode() : 0);
        // Booleans contribute 1 for true and 0 for false.
        result = 31 * result + (isIs_show_alter() ? 1 : 0);
        result = 31 * result + getDefault_pay_way();
        result = 31 * result + (getMembership_time_profit() != null ? getMembership_time_profit().hashCode() : 0);
        result = 31 * result + (getCard_toggle() != null ? getCard_toggle().hashCode() : 0);
        result = 31 * result + (getCard_list() != null ? getCard_list().hashCode() : 0);
        result = 31 * result + (getPay_button_title() != null ? getPay_button_title().hashCode() : 0);
        result = 31 * result + (getSku_top_tag_img() != null ? getSku_top_tag_img().hashCode() : 0);
        result = 31 * result + (getSku_pay_way_top_tag_img() != null ? getSku_pay_way_top_tag_img().hashCode() : 0);
        result = 31 * result + (isIs_show_title_price() ? 1 : 0);
        return result;
    }

    /**
     * Returns what super.clone() produces, narrowed to Subscribe so callers need no cast. Nothing
     * here copies card_list or any other referenced object, so this method itself adds no deep
     * copy.
     */
    @NonNull
    @Override
    public Subscribe clone() throws CloneNotSupportedException {
        return (Subscribe) super.clone();
    }
}
