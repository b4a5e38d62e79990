/*
 * Gson data holder for the object under "FichaGeneral" in the simple shape, a package code and the
 * nested institutions object, reached from DtoSimple.
 */
package ec.edu.uce.clienteSenescytDataJXRS.dtoSimple;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FichaGeneral {

	@SerializedName("codigoPaquete")
	@Expose
	private String codigoPaquete;

	@SerializedName("instituciones")
	@Expose
	private Instituciones instituciones;

	/**
	 * 
	 * @return The codigoPaquete
	 */
	public String getCodigoPaquete() {
		return codigoPaquete;
	}

	/**
	 * 
	 * @param codigoPaquete
	 *            The codigoPaquete
	 */
	public void setCodigoPaquete(String codigoPaquete) {
		this.codigoPaquete = codigoPaquete;
	}

	/**
	 * 
	 * @return The instituciones
	 */
	public Instituciones getInstituciones() {
		return instituciones;
	}

	/**
	 * 
	 * @param instituciones
	 *            The instituciones
	 */
	public void setInstituciones(Instituciones instituciones) {
		this.instituciones = instituciones;
	}
}
