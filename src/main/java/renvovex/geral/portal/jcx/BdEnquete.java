package renvovex.geral.portal.jcx;

import renvovex.geral.portal.conteudo.EnqueteVO;
import renvovex.geral.portal.conteudo.OpcaoEnqueteVO;
import renvovex.geral.portal.conteudo.ResultadoEnqueteVO;
import renvovex.geral.portal.conteudo.ResultadoOpcaoEnqueteVO;
import renvovex.infra.geral.portal.exception.PortalException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingException;

/**
 * Classe responsável pelo objeto de acesso ao banco de dados.
 */
public class BdEnquete extends BdBase {
	/**
	 * Serial UID.
	 */
	static final long serialVersionUID = 1L;
	
	/**
	 * Método responsável por consultar a enquete ativa no momento.
	 * 
	 * @param dsPool a fonte de dados do banco de dados do Drupal.
	 * @return EnqueteVO a enquete encontrada.
	 * @throws PortalException em caso de erros de negócio.
	 * @throws SQLException em caso de erros de banco de dados.
	 */
	public EnqueteVO obterEnqueteAtiva(final String dsPool) throws PortalException, SQLException {
		// PRL0004 -> Erro ao consultar a Enquete Ativa.
		StringBuffer sql = null;
		try {
			sql = new StringBuffer("SELECT");
			// Rows come one per poll choice of every poll with active = 1, ordered by chorder, and
			// the poll id and title repeat on each row.
			sql.append(" node_revisions.nid, node_revisions.title, poll_choices.chid, ")
					.append("poll_choices.nid, poll_choices.chtext, poll_choices.chvotes, poll_choices.chorder ")
					.append("FROM node_revisions, poll_choices, poll ").append("WHERE node_revisions.nid = poll_choices.nid ")
					.append("AND node_revisions.nid = poll.nid ").append("AND poll.active = 1 ").append("ORDER BY chorder");
			rs = super.executarConsulta(sql, dsPool);
			boolean primeiroRegistro = true;
			int totalVotos = 0;
			final EnqueteVO enqueteVO = new EnqueteVO();
			final List arrayOpcaoEnquete = new ArrayList();
			while (rs.next()) {
				// The poll id and title come from the first row only, so if several polls are
				// active, all their choices end up under that first poll. With no rows, nid and
				// title stay unset, the option array is empty and the total is 0.
				if (primeiroRegistro) {
					enqueteVO.setNid(new Integer(rs.getInt(1)));
					enqueteVO.setTitle(rs.getString(2));
					primeiroRegistro = false;
				}
				final OpcaoEnqueteVO opcaoEnqueteVO = new OpcaoEnqueteVO();
				opcaoEnqueteVO.setChid(new Integer(rs.getInt(3)));
				opcaoEnqueteVO.setNid(new Integer(rs.getInt(4)));
				opcaoEnqueteVO.setChtext(rs.getString(5));
				opcaoEnqueteVO.setChvotes(new Integer(rs.getInt(6)));
				opcaoEnqueteVO.setChorder(new Integer(rs.getInt(7)));
				arrayOpcaoEnquete.add(opcaoEnqueteVO);
				// The total is the sum of chvotes over the rows read, not a stored column.
				totalVotos += opcaoEnqueteVO.getChvotes().intValue();
			}
			enqueteVO.setListaOpcaoEnquete((OpcaoEnqueteVO[]) arrayOpcaoEnquete.toArray(new OpcaoEnqueteVO[arrayOpcaoEnquete.size()]));
			enqueteVO.setTotalVotos(new Integer(totalVotos));
			return enqueteVO;
		} catch (SQLException sqlException) {
			throw new PortalException("PRL0004 - BdEnquete: Erro ao consultar enquete ativa.", sqlException);
		} catch (NamingException namingException){
			throw new PortalException("PRL0004 - BdEnquete: Erro ao consultar enquete ativa.", namingException);
		} finally {
			super.fechar();
		}
	}
	
