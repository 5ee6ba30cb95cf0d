package renvovex.geral.portal.jcx;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.sql.RowSet;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

import com.bea.control.DatabaseFilter;

import renvovex.infra.geral.portal.util.Configuracao;

/**
 * Classe base para execução de consultas na base do drupal
 */
public class BdBase implements Serializable {

	/**
	 * atributo serialVersionUID
	 */
	static final long serialVersionUID = 1L;

	/**
	 * atributo rs
	 * 
	 * @see java.sql.ResultSet
	 */
	protected ResultSet rs = null;

	/**
	 * Obtém o statement de conexão com o banco de dados
	 * 
	 * @param dsPool
	 *            nome do datasource de conexão
	 * @return statement
	 * @exception NamingException
	 * @exception SQLException
	 * @see javax.naming.NamingException
	 * @see java.sql.SQLException
	 */
	protected Statement obterStatement(final String dsPool) throws NamingException, SQLException {
		// Each call looks up the data source by its JNDI name and takes a new connection. That
		// connection is released only through fechar, by way of the result's statement.
		return obterConexao(dsPool).createStatement();
	}

	/**
	 * Fecha o resultSet utilizado
	 * 
	 * @see java.sql.ResultSet
	 */
	protected void fechar() {
		// Any failure while closing is ignored, so callers can run this from finally without
		// replacing the exception already in flight.
		try {
			// Statement and connection are taken from rs before it is closed, because a closed
			// result set may no longer return them. The closing order is result, then statement,
			// then connection.
			if (rs != null && rs.getStatement() != null) {
				Connection conn = rs.getStatement().getConnection();
				Statement stmt = rs.getStatement();
				rs.close();
				stmt.close();
				conn.close();
				// Clearing rs makes a repeated call do nothing.
				rs = null;
			}
		} catch (Exception ex) {
			// Object não está mais disponível para esta operação.
		}
	}

	/**
	 * @param dsPool
	 *            nome do datasource de conexão
	 * @param sql
	 *            declaração a ser executada
	 * @return ResultSet
	 * @throws SQLException
	 * @throws NamingException
	 * @see javax.naming.NamingException
	 * @see java.sql.SQLException
	 */
	public ResultSet executarConsulta(final StringBuffer sql, final String dsPool) throws NamingException, SQLException {
		return this.obterStatement(dsPool).executeQuery(sql.toString());
	}

	/**
	 * Executa uma consulta parametrizada; cada '?' da declaração recebe, em
	 * ordem, o valor correspondente da lista de parâmetros
	 * 
	 * @param sql
	 *            declaração a ser executada
	 * @param parametros
	 *            valores dos parâmetros
	 * @param dsPool
	 *            nome do datasource de conexão
	 * @return ResultSet
	 * @throws NamingException
	 * @throws SQLException
	 */
	protected ResultSet executarConsulta(final StringBuffer sql, final List<String> parametros, final String dsPool)
			throws NamingException, SQLException {
		PreparedStatement stmt = obterConexao(dsPool).prepareStatement(sql.toString());
		// Values are bound as strings in list order. JDBC indexes start at 1, so element 0 fills
		// the first '?'.
		for (int i = 0; i < parametros.size(); i++) {
			stmt.setString(i + 1, parametros.get(i));
		}
		return stmt.executeQuery();
	}

	/**
	 * Executa uma instrução DELETE, INSERT, UPDATE, ou DDL
	 * 
	 * @param sql
	 *            declaração a ser executada
	 * @param dsPool
	 *            nome do datasource de conexão
	 * @see java.sql.SQLException
	 * @throws NamingException
	 * @throws SQLException
	 * @see javax.naming.NamingException
	 */
	public void executarUpdate(final StringBuffer sql, final String dsPool) throws NamingException, SQLException {
		try (Connection conn = obterConexao(dsPool); Statement stmt = conn.createStatement()) {
			stmt.executeUpdate(sql.toString());
		}
	}

	/**
	 * Nome JNDI do datasource dos controles que não o recebem do chamador, lido em
	 * portal.properties (portal.dsPool)
	 */
	protected static final String DS_POOL = Configuracao.obter("portal.dsPool");

	/**
	 * Lê uma linha do resultado de uma consulta
	 */
	public interface Leitor<T> {
		T ler(ResultSet linha) throws SQLException;
	}

	/**
	 * Prepara uma declaração na conexão dada; cada '?' recebe, em
	 * ordem, o valor correspondente, com o seu tipo
	 */
	private PreparedStatement preparar(final Connection conn, final String sql, final Object[] parametros) throws SQLException {
		PreparedStatement stmt = conn.prepareStatement(sql);
		for (int i = 0; i < parametros.length; i++) {
			stmt.setObject(i + 1, parametros[i]);
		}
		return stmt;
	}

	private Connection obterConexao(final String dsPool) throws NamingException, SQLException {
		return ((DataSource) new InitialContext().lookup(dsPool)).getConnection();
	}

	/**
	 * Executa uma consulta parametrizada em DS_POOL e devolve as linhas lidas pelo leitor
	 */
	protected <T> List<T> consultar(final String sql, final Leitor<T> leitor, final Object... parametros) {
		try {
			rs = preparar(obterConexao(DS_POOL), sql, parametros).executeQuery();
			List<T> linhas = new ArrayList<T>();
			while (rs.next()) {
				linhas.add(leitor.ler(rs));
			}
			return linhas;
		} catch (SQLException | NamingException erro) {
			throw new IllegalStateException("PRL0016 - BdBase: Erro ao consultar: " + sql, erro);
		} finally {
			fechar();
		}
	}

	/**
	 * Executa em DS_POOL o select seguido das cláusulas do chamador e das do filtro, e devolve
	 * as linhas num CachedRowSet
	 */
	protected RowSet consultarRowSet(final String select, final DatabaseFilter filtro, final String where, final String orderBy) {
		String sql = select + " " + where + " " + filtro.getWhereClause() + " " + orderBy + " " + filtro.getOrderByClause();
		try {
			rs = preparar(obterConexao(DS_POOL), sql, new Object[0]).executeQuery();
			CachedRowSet linhas = RowSetProvider.newFactory().createCachedRowSet();
			linhas.populate(rs);
			return linhas;
		} catch (SQLException | NamingException erro) {
			throw new IllegalStateException("PRL0016 - BdBase: Erro ao consultar: " + sql, erro);
		} finally {
			fechar();
		}
	}

	/**
	 * Executa em DS_POOL uma instrução parametrizada e devolve o número de linhas afetadas
	 */
	protected int atualizar(final String sql, final Object... parametros) {
		try (Connection conn = obterConexao(DS_POOL); PreparedStatement stmt = preparar(conn, sql, parametros)) {
			return stmt.executeUpdate();
		} catch (SQLException | NamingException erro) {
			throw new IllegalStateException("PRL0017 - BdBase: Erro ao atualizar: " + sql, erro);
		}
	}

	/**
	 * Primeira linha lida, para os session beans
	 * 
	 * @throws ObjectNotFoundException
	 *             quando não foi lida nenhuma linha
	 */
	protected static <T> T obterPrimeiro(final List<T> linhas, final String objeto) throws ObjectNotFoundException {
		if (linhas.isEmpty()) {
			throw new ObjectNotFoundException(objeto + " não existe");
		}
		return linhas.get(0);
	}
}
