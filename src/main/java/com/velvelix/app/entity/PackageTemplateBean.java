/*
 * Carries one package template entry: ids plus a specification code, name and model, all Strings
 * that are null when absent.
 */
package com.velvelix.app.entity;

public class PackageTemplateBean {

    private String id;
    private String packageRelationId;
    private String specificationCode;
    private String specificationName;
    private String specificationModel;
    /**
     * unitPrice is a String, so parse it before any price arithmetic.
     */
    private String unitPrice;

    public String getId() {
        return id;
    }

    public String getPackageRelationId() {
        return packageRelationId;
    }

    public String getSpecificationCode() {
        return specificationCode;
    }

    public String getSpecificationName() {
        return specificationName;
    }

    public String getSpecificationModel() {
        return specificationModel;
    }

    public String getUnitPrice() {
        return unitPrice;
    }
}
