/*
 * Each test creates a provider, a provider incident or a provider enquiry through the facades,
 * then builds a fresh MenuState with that page's DynamicMenuStateLoader, passing the record's ID
 * as the only page parameter. It checks which items are visible and enabled before and after one
 * change of state: a member added, the incident closed, the enquiry transferred, or a different
 * running user. setUp opens the first online transaction, and each later facade call or menu load
 * opens its own. rollBack undoes the data and any program user a test switched to.
 */
package norvora.provider.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import norvora.core.fact.UsersFactory;
import norvora.core.struct.UsersDtls;
import norvora.cpm.eua.facade.impl.ExternalUserFixture;
import norvora.cpm.facade.fact.MaintainProviderIncidentFactory;
import norvora.cpm.facade.fact.ProviderEnquiryFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ProviderMemberFactory;
import norvora.cpm.facade.intf.MaintainProviderIncident;
import norvora.cpm.facade.intf.ProviderEnquiry;
import norvora.cpm.facade.struct.CloseIncidentDetails;
import norvora.cpm.facade.struct.CreateProviderIncidentDetails;
import norvora.cpm.facade.struct.CreateProviderMemberDetails;
import norvora.cpm.facade.struct.ProviderEnquiryRegistrationDetails;
import norvora.cpm.sl.entity.struct.ProviderEnquiryKey;
import norvora.cpm.sl.entity.struct.ProviderIncidentKey;
import norvora.util.dataaccess.Store;
import norvora.util.tab.impl.DynamicMenuStateLoader;
import norvora.util.tab.impl.MenuState;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The provider, provider incident and provider enquiry pages' menus, each set by its loader as
 * the page framework makes it, from the record's state.
 */
public class MenuLoadersTest {

  @Before
  public void setUp() {
    start();
  }

