package ValriRex;

/**Aquesta interfície serà implentada per totes aquelles classes que tinguin cartografia i
 * per tant seran aquelles classes les dades de minx, maxx, miny i maxy de les quals seran 
 * necessàries per a realitzar una recerca cartogràfica 
 */
public interface IAmbitAdministratiu {
    /** Proporciona la coordenada oest de la caixa 
     */    
    public double getMinx();
    /** Proporciona la coordenada est de la caixa 
     */    
    public double getMaxx();
    /** Proporciona la coordenada sud de la caixa 
     */    
    public double getMiny();
    /** Proporciona la coordenada nord de la caixa 
     */    
    public double getMaxy();
}
