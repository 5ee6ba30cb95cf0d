package renvovex.geral.portal.jcs;

import com.bea.control.Control;

import renvovex.geral.portal.conteudo.ConteudoVO;

import java.util.List;

public abstract interface JCSConteudo extends Control {
	public abstract ConteudoVO obterConteudo(Integer nid, String language, String nomeSiteDrupal, String dsPool) throws Exception;
	public abstract List obterUltimosConteudos(String dsPool, String language, int limite, List tipoConteudo) throws Exception;
	public abstract List obterUltimosConteudosComFiguras(String dsPool, String nomeSiteDrupal, String language, int limite, List tipoConteudo) throws Exception;
}
