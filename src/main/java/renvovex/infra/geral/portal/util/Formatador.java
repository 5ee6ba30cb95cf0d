package renvovex.infra.geral.portal.util;

import java.util.regex.Matcher;

/**
 * Ajusta os caminhos que o Drupal grava relativos ao seu site, para que o portal os sirva
 * debaixo do caminho do site Drupal (/nomeSiteDrupal/).
 */
public class Formatador {

	/**
	 * Atributos src e href cujo valor é relativo: sem esquema (http:, mailto:, ...), sem '//' e
	 * sem '#'. A barra inicial, se houver, fica de fora do grupo do caminho.
	 */
	private static final String CAMINHO_RELATIVO = "(?i)\\b(src|href)=([\"'])(?![a-z][a-z0-9+.-]*:|//|#)/?";

	/**
	 * Monta o caminho de uma imagem do site Drupal, e.g. ("intranet", "files/foto.jpg") dá
	 * "/intranet/files/foto.jpg".
	 */
	public static String formataImagem(String nomeSiteDrupal, String caminho) {
		return "/" + nomeSiteDrupal + "/" + (caminho.startsWith("/") ? caminho.substring(1) : caminho);
	}

	/**
	 * Aponta para o site Drupal cada imagem e link relativo do conteúdo, e.g. src="files/a.png"
	 * passa a src="/intranet/files/a.png"; os endereços absolutos ficam como estão.
	 */
	public StringBuffer formatarConteudo(StringBuffer conteudo, String nomeSiteDrupal) {
		return new StringBuffer(conteudo.toString().replaceAll(CAMINHO_RELATIVO, "$1=$2/" + Matcher.quoteReplacement(nomeSiteDrupal) + "/"));
	}
}
