// Stand-in for the platform, written for this project: the XSL template entity on the store.
package norvora.util.internal.xml.impl;

import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.internal.xml.intf.XSLTemplate;
import norvora.util.internal.xml.struct.XSLTemplateDtls;
import norvora.util.internal.xml.struct.XSLTemplateKey;
import norvora.util.type.NotFoundIndicator;
import norvora.util.xml.struct.XSLTemplateIDCodeKey;

/**
 * The XSL templates, kept in the store's XSLTemplate table.
 */
public class XSLTemplateImpl implements XSLTemplate {

  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, XSLTemplateDtls.class,
      DataAccess.kNoArg2Class, "insert", "XSLTemplate", "insert", false, null, false, null, "",
      false));

  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(XSLTemplateDtls.class, XSLTemplateKey.class, DataAccess.kNoArg2Class,
      "read", "XSLTemplate", "read", false, null, false));

  private static final DataAccess readByIDCode$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(XSLTemplateDtls.class, XSLTemplateIDCodeKey.class,
      DataAccess.kNoArg2Class, "nsread", "XSLTemplate", "readByIDCode", false, null, false));

  @Override
  public void insert(final XSLTemplateDtls details) throws AppException, InformationalException {

    insert$da.execute(null, details);
  }

  @Override
  public XSLTemplateDtls read(final XSLTemplateKey key)
    throws AppException, InformationalException {

    return (XSLTemplateDtls) read$da.execute(null, key, false);
  }

  @Override
  public XSLTemplateDtls read(final NotFoundIndicator notFound, final XSLTemplateKey key)
    throws AppException, InformationalException {

    return (XSLTemplateDtls) read$da.execute(notFound, key, false);
  }

  @Override
  public XSLTemplateDtls readByIDCode(final XSLTemplateIDCodeKey key)
    throws AppException, InformationalException {

    return (XSLTemplateDtls) readByIDCode$da.execute(null, key, false);
  }
}
