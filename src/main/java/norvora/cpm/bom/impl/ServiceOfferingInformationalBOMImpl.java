package norvora.cpm.bom.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.fact.ServiceOfferingFactory;
import norvora.cpm.sl.entity.intf.ServiceOffering;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtlsList;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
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
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.NotFoundIndicator;
import norvora.workspaceservices.localization.fact.LocalizableTextFactory;
import norvora.workspaceservices.localization.fact.TextTranslationFactory;
import norvora.workspaceservices.localization.intf.LocalizableText;
import norvora.workspaceservices.localization.intf.TextTranslation;
import norvora.workspaceservices.localization.struct.LocalizableTextDtls;
import norvora.workspaceservices.localization.struct.LocalizableTextKey;
import norvora.workspaceservices.localization.struct.SearchByLocalizableTextIDKey;
import norvora.workspaceservices.localization.struct.TextTranslationDtls;
import norvora.workspaceservices.localization.struct.TextTranslationDtlsList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("serial")
public class ServiceOfferingInformationalBOMImpl
  extends BusinessObjectModuleImpl implements InformationalBOM {

  public ServiceOfferingInformationalBOMImpl() {
    // The display name of the type is taken from a message in the program locale at construction
    // time, so it follows the locale of the thread that creates the module.
    super(
      BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
        "Service Offering",
        BUSINESSOBJECTTYPENAME.INF_SERVICE_OFFERING_BUSINESS_OBJECT_TYPE
          .getMessageText(TransactionInfo.getProgramLocale())),
      5);

  }

  /**
   * Returns a collection of all business objects of the given type.
   *
   * @return A collection of business object information instances.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public List<BusinessObjectInformation> getAllBusinessObjectInformation()
    throws AppException, InformationalException {
    // Returns an empty list when there are no offerings or all are cancelled.
    final List<BusinessObjectInformation> boInformationList =
      new ArrayList<BusinessObjectInformation>();

    final BusinessObjectIdentifierFactory boIdentifierFactory =
      BusinessObjectIdentifierFactoryImpl.get();

    ServiceOffering serviceOfferingObj =
      ServiceOfferingFactory.newInstance();
    ServiceOfferingDtlsList serviceOfferingDtlsList =
      serviceOfferingObj.readAll();
    for (ServiceOfferingDtls serviceOfferingDtls : serviceOfferingDtlsList.dtls
      .items()) {
      // Cancelled service offerings are left out of the list; records of any other status are
      // included.
      if (!serviceOfferingDtls.recordStatus.equals(RECORDSTATUS.CANCELLED)) {
        BusinessObjectKey boKey =
          boIdentifierFactory.createBusinessObjectKey(
            String.valueOf(serviceOfferingDtls.serviceOfferingID));

        BusinessObjectIdentifier boIdentifier =
          boIdentifierFactory.createBusinessObjectIdentifier(getType(), boKey);

        // Each kept record is read a second time by ID to build its information, so a list of N
        // offerings costs N extra reads plus their name lookups.
        boInformationList.add(getBusinessObjectInformation(boIdentifier));
      }
    }

    return boInformationList;
  }

  /**
   * Creates and returns the information for a business object for the given
   * identifier
   *
   * @param boIdentifier
   *          A business object identifier.
   *
   * @return The business object information instance.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public BusinessObjectInformation getBusinessObjectInformation(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {
    NotFoundIndicator nfIndicator = new NotFoundIndicator();

    // The name stays empty when the offering, its name text or any translation is not found, so
    // the information is still built without a name.
    String businessObjectName = new String();
    ServiceOffering serviceOfferingObj =
      ServiceOfferingFactory.newInstance();
    ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();
    LocalizableTextKey localizableTextKey = new LocalizableTextKey();
    LocalizableText localizableTextObj =
      LocalizableTextFactory.newInstance();
    TextTranslation textTranslationObj =
      TextTranslationFactory.newInstance();
    SearchByLocalizableTextIDKey searchByLocalizableTextIDKey =
      new SearchByLocalizableTextIDKey();

    // The key must parse as a long; a non-numeric key throws NumberFormatException.
    serviceOfferingKey.serviceOfferingID =
      Long.parseLong(boIdentifier.getBusinessObjectKey().get());
    ServiceOfferingDtls serviceOfferingDtls =
      serviceOfferingObj.read(nfIndicator, serviceOfferingKey);
    if (!nfIndicator.isNotFound()) {
      // Resets the shared indicator before it is reused for the localizable text read, so the
      // second lookup starts from a known state.
      nfIndicator.setNotFound(false);

      localizableTextKey.localizableTextID =
        serviceOfferingDtls.nameTextID;
      LocalizableTextDtls localizableTextDtls =
        localizableTextObj.read(nfIndicator, localizableTextKey);
      if (!nfIndicator.isNotFound()) {
        searchByLocalizableTextIDKey.localizableTextID =
          localizableTextDtls.localizableTextID;


        TextTranslationDtlsList textTranslationDtlsList =
          textTranslationObj
            .searchByLocalizableTextID(searchByLocalizableTextIDKey);

        // The name is the short text of the translation in the user's locale, or of the first
        // translation returned when there is none in that locale.
        for (TextTranslationDtls textTranslationDtls : textTranslationDtlsList.dtls
          .items()) {
          if (businessObjectName.length() == 0 || textTranslationDtls.localeCode
            .equals(TransactionInfo.getProgramLocale())) {
            businessObjectName = textTranslationDtls.shortText.toString();
          }
        }
      }
    }
    final BusinessObjectInformation boInformation =
      BusinessObjectInformationFactoryImpl.get()
        .createBusinessObjectInformation(businessObjectName, boIdentifier);

    return boInformation;
  }

  /**
   * It returns home page navigation event name of a business object
   *
   * It is used in the following scenarios:-
   *
   * (1) By search result list view for providing link for it's every rows to
   * navigate to it's home page.
   *
   * (2) In breadcrumbs.
   *
   * @return page navigation identifier
   */
  @Override
  public String getHomePage() {
    return CPMBusinessObjectConst.kServiceOfferingHomePage;
  }

  /**
   * It returns set of parameter required to navigate the breadcrumb
   * business-object node on it's home page which is specified by
   * <code>getHomePage</code> method. This function is called from breadcrumb
   * only.
   *
   * @return return a set of home page parameters.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public Set<HomePageParameter> getHomePageParameters(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {
    // Always holds exactly one parameter, the service offering primary key.
    final Set<HomePageParameter> setOfHomePageParams =
      new HashSet<HomePageParameter>();

    // Uses the key object's toString(), whereas the other methods use get(); the parameter value
    // is whatever toString() produces.
    final HomePageParameter homePageParam =
      BusinessObjectInformationFactoryImpl.get().createHomePageParameter(
        CPMBusinessObjectConst.kServiceOfferingPrimaryKey,
        boIdentifier.getBusinessObjectKey().toString());

    setOfHomePageParams.add(homePageParam);

    return setOfHomePageParams;
  }
}
