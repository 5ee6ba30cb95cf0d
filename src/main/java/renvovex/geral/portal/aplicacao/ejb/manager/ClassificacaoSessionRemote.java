/*
 * Remote view of ClassificacaoSessionBean; each call takes a ClassificacaoVO and uses its code to
 * select the row.
 */
package renvovex.geral.portal.aplicacao.ejb.manager;

import renvovex.geral.portal.aplicacao.ClassificacaoVO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.ejb.ObjectNotFoundException;

/**
 * Cadastro de classificações de um site.
 */
public interface ClassificacaoSessionRemote extends EJBObject {

	/**
	 * Returns the argument with its code set, which matters when the code was 0 before the call.
	 */
	ClassificacaoVO atualizarClassificacao(ClassificacaoVO classificacaoVO) throws RemoteException;

	/**
	 * Returns a new object in which only cdSite of the site is filled.
	 */
	ClassificacaoVO obterClassificacao(ClassificacaoVO classificacaoVO) throws ObjectNotFoundException, RemoteException;

	void eliminarClassificacao(ClassificacaoVO classificacaoVO) throws RemoteException;
}
