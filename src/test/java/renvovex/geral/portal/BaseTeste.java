/*
 * Base class for the database tests. Once per test class it binds the DataSource in JNDI through
 * Exemplo and keeps the bound name in pool for subclasses. Before each test it runs dados.sql
 * again, so every test starts from the same rows.
 */
package renvovex.geral.portal;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Scanner;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Publica o DataSource como o faz o exemplo e recarrega dados.sql antes de cada teste
 */
public abstract class BaseTeste {

	protected static String pool;

	@BeforeClass
	public static void publicarDataSource() throws Exception {
		pool = Exemplo.publicarDataSource();
	}

	@Before
	public void carregarDados() throws Exception {
		try (InputStream arquivo = getClass().getResourceAsStream("/dados.sql");
				Connection conn = conectar();
				Statement stmt = conn.createStatement()) {
			// The delimiter \A makes next() return the whole file, so the script reaches the
			// driver in one execute call.
			stmt.execute(new Scanner(arquivo, "UTF-8").useDelimiter("\\A").next());
		}
	}

	protected static int contar(String sql) throws Exception {
		try (Connection conn = conectar(); Statement stmt = conn.createStatement()) {
			ResultSet rs = stmt.executeQuery(sql);
			// The query must return a row with an integer in its first column, as count(*) does.
			rs.next();
			return rs.getInt(1);
		}
	}

	/**
	 * Conexões abertas no banco do portal, a de contagem incluída
	 */
	protected static int conexoesAbertas() throws Exception {
		return contar("SELECT count(*) FROM pg_stat_activity WHERE datname = current_database()");
	}

		private static Connection conectar() throws Exception {
		return ((DataSource) new InitialContext().lookup(pool)).getConnection();
	}
}
