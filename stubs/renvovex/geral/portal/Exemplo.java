// Stand-in for the WebLogic host: binds the PostgreSQL DataSource in JNDI under the pool name of
// the settings, creates the jcs controls and runs one call of each, printing what comes back.
package renvovex.geral.portal;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.RowSet;

import org.postgresql.ds.PGSimpleDataSource;

import renvovex.geral.portal.aplicacao.SiteVO;
import renvovex.geral.portal.jcs.*;
import renvovex.infra.geral.portal.util.Configuracao;

public class Exemplo {

	/**
	 * Publica o DataSource do banco do portal (db.* em portal.properties) sob portal.dsPool
	 * 
	 * @return nome do pool
	 */
	public static String publicarDataSource() throws NamingException {
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.osjava.sj.MemoryContextFactory");
		System.setProperty("org.osjava.sj.jndi.shared", "true");
		// PGSimpleDataSource opens a new physical connection on every getConnection and closes it
		// on close, unlike a WebLogic data source, which pools them. That is why the tests'
		// pg_stat_activity counts can show connections left open.
		PGSimpleDataSource ds = new PGSimpleDataSource();
		ds.setServerNames(new String[] { Configuracao.obter("db.host") });
		ds.setPortNumbers(new int[] { Integer.parseInt(Configuracao.obter("db.port")) });
		ds.setDatabaseName(Configuracao.obter("db.name"));
		ds.setUser(Configuracao.obter("db.user"));
		ds.setPassword(Configuracao.obter("db.password"));
		String pool = Configuracao.obter("portal.dsPool");
		new InitialContext().rebind(pool, ds);
		return pool;
	}

	public static void main(String[] args) throws Exception {
		String pool = publicarDataSource();
		String site = args.length > 0 ? args[0] : "portal";
		mostrar("album", new JCSAlbumImpl().obterAlbum(site, pool));
		mostrar("conteudo", new JCSConteudoImpl().obterConteudo(new Integer(10), "pt-br", site, pool));
		mostrar("ultimos conteudos", new JCSConteudoImpl().obterUltimosConteudosComFiguras(pool, site, "pt-br", 5, new ArrayList()));
		mostrar("destaques", new JCSDestaquesImpl().obterDestaques("destaque", pool));
		mostrar("projetos", new JCSDotProjectImpl().obterListaProjetosSi());
		mostrar("enquete", new JCSEnqueteImpl().obterResultadoEnqueteAtiva(pool));
		mostrar("formulario", new JCSFormImpl().obterFormularioPorNode(10, pool));
		mostrar("manchete", new JCSJornalImpl().obterManchete(site, pool));
		mostrar("menu", new JCSMenuImpl().obterMenu("pt-br", pool));
		mostrar("links", new JCSLinkImpl().obterListaLink(0, "", "", null));
		mostrar("classificacoes", new JCSClassificacaoImpl().obterListaClassificacaoVO(true));
		mostrar("sistemas", new JCSSistemaImpl().obterListaSistema(0, "", "", true, null));
		SiteVO siteVO = new SiteVO();
		siteVO.setNmSite(site);
		mostrar("site", new JCSSiteImpl().obterSiteCompleto(siteVO, true));
	}

	private static void mostrar(String nome, Object valor) throws Exception {
		System.out.println(nome + ":");
		imprimir("  ", valor);
	}

	private static void imprimir(String recuo, Object valor) throws Exception {
		if (valor instanceof Object[]) {
			valor = Arrays.asList((Object[]) valor);
		}
		if (valor instanceof Collection) {
			for (Object item : (Collection) valor) {
				imprimir(recuo, item);
			}
		} else if (valor instanceof RowSet) {
			RowSet linhas = (RowSet) valor;
			while (linhas.next()) {
				StringBuilder linha = new StringBuilder(recuo);
				for (int i = 1; i <= linhas.getMetaData().getColumnCount(); i++) {
					linha.append(linhas.getMetaData().getColumnLabel(i)).append('=').append(linhas.getObject(i)).append(' ');
				}
				System.out.println(linha);
			}
		} else if (valor == null || valor.getClass().getName().startsWith("java")) {
			System.out.println(recuo + valor);
		} else {
			System.out.println(recuo + valor.getClass().getSimpleName());
			for (PropertyDescriptor propriedade : Introspector.getBeanInfo(valor.getClass(), Object.class).getPropertyDescriptors()) {
				Object item = propriedade.getReadMethod() == null ? null : propriedade.getReadMethod().invoke(valor);
				// a classification points back to its site and a system to its classifications
				if (item != null && !(item instanceof SiteVO) && !propriedade.getName().equals("classificacao")) {
					System.out.print(recuo + "  " + propriedade.getName() + ": ");
					boolean simples = item.getClass().getName().startsWith("java") && !(item instanceof Collection);
					System.out.print(simples ? "" : "\n");
					imprimir(simples ? "" : recuo + "    ", item);
				}
			}
		}
	}
}
