/*
 * Loads Comarca records, with their bounding coordinates, from the database named by the
 * MLimitsAdministratius.CadenaConnexio property. The constructor prepares a Consulta with that
 * connection string. generacomarques runs IParametres.SQL_COMARQUES and fills a fresh list, which
 * getcomarques then returns. generacomarques must run before getcomarques, which returns null
 * until then, and the connection is closed at the end of each load.
 */
package GarmeVo;

import BasesDades.Consulta;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Properties;

public class ComarcaF {
  
    Consulta c=null;
    
    private Properties configuracio=null;
    
    private ArrayList comarques=null;
    
    public ComarcaF(Properties configuracio) {
      super();
      this.configuracio=configuracio;
      c=new Consulta(false);
      c.setCadenaConnexio(configuracio.getProperty("MLimitsAdministratius.CadenaConnexio"));
    }
    


    public void generacomarques() {
      
      Comarca comarca=null;
      setcomarques(new ArrayList());
      // The query orders rows by official name, so the list keeps that order.
      ResultSet rs=c.getResultatsResultset(IParametres.SQL_COMARQUES,new ArrayList());
      try {
        while (rs.next()) {
          int id=rs.getInt("IdComarca");
          String nom=rs.getString("Nom");
          // Rows without a name are skipped, so the list can hold fewer entries than the table.
          if (nom==null) continue;
          comarca=new Comarca(id,nom);
          comarca.setMinx(rs.getDouble("Minx"));
          comarca.setMaxx(rs.getDouble("Maxx"));
          comarca.setMiny(rs.getDouble("Miny"));
          comarca.setMaxy(rs.getDouble("Maxy"));

          getcomarques().add(comarca);
        }
      }
      catch (Exception e) {System.out.println(e.toString()); }
      finally {
        // Errors are printed and leave a partial list, and the connection is closed either way.
        try { if (c.getConnexio()!=null) c.getConnexio().close(); }
        catch (Exception e) {System.out.println(e.toString()); }
      }
    }
    public ArrayList getcomarques() {
      return comarques;
    }
    public void setcomarques(ArrayList comarques) {
      this.comarques=comarques;
    }
    
    /**
     * Takes the connection string from a system property, falling back to a built-in ODBC string.
     * It loads every Comarca, prints its name and x bounds, and ends the JVM with System.exit.
     */
    public static void main(String[] args) {
      Properties prop=new Properties();
      prop.setProperty("MLimitsAdministratius.CadenaConnexio",
System.getProperty("MLimitsAdministratius.CadenaConnexio","jdbc:odbc:DRIVER={Microsoft Access Driver (*.mdb)};DBQ=c:\\temp\\DGBB.mdb"));
      ComarcaF comarcaF = new ComarcaF(prop);
      comarcaF.generacomarques();
      ArrayList comarques=comarcaF.getcomarques();
      Comarca com=null;
      for (int i=0; i<comarques.size();i++) {
        com=(Comarca)comarques.get(i);
        System.out.println(com.getNom()+","+com.getMinx()+","+com.getMaxx());
      }
      System.exit(0);

    }
}
