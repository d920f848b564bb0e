/*
 * Orders Municipi objects by name, ignoring case; Provincia.getMunicipis sorts its result with it.
 */
package GarmeVo;

import java.util.Comparator;

public class ComparadorNomMunicipi implements Comparator {

  public int compare(Object o1, Object o2)  {

    Municipi p1=(Municipi)o1;
    Municipi p2=(Municipi)o2;
    String valor1=p1.getNom();
    String valor2=p2.getNom();
    return valor1.compareToIgnoreCase(valor2);
   }
}
