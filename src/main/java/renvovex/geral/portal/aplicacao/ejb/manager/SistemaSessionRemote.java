/*
 * Remote view of SistemaSessionBean; the system's code in each SistemaVO selects the row to save,
 * read or delete.
 */
package renvovex.geral.portal.aplicacao.ejb.manager;

import renvovex.geral.portal.aplicacao.SistemaVO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.ejb.ObjectNotFoundException;

/**
 * Cadastro de sistemas e das classificações a que pertencem.
 */
public interface SistemaSessionRemote extends EJBObject {

	/**
	 * The classifications in the argument replace every stored link of the system.
	 */
	SistemaVO atualizarSistema(SistemaVO sistemaVO) throws RemoteException;

	SistemaVO obterSistema(SistemaVO sistemaVO) throws ObjectNotFoundException, RemoteException;

	void eliminarSistema(SistemaVO sistemaVO) throws RemoteException;
}
