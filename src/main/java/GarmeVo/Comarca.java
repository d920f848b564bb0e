/*
 * Keeps a serializable comarca record with an integer id, a name and a bounding extent (minx,
 * maxx, miny, maxy). Each part of the extent stays at -1 until its setter assigns it. The static
 * getComarca finds a comarca by id in a raw list. It builds a probe that carries only the id and
 * uses ComparadorIdComarca both to sort the list and to binary-search it. toString returns the
 * name, so a printed list of comarques shows their names.
 */
package GarmeVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Extent fields start at -1 until set, as in Municipi.
 */
public class Comarca implements Serializable, IAmbitAdministratiu {

  private int idComarca=-1;
  
  private String nom=null;

  private double minx=-1;
  
  private double maxx=-1;
    
  private double miny=-1;
  
  private double maxy=-1;

  public Comarca(int idComarca, String nom) {
    super();
    this.idComarca=idComarca;
    setNom(nom);
  }

  /**
   * Sorts the caller's list in place by id, then binary-searches it; returns null, after
   * printing the exception, when the id is absent.
   */
  public static Comarca getComarca(int id, ArrayList comarques) {
    // The probe needs only the id because the comparator used below orders by id, so its name is
    // left null.
    Comarca com = new Comarca(id,null);
    Comarca comACercar=null;
    try {
      // binarySearch only gives a defined result on a list ordered by the same comparator, so this
      // sort must come first and must use the same ComparadorIdComarca.
      Collections.sort(comarques,new ComparadorIdComarca());
      // For an absent id binarySearch returns a negative insertion point, so get throws
      // IndexOutOfBoundsException and comACercar stays null. For example, id 99 against the test
      // data gives null.
      comACercar = (Comarca) comarques.get(Collections.binarySearch(comarques,com, new ComparadorIdComarca()));
    }
    catch (Exception e){System.out.println(e.toString());}
    return comACercar;
  }

  public int getIdComarca() {
    return idComarca;
  }

  public String getNom() {
    return nom;
  }

  public void setNom(String nom) {
    this.nom = nom;
  }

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
}
