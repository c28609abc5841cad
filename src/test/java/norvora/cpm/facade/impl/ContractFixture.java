package norvora.cpm.facade.impl;

import norvora.core.fact.UsersFactory;
import norvora.core.struct.UsersDtls;
import norvora.core.struct.UsersKey;
import norvora.cpm.facade.fact.FlatRateContractFactory;
import norvora.cpm.facade.fact.MaintainServiceOfferingFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ProviderMemberFactory;
import norvora.cpm.facade.fact.ProviderOfferingFactory;
import norvora.cpm.facade.fact.ProviderParticipantFactory;
import norvora.cpm.facade.struct.CreateProviderMemberDetails;
import norvora.cpm.facade.struct.CreateProviderParticipantDetails;
import norvora.cpm.facade.struct.CreateSODetails;
import norvora.cpm.facade.struct.FlatRateContractDetails;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.sl.entity.struct.ProviderOfferingDtls;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.NotFoundIndicator;

/**
 * The data that the contract tests need, made through the facades as the pages make it.
 */
public final class ContractFixture {

  private ContractFixture() {
  }

  /** Starts a transaction, as the start does for each command. */
  static void start() {
    // Callers start a transaction right before each facade command, since each command is run in
    // one of its own.
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** Records the user the tests run as, as the users' administration would. */
  public static void user() throws Exception {
    final UsersKey key = new UsersKey();
    // The user recorded is whoever is set as program user, so a test sets that user first if it
    // needs one.
    key.userName = TransactionInfo.getProgramUser();
    final NotFoundIndicator notFound = new NotFoundIndicator();
    start();
    // The indicator reports a missing user instead of the read failing. The user is inserted only
    // then, so calling this twice records one user.
    UsersFactory.newInstance().read(notFound, key);
    if (notFound.isNotFound()) {
      final UsersDtls user = new UsersDtls();
      user.userName = key.userName;
      user.firstname = "Sam";
      user.surname = "System";
      user.fullName = "Sam System";
      UsersFactory.newInstance().insert(user);
    }
  }

  /**
   * Records the administration data that activating a flat rate contract needs: the provider
   * contract product and a location of the product provider named in the settings.
   */
  public static void contractProduct() throws Exception {
    start();
    final norvora.core.struct.ProductDtls product = new norvora.core.struct.ProductDtls();
    product.name = "Provider Contract";
    product.benefitInd = true;
    product.statusCode = "RST1";
    // typeCode and productType are given the same code.
    product.typeCode = "PTY4";
    product.productType = "PTY4";
    norvora.core.fact.ProductFactory.newInstance().insert(product);
    final norvora.core.struct.ProviderLocationDtls location =
      new norvora.core.struct.ProviderLocationDtls();
    // Long.parseLong throws if the setting is missing or not a number, so the product provider ID
    // must be set.
    location.productProviderID = Long.parseLong(norvora.util.resources.Configuration
      .getProperty(norvora.core.impl.EnvVars.ENV_PRODUCT_PROVIDER_ID));
    location.name = "Head office";
    location.startDate = Date.getCurrentDate();
    location.recordStatus = "RST1";
    norvora.core.fact.ProviderLocationFactory.newInstance().insert(location);
  }

  /** Enrolls a provider. */
  static long provider(final String name) throws Exception {
    final ProviderEnrollmentDetails dtls = new ProviderEnrollmentDetails();
    dtls.providerName = name;
    start();
    // Returns the concern role ID, which the tests use both as the provider ID and as a
    // participant role ID.
    return ProviderFactory.newInstance().createProviderEnrollment(dtls).concernRoleID;
  }

  /** Adds a member in a role, registered on the way, to a provider. */
  static void member(final long providerID, final String name, final String role)
    throws Exception {
    final CreateProviderMemberDetails details = new CreateProviderMemberDetails();
    details.providerID = providerID;
    details.name = name;
    details.role = role;
    start();
    ProviderMemberFactory.newInstance().createProviderMemberDetails(details);
  }

  /** Adds a participant of a type, registered on the way, to a provider. */
  static void participant(final long providerID, final String name, final String type)
    throws Exception {
    final CreateProviderParticipantDetails details = new CreateProviderParticipantDetails();
    details.providerID = providerID;
    details.name = name;
    details.type = type;
    start();
    ProviderParticipantFactory.newInstance().createProviderParticipant(details);
  }

  /** Creates a service paid 25.00 an hour and offers it by the provider from today. */
  static long providerOffering(final long providerID, final String service) throws Exception {
    final CreateSODetails so = new CreateSODetails();
    so.serviceOfferingDtls.name = service;
    so.serviceOfferingDtls.unitOfMeasure = "UOM2";
    so.serviceOfferingDtls.startDate = Date.getCurrentDate();
    so.serviceOfferingDtls.deliveryType = "SDT4";
    so.serviceRateDetails.fixedAmountString = "25.00";
    so.serviceRateDetails.fixedAmtPmtOption = "FAPO2";
    so.servDelConfigDtls.ownerToBeSpecified = "SDO1";
    so.servDelConfigDtls.providerAndTypeSel = "PATS1";
    // The service offering is created first, in its own transaction, because the provider offering
    // needs its ID.
    start();
    final long serviceOfferingID =
      MaintainServiceOfferingFactory.newInstance().createServiceOffering(so).serviceOfferingID;
    final ProviderOfferingDtls po = new ProviderOfferingDtls();
    po.providerConcernRoleID = providerID;
    po.serviceOfferingID = serviceOfferingID;
    po.startDate = Date.getCurrentDate();
    start();
    return ProviderOfferingFactory.newInstance().createProviderOffering(po).providerOfferingID;
  }

  /** The create page's details of a year's flat rate contract of 1200.00 paid monthly. */
  static FlatRateContractDetails contract(final long providerID, final String offerings) {
    final FlatRateContractDetails details = new FlatRateContractDetails();
    details.providerConcernRoleID = providerID;
    details.name = "Respite contract";
    // offerings must not be null. An empty string gives CSTP1; any listed offering gives CSTP2.
    details.contractServicesType = offerings.isEmpty() ? "CSTP1" : "CSTP2";
    details.requiredLicenseType = "LT1";
    details.startDate = Date.getCurrentDate();
    // Today plus 364 days spans 365 days when both ends are counted.
    details.endDate = Date.getCurrentDate().addDays(364);
    details.totalContractAmt = new Money(1200);
    details.frequency = "CFR4";
    details.createFlatRateContractAuxDetails.providerOfferings = offerings;
    return details;
  }

  /** Creates a flat rate contract of a provider covering one offering; returns its ID. */
  public static long flatRateContract(final long providerID, final long providerOfferingID)
    throws Exception {
    start();
    // String.valueOf passes the single offering ID as the offerings text, so the contract is made
    // with CSTP2.
    return FlatRateContractFactory.newInstance().createProviderFlatRateContract(
      contract(providerID, String.valueOf(providerOfferingID))).contractVersionKey
      .contractVersionID;
  }

  /** The version number of a flat rate contract, read as its page reads it. */
  static int versionNo(final long contractVersionID) throws Exception {
    final norvora.cpm.sl.entity.struct.ContractVersionKey key =
      new norvora.cpm.sl.entity.struct.ContractVersionKey();
    key.contractVersionID = contractVersionID;
    start();
    // The version is read in a transaction of its own; the caller starts another one for the
    // command that follows.
    return FlatRateContractFactory.newInstance().viewProviderFlatRateContract(key)
      .viewFlatRateContractDtls.versionNo;
  }

  /** Generates a contract as a new contract. */
  public static void generate(final long contractVersionID) throws Exception {
    final norvora.cpm.facade.struct.GenerateContractDetails generate =
      new norvora.cpm.facade.struct.GenerateContractDetails();
    generate.contractVersionID = contractVersionID;
    generate.generationReason = "CGR1";
    // The version is read just before generating, so the command carries the current one.
    generate.versionNo = versionNo(contractVersionID);
    start();
    norvora.cpm.facade.fact.ContractManagementFactory.newInstance().generateContract(generate);
  }

  /** Activates a contract. */
  public static void activate(final long contractVersionID) throws Exception {
    final norvora.cpm.facade.struct.ActivateContractDetails activate =
      new norvora.cpm.facade.struct.ActivateContractDetails();
    activate.contractVersionID = contractVersionID;
    // The version is read again here, so it is the current one whatever generate left.
    activate.versionNo = versionNo(contractVersionID);
    start();
    norvora.cpm.facade.fact.ContractManagementFactory.newInstance().activateContract(activate);
  }

  /**
   * Enrolls a provider group with one contracted associate, the provider given; returns the
   * group's ID and the associate's ID.
   */
  static long[] providerGroup(final String name, final long providerID) throws Exception {
    final norvora.cpm.facade.struct.ProviderGroupEnrollmentDetails group =
      new norvora.cpm.facade.struct.ProviderGroupEnrollmentDetails();
    group.name = name;
    start();
    final long groupID = norvora.cpm.facade.fact.ProviderGroupFactory.newInstance()
      .enrollProviderGroup(group).concernRoleID;
    final norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtls associate =
      new norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtls();
    associate.providerConcernRoleID = providerID;
    associate.providerGroupConcernRoleID = groupID;
    associate.startDate = Date.getCurrentDate();
    associate.contractedAssociateInd = true;
    start();
    // The IDs come back in order: the group's ID first, then the associate's.
    return new long[] {groupID, norvora.cpm.facade.fact.ProviderGroupAssociateFactory
      .newInstance().createProviderGroupAssociate(associate).providerGroupAssociateID};
  }
}
