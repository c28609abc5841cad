/*
 * Maps the CommunicationDocumentContent entity operations onto three static DataAccess handles:
 * one each for insert, read and modify. Each handle is built from a DatabaseMetaData naming its
 * result, argument and second-argument classes and its operation name. Whether an operation is
 * audited comes from its own Configuration boolean property, defaulting to false, and is fixed
 * when the class loads. Both read overloads share one handle and differ only in the first argument
 * they pass to execute.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.CommunicationDocumentContentDtls;
import norvora.cpm.sl.entity.struct.CommunicationDocumentContentKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Data access of the CommunicationDocumentContent table: the documents of pro-forma
 * communications, one a communication. Each operation is bound once, when the class loads, to a
 * DataAccess handle made from the table's metadata.
 */
public abstract class CommunicationDocumentContent implements
  norvora.cpm.sl.entity.intf.CommunicationDocumentContent {

  /**
   * Insert; the row carries its communication's ID.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      CommunicationDocumentContentDtls.class, DataAccess.kNoArg2Class, "insert",
      "CommunicationDocumentContent", "insert", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.CommunicationDocumentContent.insert",
        false), null, true, false));

  @Override
  public void insert(final CommunicationDocumentContentDtls details)
    throws AppException, InformationalException {

    // The null first argument gives no NotFoundIndicator, and the details are the only other
    // argument.
    insert$da.execute(null, details);
  }

  /**
   * Read by the communication.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(CommunicationDocumentContentDtls.class,
      CommunicationDocumentContentKey.class, DataAccess.kNoArg2Class, "read",
      "CommunicationDocumentContent", "read", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.CommunicationDocumentContent.read",
        false), null, false));

  @Override
  public CommunicationDocumentContentDtls read(final CommunicationDocumentContentKey key)
    throws AppException, InformationalException {

    // Passing null where the other overload passes a NotFoundIndicator is the only difference
    // between the two reads, so how a missing row surfaces here is left to DataAccess.
    return (CommunicationDocumentContentDtls) read$da.execute(null, key, false);
  }

  @Override
  public CommunicationDocumentContentDtls read(final NotFoundIndicator notFoundIndicator,
    final CommunicationDocumentContentKey key) throws AppException,
      InformationalException {

    // The caller's indicator goes in the slot the single-argument read fills with null; the key
    // and the trailing flag are the same.
    return (CommunicationDocumentContentDtls) read$da.execute(notFoundIndicator, key,
      false);
  }

  /**
   * Modify by the communication; every column of the details is written.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(CommunicationDocumentContentDtls.class,
      CommunicationDocumentContentKey.class, CommunicationDocumentContentDtls.class,
      "modify", "CommunicationDocumentContent", "modify", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.CommunicationDocumentContent.modify",
        false), null, true, false));

  @Override
  public void modify(final CommunicationDocumentContentKey key,
    final CommunicationDocumentContentDtls details) throws AppException,
      InformationalException {

    // The key selects the row and the details supply the new values; again no indicator is passed.
    modify$da.execute(null, key, details);
  }
}
