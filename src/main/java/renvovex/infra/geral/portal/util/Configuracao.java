package renvovex.infra.geral.portal.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Lê as configurações do portal em portal.properties; uma propriedade de sistema de mesmo nome
 * tem precedência sobre o arquivo.
 */
public class Configuracao {

	public static String obter(final String chave) {
		Properties configuracao = new Properties();
		try (InputStream arquivo = Configuracao.class.getResourceAsStream("/portal.properties")) {
			configuracao.load(arquivo);
		} catch (IOException erro) {
			throw new IllegalStateException("portal.properties não pôde ser lido", erro);
		}
		return System.getProperty(chave, configuracao.getProperty(chave));
	}
}
