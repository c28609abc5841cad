package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.SOTemplateTypeIn;
import norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * <p>
 * An association between a {@linkplain ServiceOffering ServiceOffering} and
 * a template of a given type.
 */
public abstract class ServiceOfferingTemplateLink implements
  norvora.cpm.sl.entity.intf.ServiceOfferingTemplateLink {

  // __________________________________________________________________________
  /**
   * insert() operation inserts values from this dtls holder into
   * ServiceOfferingTemplateLink.
   *
   * @param details
   * Details of the instance of ServiceOfferingTemplateLink.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,
    ServiceOfferingTemplateLinkDtls.class,
    DataAccess.kNoArg2Class,
    "insert",
    "ServiceOfferingTemplateLink",
    "insert",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOfferingTemplateLink.insert",
      false), null, true, "serviceOfferingTemplateLinkID", "", false));

  /**
   * Unlike the group link insert, this metadata passes true in the flag before the key column
   * name. It also gives an empty string where the group link insert gives "SRVCGRP".
   */
  public void insert(
    final ServiceOfferingTemplateLinkDtls details)
    throws AppException, InformationalException {

    insert$da.execute(null, details);

  }

  // __________________________________________________________________________
  /**
   * read() operation reads values into a dtls holder from
   * ServiceOfferingTemplateLink.
   *
   * @param key
   * Primary key.
   * @param forUpdate
   * Indicates if the entity will be updated in a later statement within
   * this transaction.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    ServiceOfferingTemplateLinkDtls.class,
    ServiceOfferingTemplateLinkKey.class,
    DataAccess.kNoArg2Class,
    "read",
    "ServiceOfferingTemplateLink",
    "read",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOfferingTemplateLink.read",
      false), null, false));

  /**
   * All four read overloads share read$da. They differ only in the not-found indicator and the
   * forUpdate flag.
   */
  public ServiceOfferingTemplateLinkDtls read(
    final ServiceOfferingTemplateLinkKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // No not-found indicator is passed. The result is cast to ServiceOfferingTemplateLinkDtls.
    final ServiceOfferingTemplateLinkDtls result = (ServiceOfferingTemplateLinkDtls) read$da
      .execute(null, key, forUpdate);

    return result;
  }

  // __________________________________________________________________________
  /**
   * read() operation reads values into a dtls holder from
   * ServiceOfferingTemplateLink.
   *
   * @param nfIndicator
   * Not found indicator.
   * @param key
   * Primary key.
   * @param forUpdate
   * Indicates if the entity will be updated in a later statement within
   * this transaction.
   */
  public ServiceOfferingTemplateLinkDtls read(
    final norvora.util.type.NotFoundIndicator nfIndicator,
    final ServiceOfferingTemplateLinkKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // The caller's nfIndicator decides how a missing key is reported.
    final ServiceOfferingTemplateLinkDtls result = (ServiceOfferingTemplateLinkDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  // __________________________________________________________________________
  /**
   * read() operation reads values into a dtls holder from
   * ServiceOfferingTemplateLink.
   *
   * @param key
   * Primary key.
   */
  public ServiceOfferingTemplateLinkDtls read(
    final ServiceOfferingTemplateLinkKey key) throws AppException,
    InformationalException {

    // forUpdate is fixed at false.
    final ServiceOfferingTemplateLinkDtls result = (ServiceOfferingTemplateLinkDtls) read$da
      .execute(null, key, false);

    return result;
  }

  // __________________________________________________________________________
  /**
   * read() operation reads values into a dtls holder from
   * ServiceOfferingTemplateLink.
   *
   * @param nfIndicator
   * Not found indicator.
   * @param key
   * Primary key.
   */
  public ServiceOfferingTemplateLinkDtls read(
    final norvora.util.type.NotFoundIndicator nfIndicator,
    final ServiceOfferingTemplateLinkKey key) throws AppException,
    InformationalException {

    // The caller's nfIndicator is passed and forUpdate is fixed at false.
    final ServiceOfferingTemplateLinkDtls result = (ServiceOfferingTemplateLinkDtls) read$da
      .execute(nfIndicator, key, false);

    return result;
  }

  // __________________________________________________________________________
  /**
   * modify() operation writes values from this dtls holder into
   * ServiceOfferingTemplateLink.
   *
   * @param key
   * Primary key.
   * @param details
   * Details of the instance of ServiceOfferingTemplateLink.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    ServiceOfferingTemplateLinkDtls.class,
    ServiceOfferingTemplateLinkKey.class,
    ServiceOfferingTemplateLinkDtls.class,
    "modify",
    "ServiceOfferingTemplateLink",
    "modify",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOfferingTemplateLink.modify",
      false), null, true, false));

  /**
   * modify$da declares ServiceOfferingTemplateLinkDtls as its result class, yet this method
   * discards whatever execute returns.
   */
  public void modify(final ServiceOfferingTemplateLinkKey key,
    final ServiceOfferingTemplateLinkDtls details) throws AppException,
    InformationalException {

    modify$da.execute(null, key, details);

  }

  // __________________________________________________________________________
  /**
   * remove() operation removes the record with the given key from
   * ServiceOfferingTemplateLink.
   *
   * @param key
   * Primary key.
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,
    ServiceOfferingTemplateLinkKey.class,
    DataAccess.kNoArg2Class,
    "remove",
    "ServiceOfferingTemplateLink",
    "remove",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOfferingTemplateLink.remove",
      false), null, false));

  public void remove(final ServiceOfferingTemplateLinkKey key)
    throws AppException, InformationalException {

    // The record is removed by its primary key alone.
    remove$da.execute(null, key);

  }

  // __________________________________________________________________________
  /**
   * Reads the ServiceOfferingTemplateLink record for the given service
   * offering and template type.
   *
   * @param soTemplateTypeIn
   * The template type input
   * @param forUpdate
   * Indicates if the entity will be updated in a later statement within
   * this transaction.
   * @return The matching record.
   */
  private static final DataAccess readByServiceAndTemplateType$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    ServiceOfferingTemplateLinkDtls.class,
    SOTemplateTypeIn.class,
    DataAccess.kNoArg2Class,
    "nsread",
    "ServiceOfferingTemplateLink",
    "readByServiceAndTemplateType",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOfferingTemplateLink.readByServiceAndTemplateType",
      false), null, false));

  /**
   * The record is found by service offering and template type through the "nsread" handle, not by
   * primary key. The other three overloads share this same handle.
   */
  public ServiceOfferingTemplateLinkDtls readByServiceAndTemplateType(
    final SOTemplateTypeIn soTemplateTypeIn, final boolean forUpdate)
    throws AppException, InformationalException {

    // No not-found indicator is passed here.
    final ServiceOfferingTemplateLinkDtls result = (ServiceOfferingTemplateLinkDtls) readByServiceAndTemplateType$da
      .execute(null, soTemplateTypeIn, forUpdate);

    return result;
  }

  // __________________________________________________________________________
  /**
   * Reads the ServiceOfferingTemplateLink record for the given service
   * offering and template type.
   *
   * @param nfIndicator
   * Not found indicator.
   * @param soTemplateTypeIn
   * The template type input
   * @param forUpdate
   * Indicates if the entity will be updated in a later statement within
   * this transaction.
   * @return The matching record.
   */
  public ServiceOfferingTemplateLinkDtls readByServiceAndTemplateType(
    final norvora.util.type.NotFoundIndicator nfIndicator,
    final SOTemplateTypeIn soTemplateTypeIn, final boolean forUpdate)
    throws AppException, InformationalException {

    // The caller's nfIndicator is passed through to the read.
    final ServiceOfferingTemplateLinkDtls result = (ServiceOfferingTemplateLinkDtls) readByServiceAndTemplateType$da
      .execute(nfIndicator, soTemplateTypeIn, forUpdate);

    return result;
  }

  // __________________________________________________________________________
  /**
   * Reads the ServiceOfferingTemplateLink record for the given service
   * offering and template type.
   *
   * @param soTemplateTypeIn
   * The template type input
   * @return The matching record.
   */
  public ServiceOfferingTemplateLinkDtls readByServiceAndTemplateType(
    final SOTemplateTypeIn soTemplateTypeIn) throws AppException,
    InformationalException {

    // forUpdate is fixed at false.
    final ServiceOfferingTemplateLinkDtls result = (ServiceOfferingTemplateLinkDtls) readByServiceAndTemplateType$da
      .execute(null, soTemplateTypeIn, false);

    return result;
  }

  // __________________________________________________________________________
  /**
   * Reads the ServiceOfferingTemplateLink record for the given service
   * offering and template type.
   *
   * @param nfIndicator
   * Not found indicator.
   * @param soTemplateTypeIn
   * The template type input
   * @return The matching record.
   */
  public ServiceOfferingTemplateLinkDtls readByServiceAndTemplateType(
    final norvora.util.type.NotFoundIndicator nfIndicator,
    final SOTemplateTypeIn soTemplateTypeIn) throws AppException,
    InformationalException {

    // The caller's nfIndicator is passed and forUpdate is fixed at false.
    final ServiceOfferingTemplateLinkDtls result = (ServiceOfferingTemplateLinkDtls) readByServiceAndTemplateType$da
      .execute(nfIndicator, soTemplateTypeIn, false);

    return result;
  }

}
