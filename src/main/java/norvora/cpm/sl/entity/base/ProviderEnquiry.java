package norvora.cpm.sl.entity.base;

import norvora.core.struct.UserNameKey;
import norvora.cpm.sl.entity.struct.CloseProviderEnquiryDetails;
import norvora.cpm.sl.entity.struct.ProviderEnquiryDtls;
import norvora.cpm.sl.entity.struct.ProviderEnquiryDtlsList;
import norvora.cpm.sl.entity.struct.ProviderEnquiryKey;
import norvora.cpm.sl.entity.struct.ProviderEnquiryReferenceNumberKey;
import norvora.cpm.sl.entity.struct.SearchByDateRangeAndEnquiryStatusKey;
import norvora.cpm.sl.entity.struct.SearchByDateRangeOwnerAndEnquiryStatusKey;
import norvora.cpm.sl.entity.struct.SearchProviderEnquiryKey;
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
 * Generated base class for data access on the ProviderEnquiry entity.
 */
public abstract class ProviderEnquiry implements norvora.cpm.sl.entity.intf.ProviderEnquiry {

  /**
   * Data access for the 'insert' method.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    DataAccess.kNoResultClass, ProviderEnquiryDtls.class,
    DataAccess.kNoArg2Class, "insert", "ProviderEnquiry",
    "insert", norvora.util.resources.Configuration
      .getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderEnquiry.insert",
        false), null, true, "providerEnquiryID", "",
    false));

  /**
   * Creates a new instance of ProviderEnquiry in the database with
   * the given details.
   */
  @Override
  public void insert(
    final ProviderEnquiryDtls details)
    throws AppException, InformationalException {

    // Execute the generated operation
    insert$da.execute(null, details);

  }

  /**
   * Data access for the 'read' method.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    ProviderEnquiryDtls.class, ProviderEnquiryKey.class,
    DataAccess.kNoArg2Class, "read", "ProviderEnquiry",
    "read", norvora.util.resources.Configuration
      .getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderEnquiry.read",
        false), null, false));

  /**
   * Reads a ProviderEnquiry instance.
   *
   * @return The details of the instance.
   */
  @Override
  public ProviderEnquiryDtls
    read(
    final ProviderEnquiryKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // Execute the generated operation
    final ProviderEnquiryDtls result = (ProviderEnquiryDtls) read$da.execute(
      null, key, forUpdate);

    // No not-found indicator is passed, so a missing record is reported as an error rather than
    // returned. Passing forUpdate true locks the row for a following modify.
    return result;

  }

  /**
   * Reads a ProviderEnquiry instance, detecting the non existence of an
   * instance.
   *
   * @return The details of the instance.
   */
  @Override
  public ProviderEnquiryDtls read(
    final NotFoundIndicator nfIndicator, final ProviderEnquiryKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Execute the generated operation
    final ProviderEnquiryDtls result = (ProviderEnquiryDtls) read$da.execute(
      nfIndicator, key, forUpdate);

    // With the indicator supplied, a missing record is flagged on the indicator instead of raised.
    // Check the indicator before using the result.
    return result;

  }

  /**
   * Reads a ProviderEnquiry instance.
   *
   * @return The details of the instance.
   */
  @Override
  public ProviderEnquiryDtls
    read(
    final ProviderEnquiryKey key)
    throws AppException, InformationalException {

    // Execute the generated operation
    final ProviderEnquiryDtls result = (ProviderEnquiryDtls) read$da.execute(
      null, key, false);

    // This read never locks the row, because forUpdate is fixed to false.
    return result;

  }

  /**
   * Reads a ProviderEnquiry instance, detecting the non existence of an
   * instance.
   *
   * @return The details of the instance.
   */
  @Override
  public ProviderEnquiryDtls read(
    final NotFoundIndicator nfIndicator, final ProviderEnquiryKey key)
    throws AppException, InformationalException {

    // Execute the generated operation
    final ProviderEnquiryDtls result = (ProviderEnquiryDtls) read$da.execute(
      nfIndicator, key, false);

    // The indicator must be checked before the result is used, and the row is never locked.
    return result;

  }

