/*
 * Implements the site control: record operations go to a session built from SiteSessionBean, and
 * lists go to DBSite. obterSiteCompleto loads a site by code or exact name, then asks the
 * classification control for its classifications and the system control for each classification's
 * systems, linking children back to their parents. The RowSet list query builds its clauses the
 * same way as the system control, over CD_SITE and NM_SITE.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.aplicacao.SiteVO;
import renvovex.geral.portal.jcx.DBSite;
import renvovex.geral.portal.jcx.EJBSiteSession;
import renvovex.infra.geral.portal.exception.PortalException;
import renvovex.geral.portal.aplicacao.ejb.manager.SiteSessionBean;
import renvovex.geral.portal.jcx.DBSiteImpl;
import renvovex.geral.portal.jcx.EJBSessionControl;

import javax.ejb.ObjectNotFoundException;
import javax.sql.RowSet;


public class JCSSiteImpl implements JCSSite, ControlSource {
    private DBSite dBSite = new DBSiteImpl();
    /**
     * Created through EJBSessionControl.criar from a new SiteSessionBean; the two child controls
     * are created directly as their Impl classes.
     */
    private EJBSiteSession eJBSiteSession = EJBSessionControl.criar(EJBSiteSession.class, new SiteSessionBean());
    private JCSClassificacao jcsClassificacao = new JCSClassificacaoImpl();
    private JCSSistema jcsSistema = new JCSSistemaImpl();
    
	public JCSSiteImpl() {
		super();
	}

	public SiteVO atualizarSite(SiteVO siteVO) throws Exception {
	    return eJBSiteSession.atualizarSite(siteVO);
	}

	public SiteVO obterSite(SiteVO siteVO) throws Exception {
	    return eJBSiteSession.obterSite(siteVO);
	}

	public void obterSite1(SiteVO siteVO) throws Exception {
	    eJBSiteSession.obterSite1(siteVO);
	}

	public void removerSite(SiteVO siteVO) throws Exception {
	    eJBSiteSession.eliminarSite(siteVO);
	}
   
	public RowSet obterListaSite(long cdSite, String nmSite, DatabaseFilter filter) throws Exception {
		StringBuffer filtro = new StringBuffer();
		// Defaults match every site and sort by name; a built condition replaces only the WHERE.
		String where = " WHERE NM_SITE LIKE '%' ";
		String order = " ORDER BY NM_SITE ";

		// Only a positive code filters, name quotes are doubled, and AND appears only after a code
		// condition; cdSite 3 with name Sul gives CD_SITE = 3 AND NM_SITE LIKE '%Sul%'.
		if (cdSite > 0) {
			filtro.append(" CD_SITE = " + cdSite);
		}

		if (nmSite != null && !nmSite.trim().equals("")) {
			if (cdSite > 0) {
				filtro.append(" AND ");
			}
			filtro.append(" NM_SITE LIKE '%" + nmSite.replaceAll("'", "''") + "%'");
		}

		if (!filtro.toString().trim().equals("")) {
			where = " WHERE " + filtro.toString();
		}

		// clauses set on the caller's filter replace the default ones
		if (filter != null) {
			String clausulaWhere = filter.getWhereClause().toString();
			String clausulaOrderBy = filter.getOrderByClause().toString();

			// A blank caller clause counts as absent and keeps the built fragment.
			if (!clausulaWhere.trim().equals("")) {
				where = "";
			}
			if (!clausulaOrderBy.trim().equals("")) {
				order = "";
			}
		} else {
			filter = new DatabaseFilter();
		}

		return dBSite.obterListaSite(filter, where, order);
	}
	
	public SiteVO[] obterListaSiteVO() throws Exception {
		return dBSite.obterListaSiteVO();
	}
	
	public SiteVO obterSiteCompleto(SiteVO siteVO, boolean ordemPortugues) throws Exception, PortalException {
		try {
			// A positive code takes precedence over the name, and the name is matched exactly
			// rather than with LIKE; with neither, a POR0003 PortalException is raised.
			if (siteVO.getCdSite() > 0) {
				siteVO = eJBSiteSession.obterSite(siteVO);
			} else if (siteVO.getNmSite() != null && !siteVO.getNmSite().trim().equals("")) {

				siteVO = dBSite.obterSiteVOPorNome(new StringBuffer().append(
						"WHERE nm_site = '").append(siteVO.getNmSite().replaceAll("'", "''")).append(
						"' ").toString());

			} else {
				throw new PortalException(
						"POR0003 - Site n\u00ef\u00bf\u00bdo informado // Site no informado");
			}
			// A null result from either lookup is reported as POR0001, the same message used when
			// the session throws ObjectNotFoundException; other exceptions propagate unchanged.
			if (siteVO == null) {
				throw new PortalException(
						"POR0001- Site n\u00ef\u00bf\u00bdo existe // Site no existe");
			}
		} catch (ObjectNotFoundException ee) {
			throw new PortalException(
					"POR0001- Site n\u00ef\u00bf\u00bdo existe // Site no existe", ee);
		}


		// Runs only after a site was found and uses its code even when it was looked up by name;
		// the language flag is passed on so names sort by language.
		siteVO.setListaClassificacao(jcsClassificacao.obterListaClassificacaoVOPorSite(siteVO.getCdSite(),
				ordemPortugues));
		for (int i = 0; i < siteVO.getListaClassificacao().length; i++) {
			// Each classification points back to this site and receives the systems for its own
			// code, which costs one query per classification.
			siteVO.getListaClassificacao()[i].setSite(siteVO);
			
			siteVO.getListaClassificacao()[i].setListaSistema(jcsSistema.obterListaSistemaVOPorClassificacao(
					siteVO.getListaClassificacao()[i].getCdClassificacao(), ordemPortugues));
			
			for (int j = 0; j < siteVO.getListaClassificacao()[i].getListaSistema().length; j++) {
				// Each system receives the site's whole classification array through
				// setClassificacao.
				siteVO.getListaClassificacao()[i].getListaSistema()[j].setClassificacao(siteVO.getListaClassificacao());
			}
		}

		return siteVO;
	}
	
    static final long serialVersionUID = 1L;
}
