/*
 * Queries classifications through the BdBase helpers. One query and LEITOR_CLASSIFICACAO build
 * ClassificacaoVO arrays that BdBase fills. Two other queries return RowSets, joined with site or
 * with classificacao_sistema, and add a filter, a condition and an order. ClassificacaoSessionBean
 * and SistemaSessionBean reuse the shared SELECT and reader.
 */
package renvovex.geral.portal.jcx;

import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.aplicacao.ClassificacaoVO;
import renvovex.geral.portal.aplicacao.SiteVO;

import java.util.List;

import javax.sql.RowSet;

/**
 * Consultas de classificações, com o seu site ou os seus sistemas, no datasource configurado
 * (portal.dsPool).
 */
public class DBClassificacaoImpl extends BdBase implements DBClassificacao {

	static final long serialVersionUID = 1L;

	/**
	 * Any query built on this text must keep these column names, since LEITOR_CLASSIFICACAO reads
	 * columns by name.
	 */
	public static final String SELECT_CLASSIFICACAO = "SELECT cd_classificacao, cd_site, nm_classificacao_p, nm_classificacao_e FROM classificacao";

	/**
	 * Lê uma linha de SELECT_CLASSIFICACAO
	 */
	public static final Leitor<ClassificacaoVO> LEITOR_CLASSIFICACAO = linha -> {
		// Builds a new object for each row.
		ClassificacaoVO classificacaoVO = new ClassificacaoVO();
		classificacaoVO.setCdClassificacao(linha.getLong("cd_classificacao"));
		classificacaoVO.setNmClassificacaoP(linha.getString("nm_classificacao_p"));
		classificacaoVO.setNmClassificacaoE(linha.getString("nm_classificacao_e"));
		// A new SiteVO holding only cdSite; its names and listaClassificacao stay unset, and
		// listaSistema is not filled.
		classificacaoVO.setSite(new SiteVO());
		classificacaoVO.getSite().setCdSite(linha.getLong("cd_site"));
		return classificacaoVO;
	};

	public RowSet obterListaClassificacao(DatabaseFilter filtro, String where, String orderBy) {
		// The LEFT JOIN keeps a classification whose site row is missing, with null site name
		// columns.
		return consultarRowSet("SELECT classificacao.*, site.nm_site, site.nm_site_p, site.nm_site_e FROM classificacao "
				+ "LEFT JOIN site ON site.cd_site = classificacao.cd_site", filtro, where, orderBy);
	}

	public ClassificacaoVO[] obterListaClassificacaoVO(String where, String orderBy) {
		// The caller passes where and orderBy as whole clauses, for example "WHERE cd_site = ?"
		// style text and "ORDER BY nm_classificacao_p". They are joined to the SELECT with single
		// spaces and no parameters.
		List<ClassificacaoVO> lista = consultar(SELECT_CLASSIFICACAO + " " + where + " " + orderBy, LEITOR_CLASSIFICACAO);
		// An empty result gives an empty array.
		return lista.toArray(new ClassificacaoVO[lista.size()]);
	}

	public RowSet obterListaClassificacaoPorSistema(DatabaseFilter filtro, String where, String orderBy) {
		// The INNER JOIN gives one row per classification and system pair. A classification linked
		// to two systems appears twice, and one linked to none does not appear.
		return consultarRowSet("SELECT classificacao.*, cs.cd_sistema FROM classificacao "
				+ "INNER JOIN classificacao_sistema cs ON cs.cd_classificacao = classificacao.cd_classificacao", filtro, where, orderBy);
	}
}
