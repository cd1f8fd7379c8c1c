/*
 * Plain data holder for one order in the order list response, with a nested ProductItem per
 * product in it. Fields are public and also exposed through getters and setters. None of these
 * perform validation or computation. Fees are doubles and times are longs, kept exactly as set, so
 * any relation between them is up to the code that fills or reads them.
 */
package app.shop.model;

import app.base.util.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class OrderInfo extends BaseBean {

    /**
     * couponFee, groupFee, productFee, limitedTimeFee and totalFee are independent fields; nothing
     * here derives one fee from another or checks that they add up.
     */
    public double couponFee;
    /**
     * currentTime and expiredTime are stored side by side, but this class never compares them; any
     * countdown or expiry check has to be done by the caller.
     */
    public long currentTime;
    public long expiredTime;
    public double groupFee;
    public String imgUrl;
    public String orderNo;
    /**
     * The numeric orderStatus and the text orderStatusDesc are set separately; this class does not
     * map one to the other.
     */
    public int orderStatus;
    public String orderStatusDesc;
    public long orderTime;
    public String productDesc;
    public long productEndDate;
    public double productFee;
    public double limitedTimeFee;

    public double getCouponFee() {
        return couponFee;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public double getGroupFee() {
        return groupFee;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public long getProductEndDate() {
        return productEndDate;
    }

    public double getProductFee() {
        return productFee;
    }

    /**
     * Returns the stored list reference itself, so changes through it affect this order, and it is
     * null until something assigns productList.
     */
    public List<ProductItem> getProductList() {
        return productList;

    }

    /**
     * Returns totalFee as stored; it is not summed from productFee, couponFee or groupFee.
     */
    public double getTotalFee() {
        return totalFee;
    }

    public void setCouponFee(double couponFee) {
        this.couponFee = couponFee;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setGroupFee(double groupFee) {
        this.groupFee = groupFee;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductEndDate(long productEndDate) {
        this.productEndDate = productEndDate;
    }

    public void setProductFee(double productFee) {
        this.productFee = productFee;
    }

    public void setProductList(List<ProductItem> productList) {
        this.productList = productList;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * Declared after the accessors but these are ordinary instance fields, so their position
     * changes nothing about how they are read or set.
     */
    public double totalFee;
    public List<ProductItem> productList;

    public double getLimitedTimeFee() {
        return limitedTimeFee;
    }

    public void setLimitedTimeFee(double limitedTimeFee) {
        this.limitedTimeFee = limitedTimeFee;
    }

    /**
     * One product within an order; it implements Serializable, and all of its fields are
     * primitives, String or the Object-typed productNo.
     */
    public static class ProductItem implements Serializable {

        public int examTypeId;
        public long expiredTime;
        public String feeType;
        public boolean hasBuy;
        public int productCatalog;
        public String productDesc;
        public int productId;
        public String productImgUrl;
        public String productName;
        /**
         * Typed as Object, so whatever value is assigned is kept as is, with no conversion to a
         * number or string.
         */
        public Object productNo;
        public double productPrice;
        public int productType;

        public int getExamTypeId() {
            return examTypeId;
        }

        public long getExpiredTime() {
            return expiredTime;
        }

        public String getFeeType() {
            return feeType;
        }

        public int getProductCatalog() {
            return productCatalog;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductImgUrl() {
            return productImgUrl;
        }

        public String getProductName() {
            return productName;
        }

        public Object getProductNo() {
            return productNo;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public int getProductType() {
            return productType;
        }

        /**
         * Boolean getter for hasBuy; the name follows the field, giving isHasBuy rather than
         * hasBuy.
         */
        public boolean isHasBuy() {
            return hasBuy;
        }

        public void setExamTypeId(int examTypeId) {
            this.examTypeId = examTypeId;
        }

        public void setExpiredTime(long expiredTime) {
            this.expiredTime = expiredTime;
        }

        public void setFeeType(String feeType) {
            this.feeType = feeType;
        }

        public void setHasBuy(boolean hasBuy) {
            this.hasBuy = hasBuy;
        }

        public void setProductCatalog(int productCatalog) {
            this.productCatalog = productCatalog;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductImgUrl(String productImgUrl) {
            this.productImgUrl = productImgUrl;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductNo(Object productNo) {
            this.productNo = productNo;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }
    }
}
