/*
 * Runs the Drupal content readers (album, content, highlights, projects, poll, webform, journal
 * and menus) against the fixture that BaseTeste reloads. Each call passes pool, the JNDI name of
 * the bound DataSource. The assertions pin down rules of those readers: translation fallback,
 * rewriting relative paths under the site name, one entry per node despite revisions or files,
 * teaser handling, vote counts and percentages, and that votes and form submissions release their
 * connections.
 */
package renvovex.geral.portal;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import renvovex.geral.portal.conteudo.AlbumVO;
import renvovex.geral.portal.conteudo.EnqueteVO;
import renvovex.geral.portal.conteudo.ResultadoEnqueteVO;
import renvovex.geral.portal.conteudo.ResultadoOpcaoEnqueteVO;
import renvovex.geral.portal.conteudo.ConteudoVO;
import renvovex.geral.portal.formulario.FormVO;
import renvovex.geral.portal.intranet.ConteudoDestaquesVO;
import renvovex.geral.portal.intranet.JornalVO;
import renvovex.geral.portal.jcs.*;
import renvovex.geral.portal.menu.MenuVO;

/**
 * Conteúdos do Drupal lidos pelos controles jcs
 */
public class ConteudoTest extends BaseTeste {

	@Test
	public void albumTrazGaleriaComImagemEmTamanhoReal() throws Exception {
		AlbumVO album = new JCSAlbumImpl().obterAlbum("portal", pool);
		assertEquals("Galeria", album.getListaGaleria()[0].getName());
		// a imagem editada tem duas revisões e aparece uma vez
		assertEquals(1, album.getListaGaleria()[0].getListaImagem().length);
		// The image path is expected under /portal/, the site name passed to obterAlbum.
		assertEquals("/portal/files/foto.jpg", album.getListaGaleria()[0].getListaImagem()[0].getPath());
	}

	@Test
	public void conteudoTrazTraducaoFormularioECaminhosDoSite() throws Exception {
		JCSConteudo conteudo = new JCSConteudoImpl();
		// The relative src in node 10's body comes back rewritten under /portal/, the site name of
		// the call.
		ConteudoVO pagina = conteudo.obterConteudo(new Integer(10), "pt-br", "portal", pool);
		assertEquals("<p>Veja <img src=\"/portal/files/mapa.png\"></p>", pagina.getBody().toString());
		assertEquals("Veja ", pagina.getTeaser().toString());
		// The webform confirmation text gets the same rewriting, so its relative href points at
		// /portal/node/10.
		assertEquals("Obrigado <a href=\"/portal/node/10\">", pagina.getFormVO().getConfirmation());
		// Asking for node 10 in en gives its translation's title.
		assertEquals("Welcome", conteudo.obterConteudo(new Integer(10), "en", "portal", pool).getTitle());
		// sem tradução, o próprio nó
		ConteudoVO semTraducao = conteudo.obterConteudo(new Integer(12), "en", "portal", pool);
		assertEquals("Restrito", semTraducao.getTitle());
		// The literal > and < in node 12's teaser must survive the reading.
		assertEquals("1 > 0 Gerentes e 1 < 2", semTraducao.getTeaser().toString());
		// Node 12 has no webform, so the content carries no FormVO.
		assertNull(semTraducao.getFormVO());
	}

	@Test
	public void ultimosConteudosNoIdiomaEDepoisSemTraducao() throws Exception {
		List tipos = new ArrayList();
		// tipos goes in empty and comes back holding the content types found, page then story.
		List ultimos = new JCSConteudoImpl().obterUltimosConteudos(pool, "pt-br", 5, tipos);
		assertEquals(Arrays.asList("page", "story"), tipos);
		assertEquals(2, ultimos.size());
		assertEquals("Bem-vindo", ((ConteudoVO) ultimos.get(0)).getTitle());
		assertEquals(1300000300000L, ((ConteudoVO) ultimos.get(0)).getTimestamp().getTime());
		assertEquals("1 > 0 Gerentes e 1 < 2", ((ConteudoVO) ultimos.get(1)).getTeaser().toString());
		// em inglês: a tradução, e os nós pt-br sem tradução (tnid 0) completam a lista
		ultimos = new JCSConteudoImpl().obterUltimosConteudos(pool, "en", 5, new ArrayList());
		assertEquals(3, ultimos.size());
		assertEquals("Welcome", ((ConteudoVO) ultimos.get(0)).getTitle());
	}