  /**
   * Data access for the 'modify' method.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    ProviderEnquiryDtls.class, ProviderEnquiryKey.class,
    ProviderEnquiryDtls.class, "modify", "ProviderEnquiry",
    "modify", norvora.util.resources.Configuration
      .getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderEnquiry.modify",
        false), null, true, false));

  /**
   * Modifies an instance of ProviderEnquiry with the given details.
   */
  @Override
  public void modify(
    final ProviderEnquiryKey key, final ProviderEnquiryDtls details)
    throws AppException, InformationalException {

    // Execute the generated operation
    modify$da.execute(null, key, details);

  }

  /**
   * Hook invoked before the 'cancelEnquiry' operation is executed.
   */
  protected abstract void precancelEnquiry(
    final ProviderEnquiryKey key, final CloseProviderEnquiryDetails details)
    throws AppException, InformationalException;

  /**
   * Data access for the 'cancelEnquiry' method.
   */
  private static final DataAccess cancelEnquiry$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    DataAccess.kNoResultClass, ProviderEnquiryKey.class,
    CloseProviderEnquiryDetails.class,
    "nsmodify", "ProviderEnquiry", "cancelEnquiry",
    norvora.util.resources.Configuration
      .getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderEnquiry.cancelEnquiry",
        false), null, false, false));

  /**
   * Cancels the provider enquiry
   *
   * @param key
   * the key of the provider enquiry
   * @param details
   * the details of the cancelled enquiry
   */
  @Override
  public void cancelEnquiry(
    final ProviderEnquiryKey key, final CloseProviderEnquiryDetails details)
    throws AppException, InformationalException {

    // The hook runs first. If it throws, the cancel update is never executed, so validation placed
    // in the hook blocks the cancellation.
    precancelEnquiry(key, details);

    // Execute the generated operation
    cancelEnquiry$da.execute(null, key, details);

  }

  /**
   * Only the WHERE fragment is given, and it matches ownerName exactly against the key's user
   * name. Differences in case or spacing find nothing.
   */
  private static final String searchByUserName$SQLString = "ownerName = :userName";

  /**
   * Data access for the 'searchByUserName' method.
   */
  private static final DataAccess searchByUserName$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    ProviderEnquiryDtls.class, UserNameKey.class, DataAccess.kNoArg2Class,
    "readmulti", "ProviderEnquiry", "searchByUserName",
    norvora.util.resources.Configuration
      .getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderEnquiry.searchByUserName",
        false), "name", searchByUserName$SQLString));

  /**
   * Searches for provider enquiries assigned to a Norvora user.
   */
  @Override
  public void searchByUserName(
    final UserNameKey userNameKey,
    final ReadmultiOperation<ProviderEnquiryDtls> rmop)
    throws AppException, InformationalException {

    // Execute the generated operation
    searchByUserName$da.execute(null, userNameKey, rmop, false);

  }

  /**
   * Searches for provider enquiries assigned to a Norvora user.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderEnquiryDtlsList searchByUserName(
    final UserNameKey userNameKey) throws AppException,
    InformationalException {

    // The list is created before the search, so a search with no matches returns an empty list,
    // not null.
    final ProviderEnquiryDtlsList result = new ProviderEnquiryDtlsList();
    // Execute the generated operation
    searchByUserName$da.execute(null, userNameKey,
      new StandardReadmultiOperation<ProviderEnquiryDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // At most Configuration.getReadMultiMax() rows are collected. Use the ReadmultiOperation
    // overload to control the limit or to stream rows.
    return result;
  }

  /**
   * Each optional criterion is paired with a flag, and a flag of '0' turns that criterion off. Any
   * mix of name, reference number, street and city can therefore share this one statement, and all
   * flags at '0' returns every enquiry.
   */
  private static final String searchBy$SQLString = " SELECT "
    + " ProviderEnquiry.providerEnquiryID," + " ProviderEnquiry.referenceNumber,"
    + " ProviderEnquiry.name," + " ProviderEnquiry.nameUpper,"
    + " ProviderEnquiry.homeAddressID," + " ProviderEnquiry.workAddressID,"
    + " ProviderEnquiry.homePhoneNumberID,"
    + " ProviderEnquiry.workPhoneNumberID,"
    + " ProviderEnquiry.mobilePhoneNumberID,"
    + " ProviderEnquiry.providerCategoryPeriodID,"
    + " ProviderEnquiry.additionalName,"
    + " ProviderEnquiry.preferredSession,"
    + " ProviderEnquiry.reasonForEnquiry,"
    + " ProviderEnquiry.confirmedMeetingDetails,"
    + " ProviderEnquiry.attendedMeeting,"
    + " ProviderEnquiry.obtainedApplicationForm,"
    + " ProviderEnquiry.scheduledMeeting," + " ProviderEnquiry.noOfChildren,"
    + " ProviderEnquiry.availabilityForContact,"
    + " ProviderEnquiry.additionalInformation," + " ProviderEnquiry.enquiryDate,"
    + " ProviderEnquiry.endDate," + " ProviderEnquiry.ownerName,"
    + " ProviderEnquiry.recordStatus," + " ProviderEnquiry.preferredLanguage,"
    + " ProviderEnquiry.preferredCommunication," + " ProviderEnquiry.versionNo"
    + " INTO " + " :providerEnquiryID," + " :referenceNumber," + " :name,"
    + " :nameUpper," + " :homeAddressID," + " :workAddressID,"
    + " :homePhoneNumberID," + " :workPhoneNumberID," + " :mobilePhoneNumberID,"
    + " :providerCategoryPeriodID," + " :additionalName," + " :preferredSession,"
    + " :reasonForEnquiry," + " :confirmedMeetingDetails," + " :attendedMeeting,"
    + " :obtainedApplicationForm," + " :scheduledMeeting," + " :noOfChildren,"
    + " :availabilityForContact," + " :additionalInformation," + " :enquiryDate,"
    + " :endDate," + " :ownerName," + " :recordStatus," + " :preferredLanguage,"
    + " :preferredCommunication," + " :versionNo" + " FROM" + " ProviderEnquiry"
    + "     LEFT OUTER JOIN" + "    AddressElement addressline1"
    + "  ON ProviderEnquiry.homeAddressID = addressline1.addressID"
    + "  AND addressline1.elementType = :addressLine1Type" + "     LEFT OUTER JOIN"
    + "    AddressElement city"
    + "  ON ProviderEnquiry.homeAddressID = city.addressID"
    + "  AND city.elementType = :cityTypeCode" + " WHERE"
    + "  (   :searchByName = '0'" + "    OR upper(name) like :name" + "  )" + "  AND"
    + "  (   :searchByReferenceNumber = '0'"
    + "    OR referenceNumber = :referenceNumber" + "  )" + "  AND"
    + "  (   :searchByStreet1 = '0'"
    + "    OR upper(addressLine1.elementValue) like :street1" + "  )" + "  AND"
    + "  (   :searchByCity = '0'" + "    OR upper(city.elementValue) like :city"
    + "  )" + " ORDER BY ProviderEnquiry.name ";

  /**
   * Data access for the 'searchBy' method.
   */
  private static final DataAccess searchBy$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    ProviderEnquiryDtls.class, SearchProviderEnquiryKey.class,
    DataAccess.kNoArg2Class, "nsmulti", "ProviderEnquiry",
    "searchBy", false, searchBy$SQLString));

  /**
   * Search provider enquiries by criteria defined in the key.
   * The criteria can contain any combination of the following:-
   *
   * Name
   * Street and city of the home address
   * Reference number
   */
  @Override
  public void searchBy(
    final SearchProviderEnquiryKey key,
    final ReadmultiOperation<ProviderEnquiryDtls> rmop)
    throws AppException, InformationalException {

    // Execute the generated operation
    searchBy$da.execute(null, key, rmop, false);

  }

  /**
   * Search provider enquiries by criteria defined in the key.
   * The criteria can contain any combination of the following:-
   *
   * Name
   * Street and city of the home address
   * Reference number
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderEnquiryDtlsList searchBy(
    final SearchProviderEnquiryKey key) throws AppException,
    InformationalException {

    // The list starts empty and is returned empty when no enquiry matches the criteria.
    final ProviderEnquiryDtlsList result = new ProviderEnquiryDtlsList();
    // Execute the generated operation
    searchBy$da.execute(null, key,
      new StandardReadmultiOperation<ProviderEnquiryDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // The result is capped at Configuration.getReadMultiMax() rows, taken in name order.
    return result;
  }

  /**
   * This is the same statement as searchBy, except that the record status test has no '0' flag. It
   * always applies, so the key's enquiryStatus must be set, or no rows match.
   */
  private static final String searchOpenEnquiriesBy$SQLString = " SELECT "
    + " ProviderEnquiry.providerEnquiryID," + " ProviderEnquiry.referenceNumber,"
    + " ProviderEnquiry.name," + " ProviderEnquiry.nameUpper,"
    + " ProviderEnquiry.homeAddressID," + " ProviderEnquiry.workAddressID,"
    + " ProviderEnquiry.homePhoneNumberID,"
    + " ProviderEnquiry.workPhoneNumberID,"
    + " ProviderEnquiry.mobilePhoneNumberID,"
    + " ProviderEnquiry.providerCategoryPeriodID,"
    + " ProviderEnquiry.additionalName,"
    + " ProviderEnquiry.preferredSession,"
    + " ProviderEnquiry.reasonForEnquiry,"
    + " ProviderEnquiry.confirmedMeetingDetails,"
    + " ProviderEnquiry.attendedMeeting,"
    + " ProviderEnquiry.obtainedApplicationForm,"
    + " ProviderEnquiry.scheduledMeeting," + " ProviderEnquiry.noOfChildren,"
    + " ProviderEnquiry.availabilityForContact,"
    + " ProviderEnquiry.additionalInformation," + " ProviderEnquiry.enquiryDate,"
    + " ProviderEnquiry.endDate," + " ProviderEnquiry.ownerName,"
    + " ProviderEnquiry.recordStatus," + " ProviderEnquiry.preferredLanguage,"
    + " ProviderEnquiry.preferredCommunication," + " ProviderEnquiry.versionNo"
    + " INTO " + " :providerEnquiryID," + " :referenceNumber," + " :name,"
    + " :nameUpper," + " :homeAddressID," + " :workAddressID,"
    + " :homePhoneNumberID," + " :workPhoneNumberID," + " :mobilePhoneNumberID,"
    + " :providerCategoryPeriodID," + " :additionalName," + " :preferredSession,"
    + " :reasonForEnquiry," + " :confirmedMeetingDetails," + " :attendedMeeting,"
    + " :obtainedApplicationForm," + " :scheduledMeeting," + " :noOfChildren,"
    + " :availabilityForContact," + " :additionalInformation," + " :enquiryDate,"
    + " :endDate," + " :ownerName," + " :recordStatus," + " :preferredLanguage,"
    + " :preferredCommunication," + " :versionNo" + " FROM" + " ProviderEnquiry"
    + "     LEFT OUTER JOIN" + "    AddressElement addressline1"
    + "  ON ProviderEnquiry.homeAddressID = addressline1.addressID"
    + "  AND addressline1.elementType = :addressLine1Type" + "     LEFT OUTER JOIN"
    + "    AddressElement city"
    + "  ON ProviderEnquiry.homeAddressID = city.addressID"
    + "  AND city.elementType = :cityTypeCode" + " WHERE"
    + "  (   :searchByName = '0'" + "    OR upper(name) like :name" + "  )" + "  AND"
    + "  (   :searchByReferenceNumber = '0'"
    + "    OR referenceNumber = :referenceNumber" + "  )" + "  AND"
    + " ProviderEnquiry.recordStatus = :enquiryStatus" + "  AND"
    + "  (   :searchByStreet1 = '0'"
    + "    OR upper(addressLine1.elementValue) like :street1" + "  )" + "  AND"
    + "  (   :searchByCity = '0'" + "    OR upper(city.elementValue) like :city"
    + "  )" + " ORDER BY ProviderEnquiry.name ";

  /**
   * Data access for the 'searchOpenEnquiriesBy' method.
   */
  private static final DataAccess searchOpenEnquiriesBy$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    ProviderEnquiryDtls.class, SearchProviderEnquiryKey.class,
    DataAccess.kNoArg2Class, "nsmulti", "ProviderEnquiry",
    "searchOpenEnquiriesBy", false, searchOpenEnquiriesBy$SQLString));

  /**
   * Search provider enquiries by criteria defined in the key.
   * The criteria can contain any combination of the following:-
   *
   * Name
   * Street and city of the home address
   * Reference number
   *
   * Only enquiries with the given enquiry status are returned.
   */
  @Override
  public void searchOpenEnquiriesBy(
    final SearchProviderEnquiryKey key,
    final ReadmultiOperation<ProviderEnquiryDtls> rmop)
    throws AppException, InformationalException {

    // Execute the generated operation
    searchOpenEnquiriesBy$da.execute(null, key, rmop, false);

  }

  /**
   * Search provider enquiries by criteria defined in the key.
   * The criteria can contain any combination of the following:-
   *
   * Name
   * Street and city of the home address
   * Reference number
   *
   * Only enquiries with the given enquiry status are returned.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderEnquiryDtlsList searchOpenEnquiriesBy(
    final SearchProviderEnquiryKey key) throws AppException,
    InformationalException {

    // The list starts empty and is returned empty when no enquiry matches.
    final ProviderEnquiryDtlsList result = new ProviderEnquiryDtlsList();
    // Execute the generated operation
    searchOpenEnquiriesBy$da.execute(null, key,
      new StandardReadmultiOperation<ProviderEnquiryDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // The result is capped at Configuration.getReadMultiMax() rows, taken in name order.
    return result;
  }

  /**
   * All four conditions are mandatory and both date bounds are inclusive. A range from 1 Jan to 31
   * Jan includes enquiries dated on either day. With the start date after the end date, nothing
   * matches.
   */
  private static final String searchByDateRangeOwnerAndEnquiryStatus$SQLString = "SELECT "
    + " ProviderEnquiry.providerEnquiryID,"
    + " ProviderEnquiry.referenceNumber," + " ProviderEnquiry.name,"
    + " ProviderEnquiry.nameUpper," + " ProviderEnquiry.homeAddressID,"
    + " ProviderEnquiry.workAddressID," + " ProviderEnquiry.homePhoneNumberID,"
    + " ProviderEnquiry.workPhoneNumberID,"
    + " ProviderEnquiry.mobilePhoneNumberID,"
    + " ProviderEnquiry.providerCategoryPeriodID,"
    + " ProviderEnquiry.additionalName,"
    + " ProviderEnquiry.preferredSession,"
    + " ProviderEnquiry.reasonForEnquiry,"
    + " ProviderEnquiry.confirmedMeetingDetails,"
    + " ProviderEnquiry.attendedMeeting,"
    + " ProviderEnquiry.obtainedApplicationForm,"
    + " ProviderEnquiry.scheduledMeeting," + " ProviderEnquiry.noOfChildren,"
    + " ProviderEnquiry.availabilityForContact,"
    + " ProviderEnquiry.additionalInformation," + " ProviderEnquiry.enquiryDate,"
    + " ProviderEnquiry.endDate," + " ProviderEnquiry.ownerName,"
    + " ProviderEnquiry.recordStatus," + " ProviderEnquiry.preferredLanguage,"
    + " ProviderEnquiry.preferredCommunication," + " ProviderEnquiry.versionNo"
    + " INTO " + " :providerEnquiryID," + " :referenceNumber," + " :name,"
    + " :nameUpper," + " :homeAddressID," + " :workAddressID,"
    + " :homePhoneNumberID," + " :workPhoneNumberID," + " :mobilePhoneNumberID,"
    + " :providerCategoryPeriodID," + " :additionalName," + " :preferredSession,"
    + " :reasonForEnquiry," + " :confirmedMeetingDetails," + " :attendedMeeting,"
    + " :obtainedApplicationForm," + " :scheduledMeeting," + " :noOfChildren,"
    + " :availabilityForContact," + " :additionalInformation," + " :enquiryDate,"
    + " :endDate," + " :ownerName," + " :recordStatus," + " :preferredLanguage,"
    + " :preferredCommunication," + " :versionNo" + " FROM" + " ProviderEnquiry"
    + " WHERE" + "  enquirydate >=  :startDate" + "  and enquirydate <= :endDate"
    + "  and ownername = :ownerName" + "  and recordStatus = :recordStatus";

  /**
   * Data access for the 'searchByDateRangeOwnerAndEnquiryStatus' method.
   */
  private static final DataAccess searchByDateRangeOwnerAndEnquiryStatus$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    ProviderEnquiryDtls.class, SearchByDateRangeOwnerAndEnquiryStatusKey.class,
    DataAccess.kNoArg2Class, "nsmulti", "ProviderEnquiry",
    "searchByDateRangeOwnerAndEnquiryStatus", false,
    searchByDateRangeOwnerAndEnquiryStatus$SQLString));

  /**
   * Search provider enquiries by enquiry status within a date range and
   * assigned to particular user.
   */
  @Override
  public void searchByDateRangeOwnerAndEnquiryStatus(
    final SearchByDateRangeOwnerAndEnquiryStatusKey key,
    final ReadmultiOperation<ProviderEnquiryDtls> rmop)
    throws AppException, InformationalException {

    // Execute the generated operation
    searchByDateRangeOwnerAndEnquiryStatus$da.execute(null, key, rmop, false);

  }

  /**
   * Search provider enquiries by enquiry status within a date range and
   * assigned to particular user.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderEnquiryDtlsList searchByDateRangeOwnerAndEnquiryStatus(
    final SearchByDateRangeOwnerAndEnquiryStatusKey key)
    throws AppException, InformationalException {

    // The list starts empty and is returned empty when nothing falls in the range for that owner
    // and status.
    final ProviderEnquiryDtlsList result = new ProviderEnquiryDtlsList();
    // Execute the generated operation
    searchByDateRangeOwnerAndEnquiryStatus$da.execute(null, key,
      new StandardReadmultiOperation<ProviderEnquiryDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // The result is capped at Configuration.getReadMultiMax() rows, with no defined order, so
    // which rows are kept past the cap is not predictable.
    return result;
  }

  /**
   * This is the same as searchByDateRangeOwnerAndEnquiryStatus but without the owner condition, so
   * enquiries of every owner within the range and status are returned, in no set order.
   */
  private static final String searchByDateRangeAndEnquiryStatus$SQLString = "SELECT "
    + " ProviderEnquiry.providerEnquiryID,"
    + " ProviderEnquiry.referenceNumber," + " ProviderEnquiry.name,"
    + " ProviderEnquiry.nameUpper," + " ProviderEnquiry.homeAddressID,"
    + " ProviderEnquiry.workAddressID," + " ProviderEnquiry.homePhoneNumberID,"
    + " ProviderEnquiry.workPhoneNumberID,"
    + " ProviderEnquiry.mobilePhoneNumberID,"
    + " ProviderEnquiry.providerCategoryPeriodID,"
    + " ProviderEnquiry.additionalName,"
    + " ProviderEnquiry.preferredSession,"
    + " ProviderEnquiry.reasonForEnquiry,"
    + " ProviderEnquiry.confirmedMeetingDetails,"
    + " ProviderEnquiry.attendedMeeting,"
    + " ProviderEnquiry.obtainedApplicationForm,"
    + " ProviderEnquiry.scheduledMeeting," + " ProviderEnquiry.noOfChildren,"
    + " ProviderEnquiry.availabilityForContact,"
    + " ProviderEnquiry.additionalInformation," + " ProviderEnquiry.enquiryDate,"
    + " ProviderEnquiry.endDate," + " ProviderEnquiry.ownerName,"
    + " ProviderEnquiry.recordStatus," + " ProviderEnquiry.preferredLanguage,"
    + " ProviderEnquiry.preferredCommunication," + " ProviderEnquiry.versionNo"
    + " INTO " + " :providerEnquiryID," + " :referenceNumber," + " :name,"
    + " :nameUpper," + " :homeAddressID," + " :workAddressID,"
    + " :homePhoneNumberID," + " :workPhoneNumberID," + " :mobilePhoneNumberID,"
    + " :providerCategoryPeriodID," + " :additionalName," + " :preferredSession,"
    + " :reasonForEnquiry," + " :confirmedMeetingDetails," + " :attendedMeeting,"
    + " :obtainedApplicationForm," + " :scheduledMeeting," + " :noOfChildren,"
    + " :availabilityForContact," + " :additionalInformation," + " :enquiryDate,"
    + " :endDate," + " :ownerName," + " :recordStatus," + " :preferredLanguage,"
    + " :preferredCommunication," + " :versionNo" + " FROM" + " ProviderEnquiry"
    + " WHERE" + "  enquirydate >=  :startDate" + "  and enquirydate <= :endDate"
    + "  and recordStatus = :recordStatus";

  /**
   * Data access for the 'searchByDateRangeAndEnquiryStatus' method.
   */
  private static final DataAccess searchByDateRangeAndEnquiryStatus$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    ProviderEnquiryDtls.class, SearchByDateRangeAndEnquiryStatusKey.class,
    DataAccess.kNoArg2Class, "nsmulti", "ProviderEnquiry",
    "searchByDateRangeAndEnquiryStatus", false,
    searchByDateRangeAndEnquiryStatus$SQLString));

  /**
   * Search provider enquiries by enquiry status within a date range.
   */
  @Override
  public void searchByDateRangeAndEnquiryStatus(
    final SearchByDateRangeAndEnquiryStatusKey key,
    final ReadmultiOperation<ProviderEnquiryDtls> rmop)
    throws AppException, InformationalException {

    // Execute the generated operation
    searchByDateRangeAndEnquiryStatus$da.execute(null, key, rmop, false);

  }

  /**
   * Search provider enquiries by enquiry status within a date range.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderEnquiryDtlsList searchByDateRangeAndEnquiryStatus(
    final SearchByDateRangeAndEnquiryStatusKey key) throws AppException,
    InformationalException {

    // The list starts empty and is returned empty when nothing falls in the range with that
    // status.
    final ProviderEnquiryDtlsList result = new ProviderEnquiryDtlsList();
    // Execute the generated operation
    searchByDateRangeAndEnquiryStatus$da.execute(null, key,
      new StandardReadmultiOperation<ProviderEnquiryDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // The result is capped at Configuration.getReadMultiMax() rows, with no defined order.
    return result;
  }

  /**
   * Data access for the 'readByReferenceNumber' method.
   */
  private static final DataAccess readByReferenceNumber$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    ProviderEnquiryDtls.class, ProviderEnquiryReferenceNumberKey.class,
    DataAccess.kNoArg2Class, "nsread", "ProviderEnquiry",
    "readByReferenceNumber", norvora.util.resources.Configuration
      .getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderEnquiry.readByReferenceNumber",
        false), null, false));

  /**
   * Reads provider enquiry details by reference number.
   */
  @Override
  public ProviderEnquiryDtls
    readByReferenceNumber(
    final ProviderEnquiryReferenceNumberKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // Execute the generated operation
    final ProviderEnquiryDtls result = (ProviderEnquiryDtls) readByReferenceNumber$da.execute(
      null, key, forUpdate);

    // The lookup uses the reference number, not the primary key. Without an indicator a missing
    // enquiry is raised as an error, and forUpdate true locks the row.
    return result;

  }

  /**
   * Reads provider enquiry details by reference number.
   */
  @Override
  public ProviderEnquiryDtls readByReferenceNumber(
    final NotFoundIndicator nfIndicator,
    final ProviderEnquiryReferenceNumberKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // Execute the generated operation
    final ProviderEnquiryDtls result = (ProviderEnquiryDtls) readByReferenceNumber$da.execute(
      nfIndicator, key, forUpdate);

    // A missing reference number is flagged on the indicator, so check it before reading the
    // result.
    return result;

  }

  /**
   * Reads provider enquiry details by reference number.
   */
  @Override
  public ProviderEnquiryDtls
    readByReferenceNumber(
    final ProviderEnquiryReferenceNumberKey key)
    throws AppException, InformationalException {

    // Execute the generated operation
    final ProviderEnquiryDtls result = (ProviderEnquiryDtls) readByReferenceNumber$da.execute(
      null, key, false);

    // This lookup never locks the row, because forUpdate is fixed to false.
    return result;

  }

  /**
   * Reads provider enquiry details by reference number.
   */
  @Override
  public ProviderEnquiryDtls readByReferenceNumber(
    final NotFoundIndicator nfIndicator,
    final ProviderEnquiryReferenceNumberKey key) throws AppException,
    InformationalException {

    // Execute the generated operation
    final ProviderEnquiryDtls result = (ProviderEnquiryDtls) readByReferenceNumber$da.execute(
      nfIndicator, key, false);

    // Check the indicator before using the result, and note that the row is never locked.
    return result;

  }

}
