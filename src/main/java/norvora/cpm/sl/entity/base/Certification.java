package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.CertificationDetail;
import norvora.cpm.sl.entity.struct.CertificationDetailList;
import norvora.cpm.sl.entity.struct.CertificationDtls;
import norvora.cpm.sl.entity.struct.CertificationDtlsList;
import norvora.cpm.sl.entity.struct.CertificationKey;
import norvora.cpm.sl.entity.struct.searchByCategoryTypeIssuerKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The facade to the Certification table and transaction types.
 *
 */
public abstract class Certification
  implements norvora.cpm.sl.entity.intf.Certification {

  private final static DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, // result class
      CertificationDtls.class, // input class
      DataAccess.kNoArg2Class, // no interface
      "insert", // method name
      "Certification", //
      "insert", //
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.Certification.insert",
          false), // auditTrailRequired
      null, // resultContainer
      true, // determinateError
      "certificationID",
      "CERTIF",
      false));

  /**
   * Inserts the persistent view of Certification into the database with the
   * details provided.
   *
   * @generated
   */
  public void insert(CertificationDtls details)
    throws AppException, InformationalException {
    insert$da.execute(null, details);
  }

  private final static DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      CertificationDtls.class, // result class
      CertificationKey.class, // input class
      DataAccess.kNoArg2Class, // no interface
      "read", // method name
      "Certification", //
      "read", //
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.Certification.read",
          false), // auditTrailRequired
      null, // resultContainer
      false));

  /**
   * Retrieves a Persistent view of Certification in the database and returns
   * its value. If the value is not found a <code>null<code> will be returned (based on <code>nfIndicator<code>.
   *
   * @generated
   */
  public CertificationDtls read(CertificationKey key, boolean forUpdate)
    throws AppException, InformationalException {
    CertificationDtls result = (CertificationDtls) read$da
      .execute(null, key, forUpdate);

    return result;
  }

  /**
   * Retrieves a Persistent view of Certification in the database and returns
   * its value. If the value is not found a <code>null<code> will be returned (based on <code>nfIndicator<code>.
   *
   * @generated
   */
  public CertificationDtls read(NotFoundIndicator nfIndicator,
    CertificationKey key, boolean forUpdate)
    throws AppException, InformationalException {
    CertificationDtls result = (CertificationDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Retrieves a Non-locking Read 'Persistent view' of Certification in the
   * database and returns its value. If the value is not found a
   * <code>null<code> will be returned (based on
   * <code>nfIndicator<code>.
   *
   * @generated
   */
  public CertificationDtls read(CertificationKey key)
    throws AppException, InformationalException {
    CertificationDtls result = (CertificationDtls) read$da
      .execute(null, key, false);

    return result;
  }

  /**
   * Retrieves a Non-locking Read 'Persistent view' of Certification in the
   * database and returns its value. If the value is not found a
   * <code>null<code> will be returned (based on
   * <code>nfIndicator<code>.
   *
   * @generated
   */
  public CertificationDtls read(NotFoundIndicator nfIndicator,
    CertificationKey key)
    throws AppException, InformationalException {
    CertificationDtls result = (CertificationDtls) read$da
      .execute(nfIndicator, key, false);

    return result;
  }

  private final static DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      CertificationDtls.class, // result class
      CertificationKey.class, // input class
      CertificationDtls.class, // chained Interface
      "modify", // method name
      "Certification", //
      "modify", //
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.Certification.modify",
          false), // auditTrailRequired
      null, // resultContainer
      true,
      false));

  /**
   * Modifies the persistent view of Certification in the database with the
   * details provided.
   *
   * @generated
   */
  public void modify(CertificationKey key, CertificationDtls details)
    throws AppException, InformationalException {
    modify$da.execute(null, key, details);
  }

  private static final String searchByCategoryTypeIssuer$SQLString = " SELECT   Certification.certificationID,   Certification.category,   Certification.certificationType,   Certification.issuedByAgencyInd,   Certification.externalIssuer,   Certification.creditsRequired,   Certification.creditType,   Certification.validityPeriod,   Certification.validityPeriodUnit,   Certification.recordStatus,   Organisation.name,   OrganisationUnit.name INTO   :certificationId,   :category,   :certificationType,   :issuedByAgencyInd,   :externalIssuer,   :creditsRequired,   :creditType,   :validityPeriod,   :validityPeriodUnit,   :recordStatus,   :organisationname,   :organisationunitname  FROM   Certification,   Organisation,   OrganisationUnit  WHERE    (     :issuedByAgencyInd ='0'      OR Certification.issuedByAgencyInd = :issuedByAgencyInd    )    AND    (     :searchByexternalIssuer ='0'      OR Certification.externalIssuer = :externalIssuer    )    AND    (     :searchByorganisationUnitID ='0'      OR Certification.organisationUnitID = :organisationUnitID    )    AND    (     Certification.organisationUnitID =OrganisationUnit.organisationUnitID    ) ";

  private final static DataAccess searchByCategoryTypeIssuer$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      CertificationDetail.class, // result class
      searchByCategoryTypeIssuerKey.class, // input class
      DataAccess.kNoArg2Class, // no interface
      "nsmulti", // method name
      "Certification", //
      "searchByCategoryTypeIssuer", //
      false, // auditTrailRequired
      searchByCategoryTypeIssuer$SQLString)); // SQL

  /**
   * <p>
   * dataQueryName: searchByCategoryTypeIssuer
   * </p>
   * <p>
   * query:
   *
   * <pre>
   *
   *  SELECT
   *   Certification.certificationID,
   *   Certification.category,
   *   Certification.certificationType,
   *   Certification.issuedByAgencyInd,
   *   Certification.externalIssuer,
   *   Certification.creditsRequired,
   *   Certification.creditType,
   *   Certification.validityPeriod,
   *   Certification.validityPeriodUnit,
   *   Certification.recordStatus,
   *   Organisation.name,
   *   OrganisationUnit.name
   * INTO
   *   :certificationId,
   *   :category,
   *   :certificationType,
   *   :issuedByAgencyInd,
   *   :externalIssuer,
   *   :creditsRequired,
   *   :creditType,
   *   :validityPeriod,
   *   :validityPeriodUnit,
   *   :recordStatus,
   *   :organisationname,
   *   :organisationunitname
   *  FROM
   *   Certification,
   *   Organisation,
   *   OrganisationUnit
   *  WHERE
   *    (
   *     :issuedByAgencyInd ='0'
   *      OR Certification.issuedByAgencyInd = :issuedByAgencyInd
   *    )
   *    AND
   *    (
   *     :searchByexternalIssuer ='0'
   *      OR Certification.externalIssuer = :externalIssuer
   *    )
   *    AND
   *    (
   *     :searchByorganisationUnitID ='0'
   *      OR Certification.organisationUnitID = :organisationUnitID
   *    )
   *    AND
   *    (
   *     Certification.organisationUnitID =OrganisationUnit.organisationUnitID
   *    )
   *
   * </pre>
   *
   * <pre>
   * </p>
   * <p>
   * method: RSearchNs
   * </p>
   * <p>
   *
   * @generated
   */
  public void searchByCategoryTypeIssuer(searchByCategoryTypeIssuerKey key,
    ReadmultiOperation<CertificationDetail> rmop)
    throws AppException, InformationalException {

    searchByCategoryTypeIssuer$da.execute(null, key, rmop, false);

  }

  /**
   * <p>
   * dataQueryName: searchByCategoryTypeIssuer
   * </p>
   * <p>
   * query:
   *
   * <pre>
   *
   *  SELECT
   *   Certification.certificationID,
   *   Certification.category,
   *   Certification.certificationType,
   *   Certification.issuedByAgencyInd,
   *   Certification.externalIssuer,
   *   Certification.creditsRequired,
   *   Certification.creditType,
   *   Certification.validityPeriod,
   *   Certification.validityPeriodUnit,
   *   Certification.recordStatus,
   *   Organisation.name,
   *   OrganisationUnit.name
   * INTO
   *   :certificationId,
   *   :category,
   *   :certificationType,
   *   :issuedByAgencyInd,
   *   :externalIssuer,
   *   :creditsRequired,
   *   :creditType,
   *   :validityPeriod,
   *   :validityPeriodUnit,
   *   :recordStatus,
   *   :organisationname,
   *   :organisationunitname
   *  FROM
   *   Certification,
   *   Organisation,
   *   OrganisationUnit
   *  WHERE
   *    (
   *     :issuedByAgencyInd ='0'
   *      OR Certification.issuedByAgencyInd = :issuedByAgencyInd
   *    )
   *    AND
   *    (
   *     :searchByexternalIssuer ='0'
   *      OR Certification.externalIssuer = :externalIssuer
   *    )
   *    AND
   *    (
   *     :searchByorganisationUnitID ='0'
   *      OR Certification.organisationUnitID = :organisationUnitID
   *    )
   *    AND
   *    (
   *     Certification.organisationUnitID =OrganisationUnit.organisationUnitID
   *    )
   *
   * </pre>
   *
   * <pre>
   * </p>
   * <p>
   * method: SearchNs
   * </p>
   * <p>
   *
   * @generated
   */
  public CertificationDetailList searchByCategoryTypeIssuer(
    searchByCategoryTypeIssuerKey key)
    throws AppException, InformationalException {
    CertificationDetailList result = new CertificationDetailList();

    searchByCategoryTypeIssuer$da.execute(null, key,
      new StandardReadmultiOperation<CertificationDetail>(
        Configuration
          .getReadMultiMax(),
        result.dtls,
        false),
      false);
    return result;
  }

  private final static DataAccess readAll$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      CertificationDtls.class, // result class
      DataAccess.kNoArg1Class, // no interface
      DataAccess.kNoArg2Class, // no interface
      "nkreadmulti", // method name
      "Certification", //
      "readAll", //
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.Certification.readAll",
          false), // auditTrailRequired
      "category", //
      DataAccess.kNoWhereClause));

  /**
   * Results the object in a collection of CertificationDtls(s) according to the
   * metadata parameters provided.
   *
   * @generated
   */
  public void readAll(ReadmultiOperation<CertificationDtls> rmop)
    throws AppException, InformationalException {

    readAll$da.execute(null, null, rmop, false);

  }

  /**
   * Results the object in a collection of CertificationDtls(s) according to the
   * metadata parameters provided.
   *
   * @generated
   */
  public CertificationDtlsList readAll()
    throws AppException, InformationalException {
    CertificationDtlsList result = new CertificationDtlsList();

    readAll$da.execute(null, null,
      new StandardReadmultiOperation<CertificationDtls>(
        Configuration
          .getReadMultiMax(),
        result.dtls,
        false),
      false);
    return result;
  }

  private final static DataAccess insertCerification$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, // result class
      CertificationDtls.class, // input class
      DataAccess.kNoArg2Class, // no interface
      "nsinsert", // method name
      "Certification", //
      "insertCerification", //
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.Certification.insertCerification",
          false), // auditTrailRequired
      null, // resultContainer
      true,
      false));

  /**
   * <p>
   * dataQueryName: insertCerification
   * </p>
   * <p>
   * method: NsInsert
   * </p>
   *
   * @generated
   */
  public void insertCerification(CertificationDtls dtls)
    throws AppException, InformationalException {
    insertCerification$da.execute(null, dtls);
  }

}
