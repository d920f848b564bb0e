/*
 * Loads Provincia records from the database named by MLimitsAdministratius.CadenaConnexio, using
 * IParametres.SQL_PROVINCIES. generaProvincies replaces the list with one Provincia per named row.
 * Each Provincia carries this loader's configuration, so it can load its own data later.
 * getProvincies returns that list, or null before the first load.
 */
package GarmeVo;

import BasesDades.Consulta;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Properties;

 public class ProvinciaF {
  
   Consulta c=null;
   
   private ArrayList provincies=null;
   
   private Properties configuracio=null;

   public ProvinciaF(Properties configuracio) {
      super();
      this.configuracio=configuracio;
      c=new Consulta(false);
      c.setCadenaConnexio(configuracio.getProperty("MLimitsAdministratius.CadenaConnexio"));
   }
 

   public void generaProvincies () {
      Provincia prov=null;
      setProvincies(new ArrayList());
      
      
      // The query has no ORDER BY, so row order is whatever the database gives;
      // Provincia.getProvincia sorts by id before searching.
      ResultSet rs=c.getResultatsResultset(IParametres.SQL_PROVINCIES,new ArrayList());
      try {
        while (rs.next()) {
          int id=rs.getInt("IdProvincia");
          String nom=rs.getString("Nom");
          if (nom==null) continue;
          // Passing configuracio lets getComarques(null, null) load data for this Provincia later.
          prov=new Provincia (configuracio,id,nom);
          getProvincies().add(prov);
        }
      }
      catch (Exception e) {    System.out.println(e.toString());  }
      finally {
        // Errors are printed and leave a partial list, and the connection is closed either way.
        try { if (c.getConnexio()!=null) c.getConnexio().close(); }
        catch (Exception e) {System.out.println(e.toString()); }
      }
    }

    public ArrayList getProvincies() {
      return provincies;
    }
    
    public void setProvincies(ArrayList provincies) {
      this.provincies=provincies;
    }
    
    /**
     * Loads the list once and exits without printing it.
     */
    public static void main(String[] args) {
      Properties prop=new Properties();
      prop.setProperty("MLimitsAdministratius.CadenaConnexio",
 System.getProperty("MLimitsAdministratius.CadenaConnexio","jdbc:odbc:DRIVER={Microsoft Access Driver (*.mdb)};DBQ=E:\\SI\\_DGBB\\_BasesDades\\DGBBTaller.mdb"));

      ProvinciaF provF = new ProvinciaF(prop);
      provF.generaProvincies();
      System.exit(0);
    }

 }
