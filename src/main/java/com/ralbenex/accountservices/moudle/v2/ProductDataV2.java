/*
 * Read-only product entry for the membership page: identity, display texts, price, product type,
 * pay type, subscription flag and an optional Discount with its own texts. There are no setters,
 * so fields keep their defaults (null, 0, 0.0, false) unless set by reflection.
 */
package com.ralbenex.accountservices.moudle.v2;

/** A product of the membership page (server product list). */
public class ProductDataV2 {
    /**
     * pid alone decides isEmpty: null or whitespace-only, e.g. " ", makes the card a placeholder.
     */
    private String pid;
    private String subject;
    private String title;
    private String subTitle;
    private String supDesc;
    private String buttonDesc;
    private String desc;
    private double price;
    private int productType;
    private String payType;
    private boolean sub;
    /**
     * Null when the product has no discount; isHasDiscount tests only this reference, not the
     * Discount's texts.
     */
    private Discount discount;

    public ProductDataV2() {
    }

    /** A placeholder card: no product id. */
    public boolean isEmpty() { return pid == null || pid.trim().isEmpty(); }

    public boolean isSub() { return sub; }

    public boolean isHasDiscount() { return discount != null; }

    public String getPid() { return pid; }

    public String getSubject() { return subject; }

    public String getTitle() { return title; }

    public String getSubTitle() { return subTitle; }

    public String getSupDesc() { return supDesc; }

    public String getButtonDesc() { return buttonDesc; }

    public String getDesc() { return desc; }

    public double getPrice() { return price; }

    public int getProductType() { return productType; }

    public String getPayType() { return payType; }

    public Discount getDiscount() { return discount; }

    /**
     * Its supDesc and buttonDesc are separate from the product's fields of the same names, and
     * with no setters they also stay null unless set by reflection.
     */
    public static class Discount {
        private String supDesc;
        private String buttonDesc;
        private String discountDesc;

        public String getSupDesc() { return supDesc; }

        public String getButtonDesc() { return buttonDesc; }

        public String getDiscountDesc() { return discountDesc; }
    }
}
