// Stand-in for the EJB 2.x container (an application server is not rebuilt here).
package samples.rmi.simple.ejb;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

/**
 * Stand-in container's EJB object: one session, handing its conversions to its ConverterBean.
 */
public class ConverterEJBObject implements Converter
{
    private final ConverterHomeImpl home;
    /**
     * This stub never passivates the bean, so ejbPassivate and ejbActivate never run, unlike an
     * EJB container.
     */
    private final ConverterBean bean;

    ConverterEJBObject(ConverterHomeImpl home, ConverterBean bean) {
        this.home = home;
        this.bean = bean;
    }

    public BigDecimal dollarToYen(BigDecimal dollar) {
        return bean.dollarToYen(dollar);
    }

    public BigDecimal yenToEuro(BigDecimal yen) {
        return bean.yenToEuro(yen);
    }

    public EJBHome getEJBHome() throws RemoteException {
        return (EJBHome)PortableRemoteObject.toStub(home);
    }

    public Handle getHandle() throws RemoteException {
        return new HandleImpl((EJBObject)PortableRemoteObject.toStub(this));
    }

    public Object getPrimaryKey() throws RemoteException {
        throw new RemoteException("a session bean has no primary key");
    }

    public boolean isIdentical(EJBObject other) throws RemoteException {
        return PortableRemoteObject.toStub(this).equals(other);
    }

    public void remove() throws RemoteException {
        bean.ejbRemove();
        Util.unexportObject(this);
    }

    static class HandleImpl implements Handle
    {
        private final EJBObject ejbObject;

        HandleImpl(EJBObject ejbObject) {
            this.ejbObject = ejbObject;
        }

        public EJBObject getEJBObject() {
            return ejbObject;
        }
    }
}
