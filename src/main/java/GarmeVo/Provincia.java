/*
 * Holds one Provincia id and name, together with the Properties needed to reach the database. It
 * derives its Comarca and Municipi members from Municipi lists by matching idProvincia.
 * getComarques loads any missing list through MunicipiF and ComarcaF, then maps each matching
 * Municipi to its Comarca. getMunicipis only filters a list it is given. Both results are sorted
 * by name, ignoring case.
 */
package GarmeVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Properties;

public class Provincia implements Serializable{

  private int id=-1;
  
  private String nom = null;
  
  /**
   * May be null, as in lookup probes. In that case getComarques needs both lists passed in,
   * because loading calls getProperty on this object.
   */
  private Properties configuracio=null;
  
  public Provincia(Properties configuracio,int id,String nom) {
    super();
    this.configuracio=configuracio;
    setIdProvincia(id);
    setNom(nom);
  }

  

    /**
     * Sorts the given list by id in place and binary-searches for id. When the id is absent, the
     * exception is printed and null is returned.
     */
    public static Provincia getProvincia(int id, ArrayList provincies) {
      Provincia prov = new Provincia(null,id,null);
      Provincia provACercar=null;
      try {
        Collections.sort(provincies,new ComparadorIdProvincia());
        provACercar = (Provincia) provincies.get(Collections.binarySearch(provincies,prov, new ComparadorIdProvincia()));
    }
    catch (Exception e){System.out.println(e.toString());}
    return provACercar;

  }

    public int getIdProvincia() {
      return id;
    }


    public void setIdProvincia(int id) {
      this.id=id;
    }

    public String getNom() {
      return nom;
    }

  public void setNom(String nom) {
    this.nom=nom;
  }

  public String toString() {
    return nom;
  }

  /**
   * Each Municipi whose idProvincia equals this one contributes the Comarca found by
   * Comarca.getComarca. The contains check runs before each add, so an object already in the
   * result is not added again.
   */
  public ArrayList getComarques(ArrayList municipis, ArrayList comarques) {
    ArrayList comarquesProvincia = new ArrayList();
    
    // Without lists given, they are loaded from the database
    if(municipis==null){
        MunicipiF mf=new MunicipiF(configuracio);
        mf.generaMunicipis();
        municipis=mf.getMunicipis();
    }
    if(comarques==null){
        ComarcaF cf=new ComarcaF(configuracio);
        cf.generacomarques();
        comarques=cf.getcomarques();
    }
 
     Municipi muni=null;
     Comarca com=null;
     for (int i=0;i<municipis.size();i++){
         muni=(Municipi)municipis.get(i);
         if (muni.getIdProvincia()==getIdProvincia()){
            com=Comarca.getComarca(muni.getIdComarca(), comarques); 
            if (!comarquesProvincia.contains(com)) comarquesProvincia.add(com); 
         } 
     }   
     Collections.sort(comarquesProvincia,new ComparadorNomComarca());
     return comarquesProvincia;
  }

  /**
   * municipis must not be null. Municipi does not override equals, so contains compares identity
   * and drops only the same object listed twice. The result is sorted by name.
   */
  public ArrayList getMunicipis(ArrayList municipis) {
    ArrayList municipisProvincia = new ArrayList();
    Municipi muni=null;  
    for (int i=0;i<municipis.size();i++){
         muni=(Municipi)municipis.get(i);
         if (muni.getIdProvincia()==getIdProvincia() && !municipisProvincia.contains(muni)) municipisProvincia.add(muni);
     }   
    Collections.sort(municipisProvincia,new ComparadorNomMunicipi());
    return municipisProvincia;
  }
 
  /**
   * Builds Provincia 17 with a connection configuration, loads its Comarca list from the database,
   * discards the result, and exits.
   */
  public static void main(String[] args) {
    Properties prop=new Properties();
    prop.setProperty("MLimitsAdministratius.CadenaConnexio",
 System.getProperty("MLimitsAdministratius.CadenaConnexio","jdbc:odbc:DRIVER={Microsoft Access Driver (*.mdb)};DBQ=E:\\SI\\_DGBB\\_BasesDades\\DGBBTaller.mdb"));
    Provincia prov=new Provincia(prop,17,"Girona");
    prov.getComarques(null,null);
    System.exit(0);
  }
}
