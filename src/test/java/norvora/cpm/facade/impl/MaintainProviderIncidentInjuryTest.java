/*
 * Takes one incident injury through its whole life: create, view, modify, list and delete. An
 * incident row is first inserted directly through IncidentDAO so the injury has an incident ID to
 * attach to. All the facade calls run after the single transaction started at the top of the test.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;

import norvora.core.facade.struct.CreateIncidentInjuryDetails;
import norvora.core.facade.struct.IncidentAndInjuryKey;
import norvora.core.facade.struct.IncidentInjuryDetails;
import norvora.core.facade.struct.IncidentInjuryIDAndVersionNoDetails;
import norvora.cpm.facade.fact.MaintainProviderIncidentInjuryFactory;
import norvora.cpm.facade.intf.MaintainProviderIncidentInjury;
import norvora.incident.impl.Incident;
import norvora.incident.impl.IncidentDAO;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the incident injury pages ({@link MaintainProviderIncidentInjury}).
 */
public class MaintainProviderIncidentInjuryTest {

  private final MaintainProviderIncidentInjury facade =
    MaintainProviderIncidentInjuryFactory.newInstance();

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /** An injury: create, view, modify, list and delete. */
  @Test
  public void injury() throws Exception {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    // The IncidentDAO comes from the Guice injector. The incident gets only a recorded date before
    // it is inserted.
    final Incident incident = GuiceWrapper.getInjector().getInstance(IncidentDAO.class)
      .newInstance();
    incident.setRecordedDate(Date.getCurrentDate());
    incident.insert();

    final CreateIncidentInjuryDetails create = new CreateIncidentInjuryDetails();
    create.dtls.incidentID = incident.getID();
    create.dtls.concernRoleID = 77L;
    create.dtls.description = "Cut hand";
    final IncidentAndInjuryKey key = facade.createIncidentInjury(create);

    final IncidentInjuryDetails view = facade.viewIncidentInjury(key);
    assertEquals("Cut hand", view.dtls.description);
    // The whole viewed struct is saved back with one flag changed, so the modify carries the
    // version the view returned.
    view.dtls.injuryDueToRestrntInd = true;
    facade.modifyIncidentInjury(view);
    // The list is keyed by the same IncidentAndInjuryKey returned by create.
    assertEquals(1, facade.listIncidentInjury(key).dtls.size());

    final IncidentInjuryIDAndVersionNoDetails delete = new IncidentInjuryIDAndVersionNoDetails();
    delete.incidentInjuryID = key.incidentInjuryID;
    // The version is read again after the modify, not taken from the earlier view, which predates
    // the modify.
    delete.versionNo = facade.viewIncidentInjury(key).dtls.versionNo;
    facade.deleteIncidentInjury(delete);
    assertEquals(0, facade.listIncidentInjury(key).dtls.size());
  }
}
