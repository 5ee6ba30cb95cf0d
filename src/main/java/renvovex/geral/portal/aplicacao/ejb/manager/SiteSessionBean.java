package renvovex.geral.portal.aplicacao.ejb.manager;

import renvovex.geral.portal.aplicacao.SiteVO;
import renvovex.geral.portal.jcx.BdBase;
import renvovex.geral.portal.jcx.DBSiteImpl;

import javax.ejb.ObjectNotFoundException;

/**
 * Session bean do cadastro de sites, sobre a tabela site do datasource configurado (portal.dsPool).
 */
public class SiteSessionBean extends BdBase {

	static final long serialVersionUID = 1L;

	/**
	 * Insere o site, com o próximo código quando cdSite é 0, ou atualiza o site de mesmo código
	 */
	public SiteVO atualizarSite(SiteVO siteVO) {
		siteVO.setCdSite(consultar("INSERT INTO site (cd_site, nm_site, nm_site_p, nm_site_e) "
				+ "VALUES (COALESCE(NULLIF(?, 0), nextval('site_cd_site_seq')), ?, ?, ?) ON CONFLICT (cd_site) DO UPDATE "
				+ "SET nm_site = EXCLUDED.nm_site, nm_site_p = EXCLUDED.nm_site_p, nm_site_e = EXCLUDED.nm_site_e RETURNING cd_site",
				linha -> linha.getLong(1), siteVO.getCdSite(), siteVO.getNmSite(), siteVO.getNmSiteP(), siteVO.getNmSiteE()).get(0));
		return siteVO;
	}

	public SiteVO obterSite(SiteVO siteVO) throws ObjectNotFoundException {
		return obterPrimeiro(consultar(DBSiteImpl.SELECT_SITE + " WHERE cd_site = ?", DBSiteImpl.LEITOR_SITE, siteVO.getCdSite()),
				"Site " + siteVO.getCdSite());
	}

	/**
	 * Preenche o siteVO dado com o site de mesmo código
	 */
	public void obterSite1(SiteVO siteVO) throws ObjectNotFoundException {
		SiteVO lido = obterSite(siteVO);
		siteVO.setNmSite(lido.getNmSite());
		siteVO.setNmSiteP(lido.getNmSiteP());
		siteVO.setNmSiteE(lido.getNmSiteE());
	}

	/**
	 * Elimina o site e, com ele, as suas classificações
	 */
	public void eliminarSite(SiteVO siteVO) {
		atualizar("DELETE FROM site WHERE cd_site = ?", siteVO.getCdSite());
	}
}
