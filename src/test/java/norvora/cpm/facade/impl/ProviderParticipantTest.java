package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ProviderParticipantFactory;
import norvora.cpm.facade.intf.ProviderParticipant;
import norvora.cpm.facade.struct.CreateProviderParticipantDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.ProviderParticipantDetails;
import norvora.cpm.facade.struct.ViewProviderParticipantDetails;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the provider participant pages ({@link ProviderParticipant}).
 */
public class ProviderParticipantTest {

  private final ProviderParticipant facade = ProviderParticipantFactory.newInstance();

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /** A participant: create, view, update, list and cancel. */
  @Test
  public void participant() throws Exception {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    final ProviderEnrollmentDetails enrol = new ProviderEnrollmentDetails();
    enrol.providerName = "Sunrise Care";
    enrol.providerCategory = "CPMPCN1";
    enrol.providerType = "PTN1";
    final long providerID = ProviderFactory.newInstance().createProviderEnrollment(enrol)
      .concernRoleID;

    final CreateProviderParticipantDetails create = new CreateProviderParticipantDetails();
    create.providerID = providerID;
    create.name = "Ann Lee";
    create.type = "T1";
    final ProviderPartyKey key = facade.createProviderParticipant(create);

    final ViewProviderParticipantDetails view = facade.viewProviderParticipant(key);
    assertEquals("Ann Lee", view.name);

    final ProviderParticipantDetails update = new ProviderParticipantDetails();
    update.providerPartyID = key.providerPartyID;
    update.startDate = view.from;
    update.participantType = "T2";
    update.versionNo = view.versionNo;
    facade.updateProviderParticipant(update);

    final ConcernRoleKey providerKey = new ConcernRoleKey();
    providerKey.concernRoleID = providerID;
    assertEquals("T2", facade.listProviderParticipants(providerKey).participantDetailsList
      .get(0).type);

    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = key.providerPartyID;
    cancel.version = facade.viewProviderParticipant(key).versionNo;
    facade.cancelProviderParticipant(cancel);
    assertEquals("RST2", facade.listProviderParticipantDetails(providerKey).participantDetails
      .get(0).versionDetails.recordStatus);
  }
}
