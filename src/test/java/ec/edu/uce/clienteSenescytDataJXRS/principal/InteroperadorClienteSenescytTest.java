/*
 * Runs the client against a local HTTP server whose single handler answers every path with the
 * status and body last set by responder, and records the raw request path. Each test sets a
 * response, then drives consultar or main and checks the Dto, the printed lines, or the exception.
 */
package ec.edu.uce.clienteSenescytDataJXRS.principal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpServer;

import ec.edu.uce.clienteSenescytDataJXRS.dtos.Dto;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A JDK HttpServer on 127.0.0.1 stands in for the remote service; senescyt.url is set before
 * Constantes loads, so every test of the client talks to it.
 */
class InteroperadorClienteSenescytTest {

	/**
	 * Opens instituciones with its datosPrincipales but leaves the object unclosed: each caller
	 * appends a detalle member and the final brace.
	 */
	private static final String NOMBRE = "{\"datosPrincipales\":{\"registros\":{\"valor\":\"ANA PEREZ\"}}";

	private static HttpServer servidor;

	/**
	 * Volatile because the test thread writes estado and respuesta while the server's handler
	 * thread reads them.
	 */
	private static volatile int estado;

	private static volatile String respuesta;

	private static volatile String rutaRecibida;

	@BeforeAll
	static void iniciarServidor() throws Exception {
		servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		servidor.createContext("/", exchange -> {
			// The raw path keeps percent-encoding, so a test can see how the client encoded the
			// cedula.
			rutaRecibida = exchange.getRequestURI().getRawPath();
			byte[] cuerpo = respuesta.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(estado, cuerpo.length);
			try (OutputStream os = exchange.getResponseBody()) {
				os.write(cuerpo);
			}
		});
		servidor.start();
		System.setProperty("senescyt.url",
				"http://127.0.0.1:" + servidor.getAddress().getPort() + "/PersonalDataJXRS/rest/message/");
	}

	@AfterAll
	static void detenerServidor() {
		servidor.stop(0);
	}

	/**
	 * Wraps a ficha in the respuesta.consulta.return.instituciones envelope, served to every later
	 * request.
	 */
	private static void responder(int codigo, String ficha) {
		estado = codigo;
		respuesta = "{\"respuesta\":{\"consulta\":{\"return\":{\"instituciones\":" + ficha + "}}}}";
	}

	/**
	 * Builds a JSON member, not an object: registros("A", 2) gives
	 * "registros":[{"valor":"A1"},{"valor":"A2"}], and 0 gives an empty array.
	 */
	private static String registros(String prefijo, int cuantos) {
		StringBuilder sb = new StringBuilder("\"registros\":[");
		for (int n = 1; n <= cuantos; n++) {
			sb.append(n > 1 ? "," : "").append("{\"valor\":\"").append(prefijo).append(n).append("\"}");
		}
		return sb.append("]").toString();
	}

	private static String formaDeLista() {
		// List shape: two detalle objects with values A1 to A5 and B1 to B5.
		return NOMBRE + ",\"detalle\":[{" + registros("A", 5) + "},{" + registros("B", 5) + "}]}";
	}

	private static String salidaDeMain() {
		PrintStream original = System.out;
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		// Autoflush so each println reaches the buffer; the finally restores System.out even when
		// main throws, as the error test needs.
		System.setOut(new PrintStream(salida, true));
		try {
			InteroperadorClienteSenescyt.main(new String[0]);
		} finally {
			System.setOut(original);
		}
		// Dropping carriage returns makes the expected text independent of the platform's line
		// separator.
		return salida.toString().replace("\r", "");
	}

	@Test
	void consultarLeeLaFormaDeListaYPideLaCedulaCodificada() {
		responder(200, formaDeLista());
		InteroperadorClienteSenescyt cliente = new InteroperadorClienteSenescyt();

		cliente.consultar("12 34");

		// The space in the cedula arrives as %20.
		assertEquals("/PersonalDataJXRS/rest/message/12%2034&695&PERMISO_PLACEHOLDER", rutaRecibida);
		Dto dto = cliente.getJsonDinardapSenescyt();
		assertEquals("ANA PEREZ",
				dto.getFichaGeneral().getInstituciones().getDatosPrincipales().getRegistros().getValor());
		assertEquals(2, dto.getFichaGeneral().getInstituciones().getDetalle().size());
		// Index 4 is the fifth value of the first detalle.
		assertEquals("A5", dto.getFichaGeneral().getInstituciones().getDetalle().get(0).getRegistros().get(4).getValor());
		assertEquals("B1", dto.getFichaGeneral().getInstituciones().getDetalle().get(1).getRegistros().get(0).getValor());
	}

	@Test
	void mainImprimeElNombreYLosCincoValoresDeCadaDetalle() {
		responder(200, formaDeLista());

		assertEquals("ANA PEREZ\nA1\nA2\nA3\nA4\nA5\nB1\nB2\nB3\nB4\nB5\n", salidaDeMain());
	}

	@Test
	void mainCaeALaFormaSimpleCuandoLaDeListaNoSeLee() {
		// Here detalle is one object holding items, the simple shape.
		responder(200, NOMBRE + ",\"detalle\":{\"items\":{" + registros("C", 3) + "}}}");

		assertEquals("ANA PEREZ\nC1\nC2\nC3\n", salidaDeMain());
	}

	@Test
	void unaRespuestaDistintaDe200SeLanzaDesdeConsultarYDesdeMain() {
		responder(500, formaDeLista());
		InteroperadorClienteSenescyt cliente = new InteroperadorClienteSenescyt();

		RuntimeException error = assertThrows(RuntimeException.class, () -> cliente.consultar("1234567890"));

		assertEquals("Failed : HTTP error code : 500", error.getMessage());
		assertNull(cliente.getJsonDinardapSenescyt());
		error = assertThrows(RuntimeException.class, () -> InteroperadorClienteSenescyt.main(new String[0]));
		assertEquals("Failed : HTTP error code : 500", error.getMessage());
	}
}
