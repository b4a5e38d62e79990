/*
 * Root of the simple reply tree that consultarSimple parses into: Gson fills its one field from
 * the "FichaGeneral" key the client puts in front of the reply.
 */
package ec.edu.uce.clienteSenescytDataJXRS.dtoSimple;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DtoSimple {

	@SerializedName("FichaGeneral")
	@Expose
	private FichaGeneral fichaGeneral;

	/**
	 * 
	 * @return The fichaGeneral
	 */
	public FichaGeneral getFichaGeneral() {
		return fichaGeneral;
	}

	/**
	 * 
	 * @param fichaGeneral
	 *            The fichaGeneral
	 */
	public void setFichaGeneral(FichaGeneral fichaGeneral) {
		this.fichaGeneral = fichaGeneral;
	}

}
