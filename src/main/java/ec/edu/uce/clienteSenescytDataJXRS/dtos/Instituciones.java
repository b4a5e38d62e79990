/*
 * Gson target for the list shape, where detalle must be a JSON array; a detalle sent as a single
 * object makes Gson throw instead, which is the case the simple-shape classes cover.
 */
package ec.edu.uce.clienteSenescytDataJXRS.dtos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Instituciones {

	@SerializedName("datosPrincipales")
	@Expose
	private DatosPrincipales datosPrincipales;

	@SerializedName("detalle")
	@Expose
	private List<Detalle> detalle;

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
	public List<Detalle> getDetalle() {
		return detalle;
	}

}
