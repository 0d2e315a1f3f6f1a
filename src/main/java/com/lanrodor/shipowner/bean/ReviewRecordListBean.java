/*
 * One review record: the role applied for, its status, the time and a remark.
 */
package com.lanrodor.shipowner.bean;

/**
 * 审核记录. applyStatus: 0=待审核,1=审核通过,2=驳回.
 */
public class ReviewRecordListBean {
    private String applyRoleName;
    /**
     * A missing key reads 0, which is 待审核.
     */
    private int applyStatus;
    private String gmtCreated;
    private String remark;

    public String getApplyRoleName() {
        return applyRoleName;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getRemark() {
        return remark;
    }
}
