package renvovex.geral.portal.jcx;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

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
		Context ctx = null;
		ctx = new InitialContext();
		DataSource ds = (DataSource) ctx.lookup(dsPool);
		Connection conn = ds.getConnection();
		return conn.createStatement();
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
				java.sql.Connection conn = rs.getStatement().getConnection();
				java.sql.Statement stmt = rs.getStatement();
				rs.close();
				stmt.close();
				conn.close();
				// Clearing rs makes a repeated call do nothing.
				rs = null;
				stmt = null;
				conn = null;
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
		return (this.obterStatement(dsPool)).executeQuery(sql.toString());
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
		Context ctx = new InitialContext();
		DataSource ds = (DataSource) ctx.lookup(dsPool);
		Connection conn = ds.getConnection();
		PreparedStatement stmt = conn.prepareStatement(sql.toString());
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
		(this.obterStatement(dsPool)).executeUpdate(sql.toString());
	}
}
