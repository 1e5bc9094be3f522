/*
 * Holds three lists of filter choices, each choice wrapped in its own one-field object rather than
 * a plain String.
 */
package com.telvorio.onlian.bean;

import java.util.List;

/**
 * Filter choices (Constants.shaixuanlist) for the MainActivityTran filter sheet.
 */
public class SaixunBean {

    /**
     * Each list is null until set and is returned as stored, not copied. To get plain names, a
     * caller maps each element through its getter, e.g. getBrand() on each BrandBean.
     */
    private List<BrandBean> brand;
    private List<CapacityBean> capacity;
    private List<SpecBean> spec;

    public List<BrandBean> getBrand() {
        return brand;
    }

    public void setBrand(List<BrandBean> brand) {
        this.brand = brand;
    }

    public List<CapacityBean> getCapacity() {
        return capacity;
    }

    public void setCapacity(List<CapacityBean> capacity) {
        this.capacity = capacity;
    }

    public List<SpecBean> getSpec() {
        return spec;
    }

    public void setSpec(List<SpecBean> spec) {
        this.spec = spec;
    }

    /** A brand choice. */
    public static class BrandBean {
        /**
         * Each wrapper holds one String and nothing else, so two choices with the same text are
         * still separate objects with no equals override.
         */
        private String brand;

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }
    }

    /** A capacity choice. */
    public static class CapacityBean {
        private String capacity;

        public String getCapacity() {
            return capacity;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }
    }

    /** A spec (interface) choice. */
    public static class SpecBean {
        private String spec;

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }
    }
}
