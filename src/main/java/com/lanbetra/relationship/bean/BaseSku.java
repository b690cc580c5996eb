/*
 * Describes a SKU to buy: pay and product types, a subscription flag, an extra string, a source
 * type and id, and a nested SkuParams holding advertising, course and discount values. getParams
 * lazily creates the params object and copies the outer source type and id into it on every call,
 * so the params carry the SKU's current source values, and getSkuParamsString turns them into JSON
 * via GsonUtils. equals and hashCode also go through getParams, so comparing or hashing a SKU can
 * create its params object as a side effect.
 */
package com.lanbetra.relationship.bean;

import com.lanbetra.relationship.util.GsonUtils;

import java.io.Serializable;

public class BaseSku implements Serializable, Cloneable {



    private String extra;

    private SkuParams params;

    private int pay_type;


    private int product_type;


    private int source_id;

    private int source_type;


  private boolean is_sub;


  public boolean isIs_sub() {
    return is_sub;
  }

  public void setIs_sub(boolean is_sub) {
    this.is_sub = is_sub;
  }

  public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public SkuParams getParams() {
        // Creating params on first access means the result needs no null check, even after
        // setParams(null).
        if (params == null) {
            params = new SkuParams();
        }
        // The copy runs on every call, not only at creation, so the outer SKU's source values
        // overwrite whatever the supplied params held. For example, params with source_id 3 on a
        // SKU with source_id 7 read back as 7.
        params.setSource_id(source_id);
        params.setSource_type(source_type);
        return params;
    }

    public void setParams(SkuParams params) {
        this.params = params;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public String getSkuParamsString(){
        // Builds the JSON from the params synced by getParams, so the output includes the current
        // source type and id.
        return  getParams() == null ?"":getParams().toJson();
    }

    public int getSource_id() {
        return source_id;
    }

    public int getSource_type() {
        return source_type;
    }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BaseSku)) return false;

    BaseSku baseSku = (BaseSku) o;

    if (isIs_sub() != baseSku.isIs_sub()) return false;
    if (getPay_type() != baseSku.getPay_type()) return false;
    if (getProduct_type() != baseSku.getProduct_type()) return false;
    if (getSource_type() != baseSku.getSource_type()) return false;
    if (getSource_id() != baseSku.getSource_id()) return false;
    // getParams syncs each side's source fields first, so the params comparison already reflects
    // them. A SKU with null params therefore equals one whose params hold only default values,
    // provided everything else matches.
    if (getParams() != null ? !getParams().equals(baseSku.getParams()) : baseSku.getParams() != null)
      return false;
    return getExtra() != null ? getExtra().equals(baseSku.getExtra()) : baseSku.getExtra() == null;
  }

  @Override
  public int hashCode() {
    int result = (isIs_sub() ? 1 : 0);
    result = 31 * result + getPay_type();
    result = 31 * result + getProduct_type();
    result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
    result = 31 * result + (getExtra() != null ? getExtra().hashCode() : 0);
    result = 31 * result + getSource_type();
    result = 31 * result + getSource_id();
    return result;
  }

    public void setSource_id(int source_id) {
        this.source_id = source_id;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    /**
     * Extra purchase parameters that travel with the SKU. Their source_type and source_id are
     * written by BaseSku.getParams, so values set on them directly are replaced the next time the
     * owner's getParams runs.
     */
    public static class SkuParams implements Serializable {
        int advertising_id;
        int course_id;
        String discount_code;
        private int source_type;
        private int source_id;

        public int getAdvertising_id() {
            return advertising_id;
        }

        public int getCourse_id() {
            return course_id;
        }

        public String getDiscount_code() {
            return discount_code;
        }

        public int getSource_id() {
            return source_id;
        }

        public int getSource_type() {
            return source_type;
        }

        public void setAdvertising_id(int advertising_id) {
            this.advertising_id = advertising_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public void setDiscount_code(String discount_code) {
            this.discount_code = discount_code;
        }

        public void setSource_id(int source_id) {
            this.source_id = source_id;
        }

        public void setSource_type(int source_type) {
            this.source_type = source_type;
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SkuParams)) return false;

            SkuParams skuParams = (SkuParams) o;

            if (getAdvertising_id() != skuParams.getAdvertising_id()) return false;
            if (getCourse_id() != skuParams.getCourse_id()) return false;
            if (getSource_type() != skuParams.getSource_type()) return false;
            if (getSource_id() != skuParams.getSource_id()) return false;
            return getDiscount_code() != null ? getDiscount_code().equals(skuParams.getDiscount_code()) : skuParams.getDiscount_code() == null;
        }

        @Override
        public int hashCode() {
            int result = getAdvertising_id();
            result = 31 * result + getCourse_id();
            result = 31 * result + (getDiscount_code() != null ? getDiscount_code().hashCode() : 0);
            result = 31 * result + getSource_type();
            result = 31 * result + getSource_id();
            return result;
        }

        @Override
        public String toString() {
            return "SkuParams{" +
                    "advertising_id=" + advertising_id +
                    ", course_id=" + course_id +
                    ", discount_code='" + discount_code + '\'' +
                    ", source_type=" + source_type +
                    ", source_id=" + source_id +
                    '}';
        }

        /**
         * Used by getSkuParamsString to produce the params JSON through GsonUtils.
         */
        public String toJson(){

            return GsonUtils.toJson(this);
        }
    }


}
