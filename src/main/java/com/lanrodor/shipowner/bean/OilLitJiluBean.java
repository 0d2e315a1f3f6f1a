/*
 * A flat record of one fuel-card entry: the driver's name, phone and head image; gasCode, gasName,
 * branchName and banks; the time; the amount paid and the driver's remaining balance.
 */
package com.lanrodor.shipowner.bean;

/**
 * 加油卡充值消费记录. An empty gasCode marks a recharge; points and balances are in hundredths.
 */
public class OilLitJiluBean {
    private String banks;
    private String branchName;
    private long driverBalanceOil;
    private String driverHeadImg;
    private String driverName;
    private String driverPhone;
    private String gasCode;
    private String gasName;
    private String gmtCreated;
    /**
     * An int flag that reads 0 when the key is missing.
     */
    private int isDeleted;
    /**
     * A long in hundredths: payPoint 12345 stands for 123.45.
     */
    private long payPoint;

    public String getBanks() {
        return banks;
    }

    public String getBranchName() {
        return branchName;
    }

    public long getDriverBalanceOil() {
        return driverBalanceOil;
    }

    public String getDriverHeadImg() {
        return driverHeadImg;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getGasCode() {
        return gasCode;
    }

    public String getGasName() {
        return gasName;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public long getPayPoint() {
        return payPoint;
    }
}
