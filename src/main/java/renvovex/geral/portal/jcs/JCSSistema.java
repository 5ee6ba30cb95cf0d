/*
 * Contract of the system control: list queries return RowSets shaped by an optional
 * DatabaseFilter, single-record operations exchange SistemaVO objects, and the by-classification
 * lookup returns a SistemaVO array.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.aplicacao.SistemaVO;

import javax.sql.RowSet;

public interface JCSSistema extends Control {
	RowSet obterListaSistema(long codigo, String sistema, String classificacao, boolean portugues, DatabaseFilter dbFilter) throws Exception;

	SistemaVO atualizarSistema(SistemaVO sistemaVO) throws Exception;

	SistemaVO obterSistema(SistemaVO sistemaVO) throws Exception;

	void removerSistema(SistemaVO sistemaVO) throws Exception;

	SistemaVO[] obterListaSistemaVOPorClassificacao(long cdClassificacao, boolean portugues) throws Exception;
	
	public RowSet obterListaClassificacao(long cdSistema, DatabaseFilter dbFilter) throws Exception ;


}
