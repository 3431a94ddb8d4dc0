/*
 * Mutable bean for face-beauty settings: six float adjustment levels, a filter material from the
 * protocol model and a display name, plus a toString for logging. Getters and setters only copy
 * values, with no range checks and no derived state.
 */
package com.galtavik.happy.model;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

public class BeautyInfo {
    private float eye;
    private float chin;
    private float cheek;
    private float rosy;
    private float white;
    private float dermabrasion;
    private VCProto.Material filterMaterial;
    private String name;

    /**
     * All floats start at 0 and the material and name start null; no setter clamps or validates,
     * so callers decide what scale the levels use.
     */
    public BeautyInfo() {
    }

    public float getCheek() {
        return cheek;
    }

    public float getChin() {
        return chin;
    }

    public float getDermabrasion() {
        return dermabrasion;
    }

    public float getEye() {
        return eye;
    }

    public VCProto.Material getFilterMaterial() {
        return filterMaterial;
    }

    public String getName() {
        return name;
    }

    public float getRosy() {
        return rosy;
    }

    public float getWhite() {
        return white;
    }

    public void setCheek(float cheek) {
        this.cheek = cheek;
    }

    public void setChin(float chin) {
        this.chin = chin;
    }

    public void setDermabrasion(float dermabrasion) {
        this.dermabrasion = dermabrasion;
    }

    public void setEye(float eye) {
        this.eye = eye;
    }

    public void setFilterMaterial(VCProto.Material filterMaterial) {
        this.filterMaterial = filterMaterial;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRosy(float rosy) {
        this.rosy = rosy;
    }

    public void setWhite(float white) {
        this.white = white;
    }


    /**
     * The material is printed through its own toString and the name is quoted, so a null name
     * appears as name='null'.
     */
    @Override
    public String toString() {
        return "BeautyInfo{" +
                "eye=" + eye +
                ", chin=" + chin +
                ", cheek=" + cheek +
                ", rosy=" + rosy +
                ", white=" + white +
                ", dermabrasion=" + dermabrasion +
                ", filterMaterial=" + filterMaterial +
                ", name='" + name + '\'' +
                '}';
    }
}