  @After
  public void rollBack() {
    // A test that switches the program user and then fails would otherwise leave that user set for
    // the next test. Clearing it first prevents this.
    TransactionInfo.setProgramUser(null);
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** A page's menu, made by a loader for the page parameter given. */
  private static MenuState menu(final DynamicMenuStateLoader loader, final String parameter,
    final long id) throws Exception {
    start();
    // The loader gets an empty MenuState and a map that holds only the one page parameter, with
    // the ID as its decimal string (for example "concernRoleID" mapped to "1234"). No further
    // strings are passed in the array.
    return loader.loadMenuState(new MenuState(),
      Collections.singletonMap(parameter, String.valueOf(id)), new String[0]);
  }

  /** Trainings are offered only to a provider with a current member. */
  @Test
  public void providerHomeOffersTrainingsOnceItHasAMember() throws Exception {
    final long providerID = ExternalUserFixture.provider("Acme Care");
    // The provider has no member yet, so the training item is shown but disabled. Both training
    // items are disabled at this point.
    MenuState menu = menu(new ProviderHomeMenuLoader(), "concernRoleID", providerID);
    assertTrue(menu.isVisible("NewTraining"));
    assertFalse(menu.isEnabled("NewTraining"));
    assertFalse(menu.isEnabled("NonManagedTraining"));

    // The member starts today, so it is current when the menu is reloaded below. The role and
    // position codes are passed as the facade stores them.
    final CreateProviderMemberDetails member = new CreateProviderMemberDetails();
    member.providerID = providerID;
    member.name = "Jane Carer";
    member.role = "PMR3";
    member.position = "PMP2";
    member.fromDate = Date.getCurrentDate();
    start();
    ProviderMemberFactory.newInstance().createProviderMemberDetails(member);
    // The same loader runs again on the same provider. Only the new member has changed, so it is
    // what turns both items on.
    menu = menu(new ProviderHomeMenuLoader(), "concernRoleID", providerID);
    assertTrue(menu.isEnabled("NewTraining"));
    assertTrue(menu.isEnabled("NonManagedTraining"));
  }

  /** A closed incident's details and participants can no longer be changed. */
  @Test
  public void closedIncidentIsNotChanged() throws Exception {
    final CreateProviderIncidentDetails create = new CreateProviderIncidentDetails();
    create.concernRoleID = ExternalUserFixture.provider("Sunrise Care");
    create.incidentDtls.incidentType = "IT1";
    create.incidentDtls.description = "Fall";
    create.incidentDtls.incidentDate = Date.getCurrentDate();
    // The participant is recorded by user name rather than by a participant record.
    create.participantDetails.userNameInd = true;
    final MaintainProviderIncident incidents = MaintainProviderIncidentFactory.newInstance();
    start();
    final ProviderIncidentKey key = incidents.createIncident(create);
    // While the incident is open, both the Edit and AddParticipant items are enabled.
    MenuState menu = menu(new ProviderIncidentMenuLoader(), "incidentID", key.incidentID);
    assertTrue(menu.isEnabled("Edit"));
    assertTrue(menu.isEnabled("AddParticipant"));

    final CloseIncidentDetails close = new CloseIncidentDetails();
    close.details.incidentID = key.incidentID;
    close.details.closureReason = "ICR1";
    start();
    // The close request carries the incident's current version number, read from viewIncident in
    // its own transaction just before closing.
    close.versionNo = incidents.viewIncident(key).incidentDtls.versionNo;
    start();
    incidents.closeIncident(close);
    // After the close, the same two items are disabled, although nothing else about the incident
    // was changed.
    menu = menu(new ProviderIncidentMenuLoader(), "incidentID", key.incidentID);
    assertFalse(menu.isEnabled("Edit"));
    assertFalse(menu.isEnabled("AddParticipant"));
  }

  /**
   * The owner may transfer an open enquiry to an enrolled provider; another user (neither owner
   * nor supervisor) may not, nor may the owner once it has been transferred.
   */
  @Test
  public void enquiryTransferOfferedToItsOwnerUntilTransferred() throws Exception {
    final ProviderEnquiryRegistrationDetails enquiry = new ProviderEnquiryRegistrationDetails();
    enquiry.name = "Dana Wood";
    enquiry.homeAddressData = "AET2=4 Mill Lane\nAET1=Riverton";
    enquiry.homePhoneNumber = "5550101";
    enquiry.providerCategory = "CPMPCN1";
    enquiry.providerType = "PTN1";
    final ProviderEnquiry enquiries = ProviderEnquiryFactory.newInstance();
    // No owner name is set on this enquiry. The first menu is loaded as the running user, and for
    // that user the transfer item is enabled.
    final ProviderEnquiryKey key = enquiries.createProviderEnquiry(enquiry);
    final String item = "TransferToEnrolledProvider";
    assertTrue(menu(new ProviderEnquiryViewMenuLoader(), "providerEnquiryID",
      key.providerEnquiryID).isEnabled(item));

    final UsersDtls other = new UsersDtls();
    other.userName = "kfox";
    other.fullName = "Kim Fox";
    UsersFactory.newInstance().insert(other);
    // The menu is loaded as a newly inserted user who is neither owner nor supervisor. The item
    // stays visible but is disabled. The program user is then reset so that the transfer below
    // runs as the original user.
    TransactionInfo.setProgramUser("kfox");
    final MenuState othersMenu = menu(new ProviderEnquiryViewMenuLoader(), "providerEnquiryID",
      key.providerEnquiryID);
    assertTrue(othersMenu.isVisible(item));
    assertFalse(othersMenu.isEnabled(item));
    TransactionInfo.setProgramUser(null);

    start();
    // The enquiry is transferred and the returned details are used to enrol the provider. After
    // that, even the original user's menu no longer enables the transfer.
    ProviderFactory.newInstance().createProviderEnrollment(
      enquiries.transferEnquiryToProvider(key));
    assertFalse(menu(new ProviderEnquiryViewMenuLoader(), "providerEnquiryID",
      key.providerEnquiryID).isEnabled(item));
  }

  /** A supervisor of the enquiry's owner may transfer the enquiry as the owner may. */
  @Test
  public void enquiryTransferOfferedToTheOwnersSupervisor() throws Exception {
    // The user set up by this helper is the one named as the enquiry's owner below. The menu is
    // then loaded as the running user, and the test's comment describes that user as a supervisor
    // of the owner.
    norvora.cpm.facade.impl.UserAdminTest.subordinate("jsmith");
    final ProviderEnquiryRegistrationDetails enquiry = new ProviderEnquiryRegistrationDetails();
    enquiry.name = "Dana Wood";
    enquiry.homeAddressData = "AET2=4 Mill Lane\nAET1=Riverton";
    enquiry.homePhoneNumber = "5550101";
    enquiry.providerCategory = "CPMPCN1";
    enquiry.providerType = "PTN1";
    enquiry.ownerName = "jsmith";
    final ProviderEnquiryKey key =
      ProviderEnquiryFactory.newInstance().createProviderEnquiry(enquiry);
    assertTrue(menu(new ProviderEnquiryViewMenuLoader(), "providerEnquiryID",
      key.providerEnquiryID).isEnabled("TransferToEnrolledProvider"));
  }
}
