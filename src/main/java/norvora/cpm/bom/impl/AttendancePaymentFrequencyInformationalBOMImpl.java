/*
 * Publishes active attendance payment frequencies as informational business objects.
 * getAllBusinessObjectInformation reads every record through the injected DAO and keeps only those
 * whose derived status code equals the ACTIVE code. For each one it builds an identifier from the
 * record ID and hands it to getBusinessObjectInformation, which reads the entity again by that key
 * and names it from its effective date and frequency pattern. getHomePage and
 * getHomePageParameters supply the page name and the key parameter used to open a selected object.
 * The DAO field is filled by member injection in the constructor, so that injection must finish
 * before any lookup runs.
 */
package norvora.cpm.bom.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.AttendancePaymentFrequency;
import norvora.attendance.impl.AttendancePaymentFrequencyDAOImpl;
import norvora.codetable.impl.ATTENDANCECONFIGURATIONSTATUSEntry;
import norvora.cpm.sl.entity.fact.AttendancePaymentFrequencyFactory;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyDtls;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyKey;
import norvora.message.BUSINESSOBJECTTYPENAME;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.InformationalBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactory;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectKey;
import norvora.util.ctm.bom.businessobjectinformation.BusinessObjectInformation;
import norvora.util.ctm.bom.businessobjectinformation.BusinessObjectInformationFactoryImpl;
import norvora.util.ctm.bom.businessobjectinformation.HomePageParameter;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.FrequencyPattern;
import norvora.util.type.NotFoundIndicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * InformationalBOM implementation for Attendance Payment Frequency business
 * object type.
 */
public class AttendancePaymentFrequencyInformationalBOMImpl
  extends BusinessObjectModuleImpl
  implements InformationalBOM {

  /**
   * The constructor sets this field through injectMembers, not through the injector building the
   * class, so it stays null until that call returns.
   */
  @Inject
  AttendancePaymentFrequencyDAOImpl attendancePaymentFrequencyDAOImpl;

  /**
   * Constructor
   */
  public AttendancePaymentFrequencyInformationalBOMImpl() {

    // Registers the business object type under the fixed key "Attendance Payment Frequency", with
    // display text resolved for the current program locale, and passes 5 to the superclass.
    super(
      BusinessObjectIdentifierFactoryImpl.get()
        .createBusinessObjectType("Attendance Payment Frequency",
          BUSINESSOBJECTTYPENAME.INF_ATTENDANCE_PAYMENT_FREQUENCY_BUSINESS_OBJECT_TYPE
            .getMessageText(TransactionInfo.getProgramLocale())),
      5);

    // inject all dependencies
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Returns the BusinessObjectInformation instances for active Attendance
   * Payment Frequency business objects.
   */
  @Override
  public List<BusinessObjectInformation> getAllBusinessObjectInformation()
    throws AppException, InformationalException {

    List<BusinessObjectInformation> boInformationList = new ArrayList<>();
    BusinessObjectIdentifierFactory boIdentifierFactory = BusinessObjectIdentifierFactoryImpl
      .get();

    // An empty list from the DAO gives an empty result list, not an error.
    List<AttendancePaymentFrequency> attendancePaymentFrequenciesList = attendancePaymentFrequencyDAOImpl
      .getAllAttendancePaymentFrequencies();
    for (AttendancePaymentFrequency attendancePaymentFrequency : attendancePaymentFrequenciesList) {
      // Compares code strings, so a record with any derived status other than ACTIVE is left out
      // of the result.
      if (attendancePaymentFrequency.getDerivedStatus().getCode().equals(
        ATTENDANCECONFIGURATIONSTATUSEntry.ACTIVE.getCode())) {
        // Construct the BusinessObjectKey using the
        // Attendance Payment Frequency
        BusinessObjectKey boKey = boIdentifierFactory
          .createBusinessObjectKey(
            String.valueOf(attendancePaymentFrequency.getID()));

        // The key is the decimal text of the record ID. For example, ID 1001 becomes "1001", which
        // getBusinessObjectInformation turns back into a long with Long.parseLong.
        BusinessObjectIdentifier boIdentifier = boIdentifierFactory
          .createBusinessObjectIdentifier(getType(), boKey);

        boInformationList.add(getBusinessObjectInformation(boIdentifier));
      }
    }
    return boInformationList;
  }

  /**
   * Returns the BusinessObjectInformation instance that encapsulates the name
   * of business object instance and the
   * related business object identifier.
   */
  @Override
  public BusinessObjectInformation getBusinessObjectInformation(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    // The name starts out empty. If no record matches the key, the method still returns
    // information with an empty name instead of failing.
    NotFoundIndicator nfIndicator = new NotFoundIndicator();
    String businessObjectName = new String();

    // Build primary key for read operation
    AttendancePaymentFrequencyKey attendancePaymentFrequencyKey = new AttendancePaymentFrequencyKey();

    // Get a AttendancePaymentFrequency interface reference
    norvora.cpm.sl.entity.intf.AttendancePaymentFrequency attendancePaymentFrequencyObj = AttendancePaymentFrequencyFactory
      .newInstance();

    // The key text must be a decimal long, or parseLong throws NumberFormatException before any
    // read happens.
    attendancePaymentFrequencyKey.attendancePaymentFrequencyID = Long
      .parseLong(boIdentifier.getBusinessObjectKey().get());

    // Attendance Payment Frequency fetched
    AttendancePaymentFrequencyDtls attendancePaymentFrequencyDtls = attendancePaymentFrequencyObj
      .read(nfIndicator, attendancePaymentFrequencyKey);

    if (!nfIndicator.isNotFound()) {

      // Parses the stored frequency pattern string so it can be shown as readable text.
      FrequencyPattern frequencyPattern = new FrequencyPattern(
        attendancePaymentFrequencyDtls.attendanceBasedPaymentFreq);

      // Each call creates its own SimpleDateFormat, because that class is not thread-safe and must
      // not be shared across threads.
      SimpleDateFormat dateFormat = new SimpleDateFormat(CPMBusinessObjectConst.kDateFormat);
      String formattedDate = dateFormat.format(attendancePaymentFrequencyDtls.effectiveDate.getCalendar().getTime());
      // Builds the name as the formatted effective date, then " / ", then the readable frequency,
      // for example "<date> / <frequency text>".
      businessObjectName = new StringBuilder(formattedDate)
        .append(" ")
        .append("/")
        .append(" ")
        .append(frequencyPattern.toHumanReadableString())
        .toString();

    }

    BusinessObjectInformation boInformation = BusinessObjectInformationFactoryImpl
      .get()
      .createBusinessObjectInformation(businessObjectName, boIdentifier);
    return boInformation;
  }

  /**
   * Returns home page name getting the details of the business object in
   * a user-friendly format.
   *
   */
  @Override
  public String getHomePage() {
    // Returns the same page name for every object of this type, whatever identifier is involved.
    return "ProviderManagement_paymentAndAttendanceConfiguration";
  }

  /**
   * Returns the home page parameter information list for the respective
   * business object
   */
  @Override
  public Set<HomePageParameter> getHomePageParameters(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    Set<HomePageParameter> setOfHomePageParams = new HashSet<>();

    // Adds one parameter, named by the configured primary-key constant, whose value is the key's
    // toString text.
    HomePageParameter homePageParam = BusinessObjectInformationFactoryImpl
      .get()
      .createHomePageParameter(
        CPMBusinessObjectConst.kAttendancePaymentFrequencyPrimaryKey,
        boIdentifier.getBusinessObjectKey().toString());
    setOfHomePageParams.add(homePageParam);

    return setOfHomePageParams;
  }

}
