package Exemple;

import PeldeNix.ConstrueixModulLimitsAdministratius;
import PeldeNix.ConsultaLimitsAdministratius;

import WelreRo.ArbreLimitsAdministratius;
import WelreRo.PanellAmbits;
import WelreRo.PanellAmbitsAdministratius;

import MSIPANBD.Consulta;
import MSIPANBD.ConstrueixModul;

import MSIPANGeneral.ModulSIPAN;
import MSIPANGeneral.SessioSIPAN;

import java.awt.BorderLayout;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

/**
 * Exemple que fa la part de l'aplicació amfitriona: carrega el mòdul de límits administratius
 * de la base de dades (MLimitsAdministratius.CadenaConnexio) i en mostra l'arbre i els panells.
 */
public class ExempleLimitsAdministratius {

    /**
     * Registra les consultes del mòdul i les executa sobre la base de dades.
     */
    public static ConstrueixModulLimitsAdministratius construeix(ModulSIPAN modul, String cadenaConnexio)
            throws SQLException {
        Consulta consulta = new Consulta("Access");
        new ConsultaLimitsAdministratius(consulta).afegirConsultesLimitsAdministratius(null);
        try (Connection connexio = DriverManager.getConnection(cadenaConnexio)) {
            consulta.getPeticio().executa(connexio);
        }
        return new ConstrueixModulLimitsAdministratius(modul, new ConstrueixModul(consulta.getPeticio()));
    }

    /**
     * Omple els tesaures del mòdul en l'ordre que demanen els mètodes omple.
     */
    public static void carrega(ModulSIPAN modul, String cadenaConnexio) throws SQLException {
        ConstrueixModulLimitsAdministratius construeix = construeix(modul, cadenaConnexio);
        construeix.ompleComunitatsAutonomes();
        construeix.ompleProvincies();
        construeix.ompleComarques();
        construeix.ompleProvinciesComunitatAutonoma();
        construeix.ompleComarquesProvincies();
        construeix.ompleMunicipis();
    }

    public static void main(String[] args) throws Exception {
        ModulSIPAN modul = SessioSIPAN.getInstance().getModulSIPAN();
        carrega(modul, System.getProperty("MLimitsAdministratius.CadenaConnexio"));

        PanellAmbitsAdministratius panellAmbitsAdministratius = new PanellAmbitsAdministratius();
        panellAmbitsAdministratius.setProvincies(modul.getObjectesTesaure("PROVINCIES"));
        panellAmbitsAdministratius.setComarques(modul.getObjectesTesaure("COMARQUES"));
        panellAmbitsAdministratius.setMunicipis(modul.getObjectesTesaure("MUNICIPIS"));

        PanellAmbits panellAmbits = new PanellAmbits();
        panellAmbits.setTotalAmbits(modul.getObjectesTesaure("PROVINCIES"));
        panellAmbits.inicialitzaArbre();

        JFrame finestra = new JFrame("Límits administratius");
        finestra.add(new JScrollPane(new ArbreLimitsAdministratius()), BorderLayout.WEST);
        finestra.add(panellAmbitsAdministratius, BorderLayout.NORTH);
        finestra.add(panellAmbits, BorderLayout.CENTER);
        finestra.pack();
        finestra.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        finestra.setVisible(true);
    }
}
