/*
 * Remote home whose create call returns the ClassificacaoSessionRemote interface for the
 * classification bean.
 */
package renvovex.geral.portal.aplicacao.ejb.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home do session bean ClassificacaoSession.
 */
public interface ClassificacaoSessionHome extends EJBHome {

	ClassificacaoSessionRemote create() throws CreateException, RemoteException;
}
