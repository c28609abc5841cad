/*
 * Creates providers and incidents through the provider and incident facades, then drives the
 * restraint facade through create, view, modify, list and cancel, and checks its validation. Every
 * facade call is preceded by start(), so each one runs in a newly started online transaction. The
 * @After hook rolls the store back, so a test leaves no rows behind. The package-private static
 * helpers provider, incident and start are also imported by the staff action test, so changing
 * their signatures affects both files.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.MaintainIncidentRestraintFactory;
import norvora.cpm.facade.fact.MaintainProviderIncidentFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.intf.MaintainIncidentRestraint;
import norvora.cpm.facade.struct.CreateProviderIncidentDetails;
import norvora.cpm.facade.struct.IncidentRestraintDetails;
import norvora.cpm.facade.struct.IncidentRestraintKey;
import norvora.cpm.facade.struct.IncidentRestraintKeyVersionDetails;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the restraints of a provider incident ({@link MaintainIncidentRestraint}). Its static
 * helpers make the incidents the staff action tests need too.
 */
public class MaintainIncidentRestraintTest {

  /**
   * JUnit builds a new test instance for each test method, so each test gets its own facade from
   * the factory.
   */
  private final MaintainIncidentRestraint facade = MaintainIncidentRestraintFactory.newInstance();

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    // @After runs even when a test fails, so a failed assertion still leaves no rows for the next
    // test.
    Store.rollback();
  }

  /**
   * Starts an online transaction; callers invoke it right before each facade call rather than once
   * per test.
   */
  static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** A provider; returns its concern role ID. */
  static long provider(final String name) throws Exception {
    // Only the provider name is set, and the first test relies on it to check the participant
    // names the restraint view shows.
    final ProviderEnrollmentDetails enrol = new ProviderEnrollmentDetails();
    enrol.providerName = name;
    start();
    return ProviderFactory.newInstance().createProviderEnrollment(enrol).concernRoleID;
  }

  /** An incident of a provider; returns its ID. */
  static long incident(final long providerID) throws Exception {
    final CreateProviderIncidentDetails create = new CreateProviderIncidentDetails();
    create.concernRoleID = providerID;
    // Type, description and today's date are fixed, so every incident made here differs only in
    // its provider.
    create.incidentDtls.incidentType = "IT1";
    create.incidentDtls.description = "Fall";
    create.incidentDtls.incidentDate = Date.getCurrentDate();
    create.participantDetails.userNameInd = true;
    start();
    return MaintainProviderIncidentFactory.newInstance().createIncident(create).incidentID;
  }

  /**
   * Builds create details with a fixed type and a duration of 15 in unit RTU1; the first test
   * expects this to read back as "15 Minutes".
   */
  private static IncidentRestraintDetails restraint(final long incidentID, final long onWhom,
    final long byWhom) {
    final IncidentRestraintDetails details = new IncidentRestraintDetails();
    details.dtls.incidentID = incidentID;
    details.dtls.onWhomParticipantRoleID = onWhom;
    details.dtls.byWhomParticipantRoleID = byWhom;
    details.dtls.typeCode = "IRT1";
    details.dtls.duration = 15;
    details.dtls.durationUnitCode = "RTU1";
    return details;
  }

  /** A restraint recorded, viewed, changed, listed and cancelled. */
  @Test
  public void createViewModifyListAndCancel() throws Exception {
    final long providerID = provider("Sunrise Care");
    final long staffID = provider("Staff Agency");
    final long incidentID = incident(providerID);

    start();
    // The incident's own provider is the one restrained and the second provider the restrainer, so
    // the two participant names in the view differ.
    final IncidentRestraintKey key = facade.createIncidentRestraint(
      restraint(incidentID, providerID, staffID));
    start();
    IncidentRestraintDetails read = facade.viewIncidentRestraint(key);
    assertEquals("Sunrise Care", read.onWhomParticipantName);
    assertEquals("Staff Agency", read.byWhomParticipantName);
    assertEquals("15 Minutes", read.restraintDurationAndUnitString);
    assertTrue(read.statusInd);

    // The read struct is changed in place and sent back, so it carries the version number the view
    // returned; a duration of 2 in RTU2 is expected to read as "2 Hours".
    read.dtls.duration = 2;
    read.dtls.durationUnitCode = "RTU2";
    start();
    facade.modifyIncidentRestraint(read);
    start();
    assertEquals("2 Hours", facade.viewIncidentRestraint(key).restraintDurationAndUnitString);

    final IncidentRestraintKey list = new IncidentRestraintKey();
    list.incidentID = incidentID;
    start();
    assertEquals(1, facade.listActiveIncidentRestraint(list).dtls.size());

    final IncidentRestraintKeyVersionDetails cancel = new IncidentRestraintKeyVersionDetails();
    cancel.incidentRestraintID = key.incidentRestraintID;
    start();
    // The version is taken from a view made after the modification, so the cancel quotes the
    // record's current version.
    cancel.versionNo = facade.viewIncidentRestraint(key).dtls.versionNo;
    start();
    facade.cancelIncidentRestraint(cancel);
    start();
    // A cancelled restraint drops out of the active list but stays in the full list, with
    // statusInd false.
    assertEquals(0, facade.listActiveIncidentRestraint(list).dtls.size());
    start();
    assertEquals(1, facade.listIncidentRestraint(list).dtls.size());
    start();
    assertFalse(facade.listIncidentRestraint(list).dtls.get(0).statusInd);
  }

  /** A duration needs its unit, and the restrained and the restrainer differ. */
  @Test
  public void refusesADurationWithoutUnitAndTheSameParticipantTwice() throws Exception {
    final long providerID = provider("Sunrise Care");
    final IncidentRestraintDetails details = restraint(incident(providerID), providerID,
      providerID);
    // The empty unit and the same participant on both sides are wrong at once; the two assertions
    // on one exception's message expect both errors to be reported together, not only the first.
    details.dtls.durationUnitCode = "";
    start();
    try {
      facade.createIncidentRestraint(details);
      fail("must be refused");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("duration unit must be selected"));
      assertTrue(e.getMessage(), e.getMessage().contains("same on whom and by whom"));
    }
  }
}
