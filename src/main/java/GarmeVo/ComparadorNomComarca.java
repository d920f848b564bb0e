/*
 * Orders Comarca objects by name, ignoring case; Provincia.getComarques sorts its result with it.
 */
package GarmeVo;

import java.util.Comparator;

public class ComparadorNomComarca implements Comparator {

  public int compare(Object o1, Object o2)  {

    Comarca p1=(Comarca)o1;
    Comarca p2=(Comarca)o2;
    String valor1=p1.getNom();
    String valor2=p2.getNom();
    return valor1.compareToIgnoreCase(valor2);
   }
}