	/**
	 * Método responsável por registrar o voto do usuário.
	 * 
	 * @param chid o código da opção de enquete votada pelo usuário.
	 * @param dsPool a fonte de dados.
	 * @return EnqueteVO a nova enquete.
	 * @throws PortalException em caso de erros de negócio.
	 * @throws SQLException caso ocorra algum erro de banco de dados.
	 */
	public EnqueteVO atualizarEnqueteAtiva(final int chid, final String dsPool) throws PortalException, SQLException {
		// PRL0005 -> Erro ao atualizar a Enquete Ativa.
		StringBuffer sql = null;
		try {
			final EnqueteVO enqueteVO = this.obterEnqueteAtiva(dsPool);
			// The poll is read before the vote is written, so the total is raised here by one to
			// match the stored state. Each option's chvotes in the returned object still holds the
			// pre-vote count.
			enqueteVO.setTotalVotos(new Integer(enqueteVO.getTotalVotos().intValue() + 1));
			sql = new StringBuffer("SELECT chvotes FROM poll_choices WHERE chid = ");
			sql.append(chid).append(" FOR UPDATE");
			// The rows of this locking select are never read; only the UPDATE below changes the
			// count.
			rs = super.executarConsulta(sql, dsPool);
			sql = new StringBuffer("UPDATE poll_choices SET chvotes = chvotes + 1 WHERE chid = ");
			sql.append(chid);
			super.executarUpdate(sql, dsPool);
			return enqueteVO;
		} catch (SQLException sqlException) {
			throw new PortalException("PRL0005 - BdEnquete: Erro ao atualizar enquete ativa.", sqlException);
		} catch (NamingException namingException){
			throw new PortalException("PRL0005 - BdEnquete: Erro ao atualizar enquete ativa.", namingException);
		} finally {
			super.fechar();
		}
	}

	/**
	 * Método responsável por obter o resultado da enquete ativa.
	 * 
	 * @param dsPool a fonte de dados do Drupal.
	 * @return ResultadoEnqueteVO o resultado da enquete ativa.
	 * @throws PortalException em caso de erros de negócio.
	 * @throws SQLException em caso de erros de banco de dados.
	 */
	public ResultadoEnqueteVO obterResultadoEnqueteAtiva(final String dsPool) throws PortalException, SQLException {
		final EnqueteVO enquete = this.obterEnqueteAtiva(dsPool);
		// Cálculo da porcentagem:
		// 100-------------------x
		// total votos-------------total votos da respectiva opção de voto
		final ResultadoEnqueteVO resultadoEnquete = new ResultadoEnqueteVO();
		resultadoEnquete.setEnquete(enquete);
		OpcaoEnqueteVO opcaoEnquete = null;
		ResultadoOpcaoEnqueteVO resultadoOpcaoEnquete = null;
		for (int contador = 0; contador < enquete.getListaOpcaoEnquete().length; contador++) {
			opcaoEnquete = enquete.getListaOpcaoEnquete()[contador];
			// The cast applies to the integer product, so the division is done in float: 3 votes
			// out of 12 gives 300 / 12 = 25.0, leaving 75.0 as the remaining share. With a total
			// of zero this yields NaN for each option instead of throwing.
			final float resultado = (float) (opcaoEnquete.getChvotes().intValue() * 100) / enquete.getTotalVotos().intValue(); 
			resultadoOpcaoEnquete = new ResultadoOpcaoEnqueteVO();
			resultadoOpcaoEnquete.setOpcaoEnquete(opcaoEnquete);
			resultadoOpcaoEnquete.setPorcentagem(new Float(resultado));
			resultadoOpcaoEnquete.setPorcentagemRestante(new Float(100 - resultado));
			// The list is created lazily, so it stays null when the poll has no options.
			if (resultadoEnquete.getListaResultadoOpcaoEnquete() == null) {
				resultadoEnquete.setListaResultadoOpcaoEnquete(new ArrayList());
			}
			resultadoEnquete.getListaResultadoOpcaoEnquete().add(resultadoOpcaoEnquete);
		}
		return resultadoEnquete;
	}
}
