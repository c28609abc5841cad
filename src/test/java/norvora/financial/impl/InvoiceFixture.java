/*
 * Builds, through the program's own factories and DAOs, the data a service-invoice test needs, and
 * exposes the resulting IDs and references as public fields. The constructor creates the records
 * in dependency order: a location for the configured product provider, an enrolled and approved
 * provider, a service offering with a fixed rate, the provider's offering of it, a registered
 * client, and a case with the client's role on it. authorize, invoice and addLine then add records
 * on top of these fields. Each step opens a new online transaction through start.
 */
package norvora.financial.impl;

import norvora.core.facade.struct.CreateCaseDetails;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRole_eoCaseIDKey;
import norvora.core.struct.ProductDtls;
import norvora.core.struct.ProviderLocationDtls;
import norvora.core.struct.RegistrationIDDetails;
import norvora.cpm.facade.fact.MaintainServiceOfferingFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ProviderOfferingFactory;
import norvora.cpm.facade.struct.CreateSODetails;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.RegisterProviderPersonDetails;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingDtls;
import norvora.cpm.sl.entity.struct.ProviderStatusUpdateDetails;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.provider.impl.ProviderDAO;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationDAO;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.UnitFrequencyEntry;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

/**
 * What invoicing a service needs, made as the program makes it: the administration data (the
 * user and the product provider's location), an approved provider
 * offering a service paid 25.00 a unit, a client on a case, and the client's authorization of
 * that service by the provider.
 */
public final class InvoiceFixture {

  /** The approved provider. */
  public long providerID;

  /** Its reference number. */
  public String providerRef;

  /** The service offered. */
  public long serviceOfferingID;

  /** The client's reference number. */
  public String clientRef;

  /** The client's case. */
  public long caseID;

  /** The client's role on the case. */
  public long clientRoleID;

  /**
   * Opens a new online transaction; each group of calls in this class begins with one.
   */
  public static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * Resolves an instance of the given type, such as a DAO, from the Guice injector.
   */
  public static <T> T get(final Class<T> type) {
    return GuiceWrapper.getInjector().getInstance(type);
  }

  /** Makes the data, without the authorization. */
  public InvoiceFixture() throws Exception {
    start();
    final ProviderLocationDtls location = new ProviderLocationDtls();
    // The product provider ID comes from configuration; parseLong throws NumberFormatException if
    // the property is missing or not a number.
    location.productProviderID = Long.parseLong(Configuration.getProperty(
      norvora.core.impl.EnvVars.ENV_PRODUCT_PROVIDER_ID));
    location.name = "Head office";
    // The location starts 100 days back, before the case start 30 days back and the service dates
    // of today.
    location.startDate = Date.getCurrentDate().addDays(-100);
    location.recordStatus = "RST1";
    norvora.core.fact.ProviderLocationFactory.newInstance().insert(location);

    final norvora.cpm.facade.intf.Provider providers = ProviderFactory.newInstance();
    final ProviderEnrollmentDetails enrol = new ProviderEnrollmentDetails();
    enrol.providerName = "Pine House";
    enrol.providerCategory = "CPMPCN1";
    enrol.providerType = "CPMPTN2";
    enrol.phoneNumber = "5551234";
    providerID = providers.createProviderEnrollment(enrol).concernRoleID;
    final ProviderKey providerKey = new ProviderKey();
    providerKey.providerConcernRoleID = providerID;
    final ProviderStatusUpdateDetails approve = new ProviderStatusUpdateDetails();
    approve.providerConcernRoleID = providerID;
    // Approval is given the provider's current version number, read just before.
    approve.versionNo = providers.viewProvider(providerKey).versionNo;
    start();
    providers.approveProvider(approve);
    // The reference is read again after approval; addLine and invoice send it as the provider's
    // reference.
    providerRef = providers.viewProvider(providerKey).referenceNumber;

    start();
    final CreateSODetails so = new CreateSODetails();
    so.serviceOfferingDtls.name = "Home Care";
    so.serviceOfferingDtls.unitOfMeasure = "UOM2";
    so.serviceOfferingDtls.startDate = Date.getCurrentDate();
    so.serviceOfferingDtls.deliveryType = "SDT4";
    // Sets the fixed rate of 25.00 per unit, which authorize and addLine also use.
    so.serviceRateDetails.fixedAmountString = "25.00";
    so.serviceRateDetails.fixedAmtPmtOption = "FAPO2";
    so.servDelConfigDtls.ownerToBeSpecified = "SDO1";
    so.servDelConfigDtls.providerAndTypeSel = "PATS1";
    serviceOfferingID =
      MaintainServiceOfferingFactory.newInstance().createServiceOffering(so).serviceOfferingID;
    start();
    final ProviderOfferingDtls po = new ProviderOfferingDtls();
    po.providerConcernRoleID = providerID;
    po.serviceOfferingID = serviceOfferingID;
    po.startDate = Date.getCurrentDate();
    // Links the approved provider to the new offering from today, which authorize's line refers
    // to.
    ProviderOfferingFactory.newInstance().createProviderOffering(po);

    start();
    final RegisterProviderPersonDetails person = new RegisterProviderPersonDetails();
    person.providerConcernRoleID = providerID;
    person.details.firstForename = "Ann";
    person.details.surname = "Lee";
    person.details.dateOfBirth = Date.getDate("1990-01-01");
    final RegistrationIDDetails client = providers.registerProviderPerson(person)
      .registrationIDDetails;
    // The client's alternate ID is the client reference placed on invoice lines.
    clientRef = client.alternateID;
    final CreateCaseDetails createCase = new CreateCaseDetails();
    createCase.clientID = client.concernRoleID;
    createCase.productID = product("Family Support", "").productID;
    // The case starts 30 days back, so today's service falls within it.
    createCase.caseStartDate = Date.getCurrentDate().addDays(-30);
    caseID = norvora.core.facade.fact.ProductDeliveryFactory.newInstance().createCase(createCase)
      .caseID;
    final CaseParticipantRole_eoCaseIDKey caseKey = new CaseParticipantRole_eoCaseIDKey();
    caseKey.caseID = caseID;
    for (final CaseParticipantRoleDtls role : CaseParticipantRoleFactory.newInstance()
      .searchByCaseID(caseKey).dtls) {
      // Keeps the primary client's role; if several match, the last one wins, and if none does,
      // clientRoleID stays 0.
      if (role.typeCode.equals(norvora.core.impl.CoreCodes.kPrimaryClient)) {
        clientRoleID = role.caseParticipantRoleID;
      }
    }
  }

