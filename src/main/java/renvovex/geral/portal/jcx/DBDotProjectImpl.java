/*
 * Reads project names from the projects table, appending the caller's where and orderBy text to
 * the SELECT as given, and returns them as an array of ProjetosSiVO with only the name set.
 */
package renvovex.geral.portal.jcx;

import renvovex.geral.portal.conteudo.ProjetosSiVO;

import java.util.List;

/**
 * Consulta os projetos na tabela projects do datasource configurado (portal.dsPool).
 */
public class DBDotProjectImpl extends BdBase implements DBDotProject {

	static final long serialVersionUID = 1L;

	public ProjetosSiVO[] obterListaProjetosSiVO(String where, String orderBy) {
		// where and orderBy are joined with single spaces, so each must carry its own WHERE or
		// ORDER BY keyword. Empty strings give an unfiltered, unordered query.
		List<ProjetosSiVO> projetos = consultar("SELECT project_name FROM projects " + where + " " + orderBy, linha -> {
			ProjetosSiVO projetosSiVO = new ProjetosSiVO();
			projetosSiVO.setNmProjeto(linha.getString("project_name"));
			return projetosSiVO;
		});
		// The list keeps the row order of the query, so the array follows orderBy.
		return projetos.toArray(new ProjetosSiVO[projetos.size()]);
	}
}