	@Test
	public void ultimosConteudosComFigurasApontamParaOSite() throws Exception {
		// Here tipos already holds page. With a limit of 1 the single result is node 10, its body
		// rewritten for site portal.
		List ultimos = new JCSConteudoImpl().obterUltimosConteudosComFiguras(pool, "portal", "pt-br", 1, new ArrayList(Arrays.asList("page")));
		assertEquals(1, ultimos.size());
		assertEquals("<p>Veja <img src=\"/portal/files/mapa.png\"></p>", ((ConteudoVO) ultimos.get(0)).getBody().toString());
	}

	@Test
	public void destaquesDoTipoComFigura() throws Exception {
		List destaques = new JCSDestaquesImpl().obterDestaques("destaque", pool);
		// o destaque com dois arquivos aparece uma vez, com o primeiro
		assertEquals(3, destaques.size());
		ConteudoDestaquesVO destaque = (ConteudoDestaquesVO) destaques.get(0);
		assertEquals("Novo sistema", destaque.getTeaser().toString());
		assertEquals("http://portal-interno.example/files/banner.jpg", destaque.getFilePath());
		// sinais soltos ficam no resumo; sem espaço, o resumo é cortado em 200 caracteres
		assertEquals("2 > 1 sim e 1 < 2", ((ConteudoDestaquesVO) destaques.get(1)).getTeaser().toString());
		assertEquals(200, ((ConteudoDestaquesVO) destaques.get(2)).getTeaser().length());
	}

	@Test
	public void projetos() throws Exception {
		// The fixture's first project name must be Portal.
		assertEquals("Portal", new JCSDotProjectImpl().obterListaProjetosSi()[0].getNmProjeto());
	}

	@Test
	public void votoContaUmaVezNaOpcaoEscolhida() throws Exception {
		JCSEnquete enquete = new JCSEnqueteImpl();
		assertEquals("Gosta do portal?", enquete.obterEnqueteAtiva(pool).getTitle());
		// The count is taken just before voting, so the comparison sees only connections that the
		// three votes leave open.
		int abertas = conexoesAbertas();
		enquete.atualizarEnqueteAtiva(301, pool);
		enquete.atualizarEnqueteAtiva(302, pool);
		EnqueteVO votada = enquete.atualizarEnqueteAtiva(302, pool);
		// os votos fecham as suas conexões (uma que ainda se encerra é tolerada)
		assertEquals(abertas, conexoesAbertas(), 1);
		// Total after the three votes: 7, of which 4 are for the first option and 3 for the
		// second.
		assertEquals(7, votada.getTotalVotos().intValue());
		ResultadoEnqueteVO resultado = enquete.obterResultadoEnqueteAtiva(pool);
		ResultadoOpcaoEnqueteVO sim = (ResultadoOpcaoEnqueteVO) resultado.getListaResultadoOpcaoEnquete().get(0);
		ResultadoOpcaoEnqueteVO nao = (ResultadoOpcaoEnqueteVO) resultado.getListaResultadoOpcaoEnquete().get(1);
		assertEquals(4, sim.getOpcaoEnquete().getChvotes().intValue());
		assertEquals(3, nao.getOpcaoEnquete().getChvotes().intValue());
		// nao has 3 of 7 votes: 3 / 7 = 42.857 %. getPorcentagemRestante is the rest, 100 - 42.857
		// = 57.143.
		assertEquals(42.857f, nao.getPorcentagem().floatValue(), 0.001f);
		assertEquals(57.143f, nao.getPorcentagemRestante().floatValue(), 0.001f);
	}

