/*
 * Fetches a person's record from a REST service with HttpURLConnection and maps the JSON reply
 * with Gson. consultar and consultarSimple send the same GET request, reshape each reply line into
 * an object rooted at "FichaGeneral", and store the parsed tree in their own field; callers read
 * it afterwards through the getters. main tries the detailed Dto shape first and, on any
 * exception, queries again and reads the flatter DtoSimple shape.
 */
package ec.edu.uce.clienteSenescytDataJXRS.principal;

import com.google.gson.Gson;

import ec.edu.uce.clienteSenescytDataJXRS.constantes.Constantes;
import ec.edu.uce.clienteSenescytDataJXRS.dtoSimple.DtoSimple;
import ec.edu.uce.clienteSenescytDataJXRS.dtos.Detalle;
import ec.edu.uce.clienteSenescytDataJXRS.dtos.Dto;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

/*CONSUMO DE SERVICIOS JAX-RS DESDE JAVA CON LIBRERIAS HttpUrlConnection
 * Y FORMATO JSON CON LIBRERIAS GSON 
 * */
public class InteroperadorClienteSenescyt implements Serializable {

	private static final long serialVersionUID = 7184675441610845160L;
	
	/**
	 * Holds the tree from the last line consultar parsed; consultarSimple never touches it.
	 */
	private Dto jsonDinardapSenescyt;
	
	private DtoSimple jsonDinardapSenescytSimple;

	public static void main(String[] args) {

		InteroperadorClienteSenescyt i = new InteroperadorClienteSenescyt();

		// Any exception in this block moves control to the catch, which queries the service a
		// second time, even after some values were printed. This includes a NullPointerException
		// from a missing nested object and an IndexOutOfBoundsException when a Detalle has fewer
		// than five registros.
		try {
			
			i.consultar("1234567890");
			System.out
							.println(i
											.getJsonDinardapSenescyt()
											.getFichaGeneral()
											.getInstituciones()
											.getDatosPrincipales()
											.getRegistros()
											.getValor());
			for (Detalle item : i.getJsonDinardapSenescyt()
											.getFichaGeneral()
											.getInstituciones().getDetalle()) {
				System.out.println(item.getRegistros().get(0).getValor());
				System.out.println(item.getRegistros().get(1).getValor());
				System.out.println(item.getRegistros().get(2).getValor());
				System.out.println(item.getRegistros().get(3).getValor());
				System.out.println(item.getRegistros().get(4).getValor());
			}

		} catch (Exception e) {

			// Exceptions from this second attempt are not caught and leave main.
			i.consultarSimple("1234567890");
			System.out.println(i.getJsonDinardapSenescytSimple()
							.getFichaGeneral().getInstituciones()
							.getDatosPrincipales().getRegistros()
							.getValor());
			
			// In the simple shape detalle is one object whose items hold the list, so every value
			// is printed rather than five fixed positions.
			for (ec.edu.uce.clienteSenescytDataJXRS.dtoSimple.Registro item : 
					i.getJsonDinardapSenescytSimple().getFichaGeneral().getInstituciones().getDetalle().getItems().getRegistros()) {
				System.out.println(item.getValor());
			}
			
		}

	}

