/*
 * Remote home whose create call returns SistemaSessionRemote, the remote view of the system bean.
 */
package renvovex.geral.portal.aplicacao.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home do session bean SistemaSession.
 */
public interface SistemaSessionHome extends EJBHome {

	SistemaSessionRemote create() throws CreateException, RemoteException;
}
