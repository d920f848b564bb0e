/*
 * SQL_MUNICIPIS and SQL_COMARQUES return rows ordered by name with Minx..Maxy bounds, while
 * SQL_PROVINCIES is unordered. Aliases such as CodiINE, Data and Nom match the column names the
 * loader classes read.
 */
package GarmeVo;

public interface IParametres {
  
  public static final String SQL_MUNICIPIS="SELECT IdCodiINE as CodiINE, IdDataActMunicipi as Data, Nom, AreaReal, AreaOficial, IdComarca, IdProvincia, Minx, Maxx, Miny, Maxy FROM TESMUNICIPIS ORDER BY NOM";
  
  public static final String SQL_COMARQUES="SELECT IdComarca,  NOMOFICIAL AS NOM, Minx, Maxx, Miny, Maxy FROM TESCOMARQUES ORDER BY NOMOFICIAL";

  public static final String SQL_PROVINCIES="SELECT IdProvincia, NomOficial as Nom FROM TESPROVINCIES";
}
