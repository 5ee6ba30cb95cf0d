/*
 * Declares the content control: one record by node id and language, and the latest records up to a
 * limit for given content types, plainly or with bodies formatted for a site.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.Control;

import renvovex.geral.portal.conteudo.ConteudoVO;

import java.util.List;

public interface JCSConteudo extends Control {
	public ConteudoVO obterConteudo(Integer nid, String language, String nomeSiteDrupal, String dsPool) throws Exception;
	public List obterUltimosConteudos(String dsPool, String language, int limite, List tipoConteudo) throws Exception;
	public List obterUltimosConteudosComFiguras(String dsPool, String nomeSiteDrupal, String language, int limite, List tipoConteudo) throws Exception;
}
