/*
 * Exercises the session and database controls for sites, classifications, systems and favourite
 * links against the rows that BaseTeste reloads before each test. Each test calls the JCS*Impl
 * classes directly, checks their VO and RowSet results and, where needed, the tables through
 * contar. The assertions rely on fixture rows such as site portal, classification and system 9001,
 * and one link of user joao in system RH.
 */
package renvovex.geral.portal;

import static org.junit.Assert.*;

import javax.ejb.ObjectNotFoundException;
import javax.sql.RowSet;

import org.junit.Test;

import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.aplicacao.ClassificacaoVO;
import renvovex.geral.portal.aplicacao.SistemaVO;
import renvovex.geral.portal.aplicacao.SiteVO;
import renvovex.geral.portal.favoritos.LinkVO;
import renvovex.geral.portal.jcs.*;
import renvovex.infra.geral.portal.exception.PortalException;

/**
 * Sites, classificações, sistemas e links favoritos, pelos session beans e controles de banco
 */
public class AplicacaoTest extends BaseTeste {

	/**
	 * Only a code and a name are set. The tests use code 0 with a name to look a site up by name,
	 * and a non-zero code with a null name to look it up by code.
	 */
	private static SiteVO site(long cdSite, String nmSite) {
		SiteVO siteVO = new SiteVO();
		siteVO.setCdSite(cdSite);
		siteVO.setNmSite(nmSite);
		return siteVO;
	}

	@Test
	public void siteSalvoVoltaCompletoComClassificacaoESistema() throws Exception {
		JCSSite jcsSite = new JCSSiteImpl();
		SiteVO siteVO = site(0, "rh");
		siteVO.setNmSiteP("Recursos humanos");
		// The returned VO is kept, and its code is what the later lookups and the removal use.
		siteVO = jcsSite.atualizarSite(siteVO);
		ClassificacaoVO classificacaoVO = new ClassificacaoVO();
		classificacaoVO.setSite(siteVO);
		classificacaoVO.setNmClassificacaoP("Folha");
		classificacaoVO = new JCSClassificacaoImpl().atualizarClassificacao(classificacaoVO);
		SistemaVO sistemaVO = new SistemaVO();
		sistemaVO.setNmSistemaP("Contracheque");
		sistemaVO.setClassificacao(new ClassificacaoVO[] { classificacaoVO });
		new JCSSistemaImpl().atualizarSistema(sistemaVO);

		// The new site has one classification holding one system, so index 0 at both levels is the
		// pair saved above.
		SiteVO completo = jcsSite.obterSiteCompleto(site(siteVO.getCdSite(), null), true);
		assertEquals("Recursos humanos", completo.getNmSiteP());
		assertEquals("Folha", completo.getListaClassificacao()[0].getNmClassificacaoP());
		assertEquals("Contracheque", completo.getListaClassificacao()[0].getListaSistema()[0].getNmSistemaP());
		// A lookup by name alone, with code 0, must reach the same site as the lookup by code.
		assertEquals(siteVO.getCdSite(), jcsSite.obterSiteCompleto(site(0, "rh"), true).getCdSite());

		siteVO.setNmSiteP("RH");
		jcsSite.atualizarSite(siteVO);
		assertEquals("RH", jcsSite.obterSite(site(siteVO.getCdSite(), null)).getNmSiteP());
		// After removal, obterSite must throw ObjectNotFoundException, and no
		// classificacao_sistema row may remain for the system linked through the site's
		// classification.
		jcsSite.removerSite(siteVO);
		try {
			jcsSite.obterSite(siteVO);
			fail();
		} catch (ObjectNotFoundException esperado) {
		}
		assertEquals(0, contar("SELECT count(*) FROM classificacao_sistema WHERE cd_sistema = " + sistemaVO.getCdSistema()));
	}

	@Test
	public void siteInexistenteOuNaoInformado() throws Exception {
		JCSSite jcsSite = new JCSSiteImpl();
		// A code that no site has and a name that no site has must both give POR0001.
		for (SiteVO inexistente : new SiteVO[] { site(777, null), site(0, "nenhum") }) {
			try {
				jcsSite.obterSiteCompleto(inexistente, true);
				fail();
			} catch (PortalException erro) {
				assertTrue(erro.getMessage().startsWith("POR0001"));
			}
		}
		try {
			// A name of only a space, with code 0, must give the other code POR0003.
			jcsSite.obterSiteCompleto(site(0, " "), true);
			fail();
		} catch (PortalException erro) {
			assertTrue(erro.getMessage().startsWith("POR0003"));
		}
	}

