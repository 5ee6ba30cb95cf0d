// Stand-in for the session EJB controls that the WebLogic host generates (EJBSiteSession,
// EJBSistemaSession, EJBClassificacaoSession, EJBLinkSession): an in-process container that hands
// each call on the control to the bean's method of the same name and parameters.
package renvovex.geral.portal.jcx;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

public class EJBSessionControl implements InvocationHandler {

	private final Object bean;

	private EJBSessionControl(Object bean) {
		this.bean = bean;
	}

	/**
	 * The control of type controle over the given bean.
	 */
	public static <T> T criar(Class<T> controle, Object bean) {
		return controle.cast(Proxy.newProxyInstance(controle.getClassLoader(), new Class<?>[] { controle },
				new EJBSessionControl(bean)));
	}

	/**
	 * An exception that the control's method declares reaches the caller as it is; any other, as
	 * a RemoteException, the way a container hands on a bean's system exception.
	 */
	public Object invoke(Object controle, Method metodo, Object[] argumentos) throws Throwable {
		Method metodoDoBean;
		try {
			metodoDoBean = bean.getClass().getMethod(metodo.getName(), metodo.getParameterTypes());
		} catch (NoSuchMethodException erro) {
			throw new UnsupportedOperationException(metodo.getName());
		}
		try {
			return metodoDoBean.invoke(bean, argumentos);
		} catch (InvocationTargetException erro) {
			Throwable causa = erro.getCause();
			for (Class<?> declarada : metodo.getExceptionTypes()) {
				if (declarada.isInstance(causa)) {
					throw causa;
				}
			}
			throw new RemoteException(causa.toString(), causa);
		}
	}
}
