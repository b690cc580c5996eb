/*
 * Gathers what one subscription page shows: a product list, style values, titles and images,
 * several lists of strings, order entries and a pay button, on top of the fields inherited from
 * AdBaseSource. It has no logic of its own. Each field is set and read only through its own getter
 * and setter, and pay_button holds a SkuPayButton as a nested value.
 */
package com.lanbetra.relationship.bean;

import java.util.List;

public class SubSkuInfo extends AdBaseSource {


    //商品列表
    private List<Subscribe> sku_list;

    /**
     * style, pop_up_style and template_type are plain ints that this class stores without checking
     * any range; an unset one reads as 0.
     */
    private int style;            //页面样式
    private String bg_video;        //背景视频
    private String title;           //主标题
    private String right_title;     //右上角标题
    private String banner;          //海报图
    private String bg_img;          //背景图片
    private int pop_up_style;
    private AdResourceBean cancel_alert_sku;
    private String alert_title;     //弹窗标题
    private String alert_subtitle;  //弹窗副标题
    private TrailTipEntity trail_tips;
    private SkuPayButton pay_button;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getRight_title() {
        return right_title;
    }

    public int getPop_up_style() {
        return pop_up_style;
    }

    public String getAlert_subtitle() {
        return alert_subtitle;
    }

    public String getAlert_title() {
        return alert_title;
    }

    public String getBg_video() {
        return bg_video;
    }

    public AdResourceBean getCancel_alert_sku() {
        return cancel_alert_sku;
    }



    /**
     * Returns comment_card, which is declared further down the class; Java resolves fields for the
     * whole class, not in source order.
     */
    public List<String> getComment_card() {
        return comment_card;
    }

    public String getBg_img() {
        return bg_img;
    }

    public String getBanner() {
        return banner;
    }

    //评论列表
    private List<String> comment_card;

    /**
     * right_card and feedback are string lists like comment_card. Every list here is null until it
     * is set, and the setters keep the caller's list reference rather than copying it.
     */
    private List<String> right_card;

    private List<String> feedback;

    private String close_img;
    private String bottom_img;
    private String rule;

    private int template_type;
    private String topBgImg;
    private String contentBgColor;
    /**
     * Holds OrderUserInfo entries; since OrderUserInfo is an inner class, each entry is tied to an
     * enclosing SubSkuInfo instance.
     */
    private List<OrderUserInfo> now_order_list;
    /**
     * The is_ prefix makes the getter isIs_close_full_page. An unset boolean here reads as false,
     * and remain_count reads as 0.
     */
    private boolean is_close_full_page;
    private int remain_count;

    public int getStyle() {
        return style;
    }

    public int getTemplate_type() {
        return template_type;
    }

    public String getTopBgImg() {
        return topBgImg;
    }

    public String getContentBgColor() {
        return contentBgColor;
    }

    public List<OrderUserInfo> getNow_order_list() {
        return now_order_list;
    }

    public boolean isIs_close_full_page() {
        return is_close_full_page;
    }

    public int getRemain_count() {
        return remain_count;
    }

    public String getBottom_img() {
        return bottom_img;
    }

    public String getClose_img() {
        return close_img;
    }

    public List<String> getFeedback() {
        return feedback;
    }

    public List<String> getRight_card() {
        return right_card;
    }

    public List<Subscribe> getSku_list() {
        return sku_list;
    }

    public SkuPayButton getPay_button() {
        return pay_button;
    }

    public TrailTipEntity getTrail_tips() {
        return trail_tips;
    }

    public String getRule() {
        return rule;
    }

    public void setAlert_title(String alert_title) {
        this.alert_title = alert_title;
    }

    public void setAlert_subtitle(String alert_subtitle) {
        this.alert_subtitle = alert_subtitle;
    }

    public void setPay_button(SkuPayButton pay_button) {
        this.pay_button = pay_button;
    }

    public void setTrail_tips(TrailTipEntity trail_tips) {
        this.trail_tips = trail_tips;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBg_video(String bg_video) {
        this.bg_video = bg_video;
    }

    public void setTopBgImg(String topBgImg) {
        this.topBgImg = topBgImg;
    }

    public void setContentBgColor(String contentBgColor) {
        this.contentBgColor = contentBgColor;
    }

    public void setBottom_img(String bottom_img) {
        this.bottom_img = bottom_img;
    }

    public void setCancel_alert_sku(AdResourceBean cancel_alert_sku) {
        this.cancel_alert_sku = cancel_alert_sku;
    }

    public void setClose_img(String close_img) {
        this.close_img = close_img;
    }

    public void setComment_card(List<String> comment_card) {
        this.comment_card = comment_card;
    }

    public void setFeedback(List<String> feedback) {
        this.feedback = feedback;
    }

    public void setIs_close_full_page(boolean is_close_full_page) {
        this.is_close_full_page = is_close_full_page;
    }

    public void setNow_order_list(List<OrderUserInfo> now_order_list) {
        this.now_order_list = now_order_list;
    }

    public void setPop_up_style(int pop_up_style) {
        this.pop_up_style = pop_up_style;
    }

    public void setRemain_count(int remain_count) {
        this.remain_count = remain_count;
    }

    public void setRight_card(List<String> right_card) {
        this.right_card = right_card;
    }

    public void setRight_title(String right_title) {
        this.right_title = right_title;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSku_list(List<Subscribe> sku_list) {
        this.sku_list = sku_list;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTemplate_type(int template_type) {
        this.template_type = template_type;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    /**
     * This is a non-static inner class: creating one needs an enclosing SubSkuInfo, as in info.new
     * OrderUserInfo(), and each instance keeps a reference to that object. Its two fields are
     * package-private, and it has no parceling or equality code.
     */
    public class OrderUserInfo {
        String username;    //用户昵称
        String avatar;      //用户头像

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
