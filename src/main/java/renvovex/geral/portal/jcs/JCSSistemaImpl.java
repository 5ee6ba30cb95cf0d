/*
 * Implements the system control by sending update, read and delete to a session object built from
 * SistemaSessionBean, and list queries to the DBSistema and DBClassificacao data controls. The
 * RowSet list methods build WHERE and ORDER BY fragments from their arguments. They drop a
 * fragment when the caller's DatabaseFilter already carries that clause, then pass the filter and
 * fragments on. The collaborators are created when the instance is built.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlSource;
import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.aplicacao.SistemaVO;
import renvovex.geral.portal.jcx.DBClassificacao;
import renvovex.geral.portal.jcx.DBSistema;
import renvovex.geral.portal.jcx.EJBClassificacaoSession;
import renvovex.geral.portal.jcx.EJBSistemaSession;
import renvovex.geral.portal.aplicacao.ejb.manager.SistemaSessionBean;
import renvovex.geral.portal.jcx.DBClassificacaoImpl;
import renvovex.geral.portal.jcx.DBSistemaImpl;
import renvovex.geral.portal.jcx.EJBSessionControl;

import javax.sql.RowSet;

public class JCSSistemaImpl implements JCSSistema, ControlSource {
	private DBClassificacao dBClassificacao = new DBClassificacaoImpl();
	private DBSistema dBSistema = new DBSistemaImpl();
private EJBClassificacaoSession eJBClassificacaoSession;
/**
 * Built through EJBSessionControl.criar from a new SistemaSessionBean, so update, read and delete
 * all go through this one object per instance.
 */
private EJBSistemaSession eJBSistemaSession = EJBSessionControl.criar(EJBSistemaSession.class, new SistemaSessionBean());

	public SistemaVO atualizarSistema(SistemaVO sistemaVO) throws Exception {
	    return eJBSistemaSession.atualizarSistema(sistemaVO);
	}

	public SistemaVO obterSistema(SistemaVO sistemaVO) throws Exception {
	    return eJBSistemaSession.obterSistema(sistemaVO);
	}

	public void removerSistema(SistemaVO sistemaVO) throws Exception {
	    eJBSistemaSession.eliminarSistema(sistemaVO);
	}

	public RowSet obterListaSistema(long cdSistema, String nmSistema, String nmClassificacao, boolean nmPortugues, DatabaseFilter filter)
			throws Exception {
		StringBuffer filtro = new StringBuffer();
		String where = "";
		String order = "";

		// The defaults match every row with LIKE '%' and sort by the system name column of the
		// chosen language: the _P columns when nmPortugues is true, the _E columns otherwise.
		if (nmPortugues) {
			where = " WHERE sistema.NM_SISTEMA_P LIKE '%' ";
			order = " ORDER BY sistema.NM_SISTEMA_P ";
		} else {
			where = " WHERE sistema.NM_SISTEMA_E LIKE '%' ";
			order = " ORDER BY sistema.NM_SISTEMA_E ";
		}

		// Only a positive code becomes a condition; zero or a negative code is ignored.
		if (cdSistema > 0) {
			filtro.append(" sistema.CD_SISTEMA = " + cdSistema);
		}

		// Blank or null names are skipped, and single quotes are doubled so the name fits inside
		// the SQL literal; cdSistema 5 with name O'Neil gives sistema.CD_SISTEMA = 5 AND
		// sistema.NM_SISTEMA_P LIKE '%O''Neil%'.
		if (nmSistema != null && !nmSistema.trim().equals("")) {
			if (cdSistema > 0) {
				filtro.append(" AND ");
			}
			if (nmPortugues) {
				filtro.append(" sistema.NM_SISTEMA_P LIKE '%" + nmSistema.replaceAll("'", "''") + "%'");
			} else {
				filtro.append(" sistema.NM_SISTEMA_E LIKE '%" + nmSistema.replaceAll("'", "''") + "%'");
			}
		}

		if (nmClassificacao != null && !nmClassificacao.trim().equals("")) {
			// AND is added only when an earlier condition was appended, so the condition list
			// never starts with AND.
			if (cdSistema > 0 || (nmSistema != null && !nmSistema.trim().equals(""))) {
				filtro.append(" AND ");
			}
			if (nmPortugues) {
				filtro.append(" classificacao.NM_CLASSIFICACAO_P LIKE '%" + nmClassificacao.replaceAll("'", "''") + "%'");
			} else {
				filtro.append(" classificacao.NM_CLASSIFICACAO_E LIKE '%" + nmClassificacao.replaceAll("'", "''") + "%'");
			}
		}

		// Any built condition replaces the match-all default, while the default ORDER BY is kept.
		if (!filtro.toString().trim().equals("")) {
			where = " WHERE " + filtro.toString();
		}

		// clauses set on the caller's filter replace the default ones
		if (filter != null) {
			String clausulaWhere = filter.getWhereClause().toString();
			String clausulaOrderBy = filter.getOrderByClause().toString();

			// A clause made only of blanks counts as absent and leaves the built fragment in
			// place.
			if (!clausulaWhere.trim().equals("")) {
				where = "";
			}
			if (!clausulaOrderBy.trim().equals("")) {
				order = "";
			}
		} else {
			// Without a caller filter an empty DatabaseFilter is passed, so the data control never
			// receives null from this method.
			filter = new DatabaseFilter();
		}

		return dBSistema.obterListaSistema(filter, where, order);
	}

	public RowSet obterListaClassificacao(long cdSistema, DatabaseFilter filter) throws Exception {

		String where = " ";
		String order = " ";

		// Any nonzero code, negative included, restricts the list to that system; with zero the
		// WHERE stays a single space and every classification is listed.
		if (cdSistema != 0) {
			where = " WHERE cs.CD_SISTEMA = " + cdSistema;
		}

		// clauses set on the caller's filter replace the default ones
		if (filter != null) {
			String clausulaWhere = filter.getWhereClause().toString();
			String clausulaOrderBy = filter.getOrderByClause().toString();

			if (!clausulaWhere.trim().equals("")) {
				where = "";
			}
			if (!clausulaOrderBy.trim().equals("")) {
				order = "";
			}
		} else {
			filter = new DatabaseFilter();
		}

		return dBClassificacao.obterListaClassificacaoPorSistema(filter, where, order);
	}

	public SistemaVO[] obterListaSistemaVOPorClassificacao(long cdClassificacao, boolean ordemPortugues) throws Exception {
		// The classification code is always applied and the sort follows the language flag, with
		// no DatabaseFilter involved; the result is value objects instead of a RowSet.
		String where = new StringBuffer().append("WHERE classificacao.cd_classificacao = ").append(cdClassificacao).toString();
		String order;
		if (ordemPortugues) {
			order = "ORDER BY sistema.nm_sistema_p";
		} else {
			order = "ORDER BY sistema.nm_sistema_e";
		}
		return dBSistema.obterListaSistemaVO(where, order);
	}
	
	static final long serialVersionUID = 1L;
}
