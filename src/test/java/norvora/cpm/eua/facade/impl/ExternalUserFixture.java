package norvora.cpm.eua.facade.impl;

import norvora.core.fact.ConcernRoleFactory;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.fact.ExternalUserFactory;
import norvora.cpm.eua.facade.struct.ExternalProviderCreationDetails;
import norvora.cpm.facade.fact.ProviderGroupAssociateFactory;
import norvora.cpm.facade.fact.ProviderGroupFactory;
import norvora.cpm.facade.fact.ProviderMemberFactory;
import norvora.cpm.facade.fact.ProviderParticipantFactory;
import norvora.cpm.facade.struct.CreateProviderMemberDetails;
import norvora.cpm.facade.struct.CreateProviderParticipantDetails;
import norvora.cpm.facade.struct.ListProviderParticipantDetails;
import norvora.cpm.facade.struct.ProviderGroupEnrollmentDetails;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtls;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;

/**
 * What the external facade tests need: a provider, and an external user of it logged in as the
 * external pages' user.
 */
public final class ExternalUserFixture {

  /**
   * Only static helpers; no instances.
   */
  private ExternalUserFixture() {
  }

  /** Starts an online transaction, as the start does before each call. */
  public static void start() {
    // Every facade call in these tests is preceded by this.
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * Enrolls a provider with a primary category, address and phone number.
   *
   * @param name its name.
   * @return its concern role ID.
   * @throws Exception when the facade refuses.
   */
  public static long provider(final String name) throws Exception {
    start();
    final ProviderEnrollmentDetails enrol = new ProviderEnrollmentDetails();
    enrol.providerName = name;
    enrol.providerCategory = "CPMPCN1";
    enrol.providerType = "CPMPTN2";
    enrol.phoneNumber = "5551234";
    // Address data is key=value lines separated by a newline.
    enrol.addressData = "AET2=1 Mill Lane\nAET1=Springfield";
    return ProviderFactory.newInstance().createProviderEnrollment(enrol).concernRoleID;
  }

  /**
   * The reference number of a provider or provider group.
   *
   * @param providerID the provider.
   * @return its reference number.
   * @throws Exception when the facade refuses.
   */
  public static String reference(final long providerID) throws Exception {
    final ConcernRoleKey key = new ConcernRoleKey();
    key.concernRoleID = providerID;
    start();
    // The primary alternate ID is the reference number that external users and invoices use to
    // name a provider.
    return ConcernRoleFactory.newInstance().read(key).primaryAlternateID;
  }

  /**
   * Makes an external user for a provider or provider group and logs in as that user.
   *
   * @param userName the user name.
   * @param participantID the provider or provider group.
   * @throws Exception when the facade refuses.
   */
  public static void login(final String userName, final long participantID) throws Exception {
    final ExternalProviderCreationDetails user = new ExternalProviderCreationDetails();
    user.username = userName;
    // reference() starts its own transaction, so it runs before this start().
    user.referenceNumber = reference(participantID);
    start();
    ExternalUserFactory.newInstance().createExternalUser(user);
    // The program user is switched only after the user exists. The creation runs as the setting's
    // user, and later calls run as userName.
    TransactionInfo.setProgramUser(userName);
  }

  /** Logs out: the tests run as the setting's user again. */
  public static void logout() {
    TransactionInfo.setProgramUser(null);
  }

  /**
   * A member of a provider, registered as the member page does.
   *
   * @param providerID the provider.
   * @param name the member's name.
   * @param role its member role (PMR1-3).
   * @return the member's concern role ID.
   * @throws Exception when the facade refuses.
   */
  public static long member(final long providerID, final String name, final String role)
    throws Exception {
    final CreateProviderMemberDetails create = new CreateProviderMemberDetails();
    create.providerID = providerID;
    create.name = name;
    create.role = role;
    start();
    return ProviderMemberFactory.newInstance().createProviderMemberDetails(create)
      .memberConcernRoleID;
  }

  /**
   * A participant of a provider, registered as the participant page does.
   *
   * @param providerID the provider.
   * @param name the participant's name.
   * @param type its type.
   * @return the participant's concern role ID.
   * @throws Exception when the facade refuses.
   */
  public static long party(final long providerID, final String name, final String type)
    throws Exception {
    final CreateProviderParticipantDetails create = new CreateProviderParticipantDetails();
    create.providerID = providerID;
    create.name = name;
    create.type = type;
    start();
    ProviderParticipantFactory.newInstance().createProviderParticipant(create);
    // The list is a separate call and gets its own transaction.
    start();
    final ConcernRoleKey key = new ConcernRoleKey();
    key.concernRoleID = providerID;
    for (final ListProviderParticipantDetails details : ProviderParticipantFactory.newInstance()
      .listProviderParticipants(key).participantDetailsList) {
      // The ID is found by name. With two participants of the same name, the first listed wins.
      if (details.participantName.equals(name)) {
        return details.participantID;
      }
    }
    // Reached only when no participant of that name is listed.
    throw new IllegalStateException(name + " was not registered");
  }

  /**
   * Enrolls a provider group.
   *
   * @param name its name.
   * @return its concern role ID.
   * @throws Exception when the facade refuses.
   */
  public static long group(final String name) throws Exception {
    final ProviderGroupEnrollmentDetails details = new ProviderGroupEnrollmentDetails();
    details.name = name;
    details.addressData = "AET2=1 Oak Road\nAET1=Springfield";
    details.phoneNumber = "5551234";
    details.paymentFrequency = "PF1";
    start();
    return ProviderGroupFactory.newInstance().enrollProviderGroup(details).concernRoleID;
  }

  /**
   * Adds a provider to a provider group from ten days ago.
   *
   * @param groupID the provider group.
   * @param providerID the provider.
   * @return the association's ID.
   * @throws Exception when the facade refuses.
   */
  public static long associate(final long groupID, final long providerID) throws Exception {
    final ProviderGroupAssociateDtls dtls = new ProviderGroupAssociateDtls();
    dtls.providerGroupConcernRoleID = groupID;
    dtls.providerConcernRoleID = providerID;
    // A start date ten days back puts the association in effect today.
    dtls.startDate = Date.getCurrentDate().addDays(-10);
    start();
    return ProviderGroupAssociateFactory.newInstance().createProviderGroupAssociate(dtls)
      .providerGroupAssociateID;
  }
}
