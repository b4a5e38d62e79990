/*
 * Stand-in for the remote PersonalDataJXRS REST service, for runs on this machine; it is not part of
 * the Maven build. Start: java stubs/ServidorSenescyt.java [port] [data file]
 * (8080 and stubs/titulos.csv by default). It answers GET .../message/{cedula}&695&{permiso} from the
 * data file's rows, in the one-line envelope that the client rewrites: two or more titles in the list
 * shape, one title in the simple shape. Another fuente or an unknown cedula gets 404.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServidorSenescyt {

	private static final String RUTA = "/PersonalDataJXRS/rest/message/";

	private static final String SENESCYT = "695";

	public static void main(String[] args) throws IOException {
		int puerto = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		Path datos = Path.of(args.length > 1 ? args[1] : "stubs/titulos.csv");
		Map<String, List<String[]>> titulos = leerTitulos(datos);

		HttpServer servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), puerto), 0);
		servidor.createContext(RUTA, exchange -> {
			String[] partes = exchange.getRequestURI().getRawPath().substring(RUTA.length()).split("&", -1);
			List<String[]> filas = titulos.get(URLDecoder.decode(partes[0], StandardCharsets.UTF_8));
			int codigo = 404;
			byte[] cuerpo = new byte[0];
			if (partes.length == 3 && SENESCYT.equals(partes[1]) && filas != null) {
				codigo = 200;
				cuerpo = responder(filas).getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			}
			exchange.sendResponseHeaders(codigo, cuerpo.length > 0 ? cuerpo.length : -1);
			try (OutputStream os = exchange.getResponseBody()) {
				os.write(cuerpo);
			}
		});
		servidor.start();
		System.out.println("Stand-in PersonalDataJXRS service on http://localhost:" + puerto + RUTA + " with "
				+ titulos.size() + " cedulas from " + datos);
	}

	/** Rows of cedula;nombres;titulo;institucion;nivel;registro;fecha grouped by cedula; the header is skipped. */
	private static Map<String, List<String[]>> leerTitulos(Path datos) throws IOException {
		Map<String, List<String[]>> titulos = new LinkedHashMap<>();
		List<String> lineas = Files.readAllLines(datos, StandardCharsets.UTF_8);
		for (String linea : lineas.subList(1, lineas.size())) {
			if (!linea.isBlank()) {
				String[] fila = linea.split(";", -1);
				titulos.computeIfAbsent(fila[0], cedula -> new ArrayList<>()).add(fila);
			}
		}
		return titulos;
	}

	private static String responder(List<String[]> filas) {
		List<String> detalle = new ArrayList<>();
		for (String[] fila : filas) {
			List<String> valores = new ArrayList<>();
			for (int columna = 2; columna <= 6; columna++) {
				valores.add(valor(fila[columna]));
			}
			detalle.add("\"registros\":[" + String.join(",", valores) + "]");
		}
		String detalleJson = filas.size() > 1 ? "[{" + String.join("},{", detalle) + "}]"
				: "{\"items\":{" + detalle.get(0) + "}}";
		return "{\"respuesta\":{\"consulta\":{\"return\":{\"instituciones\":{\"datosPrincipales\":{\"registros\":"
				+ valor(filas.get(0)[1]) + "},\"detalle\":" + detalleJson + "}}}}}";
	}

	private static String valor(String texto) {
		return "{\"valor\":\"" + texto.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
	}
}