	@Test
	public void filtroDaPaginaSubstituiWhereEOrdem() throws Exception {
		JCSSite jcsSite = new JCSSiteImpl();
		jcsSite.atualizarSite(site(0, "zeta"));
		// With no filter, the search text et must bring back zeta alone among the fixture sites.
		RowSet linhas = jcsSite.obterListaSite(0, "et", null);
		assertTrue(linhas.next());
		assertEquals("zeta", linhas.getString("nm_site"));
		assertFalse(linhas.next());

		DatabaseFilter filtro = new DatabaseFilter();
		filtro.getWhereClause().append("WHERE nm_site <> 'nada'");
		filtro.getOrderByClause().append("ORDER BY nm_site DESC");
		// When the page's filter carries WHERE and ORDER BY text, it takes the place of the search
		// text. Both sites come back, zeta before portal by descending name.
		linhas = jcsSite.obterListaSite(0, "et", filtro);
		assertTrue(linhas.next());
		assertEquals("zeta", linhas.getString("nm_site"));
		assertTrue(linhas.next());
		assertEquals("portal", linhas.getString("nm_site"));
		// Two sites in all: the fixture's portal and the zeta saved above.
		assertEquals(2, jcsSite.obterListaSiteVO().length);
	}

	@Test
	public void classificacoes() throws Exception {
		JCSClassificacao jcs = new JCSClassificacaoImpl();
		// Changing only the third argument from Port to Outro turns one row of site portal into no
		// rows.
		RowSet linhas = jcs.obterListaClassificacao(0, "Serv", "Port", true, null);
		assertTrue(linhas.next());
		assertEquals("portal", linhas.getString("nm_site"));
		assertFalse(jcs.obterListaClassificacao(0, "Serv", "Outro", true, null).next());
		ClassificacaoVO classificacaoVO = new ClassificacaoVO();
		classificacaoVO.setCdClassificacao(9001);
		assertEquals("Services", jcs.obterClassificacao(classificacaoVO).getNmClassificacaoE());
		assertEquals(1, jcs.obterListaClassificacaoVOPorSite(9001, false).length);
		jcs.removerClassificacao(classificacaoVO);
		assertEquals(0, jcs.obterListaClassificacaoVO(true).length);
	}

	@Test
	public void sistemas() throws Exception {
		JCSSistema jcs = new JCSSistemaImpl();
		RowSet linhas = jcs.obterListaSistema(0, "Proto", "Serv", true, null);
		assertTrue(linhas.next());
		assertEquals(9001, linhas.getLong("cd_sistema"));
		// As with classifications, changing only the third argument from Serv to Outra must empty
		// the result.
		assertFalse(jcs.obterListaSistema(0, "Proto", "Outra", true, null).next());
		assertTrue(jcs.obterListaClassificacao(9001, null).next());
		SistemaVO sistemaVO = new SistemaVO();
		sistemaVO.setCdSistema(9001);
		assertEquals("Servicos", jcs.obterSistema(sistemaVO).getClassificacao()[0].getNmClassificacaoP());
		assertEquals("Protocol", jcs.obterListaSistemaVOPorClassificacao(9001, false)[0].getNmSistemaE());
		jcs.removerSistema(sistemaVO);
		// Removing system 9001 must also drop the classification links that
		// obterListaClassificacao lists for it.
		assertFalse(jcs.obterListaClassificacao(9001, null).next());
	}

	@Test
	public void linksFavoritos() throws Exception {
		JCSLink jcs = new JCSLinkImpl();
		LinkVO linkVO = new LinkVO();
		linkVO.setNmLink("CORREIO");
		linkVO.setNmSistema("RH");
		linkVO.setLgUnico("joao");
		// The saved link comes back with the code that the RowSet check on cd_link compares
		// against.
		linkVO = jcs.atualizarLink(linkVO);
		LinkVO[] doUsuario = jcs.obterListaLinkPorUsuario("joao", "RH");
		// Two links for joao in RH: the new one, expected at index 0, and the fixture's one.
		assertEquals(2, doUsuario.length);
		assertEquals("CORREIO", doUsuario[0].getNmLink());
		assertEquals("joao", jcs.obterLink(linkVO).getLgUnico());
		// Lower-case search texts must still find exactly the CORREIO link of system RH.
		RowSet linhas = jcs.obterListaLink(0, "corr", "rh", null);
		assertTrue(linhas.next());
		assertEquals(linkVO.getCdLink(), linhas.getLong("cd_link"));
		assertFalse(linhas.next());
		// Eliminating the new link leaves only the fixture's link of joao.
		jcs.eliminarLink(linkVO);
		assertEquals(1, jcs.obterListaLinkPorUsuario("joao", "RH").length);
	}
}
