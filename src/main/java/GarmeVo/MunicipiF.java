/*
 * Loads all Municipi records from the database named by the MLimitsAdministratius.CadenaConnexio
 * property. The constructor sets up a Consulta with that connection string. generaMunicipis runs
 * IParametres.SQL_MUNICIPIS, builds one Municipi per named row, and stores the list. getMunicipis
 * returns that list, or null before the first load. Provincia.getComarques uses this class when it
 * is given no list.
 */
package GarmeVo;

import BasesDades.Consulta;

import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Properties;


 public class MunicipiF {
  
   Consulta c=null;
  
   private ArrayList municipis=null;
    
   private Properties configuracio=null;

   public MunicipiF(Properties configuracio) {
      super();
      this.configuracio=configuracio;
      c=new Consulta(false);
      c.setCadenaConnexio(configuracio.getProperty("MLimitsAdministratius.CadenaConnexio"));
   }
 

   public void generaMunicipis () {
      Municipi muni=null;
      setMunicipis(new ArrayList());
      
      
      // Rows arrive ordered by name, so the list starts in that order until a Municipi.getMunicipi
      // call sorts the same list by code.
      ResultSet rs=c.getResultatsResultset(IParametres.SQL_MUNICIPIS,new ArrayList());
      try {
        while (rs.next()) {
          String nom=rs.getString("Nom");
          // Unnamed rows are skipped before any other column is read.
          if (nom==null) continue;
          String codiINE=rs.getString("CodiINE");
          // java.sql.Date is a subclass of java.util.Date, so it fits Municipi's data field
          // directly.
          Date data=rs.getDate("Data");
          // getDouble and getInt return 0 for SQL NULL, so missing areas or ids become 0 rather
          // than the -1 Municipi uses for unset.
          double areaR=rs.getDouble("AreaReal");
          double areaOf=rs.getDouble("AreaOficial");
          int idC=rs.getInt("IdComarca");
          int idP=rs.getInt("IdProvincia");
          muni=new Municipi (codiINE,data,nom,areaR,areaOf,idC,idP);
          muni.setMinx(rs.getDouble("Minx"));
          muni.setMaxx(rs.getDouble("Maxx"));
          muni.setMiny(rs.getDouble("Miny"));
          muni.setMaxy(rs.getDouble("Maxy"));

          getMunicipis().add(muni);
        }
      }
      catch (Exception e) {    System.out.println(e.toString());  }
      finally {
        // Errors are printed and leave a partial list, and the connection is closed either way.
        try { if (c.getConnexio()!=null) c.getConnexio().close(); }
        catch (Exception e) {System.out.println(e.toString()); }
      }
    }

    public ArrayList getMunicipis() {
      return municipis;
    }
    
    public void setMunicipis(ArrayList municipis) {
      this.municipis=municipis;
    }
    
    /**
     * Prints the name and x bounds of each record. Each loop step calls getMunicipis again and
     * gets the same stored list.
     */
    public static void main(String[] args) {
      Properties prop=new Properties();
      prop.setProperty("MLimitsAdministratius.CadenaConnexio",
System.getProperty("MLimitsAdministratius.CadenaConnexio","jdbc:odbc:DRIVER={Microsoft Access Driver (*.mdb)};DBQ=c:\\temp\\DGBB.mdb"));
      MunicipiF muniF = new MunicipiF(prop);
      muniF.generaMunicipis();
      Municipi muni=null;
      for (int i=0; i<muniF.getMunicipis().size(); i++){
        muni=(Municipi)muniF.getMunicipis().get(i);
        System.out.println(muni.getNom()+","+muni.getMinx()+","+muni.getMaxx());

      }
      System.exit(0);
    }

}
