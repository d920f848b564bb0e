/*
 * Holds one Municipi record: identifiers, name, date, areas, Comarca and Provincia ids, and a
 * bounding box, where -1 and null mean unset. The constructors fill different subsets of these
 * fields, and bounds are set afterwards through setters. Static getMunicipi and the instance
 * methods getComarca and getProvincia find related entries by sorting the list they are given and
 * binary-searching a probe object. Each call therefore reorders the caller's list.
 */
package GarmeVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class Municipi implements Serializable, IAmbitAdministratiu {

  private String idMunicipi=null;
  
  private String codiINE=null;
  
  private String nom=null;
  
  private Date data=null;
  
  /**
   * A value of -1 marks an area or bound that was not loaded; constructors that omit these fields
   * leave it in place.
   */
  private double areaReal=-1;
  
  private double areaOficial=-1;

  private double minx=-1;
  
  private double maxx=-1;
    
  private double miny=-1;
  
  private double maxy=-1;

  /**
   * Ids default to -1, and getComarca and getProvincia search for the stored value as it is.
   */
  private int idComarca=-1;
  
  private int idProvincia=-1;

  public Municipi (String idMunicipi) {
    super();
    setIdMunicipi(idMunicipi);
  }

  public Municipi (String idMunicipi,String codiINE, Date data, 
             String nom, double areaReal, double areaOficial,
             int idComarca, int idProvincia) {
    super();
    setIdMunicipi(idMunicipi);
    setCodiINE(codiINE);
    setNom(nom);
    setAreaReal(areaReal);
    setAreaOficial(areaOficial);
    setData(data);
    setIdComarca(idComarca);
    setIdProvincia(idProvincia);
  }


  /**
   * Leaves idMunicipi null. MunicipiF builds every loaded record with this constructor, so
   * getIdMunicipi and getIdString return null for those records.
   */
  public Municipi (String codiINE, Date data, String nom, double areaReal, double areaOficial,
             int idComarca, int idProvincia) {
    super();
    setCodiINE(codiINE);
    setNom(nom);
    setAreaReal(areaReal);
    setAreaOficial(areaOficial);
    setData(data);
    setIdComarca(idComarca);
    setIdProvincia(idProvincia);
  }
    
  
  public Municipi (String idMunicipi,String codiINE,Date data,String nom) {
    super();
    setIdMunicipi(idMunicipi);
    setCodiINE(codiINE);
    setNom(nom);
    setData(data);
   }

  public Municipi (String codiINE,Date data,String nom) {
    super();
    setCodiINE(codiINE);
    setNom(nom);
    setData(data);
  }
 
  /**
   * Sorts the given list by INE code, then binary-searches a probe that carries only the code.
   * Example: [B, A] is sorted to [A, B], and searching B finds index 1 and returns that stored
   * object. A missing code gives a negative index, so get throws; the exception is printed and
   * null is returned. The same happens for a null list or an entry with a null code.
   */
  public static Municipi getMunicipi(String codiINE, ArrayList municipis) {
    Municipi muni=new Municipi(codiINE,null,null,-1,-1,-1,-1);
    Municipi muniACercar=null;
    try {
      Collections.sort(municipis,new ComparadorINEMunicipi());
      muniACercar = (Municipi) municipis.get(Collections.binarySearch(municipis,muni, new ComparadorINEMunicipi()));
    }
    catch (Exception e){System.out.println(e.toString());}
    return muniACercar;
  }

  /**
   * Finds the Comarca whose id equals this record's idComarca, sorting the given list by id in
   * place. A probe with no name is enough because only ids are compared. If there is no match or
   * the list is unusable, the exception is printed and null is returned.
   */
  public Comarca getComarca(ArrayList comarques) {
    Comarca com = new Comarca(idComarca,null);
    Comarca comACercar=null;
    try {  
      Collections.sort(comarques,new ComparadorIdComarca());
      comACercar = (Comarca) comarques.get(Collections.binarySearch(comarques,com, new ComparadorIdComarca()));
    }
    catch (Exception e){System.out.println(e.toString());}
    return comACercar;
  }
  
  /**
   * Uses the same scheme for Provincia, keyed by idProvincia. The probe has neither configuration
   * nor name, but the object returned is the list's own, with its configuration intact.
   */
  public Provincia getProvincia(ArrayList provincies) {
    Provincia prov = new Provincia(null,idProvincia,null);
    Provincia provACercar=null;
    try {
      Collections.sort(provincies,new ComparadorIdProvincia());
      provACercar = (Provincia) provincies.get(Collections.binarySearch(provincies,prov, new ComparadorIdProvincia()));
    }
    catch (Exception e){System.out.println(e.toString());}
    return provACercar;
  }


  public String getCodiINE() {
      return codiINE;
  }

  public void setCodiINE(String codiINE) {
    this.codiINE = codiINE;
  }

  public String getNom() {
    return nom;
  }

  public void setNom(String nom) {
    this.nom = nom;
  }

  public double getAreaReal() {
    return areaReal;
  }

  public void setAreaReal(double areaReal) {
    this.areaReal = areaReal;
  }
  
  public int getIdComarca() {
        return idComarca;
  }

  public void setIdComarca(int idComarca) {
    this.idComarca = idComarca;
  }

  public int getIdProvincia() {
    return idProvincia;
  }

  public void setIdProvincia(int idProvincia) {
    this.idProvincia = idProvincia;
  }

  public double getAreaOficial() {
    return areaOficial;
  }

  public void setAreaOficial(double areaOficial) {
    this.areaOficial = areaOficial;
  }

  public Date getData() {
    return data;
  }

  public void setData(Date data) {
    this.data = data;
  }
  
  /**
   * Returns the name, so lists and labels display it; the result is null when no name was set.
   */
  public String toString() {
    return nom;
  }
  public double getMinx() {
    return minx;
  }

  public void setMinx(double minx) {
    this.minx = minx;
  }
  
  public double getMaxx() {
    return maxx;
  }

  public void setMaxx(double maxx) {
    this.maxx = maxx;
  }

  public double getMiny() {
    return miny;
  }


  public void setMiny(double miny) {
    this.miny = miny;
  }
  
  public double getMaxy() {
    return maxy;
  }
  

  public void setMaxy(double maxy) {
    this.maxy = maxy;
  }


  public String getIdMunicipi() {
    return idMunicipi;
  }


  public void setIdMunicipi(String idMunicipi) {
    this.idMunicipi = idMunicipi;
  }
  /**
   * Returns idMunicipi, the same value as getIdMunicipi.
   */
  public String getIdString(){
      return idMunicipi;
}

}