	@Test
	public void formularioLidoEEnviado() throws Exception {
		JCSForm form = new JCSFormImpl();
		// Node 10's webform: field 0 is Nome with width 30 and maximum length 60, and field 1 a
		// multiple select offering TI and RH.
		FormVO formVO = form.obterFormularioPorNode(10, pool);
		assertEquals("contato@example.org", formVO.getEmail());
		assertEquals("Nome", formVO.getFields()[0].getDescription());
		// entradas numéricas e booleanas e um multiple vazio não desalinham as demais
		assertEquals(30, formVO.getFields()[0].getWidth().intValue());
		assertEquals(60, formVO.getFields()[0].getMaxLength().intValue());
		assertEquals('Y', formVO.getFields()[1].getMultiple());
		assertArrayEquals(new String[] { "TI", "RH" }, formVO.getFields()[1].getSelectValues());
		// The apostrophe must be stored as given; the check below writes it doubled, as SQL
		// literals need.
		formVO.getFields()[0].setValue("D'Ávila");
		formVO.getFields()[1].setSelectedValues(new String[] { "TI", "RH" });
		// outro usuário envia nos mesmos segundos
		contar("WITH s AS (INSERT INTO webform_submissions (nid, uid, submitted, remote_addr) SELECT 10, 2, "
				+ "floor(extract(epoch FROM now()))::int + i, '10.0.0.2' FROM generate_series(0, 9) i RETURNING sid) SELECT count(*) FROM s");
		int abertas = conexoesAbertas();
		// atualizarFormulario reports success with true.
		assertTrue(form.atualizarFormulario(formVO, "maria", "10.0.0.1", pool));
		// o envio fecha as suas conexões (uma que ainda se encerra é tolerada)
		assertEquals(abertas, conexoesAbertas(), 1);
		assertEquals(1, contar("SELECT count(*) FROM webform_submitted_data WHERE cid = 1 AND data = 'D''Ávila'"));
		// The two values chosen in field 1 give two rows for cid 2. With the one row of cid 1,
		// that makes three rows for address 10.0.0.1.
		assertEquals(2, contar("SELECT count(*) FROM webform_submitted_data WHERE cid = 2"));
		assertEquals(3, contar("SELECT count(*) FROM webform_submitted_data d JOIN webform_submissions s ON s.sid = d.sid "
				+ "WHERE s.remote_addr = '10.0.0.1'"));
		// For node 12, which has no webform, the call still returns a FormVO, only with a null
		// nid.
		assertNull(form.obterFormularioPorNode(12, pool).getNid());
	}

	@Test
	public void jornalMancheteEDestaques() throws Exception {
		JCSJornal jornal = new JCSJornalImpl();
		JornalVO manchete = jornal.obterManchete("portal", pool);
		assertEquals("Chamada", manchete.getChamada());
		// Journal links carry the node id twice, as q=node/40 and conteudo=40, with a secao that
		// differs between items.
		assertEquals("http://jornal-b.example/?secao=noticias_renvovex&q=node/40&conteudo=40", manchete.getLink());
		JornalVO[] destaques = jornal.obterDestaques("portal", pool);
		assertEquals("http://jornal-b.example/files/files2009/d2.jpg", destaques[0].getFilepath());
		assertEquals("http://jornal-b.example/?secao=turbinadas&q=node/42&conteudo=42", destaques[1].getLink());
	}

	@Test
	public void menusInteiroPorGrupoEPorTipo() throws Exception {
		JCSMenu menu = new JCSMenuImpl();
		// The whole pt-br menu has two items. Group gerentes sees both, with Restrito second, and
		// group outros sees only one.
		assertEquals(2, menu.obterMenu("pt-br", pool).size());
		List doGrupo = menu.obterMenuPorGrupo("gerentes", "pt-br", pool);
		assertEquals(2, doGrupo.size());
		assertEquals("Restrito", ((MenuVO) doGrupo.get(1)).getTitle());
		assertEquals(1, menu.obterMenuPorGrupo("outros", "pt-br", pool).size());
		List paginas = menu.obterMenuConteudoPorTipo("page", "pt-br", pool);
		assertEquals(1, paginas.size());
		// The one page item points at node 10, the page read in the tests above.
		assertEquals(10, ((MenuVO) paginas.get(0)).getPath().intValue());
	}
}
