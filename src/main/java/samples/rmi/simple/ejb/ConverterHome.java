package samples.rmi.simple.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the converter session bean.
 */
public interface ConverterHome extends EJBHome
{
    /**
     * Matched by name to ConverterBean.ejbCreate(), which also takes no arguments.
     */
    public Converter create() throws RemoteException, CreateException;
}
