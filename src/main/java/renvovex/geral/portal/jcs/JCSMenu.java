package renvovex.geral.portal.jcs;

import com.bea.control.Control;

import java.util.List;

public abstract interface JCSMenu extends Control {

  public abstract List obterMenuPorGrupo(String grupo, String nomeSiteDrupal, String dsPool) throws Exception;
  public abstract List obterMenu(String nomeSiteDrupal, String dsPool) throws Exception;
  public abstract List obterMenuConteudoPorTipo(String tipoConteudo, String nomeSiteDrupal, String dsPool) throws Exception;

}
