/*
 * Implements the classification control with two collaborators: fetch, update and removal go
 * unchanged to an EJB session object, while the list queries build SQL WHERE and ORDER BY
 * fragments here and hand them to a DBClassificacao data-access object. obterListaClassificacao
 * joins optional code, name and site-name conditions with AND, and a caller-supplied
 * DatabaseFilter overrides each fragment it fills in. The boolean on the list methods chooses
 * between the Portuguese (_P) and English (_E) name columns.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.aplicacao.ClassificacaoVO;
import renvovex.geral.portal.jcx.DBClassificacao;
import renvovex.geral.portal.jcx.EJBClassificacaoSession;
import renvovex.geral.portal.aplicacao.ejb.manager.ClassificacaoSessionBean;
import renvovex.geral.portal.jcx.DBClassificacaoImpl;
import renvovex.geral.portal.jcx.EJBSessionControl;

import javax.sql.RowSet;

public class JCSClassificacaoImpl
    implements JCSClassificacao, ControlSource
{
	static final long serialVersionUID = 1L;
    private DBClassificacao dBClassificacao = new DBClassificacaoImpl();

    /**
     * Single-record calls go through this session object; removerClassificacao maps onto its
     * eliminarClassificacao method.
     */
    private EJBClassificacaoSession eJBClassificacaoSession = EJBSessionControl.criar(EJBClassificacaoSession.class, new ClassificacaoSessionBean());

    public JCSClassificacaoImpl()
    {
    }

    // Doubles single quotes so values can be embedded in SQL literals
    private static String escaparAspas(String valor)
    {
        return valor == null ? null : valor.replaceAll("'", "''");
    }

    public ClassificacaoVO atualizarClassificacao(ClassificacaoVO classificacaoVO)
        throws Exception
    {
        return eJBClassificacaoSession.atualizarClassificacao(classificacaoVO);
    }

    public ClassificacaoVO obterClassificacao(ClassificacaoVO classificacaoVO)
        throws Exception
    {
        return eJBClassificacaoSession.obterClassificacao(classificacaoVO);
    }

    public void removerClassificacao(ClassificacaoVO classificacaoVO)
        throws Exception
    {
        eJBClassificacaoSession.eliminarClassificacao(classificacaoVO);
    }

    /**
     * Example: code 5, name "ab", no site, Portuguese yields " WHERE
     * classificacao.CD_CLASSIFICACAO = 5 AND  classificacao.NM_CLASSIFICACAO_P LIKE '%ab%'" with "
     * ORDER BY classificacao.NM_CLASSIFICACAO_P ".
     */
    public RowSet obterListaClassificacao(long cdClassificacao, String nmClassificacao, String nomeSite, boolean orderByPortugues, DatabaseFilter dbFilter)
        throws Exception
    {
        String whereClause = "";
        String orderByClause = "";
        StringBuffer sbFilterWhere = new StringBuffer();
        // Defaults for when no condition is given: LIKE '%' keeps every row whose name in the
        // chosen language is non-null, and that same column orders the result.
        if(orderByPortugues)
        {
            whereClause = " WHERE classificacao.NM_CLASSIFICACAO_P LIKE '%' ";
            orderByClause = " ORDER BY classificacao.NM_CLASSIFICACAO_P ";
        } else
        {
            whereClause = " WHERE classificacao.NM_CLASSIFICACAO_E LIKE '%' ";
            orderByClause = " ORDER BY classificacao.NM_CLASSIFICACAO_E ";
        }
        // Only a positive code filters; zero or a negative value means any code.
        if(cdClassificacao > 0L)
            sbFilterWhere.append(" classificacao.CD_CLASSIFICACAO = " + cdClassificacao);
        // Blank or whitespace-only names are ignored; the name is matched as a substring after its
        // single quotes are doubled.
        if(nmClassificacao != null && !nmClassificacao.trim().equals(""))
        {
            // Each later condition adds AND only when an earlier one was appended, so the buffer
            // never starts with AND.
            if(cdClassificacao > 0L)
                sbFilterWhere.append(" AND ");
            if(orderByPortugues)
                sbFilterWhere.append(" classificacao.NM_CLASSIFICACAO_P LIKE '%" + escaparAspas(nmClassificacao) + "%'");
            else
                sbFilterWhere.append(" classificacao.NM_CLASSIFICACAO_E LIKE '%" + escaparAspas(nmClassificacao) + "%'");
        }
        // The site name is substring-matched on the site-alias name column of the same language.
        if(nomeSite != null && !nomeSite.trim().equals(""))
        {
            if(cdClassificacao > 0L || nmClassificacao != null && !nmClassificacao.trim().equals(""))
                sbFilterWhere.append(" AND ");
            if(orderByPortugues)
                sbFilterWhere.append(" site.NM_SITE_P LIKE '%" + escaparAspas(nomeSite) + "%'");
            else
                sbFilterWhere.append(" site.NM_SITE_E LIKE '%" + escaparAspas(nomeSite) + "%'");
        }
        // Any appended condition replaces the placeholder WHERE entirely.
        if(!sbFilterWhere.toString().trim().equals(""))
            whereClause = " WHERE " + sbFilterWhere.toString();
        // A filter's own non-blank where or order-by clause takes precedence: the matching locally
        // built fragment is blanked so it is not passed alongside the filter's, while the other
        // fragment is kept.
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
            // With no filter an empty DatabaseFilter is passed, so the data-access call always
            // receives a non-null filter.
            dbFilter = new DatabaseFilter();
        }
        return dBClassificacao.obterListaClassificacao(dbFilter, whereClause, orderByClause);
    }

    public ClassificacaoVO[] obterListaClassificacaoVO(boolean orderByPortugues)
        throws Exception
    {
        String orderBy = "";
        if(orderByPortugues)
            orderBy = "ORDER BY nm_classificacao_p";
        else
            orderBy = "ORDER BY nm_classificacao_e";
        // An empty WHERE fragment lists classifications of every site.
        return dBClassificacao.obterListaClassificacaoVO("", orderBy);
    }

    public ClassificacaoVO[] obterListaClassificacaoVOPorSite(long cdSite, boolean orderByPortugues) throws Exception {
        // Restricts to one site by numeric code, e.g. cdSite 12 gives "WHERE cd_site = 12"; as a
        // number it needs no quoting.
        String where = new StringBuffer().append("WHERE cd_site = ").append(cdSite).toString();
        String orderBy = "";
        if(orderByPortugues)
            orderBy = "ORDER BY nm_classificacao_p";
        else
            orderBy = "ORDER BY nm_classificacao_e";
        return dBClassificacao.obterListaClassificacaoVO(where, orderBy);
}
    
}
