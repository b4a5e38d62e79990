package ec.edu.uce.clienteSenescytDataJXRS.constantes;

public class Constantes {

	public static final String PERMISO_LABEL = "PERMISO_PLACEHOLDER";
	
	/**
	 * Joins the encoded cedula, the source code and the permission after URL_LABEL.
	 */
	public static final String SEPARADOR_LABEL = "&";
	
	public static final String REGISTRO_CIVIL_LABEL = "693";
	
	public static final String CNE_LABEL = "694";
	
	public static final String SENESCYT_LABEL = "695";
	
	public static final String MINEDUC_LABEL = "696";
	
	/**
	 * The service address; the system property senescyt.url points it elsewhere, e.g. at this machine.
	 */
	public static final String URL_LABEL = System.getProperty("senescyt.url",
			"http://203.0.113.10:8080/PersonalDataJXRS/rest/message/");
}
