/*
 * Declares the menu control: three list queries, for a group, for every entry, or for a content
 * type, each taking the user's language and a pool name.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.Control;

import java.util.List;

public interface JCSMenu extends Control {

  public List obterMenuPorGrupo(String grupo, String idiomaUsuario, String dsPool) throws Exception;
  public List obterMenu(String idiomaUsuario, String dsPool) throws Exception;
  public List obterMenuConteudoPorTipo(String tipoConteudo, String idiomaUsuario, String dsPool) throws Exception;

}
