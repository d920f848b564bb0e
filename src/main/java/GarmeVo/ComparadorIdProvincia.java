/*
 * Orders Provincia objects by ascending numeric id, returning -1, 0 or 1; comparing instead of
 * subtracting cannot overflow.
 */
package GarmeVo;

import java.util.Comparator;

public class ComparadorIdProvincia implements Comparator {

  public int compare(Object o1, Object o2)  {

    Provincia p1=(Provincia)o1;
    Provincia p2=(Provincia)o2;
    int valor1=p1.getIdProvincia();
    int valor2=p2.getIdProvincia();
    if (valor1>valor2) return 1;
    else
      if (valor1<valor2) return -1;
      else 
        return 0;
   }
}
