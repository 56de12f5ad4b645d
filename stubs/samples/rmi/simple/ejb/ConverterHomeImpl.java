// Stand-in for the EJB 2.x container (an application server is not rebuilt here).
package samples.rmi.simple.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

/**
 * Stand-in container's home for ConverterBean: each create() is a new session.
 */
public class ConverterHomeImpl implements ConverterHome
{
    public Converter create() throws RemoteException, CreateException {
        ConverterBean bean = new ConverterBean();
        // This stub never calls setSessionContext before ejbCreate, unlike an EJB container, which
        // always does.
        bean.ejbCreate();
        try {
            return (Converter)PortableRemoteObject.narrow(ConverterContainer.export(new ConverterEJBObject(this, bean)), Converter.class);
        } catch (Exception e) {
            throw new CreateException(e.toString());
        }
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        return new MetaData((EJBHome)PortableRemoteObject.toStub(this));
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        return new HomeHandleImpl((EJBHome)PortableRemoteObject.toStub(this));
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        handle.getEJBObject().remove();
    }

    public void remove(Object primaryKey) throws RemoveException {
        throw new RemoveException("a session bean has no primary key");
    }

    static class HomeHandleImpl implements HomeHandle
    {
        private final EJBHome home;

        HomeHandleImpl(EJBHome home) {
            this.home = home;
        }

        public EJBHome getEJBHome() {
            return home;
        }
    }

    static class MetaData implements EJBMetaData, java.io.Serializable
    {
        private final EJBHome home;

        MetaData(EJBHome home) {
            this.home = home;
        }

        public EJBHome getEJBHome() {
            return home;
        }

        public Class getHomeInterfaceClass() {
            return ConverterHome.class;
        }

        public Class getRemoteInterfaceClass() {
            return Converter.class;
        }

        public Class getPrimaryKeyClass() {
            throw new EJBException("a session bean has no primary key");
        }

        public boolean isSession() {
            return true;
        }

        public boolean isStatelessSession() {
            return false;
        }
    }
}
