/*
 * Orders Municipi objects by INE code, ignoring case; Municipi.getMunicipi uses it both to sort
 * and to binary-search.
 */
package GarmeVo;

import java.util.Comparator;

public class ComparadorINEMunicipi implements Comparator {

  public int compare(Object o1, Object o2)  {

    Municipi p1=(Municipi)o1;
    Municipi p2=(Municipi)o2;
    String valor1=p1.getCodiINE();
    String valor2=p2.getCodiINE();
    return valor1.compareToIgnoreCase(valor2);
   }
}
