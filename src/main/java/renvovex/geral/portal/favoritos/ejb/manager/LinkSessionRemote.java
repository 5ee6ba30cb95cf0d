/*
 * Remote view of LinkSessionBean: code-based save, read and delete, plus a lookup by user and
 * system.
 */
package renvovex.geral.portal.favoritos.ejb.manager;

import renvovex.geral.portal.favoritos.LinkVO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.ejb.ObjectNotFoundException;

/**
 * Cadastro dos links favoritos de cada usuário.
 */
public interface LinkSessionRemote extends EJBObject {

	LinkVO atualizarLink(LinkVO linkVO) throws RemoteException;

	LinkVO obterLink(LinkVO linkVO) throws ObjectNotFoundException, RemoteException;

	void eliminarLink(LinkVO linkVO) throws RemoteException;

	/**
	 * Returns an empty array, not null, when the user has no links in that system.
	 */
	LinkVO[] obterLinkPorUsuario(String lgUnico, String nmSistema) throws RemoteException;
}
