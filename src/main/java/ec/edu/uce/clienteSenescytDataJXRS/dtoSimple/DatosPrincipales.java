/*
 * Gson data holder for the "registros" object in the simple reply shape; getRegistros and
 * setRegistros only read and write the single field, with no null checks.
 */
package ec.edu.uce.clienteSenescytDataJXRS.dtoSimple;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DatosPrincipales {
	 
    @SerializedName("registros")
    @Expose
    private Registros registros;
 
    /**
     * 
     * @return
     *     The registros
     */
    public Registros getRegistros() {
        return registros;
    }
 
    /**
     * 
     * @param registros
     *     The registros
     */
    public void setRegistros(Registros registros) {
        this.registros = registros;
    }
 
}
