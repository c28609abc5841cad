/*
 * Walks one provider participant through the participant facade: creation with an address and
 * phone, view, update, listing, cancellation and the refusal of one without a name. Unlike the
 * other facade tests shown, a single online transaction is started at the top and every call runs
 * within it; rollBack undoes the writes. The registration is checked through the general
 * participant search and a concern role read, outside the participant facade.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.core.facade.struct.AllParticipantSearchKey;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.sl.struct.AllParticipantSearchDetails;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.facade.fact.MaintainParticipantFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ProviderParticipantFactory;
import norvora.cpm.facade.intf.ProviderParticipant;
import norvora.cpm.facade.struct.CreateProviderParticipantDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ListProviderParticipantDetailsList;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.ProviderParticipantDetails;
import norvora.cpm.facade.struct.ViewProviderParticipantDetails;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the provider participant pages ({@link ProviderParticipant}).
 */
public class ProviderParticipantTest {

  /**
   * Created with the test instance, before the transaction is started.
   */
  private final ProviderParticipant facade = ProviderParticipantFactory.newInstance();

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * A participant: create (registered with its address and phone, a reference number and the
   * current status), view, update, list (without the provider's member) and cancel.
   */
  @Test
  public void participant() throws Exception {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    final ProviderEnrollmentDetails enrol = new ProviderEnrollmentDetails();
    enrol.providerName = "Sunrise Care";
    enrol.providerCategory = "CPMPCN1";
    enrol.providerType = "PTN1";
    final long providerID = ProviderFactory.newInstance().createProviderEnrollment(enrol)
      .concernRoleID;
    // The member added here must not count in the participant list checked below.
    ContractFixture.member(providerID, "Carl Berg", "PMR3");

    final CreateProviderParticipantDetails create = new CreateProviderParticipantDetails();
    create.providerID = providerID;
    create.name = "Ann Lee";
    create.type = "T1";
    // Address data is given as key=value lines separated by a newline.
    create.addressData = "AET2=9 Dock Road\nAET1=Portsmouth";
    create.phoneNumber = "7654321";
    final ProviderPartyKey key = facade.createProviderParticipant(create);

    final ViewProviderParticipantDetails view = facade.viewProviderParticipant(key);
    assertEquals("Ann Lee", view.name);
    final AllParticipantSearchKey search = new AllParticipantSearchKey();
    search.key.concernRoleName = "Ann Lee";
    // Finds the participant by name through the general participant search to check its status
    // code and reference number.
    final AllParticipantSearchDetails found = MaintainParticipantFactory.newInstance()
      .searchAllParticipant(search).dtls.dtls.get(0);
    assertEquals("CRS1", found.statusCode);
    assertTrue(found.referenceNumber.length() > 0);
    final ConcernRoleKey partyKey = new ConcernRoleKey();
    partyKey.concernRoleID = view.concernRoleID;
    final ConcernRoleDtls party = ConcernRoleFactory.newInstance().read(partyKey);
    // Non-zero IDs show that the address and phone given at creation were recorded as the party's
    // primary ones.
    assertTrue(party.primaryAddressID != 0L && party.primaryPhoneNumberID != 0L);

    final ProviderParticipantDetails update = new ProviderParticipantDetails();
    update.providerPartyID = key.providerPartyID;
    // The start date and version come from the view, and the type changes from T1 to T2.
    update.startDate = view.from;
    update.participantType = "T2";
    update.versionNo = view.versionNo;
    facade.updateProviderParticipant(update);

    final ConcernRoleKey providerKey = new ConcernRoleKey();
    providerKey.concernRoleID = providerID;
    final ListProviderParticipantDetailsList listed = facade.listProviderParticipants(providerKey);
    // One entry, even though the provider also has a member.
    assertEquals(1, listed.participantDetailsList.size());
    assertEquals("T2", listed.participantDetailsList.get(0).type);

    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = key.providerPartyID;
    // The version is read again after the update so that the cancel matches the stored record.
    cancel.version = facade.viewProviderParticipant(key).versionNo;
    facade.cancelProviderParticipant(cancel);
    // The cancelled participant is still returned by listProviderParticipantDetails, with its
    // record status.
    assertEquals("RST2", facade.listProviderParticipantDetails(providerKey).participantDetails
      .get(0).versionDetails.recordStatus);

    // The create details are reused with an empty name; only an InformationalException is caught,
    // so any other failure ends the test.
    create.name = "";
    try {
      facade.createProviderParticipant(create);
      fail("a participant without a name was registered");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("name of the participant"));
    }
  }
}
