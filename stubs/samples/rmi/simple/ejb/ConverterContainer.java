// Stand-in for the EJB 2.x container (an application server is not rebuilt here).
package samples.rmi.simple.ejb;

import java.rmi.Remote;
import java.util.Properties;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import com.sun.corba.ee.impl.naming.cosnaming.TransientNameService;
import com.sun.corba.ee.impl.presentation.rmi.ReflectiveTie;

/**
 * Stand-in for the EJB 2.x container that hosts ConverterBean; not an application server.
 * It runs GlassFish's ORB with a transient naming service and exports the beans' home
 * and EJB objects over IIOP through reflective ties.
 */
public class ConverterContainer
{
    static POA rootPOA;

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("converter.port", 3700);
        ORB orb = start(port);
        System.out.println("ConverterHome ready at corbaname::localhost:" + port + "#ConverterHome");
        orb.run();
    }

    // Starts the ORB on the port, with the home bound as ConverterHome in its naming service.
    public static ORB start(int port) throws Exception {
        // co-located clients narrow to this package's stubs ...
        System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
        Properties props = new Properties();
        props.setProperty("com.sun.corba.ee.ORBServerPort", String.valueOf(port));
        // ... and take their local branch
        props.setProperty("com.sun.corba.ee.ORBAllowLocalOptimization", "true");
        ORB orb = ORB.init(new String[0], props);
        rootPOA = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        rootPOA.the_POAManager().activate();
        new TransientNameService((com.sun.corba.ee.spi.orb.ORB)orb);
        NamingContextExt naming = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
        naming.rebind(naming.to_name("ConverterHome"), export(new ConverterHomeImpl()));
        return orb;
    }

    /**
     * Exports here never time out; sessions live until removed, unlike an EJB container, which may
     * remove idle sessions.
     */
    static org.omg.CORBA.Object export(Remote target) throws Exception {
        ReflectiveTie tie = new ReflectiveTie(com.sun.corba.ee.spi.orb.ORB.getPresentationManager());
        tie.setTarget(target);
        Util.registerTarget(tie, target);
        return rootPOA.servant_to_reference(tie);
    }
}