  /**
   * Inserts a product with the given name, using the same type for both type fields and benefitInd
   * set; returns it with the fields the insert fills in.
   */
  private static ProductDtls product(final String name, final String type) throws Exception {
    final ProductDtls product = new ProductDtls();
    product.name = name;
    product.typeCode = type;
    product.productType = type;
    product.statusCode = "RST1";
    product.benefitInd = true;
    norvora.core.fact.ProductFactory.newInstance().insert(product);
    return product;
  }

  /** Authorizes 10 units at 25.00 of the service by the provider for the next 30 days. */
  public ServiceAuthorization authorize() throws Exception {
    start();
    final ServiceAuthorization authorization = get(ServiceAuthorizationDAO.class).newInstance();
    authorization.setCaseParticipantRoleID(clientRoleID);
    authorization.insert();
    // The date range runs from today to 30 days on, and the line links the stored provider and
    // offering loaded by their IDs.
    authorization.addLineItem(new Money(25), 10, 10,
      new DateRange(Date.getCurrentDate(), Date.getCurrentDate().addDays(30)),
      UnitFrequencyEntry.get("UF1"), get(ProviderDAO.class).get(providerID),
      get(ServiceOfferingDAO.class).get(serviceOfferingID), true);
    return authorization;
  }

  /** A service invoice of the provider received today. */
  public ServiceInvoice invoice() throws Exception {
    start();
    final ServiceInvoice invoice = get(ServiceInvoiceDAO.class).newInstance();
    invoice.setReceiptDate(Date.getCurrentDate());
    // Sends the provider's reference as the originator's reference, which links the invoice to the
    // provider.
    invoice.setOriginatorReferenceNo(providerRef);
    invoice.insert();
    return invoice;
  }

  /** Adds a line of 2 units at 25.00 of today's service to the client; returns the line. */
  public ServiceInvoiceLineItem addLine(final ServiceInvoice invoice) throws Exception {
    final ServiceInvoiceLineItemDtls line = new ServiceInvoiceLineItemDtls();
    line.serviceID = serviceOfferingID;
    line.providerReferenceNo = providerRef;
    line.clientReferenceNo = clientRef;
    // The case reference is the case ID written as a string.
    line.caseReferenceNo = String.valueOf(caseID);
    line.serviceDateFrom = Date.getCurrentDate();
    line.serviceDateTo = Date.getCurrentDate();
    line.noOfUnits = 2;
    line.unitAmount = new Money(25);
    // 2 units at 25.00 make the 50.00 invoiced.
    line.amountInvoiced = new Money(50);
    start();
    // Adds the line to the invoice, then loads the stored line through its DAO by the ID returned.
    return get(ServiceInvoiceLineItemDAO.class).get(
      invoice.addLineItem(line).serviceInvoiceLineItemID);
  }

  /** The line as stored now. */
  public static ServiceInvoiceLineItem reread(final ServiceInvoiceLineItem line) {
    start();
    // Loads the line by ID in a new transaction, so changes made since it was first read are seen.
    return get(ServiceInvoiceLineItemDAO.class).get(line.getID());
  }
}
