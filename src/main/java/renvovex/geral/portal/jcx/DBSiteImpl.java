package renvovex.geral.portal.jcx;

import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.aplicacao.SiteVO;

import java.util.List;

import javax.sql.RowSet;

/**
 * Consultas de sites na tabela site do datasource configurado (portal.dsPool).
 */
public class DBSiteImpl extends BdBase implements DBSite {

	static final long serialVersionUID = 1L;

	public static final String SELECT_SITE = "SELECT cd_site, nm_site, nm_site_p, nm_site_e FROM site";

	/**
	 * Lê uma linha de SELECT_SITE
	 */
	public static final Leitor<SiteVO> LEITOR_SITE = linha -> {
		SiteVO siteVO = new SiteVO();
		siteVO.setCdSite(linha.getLong("cd_site"));
		siteVO.setNmSite(linha.getString("nm_site"));
		siteVO.setNmSiteP(linha.getString("nm_site_p"));
		siteVO.setNmSiteE(linha.getString("nm_site_e"));
		return siteVO;
	};

	public RowSet obterListaSite(DatabaseFilter filtro, String where, String orderBy) {
		return consultarRowSet(SELECT_SITE, filtro, where, orderBy);
	}

	public SiteVO[] obterListaSiteVO() {
		List<SiteVO> sites = consultar(SELECT_SITE + " ORDER BY nm_site", LEITOR_SITE);
		return sites.toArray(new SiteVO[sites.size()]);
	}

	/**
	 * @param where a cláusula WHERE que escolhe o site pelo nome
	 * @return o primeiro site que a cláusula escolhe, ou null
	 */
	public SiteVO obterSiteVOPorNome(String where) {
		List<SiteVO> sites = consultar(SELECT_SITE + " " + where, LEITOR_SITE);
		return sites.isEmpty() ? null : sites.get(0);
	}
}
