/*
 * Orders Comarca objects by ascending numeric id, returning -1, 0 or 1; comparing instead of
 * subtracting cannot overflow.
 */
package GarmeVo;

import java.util.Comparator;

public class ComparadorIdComarca implements Comparator {

  public int compare(Object o1, Object o2)  {

    Comarca p1=(Comarca)o1;
    Comarca p2=(Comarca)o2;
    int valor1=p1.getIdComarca();
    int valor2=p2.getIdComarca();
    if (valor1>valor2) return 1;
    else
      if (valor1<valor2) return -1;
      else 
        return 0;
   }
}
