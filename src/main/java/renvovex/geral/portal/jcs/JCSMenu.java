package renvovex.geral.portal.jcs;

import com.bea.control.Control;

import java.util.List;

public interface JCSMenu extends Control {

  public List obterMenuPorGrupo(String grupo, String nomeSiteDrupal, String dsPool) throws Exception;
  public List obterMenu(String nomeSiteDrupal, String dsPool) throws Exception;
  public List obterMenuConteudoPorTipo(String tipoConteudo, String nomeSiteDrupal, String dsPool) throws Exception;

}
