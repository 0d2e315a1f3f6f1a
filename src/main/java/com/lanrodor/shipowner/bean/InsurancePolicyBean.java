/*
 * A flat record with no wrapper: the policy number and product, the order it covers (main and
 * detail number, order code, creator), the vehicle, the driver, and contractPath. There are only
 * getters, so a field the reply leaves out stays null.
 */
package com.lanrodor.shipowner.bean;

/**
 * 保单, also used for the rows of the contract list.
 */
public class InsurancePolicyBean {
    private String code;
    private String contractPath;
    private String driverName;
    private String driverPhone;
    private String mainOrderNumber;
    private String orderCode;
    private String orderCreatedByName;
    private String orderDetailNumber;
    private String policyNo;
    private String productName;
    private String vehicleLicense;

    public String getCode() {
        return code;
    }

    public String getContractPath() {
        return contractPath;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getMainOrderNumber() {
        return mainOrderNumber;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderCreatedByName() {
        return orderCreatedByName;
    }

    public String getOrderDetailNumber() {
        return orderDetailNumber;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getVehicleLicense() {
        return vehicleLicense;
    }
}
