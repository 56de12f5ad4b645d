package samples.rmi.simple.ejb;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the converter session bean.
 */
public interface Converter extends EJBObject
{
    /**
     * Amounts travel as BigDecimal, so cents cross IIOP without binary rounding.
     */
    public BigDecimal dollarToYen(BigDecimal dollar) throws RemoteException;

    public BigDecimal yenToEuro(BigDecimal yen) throws RemoteException;
}
