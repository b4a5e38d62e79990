/*
 * Maps the object form of detalle, whose only key items holds the registros list.
 */
package ec.edu.uce.clienteSenescytDataJXRS.dtoSimple;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detalle {

	@SerializedName("items")
	@Expose
	private Items items;

	/**
	 * 
	 * @return The items
	 */
	public Items getItems() {
		return items;
	}

}
