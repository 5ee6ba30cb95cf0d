/*
 * Serves content records from BdConteudo and rewrites their bodies with Formatador for the named
 * site before returning them. obterConteudo formats one record's body and, when it carries a form,
 * that form's confirmation text; obterUltimosConteudosComFiguras formats every body in the
 * latest-content list, while obterUltimosConteudos returns the list untouched.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlSource;

import renvovex.geral.portal.conteudo.ConteudoVO;
import renvovex.geral.portal.jcx.BdConteudo;
import renvovex.infra.geral.portal.util.Formatador;

import java.util.List;

public class JCSConteudoImpl implements JCSConteudo, ControlSource {
	private BdConteudo bdConteudo = new BdConteudo();
	static final long serialVersionUID = 1L;
	
	public ConteudoVO obterConteudo(Integer nid, String language, String nomeSiteDrupal, String dsPool) throws Exception {
		// nomeSiteDrupal plays no part in the query; it is used only by the formatting below.
		ConteudoVO conteudoVO = bdConteudo.obterConteudo(nid, language, dsPool);
		Formatador formatador = new Formatador();
		StringBuffer body = formatador.formatarConteudo(conteudoVO.getBody(), nomeSiteDrupal);
		conteudoVO.setBody(body);
		if (conteudoVO.getFormVO() != null) {
			// The confirmation is a String, so it is wrapped in a StringBuffer for the formatter
			// and turned back into a String afterwards.
			body = formatador.formatarConteudo(new StringBuffer(conteudoVO.getFormVO().getConfirmation()), nomeSiteDrupal);		
			conteudoVO.getFormVO().setConfirmation(body.toString());
		}
		return conteudoVO;
	}
	
	public List obterUltimosConteudos(String dsPool, String language, int limite, List tipoConteudo) throws Exception {
		return bdConteudo.obterUltimosConteudos(dsPool, language, limite, tipoConteudo);
	}
	
	public List obterUltimosConteudosComFiguras(String dsPool, String nomeSiteDrupal, String language, int limite, List tipoConteudo) throws Exception {
		Formatador formatador = new Formatador();
		List listaConteudo = bdConteudo.obterUltimosConteudos(dsPool, language, limite, tipoConteudo);
		// Each body is replaced inside the list BdConteudo returned, and that same list is
		// returned.
		for (int i = 0; i < listaConteudo.size(); i++) {
			ConteudoVO conteudoVO = (ConteudoVO) listaConteudo.get(i);
			StringBuffer body = formatador.formatarConteudo(conteudoVO.getBody(), nomeSiteDrupal);
			conteudoVO.setBody(body);
			listaConteudo.set(i, conteudoVO);
		}
		return listaConteudo;
	}

}
