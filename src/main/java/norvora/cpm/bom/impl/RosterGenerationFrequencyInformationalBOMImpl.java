/*
 * Exposes roster generation frequency records as informational business objects.
 * getAllBusinessObjectInformation asks the DAO for every frequency and keeps those whose derived
 * status is active. For each one it builds an identifier from the record ID and passes it to
 * getBusinessObjectInformation, which rereads the record and names it from its effective date and
 * frequency pattern. getHomePage and getHomePageParameters give the page to open and its single
 * key parameter. The DAO field is filled by member injection in the constructor, before any of
 * these methods can run.
 */
package norvora.cpm.bom.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.RosterGenerationFrequency;
import norvora.attendance.impl.RosterGenerationFrequencyDAO;
import norvora.codetable.impl.ATTENDANCECONFIGURATIONSTATUSEntry;
import norvora.cpm.sl.entity.fact.RosterGenerationFrequencyFactory;
import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls;
import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyKey;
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

public class RosterGenerationFrequencyInformationalBOMImpl extends
    BusinessObjectModuleImpl implements InformationalBOM {

  /**
   * Filled by the injectMembers call in the constructor, not by constructor injection;
   * getAllBusinessObjectInformation filters the list it returns.
   */
  @Inject
  RosterGenerationFrequencyDAO rosterGenerationFrequencyDAO;

  public RosterGenerationFrequencyInformationalBOMImpl() {
    // Registers the type under a fixed internal name plus a display name taken from the message
    // catalogue in the program locale.
    super(BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
      "Roster Generation Frequency",
      BUSINESSOBJECTTYPENAME.INF_ROSTER_GENERATION_FREQUENCY_BUSINESS_OBJECT_TYPE
        .getMessageText(TransactionInfo.getProgramLocale())), 5);
    GuiceWrapper.getInjector().injectMembers(this);
  }

  public List<BusinessObjectInformation> getAllBusinessObjectInformation()
    throws AppException, InformationalException {
    List<BusinessObjectInformation> boInformationList = new ArrayList<>();
    BusinessObjectIdentifierFactory boIdentifierFactory = BusinessObjectIdentifierFactoryImpl
      .get();
    List<RosterGenerationFrequency> rosterGenerationFrequencies = rosterGenerationFrequencyDAO
      .getRosterGeneartionFrequencies();
    for (RosterGenerationFrequency rosterGenerationFrequency : rosterGenerationFrequencies) {
      // Codes are compared rather than entries. Only records whose derived status code equals the
      // active code are listed, and any other status is skipped without error.
      if (rosterGenerationFrequency.getDerivedStatus().getCode()
        .equals(ATTENDANCECONFIGURATIONSTATUSEntry.ACTIVE.getCode())) {

        // The key text is the decimal record ID, which getBusinessObjectInformation parses back
        // into a number.
        BusinessObjectKey boKey = boIdentifierFactory
          .createBusinessObjectKey(String
            .valueOf(rosterGenerationFrequency.getID()));
        BusinessObjectIdentifier boIdentifier = boIdentifierFactory
          .createBusinessObjectIdentifier(getType(), boKey);
        // Each kept record costs a second read, because the name is built by rereading the entity
        // by ID.
        boInformationList.add(getBusinessObjectInformation(boIdentifier));
      }
    }
    return boInformationList;
  }

  @Override
  public BusinessObjectInformation getBusinessObjectInformation(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {
    NotFoundIndicator nfIndicator = new NotFoundIndicator();
    // Stays empty when the record is not found, so the returned information still carries the
    // identifier but has an empty name.
    String businessObjectName = new String();
    RosterGenerationFrequencyKey rosterGenerationFrequencyKey = new RosterGenerationFrequencyKey();
    norvora.cpm.sl.entity.intf.RosterGenerationFrequency rosterGenerationFrequencyObj = RosterGenerationFrequencyFactory
      .newInstance();
    // Long.parseLong throws NumberFormatException if the key text is not a decimal number.
    rosterGenerationFrequencyKey.rosterGenerationFrequencyID = Long
      .parseLong(boIdentifier.getBusinessObjectKey().get());
    RosterGenerationFrequencyDtls rosterGenerationFrequencyDtls = rosterGenerationFrequencyObj
      .read(nfIndicator, rosterGenerationFrequencyKey);
    if (!nfIndicator.isNotFound()) {
      FrequencyPattern frequencyPattern = new FrequencyPattern(
        rosterGenerationFrequencyDtls.frequency);

      SimpleDateFormat dateFormat = new SimpleDateFormat(
        CPMBusinessObjectConst.kDateFormat);
      String formattedDate = dateFormat
        .format(rosterGenerationFrequencyDtls.effectiveDate.getCalendar()
          .getTime());

      // The name is the formatted effective date, a spaced slash, then the readable form of the
      // pattern. For example, date text D and pattern text P give "D / P".
      businessObjectName = formattedDate + " " + "/" + " "
        + frequencyPattern.toHumanReadableString();
    }

    BusinessObjectInformation boInformation = BusinessObjectInformationFactoryImpl
      .get().createBusinessObjectInformation(businessObjectName,
        boIdentifier);
    return boInformation;
  }

  @Override
  public String getHomePage() {

    return "ProviderManagement_paymentAndAttendanceConfiguration";
  }

  /**
   * Returns a one-element set that maps the roster generation frequency primary key parameter name
   * to the string form of the key, so the home page can open that record.
   */
  @Override
  public Set<HomePageParameter> getHomePageParameters(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {
    Set<HomePageParameter> setOfHomePageParams = new HashSet<>();
    HomePageParameter homePageParam = BusinessObjectInformationFactoryImpl
      .get().createHomePageParameter(

        CPMBusinessObjectConst.kRosterGenerationFrequencyPrimaryKey,
        boIdentifier.getBusinessObjectKey().toString());

    setOfHomePageParams.add(homePageParam);
    return setOfHomePageParams;
  }

}
