package MSIPANBD;

/**
 * Stand-in de l'aplicació amfitriona: la consulta per a un tipus de base de dades.
 */
public class Consulta {

    private String nomBD;
    private Peticio peticio = new Peticio();

    public Consulta(String nomBD) {
        this.nomBD = nomBD;
    }

    public String getNomBD() {
        return nomBD;
    }

    public Peticio getPeticio() {
        return peticio;
    }
}
