/*
 * Holds the registros array found under detalle.items in the simple shape; Gson makes each element
 * a Registro carrying its valor.
 */
package ec.edu.uce.clienteSenescytDataJXRS.dtoSimple;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Items {

	@SerializedName("registros")
	@Expose
	private List<Registro> registros;

	/**
	 * 
	 * @return The registros
	 */
	public List<Registro> getRegistros() {
		return registros;
	}

}
