/*
 * One element of the detalle array in the list shape; Gson turns its registros array into
 * Registros objects and ignores other keys.
 */
package ec.edu.uce.clienteSenescytDataJXRS.dtos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Detalle {

	@SerializedName("registros")
	@Expose
	private List<Registros> registros;

	/**
	 * 
	 * @return The registros
	 */
	public List<Registros> getRegistros() {
		return registros;
	}

}