	/**
	 * Every failure is thrown as an unchecked exception, and jsonDinardapSenescyt then keeps its
	 * previous value, which is null on a new instance.
	 */
	public void consultar(String cedula) {

		HttpURLConnection conn = null;

		try {

			// For 1234567890 the address is the service base, then 1234567890&695&, then the
			// permission label.
			URL url = new URL(
							Constantes.URL_LABEL + codificarSegmento(cedula) + Constantes.SEPARADOR_LABEL + Constantes.SENESCYT_LABEL
											+ Constantes.SEPARADOR_LABEL + Constantes.PERMISO_LABEL);

			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			conn.setRequestProperty("Accept", "application/json");

			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new RuntimeException("Failed : HTTP error code : " + conn.getResponseCode());
			}

			// No charset is given, so the body is decoded with the platform default charset.
			BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));

			String output;

			while ((output = br.readLine()) != null) {

				// Rebuilds a JSON object rooted at "FichaGeneral" from the text after the last "return"
				int indice = output.lastIndexOf("return");

				StringBuilder sb = new StringBuilder();
				sb.append("{\"FichaGeneral");
				// The copy starts right after the word. If "return" begins at index 40, the copy
				// starts at 46, so a quoted key's closing quote now follows "FichaGeneral". A line
				// without "return" gives -1, and the copy starts at index 5.
				sb.append(output.substring(indice + 6, output.length()));
				// These two deletions drop the line's last two characters, whatever they are,
				// before parsing.
				sb.deleteCharAt(sb.length() - 1);
				sb.deleteCharAt(sb.length() - 1);

				Gson json = new Gson();
				// Each line read overwrites the field, so only the last parsed line is kept.
				// Empty arrays are turned into empty strings before parsing
				jsonDinardapSenescyt = json.fromJson(sb.toString().replace("[]", "\"\""), Dto.class);

			}

		} catch (MalformedURLException e) {
			// MalformedURLException is a subclass of IOException, so this clause must come before
			// the next one to be reached.
			throw new IllegalStateException(e);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}

	}
	
	
	/**
	 * Same request and reshaping as consultar, but the reply is parsed into DtoSimple and only
	 * jsonDinardapSenescytSimple changes; failures are thrown the same way.
	 */
	public void consultarSimple(String cedula) {

		HttpURLConnection conn = null;

		try {

			URL url = new URL(
							Constantes.URL_LABEL + codificarSegmento(cedula) + Constantes.SEPARADOR_LABEL + Constantes.SENESCYT_LABEL
											+ Constantes.SEPARADOR_LABEL + Constantes.PERMISO_LABEL);

			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			conn.setRequestProperty("Accept", "application/json");

			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new RuntimeException("Failed : HTTP error code : " + conn.getResponseCode());
			}

			BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));

			String output;

			while ((output = br.readLine()) != null) {

				// Rebuilds a JSON object rooted at "FichaGeneral" from the text after the last "return"
				int indice = output.lastIndexOf("return");

				StringBuilder sb = new StringBuilder();
				sb.append("{\"FichaGeneral");
				sb.append(output.substring(indice + 6, output.length()));
				sb.deleteCharAt(sb.length() - 1);
				sb.deleteCharAt(sb.length() - 1);

				Gson json = new Gson();
				// Empty arrays are turned into empty strings before parsing
				jsonDinardapSenescytSimple = json.fromJson(sb.toString().replace("[]", "\"\""), DtoSimple.class);

			}

		} catch (MalformedURLException e) {
			throw new IllegalStateException(e);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}

	}
	
	
	private static String codificarSegmento(String valor) throws UnsupportedEncodingException {
		// URLEncoder applies form encoding, which writes spaces as "+"; the replace turns these
		// into %20, so "12 34" becomes 12%2034. An "&" is escaped to %26, so it cannot add a
		// separator. A null argument becomes the text "null".
		return URLEncoder.encode(String.valueOf(valor), "UTF-8").replace("+", "%20");
	}

	/**
	 * @return the jsonDinardapSenescyt
	 */
	public Dto getJsonDinardapSenescyt() {
		return jsonDinardapSenescyt;
	}

	/**
	 * @param jsonDinardapSenescyt the jsonDinardapSenescyt to set
	 */
	public void setJsonDinardapSenescyt(Dto jsonDinardapSenescyt) {
		this.jsonDinardapSenescyt = jsonDinardapSenescyt;
	}

	/**
	 * @return the jsonDinardapSenescytSimple
	 */
	public DtoSimple getJsonDinardapSenescytSimple() {
		return jsonDinardapSenescytSimple;
	}

	/**
	 * @param jsonDinardapSenescytSimple the jsonDinardapSenescytSimple to set
	 */
	public void setJsonDinardapSenescytSimple(
			DtoSimple jsonDinardapSenescytSimple) {
		this.jsonDinardapSenescytSimple = jsonDinardapSenescytSimple;
	}

}
