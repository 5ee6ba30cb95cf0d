/*
 * Implements the link control with two collaborators: an EJB session object handles the per-user
 * list, fetch, update and delete, while obterListaLink builds SQL WHERE and ORDER BY fragments for
 * BdLink's getListaLink. Fragments that a caller's DatabaseFilter already supplies are blanked so
 * the filter's clauses are used instead.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.favoritos.LinkVO;
import renvovex.geral.portal.jcx.BdLink;
import renvovex.geral.portal.jcx.EJBLinkSession;
import renvovex.geral.portal.favoritos.ejb.manager.LinkSessionBean;
import renvovex.geral.portal.jcx.BdLinkImpl;
import renvovex.geral.portal.jcx.EJBSessionControl;

import javax.sql.RowSet;

public class JCSLinkImpl
    implements JCSLink, ControlSource
{

    private EJBLinkSession eJBLinkSession = EJBSessionControl.criar(EJBLinkSession.class, new LinkSessionBean());

    private BdLink bdLink = new BdLinkImpl();
	static final long serialVersionUID = 1L;

    public JCSLinkImpl()
    {
    }

    // Doubles single quotes so values can be embedded in SQL literals; a null value matches any name
    private static String escaparAspas(String valor)
    {
        return valor == null ? "" : valor.replaceAll("'", "''");
    }

    public RowSet obterListaLink(long cdLink, String nmLink, String nmSistema, DatabaseFilter dbFilter)
    {
        String whereClause = " ";
        String orderByClause = " ORDER BY nm_link";
        // A non-zero code, negative included, selects one link by code; otherwise the name is
        // substring-matched, with its pattern uppercased in SQL.
        if(cdLink != 0L)
            whereClause = " WHERE cd_link = " + cdLink;
        else
            whereClause = " WHERE nm_link LIKE UPPER('%" + escaparAspas(nmLink) + "%')";
        // The system condition is always appended, and with a null or empty nmSistema its pattern
        // is '%%'. Example: code 0, name "ab", no system gives " WHERE nm_link LIKE UPPER('%ab%')
        // AND nm_sistema LIKE UPPER('%%')".
        whereClause = whereClause + " AND nm_sistema LIKE UPPER('%" + escaparAspas(nmSistema) + "%')";
        // Non-blank clauses in the filter take precedence over the fragments built above; a null
        // filter becomes an empty one, so BdLink always receives a non-null filter.
        if(dbFilter != null)
        {
            String tempWhereClause = dbFilter.getWhereClause().toString();
            String tempOrderByClause = dbFilter.getOrderByClause().toString();
            if(!tempWhereClause.trim().equals(""))
                whereClause = "";
            if(!tempOrderByClause.trim().equals(""))
                orderByClause = "";
        } else
        {
            dbFilter = new DatabaseFilter();
        }
        return bdLink.getListaLink(dbFilter, whereClause, orderByClause);
    }

    public LinkVO[] obterListaLinkPorUsuario(String lgUnico, String nmSistema)
        throws Exception
    {
        return eJBLinkSession.obterLinkPorUsuario(lgUnico, nmSistema);
    }

    public LinkVO atualizarLink(LinkVO link)
        throws Exception
    {
        return eJBLinkSession.atualizarLink(link);
    }

    public LinkVO obterLink(LinkVO link)
        throws Exception
    {
        return eJBLinkSession.obterLink(link);
    }

    public void eliminarLink(LinkVO link)
        throws Exception
    {
        eJBLinkSession.eliminarLink(link);
    }
}
