/*
 * One registros entry of the list shape; only the valor string is read, null if missing.
 */
package ec.edu.uce.clienteSenescytDataJXRS.dtos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Registros {

	@SerializedName("valor")
	@Expose
	private String valor;

	/**
	 * 
	 * @return The valor
	 */
	public String getValor() {
		return valor;
	}

}
