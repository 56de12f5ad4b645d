/*
 * Client-side RMI-IIOP proxy for the Converter remote interface. Each method either marshals the
 * call into a CORBA request to a remote object or, when the ORB reports the target as local, calls
 * the servant directly in-process. The remote path builds the request with _request, writes
 * arguments, sends it with _invoke, reads the typed reply and frees the reply stream with
 * _releaseReply in a finally block. Application errors become UnexpectedException (remove alone
 * passes RemoveException through), remarshal requests retry the same method, and CORBA system
 * exceptions are mapped to RMI exceptions. The local path brackets the servant call with
 * _servant_preinvoke and _servant_postinvoke and copies arguments, results and thrown exceptions
 * through the ORB, keeping pass-by-value semantics. Class objects needed for marshalling are
 * loaded lazily into static fields that all methods share.
 */
package samples.rmi.simple.ejb;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _Converter_Stub extends Stub implements Converter
{
    /**
     * Repository IDs this stub reports through _ids(), listing the Converter type and its
     * EJBObject supertype.
     */
    private static final String[] _type_ids = new String[]{
                "RMI:samples.rmi.simple.ejb.Converter:0000000000000000",//Converter接口
                "RMI:javax.ejb.EJBObject:0000000000000000",
    };

    /**
     * Lazily filled caches of Class objects: each use site checks for null and calls loadClass the
     * first time, so a field stays null until a call path that needs it runs.
     */
    static java.lang.Class removeExceptionClass;
    static java.lang.Class converterClass;
    static java.lang.Class ejbHomeClass;
    static java.lang.Class bigDecimalClass;


    /**
     * Returns the shared static array itself rather than a copy, so callers must not modify it.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Resolves a class by name through Class.forName. A missing class is rethrown as
     * NoClassDefFoundError carrying only the original message, so callers get an Error instead of
     * a checked exception.
     */
    static java.lang.Class loadClass(java.lang.String name){
        try{
            return java.lang.Class.forName(name); 
        }catch(ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Converts an amount through the servant's dollarToYen. Remotely, the BigDecimal is written as
     * a value type and the reply is read back as a BigDecimal. Locally, the argument is copied
     * before the servant sees it, and the result is copied before it is returned.
     */
    @Override
    public BigDecimal dollarToYen(BigDecimal dollar) throws RemoteException
    {
        // Util.isLocal asks the ORB whether the target lives in this JVM; only then is the
        // in-process branch taken.
        if (!Util.isLocal(this)) {
            try {
              // Declared outside the inner try so the finally block can release whichever reply
              // stream was obtained, including one taken from an ApplicationException. If _request
              // or write_value fails it stays null, and _releaseReply still runs.
              org.omg.CORBA_2_3.portable.InputStream _in = null;
              try {
                // The true flag asks for a response because the call returns a value. The cast to
                // the CORBA 2.3 stream is needed for write_value and read_value on value types.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("dollarToYen",true);
                // Writing and reading share the same cached BigDecimal class, so whichever
                // expression runs first fills bigDecimalClass.
                _out.write_value(dollar, bigDecimalClass == null ? bigDecimalClass = loadClass("java.math.BigDecimal") : bigDecimalClass);
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                return (BigDecimal)_in.read_value(bigDecimalClass == null ? bigDecimalClass = loadClass("java.math.BigDecimal") : bigDecimalClass);
              } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                // The reply stream of an ApplicationException starts with the exception's
                // repository ID. This method declares no application exceptions, so any ID is
                // reported as UnexpectedException.
                _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                String _exception_id = _in.read_string();
                throw new UnexpectedException(_exception_id);
              } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // RemarshalException means the ORB wants the request sent again, so the whole call
                // is repeated with the same argument.
                return dollarToYen(dollar);
              } finally {
                _releaseReply(_in);
              }
            } catch (org.omg.CORBA.SystemException ex) {
              // Util.mapSystemException converts the CORBA system exception into the matching RMI
              // exception, which is then thrown.
              throw Util.mapSystemException(ex);
            }
        } else {
            // _servant_preinvoke returns the in-process servant for this operation, checked
            // against the Converter interface. Null means local dispatch is not available for this
            // call.
            ServantObject _so = _servant_preinvoke("dollarToYen",converterClass == null ? converterClass = loadClass("samples.rmi.simple.ejb.Converter") : converterClass);
            if (_so == null) {
              // With no servant the method calls itself, which re-runs the isLocal check and can
              // end up in the remote branch.
              return dollarToYen(dollar);
            }
            try {
              BigDecimal dollar_copy = (BigDecimal)Util.copyObject(dollar, _orb());
              BigDecimal _result = ((Converter)_so.servant).dollarToYen(dollar_copy);
              return (BigDecimal)Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
              // The exception is copied too, so the caller never holds the servant's own exception
              // object. wrapException then produces the exception to throw.
              Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
              throw Util.wrapException(exCopy);
            } finally {
              // Each successful _servant_preinvoke must be paired with _servant_postinvoke, and
              // the finally block keeps that pairing even when the servant throws.
              _servant_postinvoke(_so);
            }
        }
    }


    /**
     * Returns the bean's home interface. The returned CORBA object reference is narrowed to
     * EJBHome with PortableRemoteObject.narrow, since a plain read_Object result cannot simply be
     * cast.
     */
    @Override
    public EJBHome getEJBHome() throws RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = 
                        this._request("_get_EJBHome",true);
                    _in = this._invoke(_out);
                    return (EJBHome)PortableRemoteObject.narrow(_in.read_Object(), ejbHomeClass == null ? ejbHomeClass = loadClass("javax.ejb.EJBHome") : ejbHomeClass);
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return getEJBHome();
                } finally {
                    this._releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = 
                _servant_preinvoke("_get_EJBHome", converterClass == null ? converterClass = loadClass("samples.rmi.simple.ejb.Converter") : converterClass);
            if (_so == null) {
                return getEJBHome();
            }
            try {
                // No argument needs copying here; only the result is copied back to the caller.
                EJBHome _result = ((Converter)_so.servant).getEJBHome();
                return (EJBHome)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns a Handle for this bean. read_abstract_interface accepts either an object reference
     * or a value from the reply. Locally, the servant's Handle is copied before it is returned.
     */
    @Override
    public Handle getHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = 
                        this._request("_get_handle",true);
                    _in = (InputStream)this._invoke(_out);
                    return (Handle)_in.read_abstract_interface();
                } catch (ApplicationException _exception) {
                    _in = (InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return getHandle();
                } finally {
                    this._releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = 
                _servant_preinvoke("_get_handle", converterClass == null ? converterClass = loadClass("samples.rmi.simple.ejb.Converter") : converterClass);
            if (_so == null) {
                return getHandle();
            }
            try {
                Handle _result = ((Converter)_so.servant).getHandle();
                return (Handle)Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns the bean's primary key, typed only as Object. The remote reply is therefore read as
     * a CORBA any through Util.readAny, which can carry any type.
     */
    @Override
    public Object getPrimaryKey() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = 
                        this._request("_get_primaryKey",true);
                    _in = this._invoke(_out);
                    return javax.rmi.CORBA.Util.readAny(_in);
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return getPrimaryKey();
                } finally {
                    this._releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = 
                _servant_preinvoke("_get_primaryKey", converterClass == null ? converterClass = loadClass("samples.rmi.simple.ejb.Converter") : converterClass);
            if (_so == null) {
                return getPrimaryKey();
            }
            try {
                Object _result = ((Converter)_so.servant).getPrimaryKey();
                return javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Asks the servant whether another EJBObject refers to the same bean. The argument is written
     * as a remote object reference with writeRemoteObject, and the answer comes back as a single
     * boolean.
     */
    @Override
    public boolean isIdentical(EJBObject ejbObject) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = 
                        this._request("isIdentical",true);
                    Util.writeRemoteObject(_out, ejbObject);
                    _in = this._invoke(_out);
                    return _in.read_boolean();
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return isIdentical(ejbObject);
                } finally {
                    this._releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = 
                _servant_preinvoke("isIdentical", converterClass == null ? converterClass = loadClass("samples.rmi.simple.ejb.Converter") : converterClass);
            if (_so == null) {
                return isIdentical(ejbObject);
            }
            try {
                // The argument is copied before the local servant sees it, so the servant cannot
                // share the caller's object.
                EJBObject ejbObjectCopy = (EJBObject)
                    javax.rmi.CORBA.Util.copyObject(ejbObject, _orb());
                return ((Converter)_so.servant).isIdentical(ejbObjectCopy);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Removes the bean. This is the only method here that lets an application exception through: a
     * RemoveException, whether it arrives remotely or is thrown locally, reaches the caller as
     * itself rather than being wrapped.
     */
    @Override
    public void remove() throws RemoteException, RemoveException {
        if (!Util.isLocal(this))
          try {
            InputStream _in = null;
            try {
              org.omg.CORBA.portable.OutputStream _out = this._request("remove",true);
              // The reply is not read because remove returns nothing, so on success _in stays null
              // when the finally block passes it to _releaseReply.
              this._invoke(_out);
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
              _in = (InputStream)_exception.getInputStream();
              String _exception_id = _in.read_string();
              // The repository ID selects the case. Only an ID equal to the RemoveException one is
              // unmarshalled as a RemoveException value and rethrown; any other ID becomes
              // UnexpectedException.
              if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                throw (RemoveException)_in.read_value(removeExceptionClass == null ? removeExceptionClass = loadClass("javax.ejb.RemoveException") : removeExceptionClass);
              throw new UnexpectedException(_exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
              // The call is repeated after a remarshal. Because the method is void, control then
              // falls through to the finally block.
              remove();
            } finally {
              this._releaseReply(_in);
            }
          } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
          }
        else {
          org.omg.CORBA.portable.ServantObject _so = 
            _servant_preinvoke("remove", converterClass == null ? converterClass = loadClass("samples.rmi.simple.ejb.Converter") : converterClass);
          if (_so == null) {
            // The explicit return keeps execution from reaching the try block with a null servant.
            remove();
            return;
          } 
          try {
            ((Converter)_so.servant).remove();
          } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            // A copied RemoveException is rethrown unchanged so callers can catch it; every other
            // throwable goes through wrapException.
            if (exCopy instanceof RemoveException) 
              throw (RemoveException)exCopy;
            throw Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(_so);
          } 
        } 
    }

 
    /**
     * Follows the same pattern as dollarToYen, for the yenToEuro operation. Remotely, a BigDecimal
     * value goes out and a BigDecimal comes back; locally, both the argument and the result are
     * copied.
     */
    public BigDecimal yenToEuro(
        BigDecimal yen
        )
      throws RemoteException
    {
            if (!Util.isLocal(this)) {
            try {
              InputStream _in = null;
              try {
                OutputStream _out = (OutputStream)_request("yenToEuro",true);
                _out.write_value(yen, bigDecimalClass == null ? bigDecimalClass = loadClass("java.math.BigDecimal") : bigDecimalClass);
                _in = (InputStream)_invoke(_out);
                return (BigDecimal)_in.read_value(bigDecimalClass == null ? bigDecimalClass = loadClass("java.math.BigDecimal") : bigDecimalClass);
              } catch (ApplicationException _exception) {
                _in = (InputStream)_exception.getInputStream();
                String _exception_id = _in.read_string();
                throw new UnexpectedException(_exception_id);
              } catch (RemarshalException _exception) {
                // The retry calls yenToEuro again, so the isLocal check is evaluated afresh before
                // the request is resent.
                return yenToEuro(yen);
              } finally {
                _releaseReply(_in);
              }
            } catch (SystemException ex) {
              throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("yenToEuro",converterClass == null ? converterClass = loadClass("samples.rmi.simple.ejb.Converter") : converterClass);
            if (_so == null) {
              return yenToEuro(yen);
            }
            try {
              BigDecimal yen_copy = (BigDecimal)Util.copyObject(yen, _orb());
              BigDecimal _result = ((Converter)_so.servant).yenToEuro(yen_copy);
              return (BigDecimal)Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
              Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
              throw Util.wrapException(exCopy);
            } finally {
              _servant_postinvoke(_so);
            }
        }
    }

}
