package samples.rmi.simple.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;

/**
 * The jobs of the stubs, against the stand-in container on a free port in this JVM.
 */
public class ConverterClientTest
{
    static ORB serverOrb;
    static ConverterHome home;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 asks the OS for a free port; the socket is held only long enough to read the
        // number.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("converter.port", String.valueOf(socket.getLocalPort()));
        }
        serverOrb = ConverterContainer.start(Integer.getInteger("converter.port"));
        // A separate client ORB makes calls go over IIOP to the server ORB;
        // colocatedClientTakesTheLocalBranch uses serverOrb for the opposite case.
        home = ConverterClient.home(ORB.init(new String[0], null));
    }

    @Test
    public void lookupAndCreateGiveThisPackagesStubs() throws Exception {
        assertEquals(_ConverterHome_Stub.class, home.getClass());
        assertFalse(Util.isLocal((_ConverterHome_Stub)home));
        Converter converter = home.create();
        assertEquals(_Converter_Stub.class, converter.getClass());
        converter.remove();
    }

    @Test
    public void clientConvertsDollarsToYenAndYenToEuros() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            // main converts each argument in order, and euros come from the rounded yen: 12160.00
            // × 0.0077 = 93.632 gives 93.63, and 1.22 × 0.0077 = 0.009394 gives 0.01.
            ConverterClient.main(new String[]{"100", "0.01"});
        } finally {
            System.setOut(out);
        }
        // 121.6 yen a dollar, 0.0077 euros a yen, each rounded half up to cents
        assertEquals("100 dollars = 12160.00 yen = 93.63 euros\n0.01 dollars = 1.22 yen = 0.01 euros\n", printed.toString());
    }

    @Test
    public void removeAndRemoveByHandleEndTheSession() throws Exception {
        Converter converter = home.create();
        converter.remove();
        // After remove the object is unexported, so a later call on its stub fails with
        // NoSuchObjectException.
        assertThrows(NoSuchObjectException.class, () -> converter.dollarToYen(BigDecimal.ONE));

        Converter other = home.create();
        home.remove(other.getHandle());
        assertThrows(NoSuchObjectException.class, () -> other.yenToEuro(BigDecimal.ONE));

        // Removal by primary key is refused for a session bean with RemoveException.
        assertThrows(RemoveException.class, () -> home.remove((Object)"key"));
    }

    @Test
    public void sessionIdentity() throws Exception {
        Converter converter = home.create();
        Converter other = home.create();
        // A handle gives back a stub equal to the session's own, while two creates give distinct
        // sessions.
        assertTrue(converter.isIdentical(converter.getHandle().getEJBObject()));
        assertFalse(converter.isIdentical(other));
        assertEquals(home, converter.getEJBHome());
        RemoteException noKey = assertThrows(RemoteException.class, converter::getPrimaryKey);
        // The primary-key error must be a plain RemoteException, since NoSuchObjectException would
        // mean the session had already ended.
        assertFalse(noKey instanceof NoSuchObjectException);
        converter.remove();
        other.remove();
    }

    @Test
    public void homeMetaDataAndHandle() throws Exception {
        EJBMetaData metaData = home.getEJBMetaData();
        assertEquals(ConverterHome.class, metaData.getHomeInterfaceClass());
        assertEquals(Converter.class, metaData.getRemoteInterfaceClass());
        assertTrue(metaData.isSession());
        assertEquals(home, metaData.getEJBHome());
        assertEquals(home, home.getHomeHandle().getEJBHome());
    }

    @Test
    public void colocatedClientTakesTheLocalBranch() throws Exception {
        // Resolving through serverOrb, the ORB that exported the home with local optimization on,
        // gives stubs whose calls skip IIOP.
        ConverterHome local = ConverterClient.home(serverOrb);
        assertEquals(_ConverterHome_Stub.class, local.getClass());
        assertTrue(Util.isLocal((_ConverterHome_Stub)local));
        Converter converter = local.create();
        assertEquals(_Converter_Stub.class, converter.getClass());
        assertTrue(Util.isLocal((_Converter_Stub)converter));
        assertEquals(new BigDecimal("12160.00"), converter.dollarToYen(new BigDecimal("100")));
        assertTrue(converter.isIdentical(converter.getHandle().getEJBObject()));
        local.remove(converter.getHandle());
        assertThrows(NoSuchObjectException.class, () -> converter.dollarToYen(BigDecimal.ONE));
    }
}
