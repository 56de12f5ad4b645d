/*
 * Acts as the client-side proxy for the ConverterHome remote interface over RMI-IIOP, covering
 * five operations. Each operation first asks Util.isLocal where the target is. If it is not local,
 * the call is marshalled through _request, _invoke and _releaseReply, and the result is decoded
 * from the reply stream. If it is local, the servant is called directly between _servant_preinvoke
 * and _servant_postinvoke, with values passed through Util.copyObject. The static Class fields are
 * a lazily filled cache shared by all instances and loaded through loadClass.
 */
package samples.rmi.simple.ejb;

/**
 * Stub for samples/rmi/simple/ejb/ConverterHome.
 */

public class _ConverterHome_Stub 
  extends javax.rmi.CORBA.Stub
  implements ConverterHome
{
  /**
   * Repository ids reported by _ids(), with the most derived interface listed first and the
   * inherited EJBHome interface after it.
   */
  private static final java.lang.String[] _type_ids = new java.lang.String[]{
    "RMI:samples.rmi.simple.ejb.ConverterHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };

  /**
   * Returns the shared static array itself, so a caller that changed its entries would change the
   * ids for every instance.
   */
  public java.lang.String[] _ids() {
    return _type_ids;
  }

  /**
   * Each cache field starts null and is filled on first use by the null-check-and-assign
   * expressions inside the methods. The fields are used as expected types when reading values and
   * when looking up a local servant.
   */
  static java.lang.Class removeExceptionClass;
  static java.lang.Class converterHomeClass;
  static java.lang.Class ejbMetaDataClass;
  static java.lang.Class converterClass;
  static java.lang.Class createExceptionClass;



  // Resolves the lazily cached class fields by name.
  static java.lang.Class loadClass(java.lang.String s) {
    try {
      // The one-argument forName resolves the name with the class loader that loaded this class.
      return java.lang.Class.forName(s);
    }
    catch (ClassNotFoundException classNotFoundException) {
      // Turns the checked exception into an Error so the inline cache expressions need no try
      // block; only the message is kept, not the cause.
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    }
  }


  
  public samples.rmi.simple.ejb.Converter create()
    throws java.rmi.RemoteException, javax.ejb.CreateException
  {
    // When this is false, the target is not colocated and the request is marshalled; when it is
    // true, a colocated servant may be called directly.
    if(!javax.rmi.CORBA.Util.isLocal(this))
      {
        try {
          // Declared outside the inner try so the finally block can release whichever reply stream
          // was obtained, including the one taken from an ApplicationException. It stays null if
          // no reply was read.
          org.omg.CORBA_2_3.portable.InputStream _input = null;
          try {
            // The true flag asks for a reply; create writes no arguments before invoking.
            org.omg.CORBA.portable.OutputStream _output = this._request("create",true);
            _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
            // The reply holds an object reference, which must be narrowed to Converter rather than
            // cast, since it may arrive as a generic CORBA object.
            return (Converter)javax.rmi.PortableRemoteObject.narrow(_input.read_Object(),converterClass != null ? converterClass : (converterClass = loadClass("samples.rmi.simple.ejb.Converter")));
          }
          catch(org.omg.CORBA.portable.ApplicationException _exception) {
            // The exception reply starts with the exception's repository id string, and the
            // exception value follows it.
            _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
            java.lang.String _exception_id = _input.read_string();
            // CreateException is the only declared application exception, so only its id is
            // decoded into a Java exception. Any other id becomes an UnexpectedException carrying
            // that id.
            if(_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
              throw (javax.ejb.CreateException) _input.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            }
            else
              throw new java.rmi.UnexpectedException(_exception_id);
          }
          catch(org.omg.CORBA.portable.RemarshalException _exception) {
            // RemarshalException asks for the request to be sent again, so the method retries by
            // calling itself.
            return create();
          }
          finally {
            this._releaseReply(_input);
          }
        }
        catch(org.omg.CORBA.SystemException _exception) {
          // CORBA system exceptions from any step above are converted by mapSystemException into a
          // RemoteException, which is then thrown.
          throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
      }
    else {
      // The operation name and the expected servant class are handed to the ORB so it can supply a
      // colocated servant of the right type.
      org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("create",converterHomeClass != null ? converterHomeClass : (converterHomeClass = loadClass("samples.rmi.simple.ejb.ConverterHome")));
      // A null ServantObject means the direct call cannot be made, so the whole method starts over
      // from the isLocal check.
      if(so == null)
        return create();
      try {
        samples.rmi.simple.ejb.Converter result = ((samples.rmi.simple.ejb.ConverterHome)so.servant).create();
        // The result goes through copyObject before it is returned, so the caller sees it as it
        // would after a remote call.
        return (samples.rmi.simple.ejb.Converter) javax.rmi.CORBA.Util.copyObject(result,this._orb());
      }
      catch(java.lang.Throwable __ex) {
        // The thrown exception goes through copyObject as well. A CreateException is rethrown as
        // its own type, and anything else is wrapped by Util.wrapException.
        java.lang.Throwable ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(__ex,this._orb());
        if(ex instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException) ex;
        throw javax.rmi.CORBA.Util.wrapException(ex);
      }
      finally {
        // Pairs with the successful _servant_preinvoke above and runs whether the servant returned
        // or threw.
        this._servant_postinvoke(so);
      }
    }
  }

  
  public javax.ejb.EJBMetaData getEJBMetaData()
    throws java.rmi.RemoteException
  {
    if(!javax.rmi.CORBA.Util.isLocal(this))
      {
        try {
          org.omg.CORBA_2_3.portable.InputStream _input = null;
          try {
            // The metadata getter is sent as the attribute accessor operation named
            // _get_EJBMetaData.
            org.omg.CORBA.portable.OutputStream _output = this._request("_get_EJBMetaData",true);
            _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
            // Metadata returns as a value, so it is read with read_value against the cached
            // EJBMetaData class instead of being narrowed as a reference.
            return (javax.ejb.EJBMetaData)_input.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
          }
          catch(org.omg.CORBA.portable.ApplicationException _exception) {
            _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
            java.lang.String _exception_id = _input.read_string();
            // This operation declares no application exceptions, so every id received here is
            // reported as an UnexpectedException.
            throw new java.rmi.UnexpectedException(_exception_id);
          }
          catch(org.omg.CORBA.portable.RemarshalException _exception) {
            return getEJBMetaData();
          }
          finally {
            this._releaseReply(_input);
          }
        }
        catch(org.omg.CORBA.SystemException _exception) {
          throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
      }
    else {
      org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("_get_EJBMetaData",converterHomeClass != null ? converterHomeClass : (converterHomeClass = loadClass("samples.rmi.simple.ejb.ConverterHome")));
      if(so == null)
        return getEJBMetaData();
      try {
        javax.ejb.EJBMetaData result = ((samples.rmi.simple.ejb.ConverterHome)so.servant).getEJBMetaData();
        return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(result,this._orb());
      }
      catch(java.lang.Throwable __ex) {
        java.lang.Throwable ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(__ex,this._orb());
        // With no declared exception to rethrow directly, every throwable from the servant goes to
        // wrapException.
        throw javax.rmi.CORBA.Util.wrapException(ex);
      }
      finally {
        this._servant_postinvoke(so);
      }
    }
  }

  
  public javax.ejb.HomeHandle getHomeHandle()
    throws java.rmi.RemoteException
  {
    if(!javax.rmi.CORBA.Util.isLocal(this))
      {
        try {
          org.omg.CORBA_2_3.portable.InputStream _input = null;
          try {
            // Like the metadata getter, the home handle is fetched through an attribute accessor
            // operation.
            org.omg.CORBA.portable.OutputStream _output = this._request("_get_homeHandle",true);
            _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
            // The handle is read as an abstract interface, which may arrive either as an object
            // reference or as a value.
            return (javax.ejb.HomeHandle)_input.read_abstract_interface();
          }
          catch(org.omg.CORBA.portable.ApplicationException _exception) {
            _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
            java.lang.String _exception_id = _input.read_string();
            throw new java.rmi.UnexpectedException(_exception_id);
          }
          catch(org.omg.CORBA.portable.RemarshalException _exception) {
            return getHomeHandle();
          }
          finally {
            this._releaseReply(_input);
          }
        }
        catch(org.omg.CORBA.SystemException _exception) {
          throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
      }
    else {
      org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("_get_homeHandle",converterHomeClass != null ? converterHomeClass : (converterHomeClass = loadClass("samples.rmi.simple.ejb.ConverterHome")));
      if(so == null)
        return getHomeHandle();
      try {
        javax.ejb.HomeHandle result = ((samples.rmi.simple.ejb.ConverterHome)so.servant).getHomeHandle();
        return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(result,this._orb());
      }
      catch(java.lang.Throwable __ex) {
        java.lang.Throwable ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(__ex,this._orb());
        // No declared exceptions exist here either, so every copied throwable goes to
        // wrapException.
        throw javax.rmi.CORBA.Util.wrapException(ex);
      }
      finally {
        this._servant_postinvoke(so);
      }
    }
  }

  
  public void remove(java.lang.Object primaryKey)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    if(!javax.rmi.CORBA.Util.isLocal(this))
      {
        try {
          org.omg.CORBA_2_3.portable.InputStream _input = null;
          try {
            // The parameter type is appended to the operation name so the two remove overloads
            // stay distinct on the wire.
            org.omg.CORBA.portable.OutputStream _output = this._request("remove__java_lang_Object",true);
            // The key is declared as Object, so it is written as a CORBA any that carries its own
            // type.
            javax.rmi.CORBA.Util.writeAny(_output,primaryKey);
            // The void reply has no body to read, so the return value of _invoke is ignored and
            // _input stays null on success.
            this._invoke(_output);
          }
          catch(org.omg.CORBA.portable.ApplicationException _exception) {
            _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
            java.lang.String _exception_id = _input.read_string();
            if(_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
              throw (javax.ejb.RemoveException) _input.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            }
            else
              throw new java.rmi.UnexpectedException(_exception_id);
          }
          catch(org.omg.CORBA.portable.RemarshalException _exception) {
            // Retries the same call; because the method is void, execution then falls through to
            // the finally block.
            remove(primaryKey);
          }
          finally {
            this._releaseReply(_input);
          }
        }
        catch(org.omg.CORBA.SystemException _exception) {
          throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
      }
    else {
      org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("remove__java_lang_Object",converterHomeClass != null ? converterHomeClass : (converterHomeClass = loadClass("samples.rmi.simple.ejb.ConverterHome")));
      // The return after the retry is required, since so is null here and the code below would
      // dereference so.servant.
      if(so == null) {
        remove(primaryKey);
        return;
      }
      try {
        // The key goes through copyObject before it reaches the servant, matching what a remote
        // call would pass.
        java.lang.Object primaryKeyCopy = javax.rmi.CORBA.Util.copyObject(primaryKey,this._orb());
        ((samples.rmi.simple.ejb.ConverterHome)so.servant).remove(primaryKeyCopy);
      }
      catch(java.lang.Throwable __ex) {
        java.lang.Throwable ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(__ex,this._orb());
        // RemoveException is the declared type, so it is rethrown unwrapped; any other throwable
        // is wrapped.
        if(ex instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException) ex;
        throw javax.rmi.CORBA.Util.wrapException(ex);
      }
      finally {
        this._servant_postinvoke(so);
      }
    }
  }

  
  /**
   * Follows the same two-path flow as remove(Object). It differs only in the operation name and in
   * writing the argument as an abstract object instead of an any.
   */
  public void remove(javax.ejb.Handle handle)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    if(!javax.rmi.CORBA.Util.isLocal(this))
      {
        try {
          org.omg.CORBA_2_3.portable.InputStream _input = null;
          try {
            org.omg.CORBA.portable.OutputStream _output = this._request("remove__javax_ejb_Handle",true);
            // The handle is written as an abstract interface, the same form in which getHomeHandle
            // reads handles.
            javax.rmi.CORBA.Util.writeAbstractObject(_output,handle);
            this._invoke(_output);
          }
          catch(org.omg.CORBA.portable.ApplicationException _exception) {
            _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
            java.lang.String _exception_id = _input.read_string();
            if(_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
              throw (javax.ejb.RemoveException) _input.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            }
            else
              throw new java.rmi.UnexpectedException(_exception_id);
          }
          catch(org.omg.CORBA.portable.RemarshalException _exception) {
            // Retries after a remarshal request; control then reaches the finally block, which
            // releases _input.
            remove(handle);
          }
          finally {
            this._releaseReply(_input);
          }
        }
        catch(org.omg.CORBA.SystemException _exception) {
          throw javax.rmi.CORBA.Util.mapSystemException(_exception);
        }
      }
    else {
      org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("remove__javax_ejb_Handle",converterHomeClass != null ? converterHomeClass : (converterHomeClass = loadClass("samples.rmi.simple.ejb.ConverterHome")));
      // As in the other overload, the return after the retry keeps the null ServantObject from
      // being used below.
      if(so == null) {
        remove(handle);
        return;
      }
      try {
        // The handle goes through copyObject before being handed to the servant.
        javax.ejb.Handle handleCopy = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(handle,this._orb());
        ((samples.rmi.simple.ejb.ConverterHome)so.servant).remove(handleCopy);
      }
      catch(java.lang.Throwable __ex) {
        java.lang.Throwable ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(__ex,this._orb());
        if(ex instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException) ex;
        throw javax.rmi.CORBA.Util.wrapException(ex);
      }
      finally {
        // Runs whether the servant returned, threw a RemoveException, or threw something that was
        // wrapped.
        this._servant_postinvoke(so);
      }
    }
  }

}
