/*
 * Holds the converter's arithmetic: each conversion multiplies by a fixed rate and rounds half up
 * to cents, and the lifecycle callbacks are empty, so a bean keeps no state besides its two rates.
 */
package samples.rmi.simple.ejb;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean behind Converter: converts at fixed rates, rounded to two decimals.
 */
public class ConverterBean implements SessionBean
{
    BigDecimal yenRate = new BigDecimal("121.6000");
    BigDecimal euroRate = new BigDecimal("0.0077");

    public BigDecimal dollarToYen(BigDecimal dollar) {
        // Example: 0.01 × 121.6000 = 1.216000, which rounds half up to 1.22.
        return dollar.multiply(yenRate).setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal yenToEuro(BigDecimal yen) {
        return yen.multiply(euroRate).setScale(2, RoundingMode.HALF_UP);
    }

    public void ejbCreate() {}

    public void ejbRemove() {}

    public void ejbActivate() {}

    public void ejbPassivate() {}

    public void setSessionContext(SessionContext sc) {}
}
