/*
 * Gson fills this for the simple shape of instituciones, where detalle is one object, not an
 * array; a missing key leaves its field null, as nothing else sets it.
 */
package ec.edu.uce.clienteSenescytDataJXRS.dtoSimple;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Instituciones {

	@SerializedName("datosPrincipales")
	@Expose
	private DatosPrincipales datosPrincipales;

	@SerializedName("detalle")
	@Expose
	private Detalle detalle;

	/**
	 * 
	 * @return The datosPrincipales
	 */
	public DatosPrincipales getDatosPrincipales() {
		return datosPrincipales;
	}

	/**
	 * 
	 * @return The detalle
	 */
	public Detalle getDetalle() {
		return detalle;
	}

}
