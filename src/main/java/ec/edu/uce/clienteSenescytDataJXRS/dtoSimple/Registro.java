package ec.edu.uce.clienteSenescytDataJXRS.dtoSimple;

/**
 * One item of detalle.items.registros; it holds a valor, as Registros does.
 */
public class Registro extends Registros {

}
