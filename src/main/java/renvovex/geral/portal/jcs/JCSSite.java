/*
 * Contract of the site control: single-site operations exchange SiteVO objects, obterListaSite
 * returns a RowSet narrowed by code, name and an optional DatabaseFilter, and obterSiteCompleto
 * returns a site with classifications and systems attached.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.aplicacao.SiteVO;
import renvovex.infra.geral.portal.exception.PortalException;

import javax.sql.RowSet;

public interface JCSSite extends Control {

	SiteVO atualizarSite(SiteVO siteVO) throws Exception;

	SiteVO obterSite(SiteVO siteVO) throws Exception;
	
	SiteVO obterSiteCompleto(SiteVO siteVO , boolean ordemPortugues) throws Exception, PortalException;
	
	public SiteVO[] obterListaSiteVO() throws Exception;

	RowSet obterListaSite(long cdSite, String nmSite, DatabaseFilter dbFilter) throws Exception;

	void removerSite(SiteVO siteVO) throws Exception;
	
	void obterSite1(SiteVO siteVO) throws Exception ;
}
