/*
 * Builds system queries on one SELECT that left-joins sistema to its classifications. A system
 * with several classifications gives one row per classification, and one with none gives a single
 * row whose classification columns are null. The RowSet variant hands the page's DatabaseFilter to
 * consultarRowSet. The array variant maps each row through LEITOR_SISTEMA, which reads only system
 * columns, so the same system can appear more than once in its result.
 */
package renvovex.geral.portal.jcx;

import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.aplicacao.SistemaVO;

import java.util.List;

import javax.sql.RowSet;

/**
 * Consultas de sistemas, uma linha por classificação em que o sistema aparece, no datasource
 * configurado (portal.dsPool).
 */
public class DBSistemaImpl extends BdBase implements DBSistema {

	static final long serialVersionUID = 1L;

	public static final String SELECT_SISTEMA = "SELECT sistema.cd_sistema, sistema.nm_sistema_p, sistema.nm_sistema_e, "
			+ "classificacao.cd_classificacao, classificacao.cd_site, classificacao.nm_classificacao_p, classificacao.nm_classificacao_e FROM sistema "
			+ "LEFT JOIN classificacao_sistema cs ON cs.cd_sistema = sistema.cd_sistema "
			+ "LEFT JOIN classificacao ON classificacao.cd_classificacao = cs.cd_classificacao";

	/**
	 * Lê as colunas do sistema de uma linha de SELECT_SISTEMA
	 */
	public static final Leitor<SistemaVO> LEITOR_SISTEMA = linha -> {
		// The classification columns of the row are left unread here, so the VO carries no
		// classification.
		SistemaVO sistemaVO = new SistemaVO();
		sistemaVO.setCdSistema(linha.getLong("cd_sistema"));
		sistemaVO.setNmSistemaP(linha.getString("nm_sistema_p"));
		sistemaVO.setNmSistemaE(linha.getString("nm_sistema_e"));
		return sistemaVO;
	};

	public RowSet obterListaSistema(DatabaseFilter filtro, String where, String orderBy) {
		return consultarRowSet(SELECT_SISTEMA, filtro, where, orderBy);
	}

	public SistemaVO[] obterListaSistemaVO(String where, String orderBy) {
		// where and orderBy follow the joins as given, so a condition may name columns of sistema,
		// cs or classificacao.
		List<SistemaVO> lista = consultar(SELECT_SISTEMA + " " + where + " " + orderBy, LEITOR_SISTEMA);
		return lista.toArray(new SistemaVO[lista.size()]);
	}
}
