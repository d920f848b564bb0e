/*
 * Models a municipi with an INE code, a date, official and measured areas, its comarca, its
 * province and a geometry. The constructor takes only the id, and every other field is set
 * afterwards through setters. The comarca and provincia fields are plain references.
 * Provincia.getMunicipisAmbit compares provincia by identity to decide which municipis of a shared
 * comarca belong to that province.
 */
package ValriRex;

import MSIPANGeneral.ObjecteSIPANAmbNom;

import cat.creaf.sipan.MGeometriaWrapper.GeometriaWrapper;

import java.util.ArrayList;
import java.util.Date;

public class Municipi extends ObjecteSIPANAmbNom implements IAmbit {

    private String codiINE = null;
    private Date data = null;
    private Double areaOficial = null;
    private Double areaReal = null;
    private Comarca comarca = null;
    private Provincia provincia = null;
    private GeometriaWrapper cartografia;

    public Municipi(String id) {
        super(id);
    }

    public String getCodiINE() {
        return codiINE;
    }

    public void setCodiINE(String codiINE) {
        this.codiINE = codiINE;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public void setAreaOficial(Double areaOficial) {
        this.areaOficial = areaOficial;
    }

    public void setAreaReal(Double areaReal) {
        this.areaReal = areaReal;
    }

    public Comarca getComarca() {
        return comarca;
    }

    public void setComarca(Comarca comarca) {
        this.comarca = comarca;
    }

    public Provincia getProvincia() {
        return provincia;
    }

    public void setProvincia(Provincia provincia) {
        this.provincia = provincia;
    }

    @Override
    public ArrayList<Municipi> getMunicipisAmbit() {
        // Each call builds a new one-element list holding this municipi, so callers may add to the
        // result without touching the municipi.
        ArrayList<Municipi> retVal = new ArrayList<Municipi>();
        retVal.add(this);
        return retVal;
    }

    public GeometriaWrapper getCartografia() {
        return cartografia;
    }

    public void setCartografia(GeometriaWrapper geometriaWrapper) {
        this.cartografia = geometriaWrapper;
    }
}
