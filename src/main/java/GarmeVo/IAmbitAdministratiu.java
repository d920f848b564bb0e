/*
 * Exposes a bounding box as minimum and maximum x and y coordinates; Municipi implements it.
 */
package GarmeVo;

public interface IAmbitAdministratiu {
  
  public double getMinx();
  
  public double getMaxx();
  
  public double getMiny();
  
  public double getMaxy();
  

}
