package samples.rmi.simple.ejb;

import java.math.BigDecimal;

import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;

/**
 * Converts each dollar amount on the command line to yen, and that yen to euros,
 * through the ConverterHome bound in the server's naming service.
 */
public class ConverterClient
{
    public static void main(String[] args) throws Exception {
        // read once per JVM: narrow then loads _ConverterHome_Stub and _Converter_Stub
        System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
        ORB orb = ORB.init(new String[0], null);
        Converter converter = home(orb).create();
        for (String amount : args) {
            // Each argument must parse as a BigDecimal; a bad one throws NumberFormatException
            // before remove(), leaving the session open.
            BigDecimal yen = converter.dollarToYen(new BigDecimal(amount));
            // The euro figure comes from the already rounded yen, not from the dollars.
            System.out.println(amount + " dollars = " + yen + " yen = " + converter.yenToEuro(yen) + " euros");
        }
        converter.remove();
        orb.destroy();
    }

    static ConverterHome home(ORB orb) {
        String host = System.getProperty("converter.host", "localhost");
        int port = Integer.getInteger("converter.port", 3700);
        // By default this resolves localhost:3700; the test sets converter.port first.
        Object ref = orb.string_to_object("corbaname::" + host + ":" + port + "#ConverterHome");
        return (ConverterHome)PortableRemoteObject.narrow(ref, ConverterHome.class);
    }
}
